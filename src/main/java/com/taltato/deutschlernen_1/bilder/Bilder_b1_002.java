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
 * Same page viewer as Bilder_b1_001, but reads its own intent key and loads pages from the
 * bilder_b1_002 folder.
 */
public class Bilder_b1_002 extends AppCompatActivity {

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
            // Position 0 maps to 1.html. A missing key with other extras present still yields page
            // 1.
            return intent.getIntExtra("bilder_b1_002", 0) + 1;
        }
        // With no extras at all, the page number is 0.
        return 0; // القيمة الافتراضية في حالة عدم توفرها
    }

    // تحميل الصفحة المحددة في WebView
    private void loadWebViewUrl(int pageNumber) {
        String baseUrl = "https://media.example/wp-include/app_pro/lernen/deutsch/bilder/b1/bilder_b1_002/";
        String pageExtension = ".html";
        // For example, position 4 gives ".../bilder_b1_002/5.html", with no zero padding.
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
        // Hidden at start. The receiver gets the button reference.
        button.setVisibility(View.GONE);
        connectionReceiver = new InternetConnectionReceiver(this);
        connectionReceiver.setButton(button);
        // Must stay paired with the unregisterReceiver call in onDestroy.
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
        // Skipped when initializeWebView never ran. Blanks the page before stopping and
        // destroying.
        if (webView != null) {
            webView.loadUrl("about:blank");
            webView.stopLoading();
            webView.destroy();
        }
    }
}
