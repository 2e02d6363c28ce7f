/*
 * Loads one page of a remote B1 picture lesson into a WebView, picking the page from an int extra
 * sent by the launching screen. onCreate shows the ad banner, configures the WebView, builds and
 * loads the page URL, then registers a connectivity receiver that is handed the hidden button.
 * onDestroy tears down the same WebView and receiver, which is why both are kept in fields.
 */
package com.taltato.deutschlernen_1.bilder;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.utils.InternetConnectionReceiver;

public class Bilder_b1_004 extends AppCompatActivity {

    /**
     * Kept so onDestroy unregisters the very instance onCreate registered; unregistering a
     * receiver that was never registered throws.
     */
    private InternetConnectionReceiver connectionReceiver;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_cardview_web);

        // Carica banner pubblicitario
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Configura WebView
        initializeWebView();
        // Runs after initializeWebView because loadWebViewUrl uses the webView field assigned
        // there.
        loadWebViewUrl(getIntentExtraIncrementedValue());

        // Configura lo stato della connessione
        initializeConnectivityReceiver();
    }

    private void initializeWebView() {
        webView = findViewById(R.id.internit_cardview_web);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden; text is drawn at 110% of
        // its normal size.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(110);
    }

    private int getIntentExtraIncrementedValue() {
        Intent intent = getIntent();
        // Adds one to the index in the extra, so 0 gives page 1 and 16 gives page 17. Extras that
        // lack this key also give 0 + 1 = 1, while an intent with no extras at all gives 0.
        return (intent != null && intent.getExtras() != null) ? intent.getIntExtra("bilder_b1_004", 0) + 1 : 0;
    }

    private void loadWebViewUrl(int pageNumber) {
        String baseUrl = "https://lernportal.example/wp-include/app_pro/lernen/deutsch/bilder/b1/bilder_b1_004/";
        String url = baseUrl + pageNumber + ".html";

        // Set before loadUrl so errors from this first load already reach the client.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.loadUrl("about:blank"); // Fallback in caso di errore
            }
        });

        webView.loadUrl(url);
    }

    private void initializeConnectivityReceiver() {
        AppCompatButton button = findViewById(R.id.nt_go);
        // Starts hidden; after this, only the receiver holds a reference to it.
        button.setVisibility(View.GONE); // Nascondi pulsante

        connectionReceiver = new InternetConnectionReceiver(this);
        connectionReceiver.setButton(button);

        // Registra il receiver per monitorare la connessione
        registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pulizia WebView
        cleanUpWebView();
        // Deregistra il receiver di connessione
        unregisterReceiver(connectionReceiver);
    }

    private void cleanUpWebView() {
        if (webView != null) {
            webView.loadUrl("about:blank"); // Carica una pagina vuota
            webView.stopLoading();         // Ferma eventuali caricamenti
            webView.destroy();             // Libera risorse della WebView
        }
    }
}
