/*
 * Loads one numbered HTML page from a fixed web address into a WebView under a banner ad. The page
 * number is the launching intent's int extra, named by extraKey(), plus one. Subclasses can change
 * the extra key and the address by overriding extraKey() and pageUrl(). A connectivity receiver is
 * registered at the end of onCreate and unregistered in onDestroy, which also tears down the
 * WebView.
 */
package com.taltato.deutschlernen_1.horen_2022;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.utils.InternetConnectionReceiver;

public class Horen_2022_001 extends AppCompatActivity {
    private InternetConnectionReceiver connectionReceiver;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_cardview_web);
        FrameLayout adContainerView = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adContainerView);
        // The WebView must be found and configured here, before loadWebViewUrl uses the field.
        initializeWebView();
        int pageNumber = getIntentExtraIncrementedValue();
        loadWebViewUrl(pageNumber);
        initializeConnectivityReceiver();
    }

    private void initializeWebView() {
        webView = findViewById(R.id.internit_cardview_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);      // أظهار زروع التكبير
        webView.getSettings().setDisplayZoomControls(false);
        // Text zoom is a percentage, so 110 draws text at 110% of its normal size.
        webView.getSettings().setTextZoom(110);                 // تكبير الخط

    }

    /**
     * Gives 0 when there is no intent or no extras at all. Gives 1 when extras exist without the
     * key, since getIntExtra then falls back to 0. An extra of 4 gives 5.
     */
    private int getIntentExtraIncrementedValue() {
        Intent intent = getIntent();
        return (intent != null && intent.getExtras() != null) ?
                intent.getIntExtra(extraKey(), 0) + 1 : 0;
    }

    /**
     * A page number of 3 gives ".../2022/001_teil_1/3.htm".
     */
    private void loadWebViewUrl(int pageNumber) {
        String urlPath = pageUrl(pageNumber);

        // The client is set before loadUrl so that errors from this first load also swap the view
        // to a blank page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.loadUrl("about:blank");  // تحميل صفحة فارغة في حالة حدوث خطأ
            }
        });
        webView.loadUrl(urlPath);
    }

    // The intent key and the page address; Horen_001 and Horen_a1_001 give their own.
    protected String extraKey() {
        return "001_teil_1";
    }

    protected String pageUrl(int pageNumber) {
        return "https://learning-content.example/wp-include/app_pro/lernen/deutsch/Horen-test-a2-b1/" +
                "a2-b1/2022/001_teil_1/" + pageNumber + ".htm";
    }

    /**
     * The button starts hidden, and InternetConnectionReceiver is given it before being registered
     * for connectivity broadcasts.
     */
    private void initializeConnectivityReceiver() {
        AppCompatButton btnGo = findViewById(R.id.nt_go);
        btnGo.setVisibility(View.GONE);
        connectionReceiver = new InternetConnectionReceiver(this);
        connectionReceiver.setButton(btnGo);
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(connectionReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanUpWebView();
        unregisterReceiver(connectionReceiver);
    }

    /**
     * The null check covers a WebView that was never found. Loading a blank page and stopping
     * clear the current content before destroy; after destroy the WebView must not be used again.
     */
    private void cleanUpWebView() {
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.destroy();
        }
    }
}
