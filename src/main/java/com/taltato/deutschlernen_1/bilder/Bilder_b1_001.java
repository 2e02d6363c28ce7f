package com.taltato.deutschlernen_1.bilder;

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

/**
 * Shows one B1 picture page in a WebView. The page is chosen by the list position passed from
 * Bilder_b1_001_chrom.
 */
public class Bilder_b1_001 extends AppCompatActivity {

    private WebView webView;  // عنصر WebView
    private InternetConnectionReceiver connectionReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.internit_cardview_web);  // تعيين التخطيط

        Ads.showBanner(this, findViewById(R.id.adViewParent));// اشعارات الاعلانات

        initializeWebView(); // تهيئة WebView

        loadWebViewUrl(getIntentExtraIncrementedValue());// تحميل الصفحة المحددة في WebView

        initializeConnectivityReceiver(); // تهيئة مستمع الاتصال بالإنترنت

    }
    // تهيئة وإعداد WebView
    private void initializeWebView() {
        webView = findViewById(R.id.internit_cardview_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setTextZoom(110);
    }
    // استخراج رقم الصفحة من الـ Intent
    private int getIntentExtraIncrementedValue() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // List positions are zero-based and page files start at 1, so position 0 loads 1.html.
            // If extras exist but lack this key, the result is also 1.
            return intent.getIntExtra("bilder_b1_001", 0) + 1;
        }
        // Reached only when the intent has no extras at all, giving page 0.
        return 0; // القيمة الافتراضية في حالة عدم توفرها
    }

    // تحميل الصفحة المحددة في WebView
    private void loadWebViewUrl(int pageNumber) {
        String baseUrl = "https://media.example/wp-include/app_pro/lernen/deutsch/bilder/b1/bilder_b1_001/";
        String pageExtension = ".html";
        // The number is not zero-padded. For example, position 2 gives ".../bilder_b1_001/3.html".
        String url = baseUrl + pageNumber + pageExtension;

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // في حالة حدوث خطأ، قم بإعادة تحميل الصفحة البيضاء
                view.loadUrl("about:blank");
            }
        });

        webView.loadUrl(url); // تحميل الصفحة المحددة
    }

    // تهيئة مستمع الاتصال بالإنترنت
    private void initializeConnectivityReceiver() {
        AppCompatButton button = findViewById(R.id.nt_go);
        // The button starts hidden. From here on, only the receiver holds it.
        button.setVisibility(View.GONE);
        connectionReceiver = new InternetConnectionReceiver(this);
        connectionReceiver.setButton(button);
        // Registered in onCreate and unregistered in onDestroy. The two calls must stay paired.
        registerReceiver(connectionReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanUpWebView(); // تنظيف WebView
        unregisterReceiver(connectionReceiver); // إلغاء تسجيل مستمع الاتصال بالإنترنت
    }
    // إنهاء WebView وإلغاء تحميل أي محتوى
    private void cleanUpWebView() {
        // webView is set only in initializeWebView, hence the null check. The blank page is loaded
        // before stopping and destroying.
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.destroy();
        }
    }
}
