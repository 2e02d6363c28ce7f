/*
 * Shows an HTML game, shipped as a password-protected zip asset, inside a WebView, with a banner
 * ad and a refresh button. onCreate sets up the WebView and starts a coroutine that asks
 * loadHtmlFromCacheOrUnzip for the game page. That method copies the asset into the cache
 * directory, extracts it with zip4j on the IO dispatcher, and returns the expected HTML file or
 * null. An earlier extraction is reused unless the refresh button forces a new copy and
 * extraction. Failures appear as toasts through showError.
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

class Airplanegame : AppCompatActivity() {

    private lateinit var progressBar: ProgressBar
    /**
     * Made visible at the start of each load, and hidden by onPageFinished or after a failed load.
     */
    lateinit var loadingScreen: View
    private lateinit var refreshButton: Button
    /**
     * Coroutine bodies run on the main thread, so they can change views directly. The file work
     * moves to IO inside loadHtmlFromCacheOrUnzip.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    // One load at a time: a refresh tapped during a load waits for it, so no two jobs write the
    // same zip copy and folder at once.
    private val unzipLock = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    setContentView(R.layout.activity_main)
        progressBar = findViewById(R.id.progressBar)
        loadingScreen=findViewById(R.id.loadingScreen)
        refreshButton = findViewById(R.id.refreshButton)
        Ads.showBanner(this, findViewById<FrameLayout>(R.id.adViewParent))

        val webView: WebView = findViewById(R.id.webView)

        // Enable JavaScript and WebView settings
        val webSettings: WebSettings = webView.settings
        webSettings.javaScriptEnabled = true
        // The game page is loaded by a file URL from the app's cache directory.
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        webView.webViewClient = object : WebViewClient() {
            // File URLs return false, so the WebView loads them itself. Any other URL is loaded
            // into this same WebView and reported as handled.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                if (url.startsWith("file://")) {
                    return false // Allow file URLs to be loaded in the WebView
                }
                view?.loadUrl(url)
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Fires for every finished page, the first load included.
                loadingScreen.visibility=View.GONE
            }
        }

        webView.webChromeClient = WebChromeClient()

        coroutineScope.launch {
            loadingScreen.visibility=View.VISIBLE
            // On first open the cached extraction is used if its HTML file already exists.
            val htmlFile = loadHtmlFromCacheOrUnzip("spele.zip", "ZIP_PASSWORD")
            if (htmlFile != null) {
                webView.loadUrl("file:///${htmlFile.absolutePath}")
            } else {
                showError("Failed to unzip or load HTML file")
                loadingScreen.visibility=View.GONE
            }
        }

        // Refresh button click listener
        refreshButton.setOnClickListener {
            coroutineScope.launch {
                loadingScreen.visibility=View.VISIBLE
                // On refresh the loading screen is hidden as soon as extraction returns, before
                // the page has loaded.
                val htmlFile = loadHtmlFromCacheOrUnzip("spele.zip", "ZIP_PASSWORD", forceUpdate = true)
                loadingScreen.visibility=View.GONE
                if (htmlFile != null) {
                    webView.loadUrl("file:///${htmlFile.absolutePath}")
                } else {
                    showError("Failed to unzip or load HTML file")
                }
            }
        }
    }

    fun showError(message: String) {
        // Posted to the UI thread because the catch blocks call this from the IO dispatcher.
        runOnUiThread {
            Toast.makeText(this@Airplanegame, message, Toast.LENGTH_LONG).show()
        }
    }

    private suspend fun loadHtmlFromCacheOrUnzip(zipFileName: String, password: String, forceUpdate: Boolean = false): File? {
        // The lock is taken before the switch to IO, so a second caller suspends rather than
        // blocking a thread.
        return unzipLock.withLock { withContext(Dispatchers.IO) {
            val unzippedDir = File(cacheDir, "unzipped")
            // The page expected in the archive, for example
            // cacheDir/unzipped/spele/Airplanegame.html.
            val htmlFile = File(unzippedDir, "spele/Airplanegame.html")

            // Check cache or force update
            if (htmlFile.exists() && !forceUpdate) {
                return@withContext htmlFile
            }

            // Unzip the file if not cached or force update
            return@withContext try {
                // The asset is copied out because ZipFile is given a File. Each extraction
                // rewrites this copy.
                val outFile = File(cacheDir, zipFileName)

                assets.open(zipFileName).use { input ->
                    FileOutputStream(outFile).use { output ->
                        input.copyTo(output, bufferSize = DEFAULT_BUFFER_SIZE)
                    }
                }

                // Ensure the directory structure exists
                if (!unzippedDir.exists()) {
                    unzippedDir.mkdirs()
                }

                val zipFile = ZipFile(outFile, password.toCharArray())
                // Success here does not guarantee a result: if the archive lacks the expected HTML
                // path, the method returns null.
                zipFile.extractAll(unzippedDir.absolutePath)

                if (htmlFile.exists()) htmlFile else null
            } catch (e: IOException) {
                Log.e("Airplanegame", "IOException during unzipping: ${e.message}", e)
                showError("IOException: ${e.message}")
                null
            } catch (e: Exception) {
                Log.e("Airplanegame", "Exception during unzipping: ${e.message}", e)
                showError("Exception: ${e.message}")
                null
            }
        } }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any coroutine still waiting on the lock or on a load once
        // this activity is gone.
        coroutineScope.cancel()
    }
}
