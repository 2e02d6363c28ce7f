/*
 * Shows one numbered teil_005 reading page from the B1 2022 set in a WebView, below a banner
 * placed in adViewParent. The page number comes from the "teil_005" extra sent by the list screen
 * and selects which HTML file is loaded; WebView load errors surface as a Toast. A receiver
 * registered in onCreate and removed in onDestroy tracks connectivity and shows the nt_go button
 * only while the device reports no network.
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

public class Lesen_b1_2022_005 extends AppCompatActivity {
    private WebView webView;
    private AppCompatButton button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_cardview_web);

        // ✅ بانر عرض الإعلانات
        FrameLayout adContainer = findViewById(R.id.adViewParent);
        Ads.showBanner(this, adContainer);

        webView = findViewById(R.id.internit_cardview_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setTextZoom(110);

        Intent intent = getIntent();
        int pageNumber = 0;
        if (intent != null && intent.getExtras() != null) {
            // The incoming value is a zero-based row index, so one is added: the last of the 25
            // list rows, position 24, loads 25.html.
            pageNumber = intent.getExtras().getInt("teil_005", 0) + 1;
        }

        String url = "https://lessons.example/wp-include/app_pro/lernen/deutsch/Lesen/b1/2022/teil_005/" + pageNumber + ".html";

        // Only load errors are handled; page navigation keeps the default WebViewClient behaviour.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                showToast("WebView Error: " + description);
            }
        });

        webView.loadUrl(url);

        button = findViewById(R.id.nt_go);
        // Hidden at start so it appears only after a broadcast reports lost connectivity.
        button.setVisibility(View.GONE);

        // إضافة BroadcastReceiver لمراقبة إذا كان هناك اتصال بالإنترنت
        registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Loading a blank page and stopping first ends any pending lesson load before the
            // WebView is destroyed.
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.destroy();
        }
        // The receiver field was registered in onCreate, so it is removed here.
        unregisterReceiver(connectionReceiver); // تأكد من إلغاء تسجيل BroadcastReceiver
    }

    private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check ignores any other broadcast that reaches the receiver.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // A missing extra is read as false, so the button stays hidden unless loss of
                // connection is stated outright.
                boolean noConnection = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                button.setVisibility(noConnection ? View.VISIBLE : View.GONE);
            }
        }
    };

    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
