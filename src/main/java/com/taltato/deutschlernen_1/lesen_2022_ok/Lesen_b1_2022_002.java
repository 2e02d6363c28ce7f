/*
 * Shows one numbered reading page from the B1 2022 teil_002 set in a WebView, with a banner placed
 * in adViewParent. onCreate reads the zero-based row position from the "teil_002" extra, turns it
 * into a page number and loads the matching HTML file, and load errors appear as a short Toast. A
 * connectivity receiver is registered in onCreate and unregistered in onDestroy, so these two
 * calls must stay paired. While it is registered, it shows or hides the nt_go button.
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

public class Lesen_b1_2022_002 extends AppCompatActivity {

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
            // The list sends its zero-based row position, so adding one gives the file name:
            // position 0 loads 1.html and position 14 loads 15.html. If extras exist but lack the
            // key, the default 0 still becomes page 1; with no extras at all, pageNumber stays 0.
            pageNumber = intent.getExtras().getInt("teil_002", 0) + 1;
        }

        String url = "https://lessons.example/wp-include/app_pro/lernen/deutsch/Lesen/b1/2022/teil_002/" + pageNumber + ".html";

        // WebViewClient لمعالجة الأخطاء
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // description is the WebView's own error text; the Toast is shown on top of
                // whatever the page has drawn so far.
                showToast("WebView Error: " + description);
            }
        });

        webView.loadUrl(url);

        button = findViewById(R.id.nt_go);
        // Starts hidden; only the connection receiver makes it visible again.
        button.setVisibility(View.GONE);

        // إضافة BroadcastReceiver لمراقبة الاتصال بالإنترنت
        registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    // تدمير WebView
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The blank page and stopLoading halt any lesson content still loading before
            // destroy() releases the WebView.
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.destroy();
        }
        // إلغاء تسجيل BroadcastReceiver
        unregisterReceiver(connectionReceiver);
    }

    // BroadcastReceiver لمراقبة حالة الاتصال بالإنترنت
    private final BroadcastReceiver connectionReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // The extra is true only when no network remains; if it is absent, false is used
                // and the button stays hidden.
                boolean noConnection = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
                button.setVisibility(noConnection ? View.VISIBLE : View.GONE);
            }
        }
    };

    // دالة لعرض الرسائل في Toast
    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
