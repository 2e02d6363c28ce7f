/*
 * Shows a remote conjugation page in a WebView and switches between that page and a no-internet
 * button as connectivity broadcasts arrive. onCreate sets up the WebView, loads the page,
 * registers the receiver, and sends back presses through the WebView history. onDestroy undoes
 * this in order: it clears the history, unregisters the receiver, stops any speech in the page
 * through JavaScript, and then destroys the WebView.
 */
package com.taltato.deutschlernen_1

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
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

class Konjugation : AppCompatActivity() {

    private lateinit var noInternetButton: AppCompatButton
    private lateinit var refreshButton: Button
    private lateinit var webView: WebView

    /**
     * Reads the lateinit views, so it must be registered only after onCreate assigns them.
     * CONNECTIVITY_ACTION is sticky, so onReceive also runs right after registration with the
     * current state.
     */
    private val connectionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
                // When the extra is missing, the default of false treats the device as connected.
                val noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)
                noInternetButton.visibility = if (noConnectivity) View.VISIBLE else View.GONE
                webView.visibility = if (noConnectivity) View.GONE else View.VISIBLE
                refreshButton.visibility = if (noConnectivity) View.GONE else View.VISIBLE
                if (noConnectivity) {
                    showToast("الرجاء الاتصال بالإنترنت", context)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.webkotlinone)

        // تفعيل الوضع الآمن
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)

        // إعداد الإعلان

        Ads.showBanner(this, findViewById(R.id.adViewParent))

        refreshButton = findViewById(R.id.refreshButton)
        webView = findViewById(R.id.webView)
        noInternetButton = findViewById(R.id.ntgo)

        setupWebView()
        loadWebPage(webView)

        // Registered after the views are assigned, because the first sticky delivery reads them at
        // once.
        registerReceiver(connectionReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        refreshButton.setOnClickListener {
            loadWebPage(webView)
        }

        // The callback is always enabled, so it handles every back press: it steps back in the
        // WebView history and finishes the activity only when there is no history left.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        })
    }

    private fun setupWebView() {
        with(webView.settings) {
            javaScriptEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning false lets the WebView load every navigation itself.
                return false
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // A null error becomes the text "null" in the toast rather than an exception.
                val errorDescription = error?.description.toString()
                Toast.makeText(this@Konjugation, "فشل في تحميل الصفحة: $errorDescription", Toast.LENGTH_LONG).show()
            }
        }
        webView.webChromeClient = WebChromeClient()

        // Disable long click and haptic feedback
        webView.setOnLongClickListener { true }
        webView.isHapticFeedbackEnabled = false
    }

    /**
     * The parameter shadows the field, but both callers pass the field itself.
     */
    private fun loadWebPage(webView: WebView) {
        val url = "https://app-content.example/wp-include/app_pro/lernen/deutsch/dramatik/Konjugation/1.html"
        webView.loadUrl(url)
    }

    override fun onDestroy() {
        super.onDestroy()
        clearWebViewHistory()
        unregisterReceiver(connectionReceiver)
        // Runs before destroy, because evaluateJavascript needs a live WebView.
        stopResponsiveVoice()
        webView.destroy()
    }

    private fun stopResponsiveVoice() {
        // The typeof guard skips the call when the page has not defined responsiveVoice, so no
        // ReferenceError is raised in the page.
        webView.evaluateJavascript("if (typeof responsiveVoice !== 'undefined') { responsiveVoice.cancel(); }", null)
    }

    private fun clearWebViewHistory() {
        webView.clearHistory()
    }

    /**
     * Takes its context from the caller; the receiver passes the context it was given.
     */
    private fun showToast(message: String, context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
