package com.taltato.deutschlernen_1

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile

class Allfragepundes : AppCompatActivity() {
    private var progressBar: ProgressBar? = null
    lateinit var loadingScreen: View
    private lateinit var refreshButton: Button
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    // One load at a time: a refresh tapped during a load waits for it, so no two jobs write the
    // same zip copy and folder at once.
    private val unzipLock = Mutex()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the orientation to portrait
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setContentView(R.layout.activity_main)
        // FLAG_SECURE blocks screenshots and hides the content in the recent-apps view.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Show Banner Ad
        val adViewContainer = findViewById<FrameLayout>(R.id.adViewParent)

        Ads.showBanner(this, adViewContainer)


        progressBar = findViewById(R.id.progressBar)
        loadingScreen = findViewById(R.id.loadingScreen)
        refreshButton = findViewById(R.id.refreshButton)

        val webView: WebView = findViewById(R.id.webView)

        // Configure WebView settings
        webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            domStorageEnabled = true
            loadsImagesAutomatically = true
            cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                return if (url.startsWith("file://")) {
                    // Allow the WebView to handle file:// URLs
                    false
                } else {
                    // For other URLs, load them in the WebView
                    view?.loadUrl(url)
                    true
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hide the custom loading screen when page loading is finished
                loadingScreen.visibility = View.GONE
            }
        }

        webView.webChromeClient = WebChromeClient()

        // Disable long click to prevent text selection
        webView.setOnLongClickListener { true }
        webView.isHapticFeedbackEnabled = false

        // Keep touch events in the WebView instead of letting the parent intercept them
        webView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // Stops scrolling parents from taking over drag gestures meant for the page.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP -> {
                    // A view with a touch listener calls performClick so accessibility services
                    // see the click.
                    v.performClick()
                }
            }
            // Returning false lets the WebView still handle every event itself.
            false
        }

        // Load HTML from cache or unzip
        lifecycleScope.launch {
            loadingScreen.visibility = View.VISIBLE // Ensure loading screen is visible
            val htmlFile = loadHtmlFromCacheOrUnzip("allfragepundes.zip","ZIP_PASSWORD_PLACEHOLDER")
            if (htmlFile != null) {
                webView.loadUrl("file:///" + htmlFile.absolutePath)
                // loadingScreen will be hidden by WebViewClient's onPageFinished callback
            } else {
                showError("Failed to unzip or load HTML file")
                loadingScreen.visibility = View.GONE
            }
        }

        // Set up refresh button
        refreshButton.setOnClickListener {
            lifecycleScope.launch {
                loadingScreen.visibility = View.VISIBLE // Show loading screen manually
                val htmlFile = loadHtmlFromCacheOrUnzip("allfragepundes.zip","ZIP_PASSWORD_PLACEHOLDER", forceUpdate = true)
                // The screen is hidden here before the page loads, and onPageFinished hides it
                // again afterwards.
                loadingScreen.visibility = View.GONE
                if (htmlFile != null) {
                    webView.loadUrl("file:///" + htmlFile.absolutePath)
                } else {
                    showError("Failed to unzip or load HTML file")
                }
            }
        }
    }

    private fun showError(message: String) {
        // Show an error to the user as a Toast
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Returns the extracted page, or null after a toast when copying or extraction fails.
     * forceUpdate copies and extracts again even when a cached page exists.
     */
    private suspend fun loadHtmlFromCacheOrUnzip(zipFileName: String, password: String, forceUpdate: Boolean = false): File? {
        return unzipLock.withLock { withContext(Dispatchers.IO) {
            val unzipDir = File(cacheDir, "unzipped")
            val htmlFile = File(unzipDir, "allfragepundes/1.html")

            // The cache check looks only at 1.html, so any earlier extraction that produced it is
            // reused as is.
            if (htmlFile.exists() && !forceUpdate) {
                // Return the cached HTML file if it exists and no update is forced
                return@withContext htmlFile
            }

            // Unzip the file from assets if it doesn't exist or an update is forced
            // The asset is first copied to a real file in the cache because ZipFile opens a File,
            // not an asset stream.
            val zipFile = File(cacheDir, zipFileName)

            try {
                assets.open(zipFileName).use { input ->
                    FileOutputStream(zipFile).use { output ->
                        input.copyTo(output)
                    }
                }

                if (!unzipDir.exists()) {
                    unzipDir.mkdirs()
                }

                // Unzip with password
                val zip = ZipFile(zipFile, password.toCharArray())
                zip.extractAll(unzipDir.absolutePath)

                // Success means allfragepundes/1.html exists after extraction, so the archive must
                // hold that exact path.
                if (htmlFile.exists()) {
                    return@withContext htmlFile
                } else {
                    null
                }
            } catch (e: IOException) {
                Log.e("allfragepundes", "IOException during unzipping: ${e.message}", e)
                showError("IOException: ${e.message}")
                null
            } catch (e: Exception) {
                Log.e("allfragepundes", "Exception during unzipping: ${e.message}", e)
                showError("Exception: ${e.message}")
                null
            }
        } }
    }

    override fun onDestroy() {
        super.onDestroy()
        // lifecycleScope jobs are cancelled by the lifecycle, and this cancels only the private
        // scope.
        coroutineScope.cancel() // Cancel all coroutines
    }


}
