package com.taltato.deutschlernen_1

import android.annotation.SuppressLint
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

class Allfrage : AppCompatActivity() {

    private var progressBar: ProgressBar? = null
    private lateinit var loadingScreen: View
    private lateinit var refreshButton: Button
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    // One load at a time: a refresh tapped during a load waits for it, so no two jobs write the
    // same zip copy and folder at once.
    private val unzipLock = Mutex()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set orientation for this activity to portrait
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Set layout with a WebView
        setContentView(R.layout.activity_main)

        // Prevent screen capture and show banner ads
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        Ads.showBanner(this, findViewById(R.id.adViewParent))

        // Initialize other views
        progressBar = findViewById(R.id.progressBar)
        loadingScreen = findViewById(R.id.loadingScreen)
        refreshButton = findViewById(R.id.refreshButton)

        // Initialize the WebView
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

        // Control navigation within the WebView
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                // Returning false lets the WebView load file URLs itself. Other URLs are loaded
                // into this same WebView, and true stops the default handling.
                return if (url.startsWith("file://")) {
                    false // Allow local file URLs to load
                } else {
                    view?.loadUrl(url) // Load external URLs in the WebView
                    true
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // On the first load, the loading screen is only hidden here or on error. The
                // refresh path hides it before loadUrl is called.
                loadingScreen.visibility = View.GONE // Hide loading screen when done
            }
        }

        // Use the default chrome client
        webView.webChromeClient = WebChromeClient()

        // Disable long click and haptic feedback
        webView.setOnLongClickListener { true }
        webView.isHapticFeedbackEnabled = false

        // Prevent parent container from intercepting touch events
        webView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // This stops a scrolling parent from taking over drag gestures. Returning
                    // false still lets the WebView handle the event.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    false
                }
                MotionEvent.ACTION_UP -> {
                    v.performClick()  // Add performClick here for accessibility
                    false
                }
                else -> false
            }
        }

        // Load the initial HTML content from the assets or cache
        lifecycleScope.launch {
            loadingScreen.visibility = View.VISIBLE

            // Uses the extracted copy if it already exists and only unzips on the first run.
            val htmlFile = loadHtmlFromCacheOrUnzip("allfrage.zip", "<ZIP_PASSWORD>")

            if (htmlFile != null) {
                webView.loadUrl("file:///${htmlFile.absolutePath}") // Load the local HTML file
            } else {
                showError("Failed to unzip or load HTML file")
                loadingScreen.visibility = View.GONE
            }
        }

        // Handle refresh button click to reload HTML content from assets
        refreshButton.setOnClickListener {
            lifecycleScope.launch {
                loadingScreen.visibility = View.VISIBLE

                // forceUpdate re-copies the zip from assets and extracts it again, even if a
                // cached copy exists.
                val newHtmlFile = loadHtmlFromCacheOrUnzip("allfrage.zip", "<ZIP_PASSWORD>", forceUpdate = true)

                loadingScreen.visibility = View.GONE

                if (newHtmlFile != null) {
                    webView.loadUrl("file:///${newHtmlFile.absolutePath}") // Reload the updated HTML file
                } else {
                    showError("Failed to unzip or load HTML file")
                }
            }
        }
    }

    // Show error messages to the user
    private fun showError(message: String) {
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    // Utility function to unzip the file from in-app assets and load HTML from the cache directory
    private suspend fun loadHtmlFromCacheOrUnzip(zipFileName: String, password: String, forceUpdate: Boolean = false): File? = unzipLock.withLock { withContext(Dispatchers.IO) {
        val unzippedDir = File(cacheDir, "unzipped")
        val htmlFile = File(unzippedDir, "allfrage/1.html")

        // If not forcing update, return cached file if it exists
        if (htmlFile.exists() && !forceUpdate) {
            return@withContext htmlFile
        }

        // Copy the zip from the assets into the cache directory, then extract it
        val zipFile = File(cacheDir, zipFileName)
        try {
            assets.open(zipFileName).use { input ->
                FileOutputStream(zipFile).use { output ->
                    input.copyTo(output, DEFAULT_BUFFER_SIZE) // Copy zip file content to cache
                }
            }

            // Creates the target directory before extractAll writes into it.
            if (!unzippedDir.exists()) {
                unzippedDir.mkdirs() // Create directory if it doesn't exist
            }

            // Use ZipFile from Zip4j library to extract it
            val zip4jFile = ZipFile(zipFile, password.toCharArray())
            zip4jFile.extractAll(unzippedDir.absolutePath)

            // Extraction can succeed without producing allfrage/1.html. In that case the function
            // falls through and returns null.
            if (htmlFile.exists()) {
                return@withContext htmlFile
            }
        } catch (e: IOException) {
            Log.e("Allfrage", "IOException during unzipping: ${e.message}", e)
            // showError posts to the UI thread through runOnUiThread, so calling it from the IO
            // dispatcher is fine.
            showError("IOException: ${e.message}")
        } catch (e: Exception) {
            Log.e("Allfrage", "Exception during unzipping: ${e.message}", e)
            showError("Exception: ${e.message}")
        }

        return@withContext null
    } }


    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }
}
