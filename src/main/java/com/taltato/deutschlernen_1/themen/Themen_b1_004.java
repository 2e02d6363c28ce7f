/*
 * Shows one HTML page of a B1 topic lesson in a WebView, picking the page from a list position
 * passed in the launching intent (position 0 loads page 1). onCreate builds the layout and ad
 * banner, then configures the WebView, loads the page and registers a connectivity receiver that
 * is given a hidden button. onDestroy releases the WebView and unregisters that same receiver, so
 * the two lifecycle methods must stay paired.
 */
package com.taltato.deutschlernen_1.themen;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.utils.InternetConnectionReceiver;

public class Themen_b1_004 extends AppCompatActivity {
    /**
     * Created and registered in initializeConnectivityReceiver; onDestroy unregisters exactly this
     * instance.
     */
    private InternetConnectionReceiver connectionReceiver;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_cardview_web);

        Ads.showBanner(this, findViewById(R.id.adViewParent));
        initializeWebView();
        // initializeWebView must run first because loadWebViewUrl uses the webView field it
        // assigns.
        loadWebViewUrl(getIntentExtraIncrementedValue());
        initializeConnectivityReceiver();
    }

    private void initializeWebView() {
        webView = findViewById(R.id.internit_cardview_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setTextZoom(110);
    }

    /**
     * Turns the zero-based list position into a page number, e.g. position 3 gives page 4; with no
     * intent or no extras it returns 0, and with extras lacking the key the default 0 gives page
     * 1.
     */
    private int getIntentExtraIncrementedValue() {
        Intent intent = getIntent();
        return (intent != null && intent.getExtras() != null)
                ? intent.getIntExtra("themen_b1_004", 0) + 1
                : 0;
    }

    private void loadWebViewUrl(int pageNumber) {
        String url = "https://content.example/wp-include/app_pro/lernen/deutsch/themen/b1/themen_b1_004/" + pageNumber + ".html";
        // The client is set before loadUrl so an error on this first load already replaces the
        // page with a blank one.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.loadUrl("about:blank");
            }
        });
        webView.loadUrl(url);
    }

    private void initializeConnectivityReceiver() {
        AppCompatButton button = findViewById(R.id.nt_go);
        // The button starts hidden and the receiver keeps a reference to it.
        button.setVisibility(View.GONE);
        connectionReceiver = new InternetConnectionReceiver(this);
        connectionReceiver.setButton(button);
        registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanUpWebView();
        unregisterReceiver(connectionReceiver);
    }

    private void cleanUpWebView() {
        if (webView != null) {
            // Blanking the page and stopping loading before destroy releases the content first;
            // the null check covers an activity torn down before initializeWebView ran.
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.destroy();
        }
    }

}
