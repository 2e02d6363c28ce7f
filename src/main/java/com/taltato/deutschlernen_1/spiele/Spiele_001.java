/*
 * Shows one game page in a WebView under a banner ad, chosen by an int extra from the launching
 * intent. onCreate runs its helpers in a set order: set up the WebView, read and shift the page
 * number, load the address, then register a connectivity receiver that controls a button.
 * onDestroy tears down the WebView and unregisters that receiver.
 */
package com.taltato.deutschlernen_1.spiele;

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

public class Spiele_001 extends AppCompatActivity {

    private WebView webView;
    private InternetConnectionReceiver connectionReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_cardview_web);

        FrameLayout adViewParent = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adViewParent);

        initializeWebView();
        // initializeWebView must run first, because loadWebViewUrl uses the webView field it
        // assigns.
        int pageNumber = getIntentExtraIncrementedValue();
        loadWebViewUrl(pageNumber);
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
     * Returns 0 when the intent has no extras. Otherwise it returns the "worte_001" extra plus 1,
     * so a missing key gives 1 and position 4 gives 5.
     */
    private int getIntentExtraIncrementedValue() {
        Intent intent = getIntent();
        int pageNumber = 0;

        if (intent != null && intent.getExtras() != null) {
            pageNumber = intent.getIntExtra("worte_001", 0);
            pageNumber += 1; // نضيف واحد لتتوافق مع الملفات التي ترقم من 1
        }

        return pageNumber;
    }

    private void loadWebViewUrl(int pageNumber) {
        String url = pageUrl(pageNumber);

        // On a load error the page is silently replaced with a blank one; no message is shown.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.loadUrl("about:blank");
            }
        });

        webView.loadUrl(url);
    }

    // The page address; each Hazurat screen gives its one lecture page.
    protected String pageUrl(int pageNumber) {
        // Page 3, for example, gives ".../worte_001/3.htm"; the file extension here is ".htm".
        return "https://lernseite.example/wp-include/app_pro/lernen/deutsch/spiele/b1/worte_001/"+pageNumber+".htm";
    }

    /**
     * The button starts hidden; the receiver gets a reference to it, and its visibility after that
     * depends on InternetConnectionReceiver.
     */
    private void initializeConnectivityReceiver() {
        AppCompatButton button = findViewById(R.id.nt_go);
        button.setVisibility(View.GONE);

        connectionReceiver = new InternetConnectionReceiver(this);
        connectionReceiver.setButton(button);

        registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanUpWebView();
        // connectionReceiver is set in onCreate, so this undoes that registration.
        unregisterReceiver(connectionReceiver);
    }

    private void cleanUpWebView() {
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.destroy();
        }
    }

}
