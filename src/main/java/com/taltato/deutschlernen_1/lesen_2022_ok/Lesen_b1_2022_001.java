/*
 * Loads one numbered reading page from a fixed web address into a WebView under a banner ad. The
 * nt_go button is shown only while a connectivity broadcast reports no connection. The page number
 * is the "teil_001" int extra plus one, as sent by Lesen_b1_2022_001_chrom. The broadcast receiver
 * is a field, registered at the end of onCreate and unregistered in onDestroy.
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
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Lesen_b1_2022_001 extends AppCompatActivity {
    private WebView webView;
    /**
     * Assigned in onCreate before the receiver is registered, because onReceive dereferences it.
     */
    private AppCompatButton button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_cardview_web);
        FrameLayout adContainerView = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adContainerView);

        webView = findViewById(R.id.internit_cardview_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);      // أظهار زروع التكبير
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setTextZoom(110);

        Intent intent = getIntent();
        // Stays 0 without extras. With extras but no "teil_001" key, getInt falls back to 0,
        // giving 1. A position of 2 gives page 3, ".../teil_001/3.html".
        int pageNumber = 0;
        if (intent != null && intent.getExtras() != null) {
            pageNumber = intent.getExtras().getInt("teil_001", 0) + 1;
        }
        String urlPath = "https://learning-content.example/wp-include/app_pro/lernen/deutsch/" +
                "Lesen/b1/2022/teil_001/" + pageNumber + ".html";

        // Load errors only raise a short toast with the description; the WebView is not reset.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                showToast("WebView Error: " + description);
            }
        });

        webView.loadUrl(urlPath);
        button = findViewById(R.id.nt_go);
        button.setVisibility(View.GONE);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // connectionReceiver is set by a field initializer, so it already exists here even though
        // it is declared further down.
        registerReceiver(connectionReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A blank page and stopLoading clear the content before destroy. The receiver is then
        // unregistered to pair with the registration in onCreate.
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.destroy();
        }
        unregisterReceiver(connectionReceiver);

    }


    private void showToast(String message) {
        Toast.makeText(Lesen_b1_2022_001.this, message, Toast.LENGTH_SHORT).show();
    }

    private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {  // إستقبال حالة الأتصال
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // A missing extra counts as connected, so the button stays hidden.
                boolean noConnectivity = intent.getBooleanExtra
                        (ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                button.setVisibility(noConnectivity ? View.VISIBLE : View.GONE);
            }
        }
    };
}
