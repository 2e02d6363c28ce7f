/*
 * Shows a single HTML page of a reading exercise inside a WebView. The page comes from a
 * zero-based index in the starting Intent, converted to a one-based number in the URL. A receiver
 * for connectivity changes is registered in onCreate and removed in onDestroy; it makes the nt_go
 * button visible only while the system reports no network. Failed page loads produce a short
 * Toast.
 */
package com.taltato.deutschlernen_1.lesen_2022_ok;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Lesen_b1_2022_teil_003_002_33_34 extends AppCompatActivity {
    private WebView webView;
    private AppCompatButton button;

    /**
     * Handles only CONNECTIVITY_ACTION. When the no-connectivity extra is absent it counts as
     * false, which hides the button.
     */
    private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                boolean noConnection = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                button.setVisibility(noConnection ? View.VISIBLE : View.GONE);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_cardview_web);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        webView = findViewById(R.id.internit_cardview_web);
        // Enables JavaScript and pinch zoom with no on-screen zoom buttons, and scales text to 110
        // percent.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setTextZoom(110);

        Intent intent = getIntent();
        // Because the extra is a list position, 1 is added: position 0 gives 1.html and position
        // 24 gives 25.html. A missing extra also gives 1, while a null Intent or null extras gives
        // 0.
        int pageNumber = intent != null && intent.getExtras() != null ? intent.getExtras().getInt("teil_003_002_33_34", 0) + 1 : 0;
        String url = "https://content-host.example/wp-include/app_pro/lernen/deutsch/Lesen/b1/2022/teil_003/teil_003_002_33_34/" + pageNumber + ".html";

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Show error message
                showToast("WebView Error: " + description);
            }
        });

        webView.loadUrl(url);

        // Assigned before the receiver is registered below, since onReceive calls methods on it.
        button = findViewById(R.id.nt_go);
        button.setVisibility(View.GONE);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectionReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A blank page and stopLoading before destroy end any pending load. The receiver is then
        // unregistered, matching its one registration in onCreate.
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.destroy();
        }
        unregisterReceiver(connectionReceiver);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
