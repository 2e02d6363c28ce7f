/*
 * Shows one fixed web page in a portrait-locked WebView under an ad banner, and replaces it with a
 * no-internet button while connectivity is lost. onCreate binds the three views, configures the
 * WebView, loads the page and only then registers the connectivity receiver, which reads those
 * views. The refresh button and the back key both act on that one WebView. onDestroy stops any
 * page speech, clears history and unregisters the receiver before the WebView is destroyed.
 */
package com.taltato.deutschlernen_1.dramatek

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton

import com.taltato.deutschlernen_1.Ads
import com.taltato.deutschlernen_1.R

class Motfrekat: AppCompatActivity() {
    private lateinit var webView: WebView
    private lateinit var noInternetButton: AppCompatButton
    private lateinit var refreshButton: Button // زر تحديث الصفحة

    // مستقبل الأحداث لرصد التغييرات في حالة الشبكة
    private val connectionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (android.net.ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                // A broadcast without this extra defaults to false, so it is treated as connected
                // and brings the page and refresh button back.
                val noConnectivity = intent.getBooleanExtra(
                    android.net.ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                    false
                )
                // تحديث واجهة المستخدم بناءً على حالة الاتصال
                noInternetButton.visibility = if (noConnectivity) View.VISIBLE else View.GONE
                // The three visibilities change together: offline shows only the no-internet
                // button, and online hides it and shows the WebView and refresh button.
                webView.visibility = if (noConnectivity) View.GONE else View.VISIBLE
                refreshButton.visibility = if (noConnectivity) View.GONE else View.VISIBLE

                if (noConnectivity) {
                    // الاتصال غير متوفر
                    showToast("الرجاء الاتصال بالإنترنت", context)
                }
            }
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.webkotlinone)
        // FLAG_SECURE is passed as both value and mask, so only that bit changes; it keeps the
        // window content out of screenshots and screen recordings.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        Ads.showBanner(this, findViewById(R.id.adViewParent))
        refreshButton = findViewById(R.id.refreshButton)
        webView = findViewById(R.id.webView)
        noInternetButton = findViewById(R.id.ntgo)

        // The settings and clients must be in place before the first loadUrl, so that load already
        // runs with JavaScript, DOM storage and the cache mode.
        setupWebView()

        // تحميل محتوى الصفحة
        loadWebPage(webView)

        // تسجيل المستقبل
        registerReceiver(connectionReceiver, IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION))

        // زر إعادة تحميل الصفحة
        refreshButton.setOnClickListener {
            // This loads the fixed start URL again rather than calling reload(), so after
            // following links the user returns to the start page.
            loadWebPage(webView)
        }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back first steps through the WebView's own history, and the activity closes
                    // only when that history is empty.
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {

                        finish()
                    }

                }
            },
        )
    }

    private fun setupWebView() {
        // إعداد خيارات WebView
        val webSettings: WebSettings = webView.settings
        // Further down, the cache mode is set to LOAD_CACHE_ELSE_NETWORK, which uses a cached copy
        // even if it is stale and goes to the network only when nothing is cached.
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true

        // تحميل محتوى الصفحة من الكاش إذا كان متوفرًا
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        // إضافة WebViewClient لمعالجة الأخطاء
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // If error is null, the safe call gives null and Kotlin's toString on null gives
                // the text "null", so the toast still appears. This overload also fires for failed
                // sub-resources, not only for the main page.
                val errorMessage = error?.description.toString()
                Toast.makeText(this@Motfrekat, "فشل في تحميل الصفحة: $errorMessage", Toast.LENGTH_LONG).show()
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false keeps every link inside this WebView instead of handing it to
                // another app.
                return false
            }
        }

        // إضافة WebChromeClient
        webView.webChromeClient = WebChromeClient()
        // Consuming the long press stops the WebView's own long-press handling, such as text
        // selection.
        webView.setOnLongClickListener { true }
        webView.isHapticFeedbackEnabled = false
    }

    private fun loadWebPage(webView: WebView) {
        val url = "https://content-host.example/wp-include/app_pro/lernen/deutsch/dramatik/forall/index.html"
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        clearWebViewHistory()  // مسح البيانات من WebView عند تدمير النشاط
        unregisterReceiver(connectionReceiver)  // إزالة مستقبل الأحداث
        stopResponsiveVoice()  // إيقاف قارئ الصوت (في حالة تشغيله)
        webView.destroy()  // تحرير موارد WebView
    }

    // وظيفة لإيقاف ResponsiveVoice إذا كان مستخدمًا
    private fun stopResponsiveVoice() {
        // The typeof guard lets the script run on pages that lack that object, and the null
        // callback discards the result. onDestroy calls this before destroy(), because a destroyed
        // WebView cannot run script.
        webView.evaluateJavascript("if (typeof responsiveVoice !== 'undefined') { responsiveVoice.cancel(); }", null)
    }

    // مسح التاريخ المخزن في WebView
    private fun clearWebViewHistory() {
        webView.clearHistory()  // مسح التاريخ من WebView
    }

    // وظيفة لعرض رسائل قصيرة
    private fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
