/*
 * Displays one HTML page of a reading exercise in a WebView. The page is chosen by a zero-based
 * index in the launching Intent, which becomes a one-based page number in the URL. A connectivity
 * receiver, registered in onCreate and unregistered in onDestroy, shows the nt_go button while the
 * system reports no connection and hides it otherwise. Page load errors appear as a short Toast.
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

public class Lesen_b1_2022_teil_003_001_31_32 extends AppCompatActivity {
    private WebView webView;
    private AppCompatButton button;

    /**
     * Reacts only to CONNECTIVITY_ACTION. A missing no-connectivity extra defaults to false, so
     * the button is hidden.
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
        // Turns on JavaScript and pinch zoom without on-screen zoom buttons, and draws text at 110
        // percent of its normal size.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setTextZoom(110);

        Intent intent = getIntent();
        // The extra is a list position, so 1 is added: position 0 loads 1.html and position 21
        // loads 22.html. An absent extra also yields 1, but a null Intent or null extras yields 0.
        int pageNumber = intent != null && intent.getExtras() != null ? intent.getExtras().getInt("teil_003_001_31_32", 0) + 1 : 0;
        String url = "https://content-host.example/wp-include/app_pro/lernen/deutsch/Lesen/b1/2022/teil_003/teil_003_001_31_32/" + pageNumber + ".html";

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Show error message
                showToast("WebView Error: " + description);
            }
        });

        webView.loadUrl(url);

        // The button is found before the receiver is registered below, because onReceive
        // dereferences it.
        button = findViewById(R.id.nt_go);
        button.setVisibility(View.GONE);

        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectionReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Loading a blank page and stopping before destroy ends any load still in progress. The
        // unregister call matches the single registration made in onCreate.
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
