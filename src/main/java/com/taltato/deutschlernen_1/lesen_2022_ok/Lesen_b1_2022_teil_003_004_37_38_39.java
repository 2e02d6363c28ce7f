/*
 * Shows one reading page in a WebView, chosen by an int extra on the launching intent, above a
 * banner ad. onCreate sets up the ad, the WebView settings and the page address, then registers a
 * connectivity receiver. The receiver shows or hides a button as the network drops or returns.
 * onDestroy blanks and destroys the WebView and unregisters the receiver that onCreate registered,
 * so the two calls must stay paired.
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

public class Lesen_b1_2022_teil_003_004_37_38_39 extends AppCompatActivity {

    private WebView webView;
    private AppCompatButton button;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_cardview_web);
        FrameLayout adViewParent = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adViewParent);

        webView = findViewById(R.id.internit_cardview_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Set the text zoom to 110% by default
        webView.getSettings().setTextZoom(110);

        Intent intent = getIntent();
        // Stays 0 when the intent has no extras, so the address then ends in "0.html".
        int pageNumber = 0;
        String url;
        if (intent != null && intent.getExtras() != null) {
             // The key must match the one the list screen puts; a missing key gives 0, which
             // becomes page 1, and list position 2 becomes "3.html".
             pageNumber = intent.getExtras().getInt("teil_003_004_37_38_39", 0);
            // Add 1 to position because the pages are numbered from 1
            pageNumber += 1;
        }
         url = "https://lernseite.example/wp-include/app_pro/lernen/deutsch/Lesen/b1/2022/teil_003/teil_003_004_37_38_39/"+pageNumber+".html";

        // Load errors only show a short toast with the description; the WebView keeps whatever it
        // had shown.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showToast("WebView Error: " + description);
            }
        });

        webView.loadUrl(url);


        // The button must be assigned before the receiver is registered, because the receiver sets
        // its visibility.
        button = findViewById(R.id.nt_go);
        // Initially hide the button
        button.setVisibility(View.GONE);

        registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

    }

    /**
     * Reads EXTRA_NO_CONNECTIVITY: true shows the button, and false or a missing extra hides it
     * again.
     */
    private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                button.setVisibility(noConnectivity ? View.VISIBLE : View.GONE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Blanking and stopping first means no page work is still running when destroy is
            // called.
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.destroy();

        }
        // Undoes the registerReceiver call in onCreate.
        unregisterReceiver(connectionReceiver);
    }

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();

    }
   }
