/*
 * Shows one numbered page of the B1 plan in a portrait-locked WebView under an ad banner, and
 * hides it behind a no-internet button while the device is offline. onCreate binds the views,
 * configures the WebView, loads the page built from page and then registers a connectivity
 * receiver that toggles the views. Refresh reloads the same page-based URL. Back walks the WebView
 * history before closing, and onDestroy stops speech and clears history before destroying the
 * WebView.
 */
package com.taltato.deutschlernen_1.themen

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

/**
 * A subclass changes which page loads by overriding page. loadWebPage reads that value on every
 * call, so the override applies both to the first load in onCreate and to each refresh.
 */
open class Themenb1001chrom: AppCompatActivity() {
    // The plan page this screen shows; Themenb1003chrom shows page 3.
    protected open val page = 1
    private lateinit var webView: WebView
    private lateinit var noInternetButton: AppCompatButton
    private lateinit var refreshButton: Button // زر تحديث الصفحة

    // مستقبل الأحداث لرصد التغييرات في حالة الشبكة
    private val connectionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (android.net.ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                // When the extra is missing, getBooleanExtra returns false and the screen switches
                // to its online state.
                val noConnectivity = intent.getBooleanExtra(
                    android.net.ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                    false
                )
                // تحديث واجهة المستخدم بناءً على حالة الاتصال
                noInternetButton.visibility = if (noConnectivity) View.VISIBLE else View.GONE
                // The three views always change together, so the refresh button is never visible
                // while the no-internet button is.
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
        // Using FLAG_SECURE for both the flags and the mask sets only that bit, which blocks
        // screenshots and screen recording of this screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        Ads.showBanner(this, findViewById(R.id.adViewParent))
        refreshButton = findViewById(R.id.refreshButton)
        webView = findViewById(R.id.webView)
        noInternetButton = findViewById(R.id.ntgo)

        // The configuration has to come before loadWebPage so the first request already uses
        // JavaScript, DOM storage and the cache-first mode.
        setupWebView()

        // تحميل محتوى الصفحة
        loadWebPage(webView)

        // تسجيل المستقبل
        registerReceiver(connectionReceiver, IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION))

        // زر إعادة تحميل الصفحة
        refreshButton.setOnClickListener {
            // Refresh loads the page URL again instead of calling reload(), so it returns to the
            // plan page even after the user has followed links.
            loadWebPage(webView)
        }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The back key consumes WebView history first and calls finish only once
                    // nothing is left to go back to.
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
        // The cache mode set just below loads a cached copy whenever one exists, stale or not, and
        // uses the network only when nothing is cached.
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
                // A null error makes the safe call yield null, and toString turns that into
                // "null", so the message reads with that word. This callback also runs for failed
                // images and scripts, so one page can produce several toasts.
                val errorMessage = error?.description.toString()
                Toast.makeText(this@Themenb1001chrom, "فشل في تحميل الصفحة: $errorMessage", Toast.LENGTH_LONG).show()
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Returning false lets the WebView itself load each clicked link rather than
                // handing it to another app.
                return false
            }
        }

        // إضافة WebChromeClient
        webView.webChromeClient = WebChromeClient()
        // The long press is consumed here, so the WebView's default long-press handling such as
        // text selection never starts.
        webView.setOnLongClickListener { true }
        webView.isHapticFeedbackEnabled = false
    }

    private fun loadWebPage(webView: WebView) {
        // With the default page of 1, the URL ends in b1/1.html; an override of 3 gives b1/3.html.
        val url = "https://content-host.example/wp-include/app_pro/lernen/deutsch/plan/b1/$page.html"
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
        // The typeof check keeps the script from failing on pages without that object. It runs
        // before destroy() in onDestroy, while the WebView can still run script.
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
