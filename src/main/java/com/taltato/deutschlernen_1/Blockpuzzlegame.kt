/*
 * Shows a browser game packed in an encrypted zip in the app assets, unpacking it into the cache
 * directory and loading the extracted HTML into a WebView. onCreate sets up the views and WebView,
 * then starts a main-thread coroutine that calls loadHtmlFromCacheOrUnzip. The refresh button runs
 * the same path with forceUpdate set, so the zip is extracted again even when the HTML already
 * exists. Extraction runs on the IO dispatcher under a mutex and returns null on any failure,
 * after which the caller shows a toast.
 */
package com.taltato.deutschlernen_1

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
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
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import net.lingala.zip4j.ZipFile

class Blockpuzzlegame : AppCompatActivity() {
    private lateinit var progressBar: ProgressBar
    lateinit var loadingScreen: View
    private lateinit var refreshButton: Button
    /**
     * Main dispatcher lets coroutine bodies touch views directly; the scope is cancelled in
     * onDestroy so pending loads stop with the activity.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    // One load at a time: a refresh tapped during a load waits for it, so no two jobs write the
    // same zip copy and folder at once.
    private val unzipLock = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_main)

        // Initialize ProgressBar, loading screen, and refresh button
        progressBar = findViewById(R.id.progressBar)
        loadingScreen = findViewById(R.id.loadingScreen)
        refreshButton = findViewById(R.id.refreshButton)

        Ads.showBanner(this, findViewById<FrameLayout>(R.id.adViewParent))

        val webView: WebView = findViewById(R.id.webView)

        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true

        // Cache settings to reduce repeated reloading
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                return if (url.startsWith("file://")) {
                    false // Load the URL in the WebView
                } else {
                    view?.loadUrl(url)
                    true // Override URL loading
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // On start-up, a successful load relies on this callback to hide the loading
                // screen.
                loadingScreen.visibility = View.GONE
            }
        }

        webView.webChromeClient = WebChromeClient()

        coroutineScope.launch {
            loadingScreen.visibility = View.VISIBLE

            // Without forceUpdate an already extracted HTML file is reused, so the zip is only
            // unpacked when the file is missing from the cache.
            val htmlFile = loadHtmlFromCacheOrUnzip("spele.zip", "ZIP_PASSWORD_PLACEHOLDER")
            if (htmlFile != null) {
                webView.loadUrl("file:///${htmlFile.absolutePath}")
            } else {
                showError("Failed to unzip or load HTML file")
                loadingScreen.visibility = View.GONE
            }
        }

        refreshButton.setOnClickListener {
            coroutineScope.launch {
                loadingScreen.visibility = View.VISIBLE

                // forceUpdate makes the asset be copied and extracted again even if the HTML file
                // is already present.
                val htmlFile = loadHtmlFromCacheOrUnzip("spele.zip", "ZIP_PASSWORD_PLACEHOLDER", true)
                // Hidden as soon as extraction ends, before the WebView has loaded the page.
                loadingScreen.visibility = View.GONE

                if (htmlFile != null) {
                    webView.loadUrl("file:///${htmlFile.absolutePath}")
                } else {
                    showError("Failed to unzip or load HTML file")
                }
            }
        }
    }

    fun showError(message: String) {
        // Posted to the UI thread because loadHtmlFromCacheOrUnzip calls this from the IO
        // dispatcher.
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show() // Show the error message
        }
    }

    suspend fun loadHtmlFromCacheOrUnzip(zipFileName: String, password: String, forceUpdate: Boolean = false): File? {
        // The lock is taken outside withContext, so it stays held for the whole cache check, copy
        // and extraction.
        return unzipLock.withLock { withContext(Dispatchers.IO) {
            val destDir = File(cacheDir, "unzipped")
            val htmlFile = File(destDir, "spele/Blockpuzzlegame.html")

            if (htmlFile.exists() && !forceUpdate) {
                return@withContext htmlFile
            }

            // The asset stream is first copied to a real file, overwriting any earlier copy,
            // because ZipFile is built from a File.
            val tempFile = File(cacheDir, zipFileName)

            try {
                assets.open(zipFileName).use { inputStream ->
                    tempFile.outputStream().use { fileOutputStream ->
                        inputStream.copyTo(fileOutputStream, bufferSize = DEFAULT_BUFFER_SIZE)
                    }
                }

                if (!destDir.exists()) {
                    destDir.mkdirs()
                }

                val zipFile = ZipFile(tempFile, password.toCharArray())
                // Extracts into destDir, which must yield spele/Blockpuzzlegame.html for the check
                // below to succeed.
                zipFile.extractAll(destDir.absolutePath)

                // An archive that extracts without that path still gives null.
                return@withContext if (htmlFile.exists()) htmlFile else null
            } catch (e: IOException) {
                Log.e("Blockpuzzlegame", "IOException during unzipping: ${e.message}", e)
                showError("IOException: ${e.message}")
            } catch (e: Exception) {
                Log.e("Blockpuzzlegame", "Exception during unzipping: ${e.message}", e)
                showError("Exception: ${e.message}")
            }
            return@withContext null
        } }
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineScope.cancel()
    }
}
