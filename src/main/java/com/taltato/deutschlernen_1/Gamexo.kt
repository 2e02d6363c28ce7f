/*
 * Shows an HTML game, shipped as a password-protected zip asset, inside a WebView. On create, a
 * main-thread coroutine shows the loading view and calls loadHtmlFromCacheOrUnzip. That method
 * runs under a mutex on the IO dispatcher: it reuses a page already extracted to the cache
 * directory, or copies the asset into the cache and extracts it, then returns the page file. The
 * WebView then opens the page as a file URL. The refresh button runs the same path with
 * forceUpdate, and onDestroy cancels the coroutine scope.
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

class Gamexo : AppCompatActivity() {

    private lateinit var progressBar: ProgressBar
    /**
     * Hidden by onPageFinished once any page finishes loading, and by the initial coroutine when
     * no page file comes back.
     */
    lateinit var loadingScreen: View
    private lateinit var refreshButton: Button
    /**
     * Because it uses the main dispatcher, launched blocks can touch views directly; each one
     * resumes on the main thread after loadHtmlFromCacheOrUnzip switches to IO.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    // One load at a time: a refresh tapped during a load waits for it, so no two jobs write the
    // same zip copy and folder at once.
    private val unzipLock = Mutex()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_main)

        // تهيئة العناصر في الواجهة
        progressBar = findViewById(R.id.progressBar)
        loadingScreen = findViewById(R.id.loadingScreen)
        refreshButton = findViewById(R.id.refreshButton)

        // إعداد الإعلان

        Ads.showBanner(this, findViewById(R.id.adViewParent))

        val webView = findViewById<WebView>(R.id.webView).apply {
            with(settings) {
                javaScriptEnabled = true
                allowFileAccess = true
                allowContentAccess = true
                domStorageEnabled = true
                loadsImagesAutomatically = true
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            }

            // إعداد WebViewClient لفتح الروابط داخل WebView
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request still gives a string here, the word "null", so it goes to the
                    // else branch.
                    val url = request?.url.toString()
                    return if (url.startsWith("file://")) {
                        false // السماح بتحميل الأصول المحلية
                    } else {
                        view?.loadUrl(url)
                        true
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    loadingScreen.visibility = View.GONE // إخفاء شريط التحميل بعد انتهاء تحميل الصفحة
                }
            }

            webChromeClient = WebChromeClient()

            // تحميل الملف من ZIP
            coroutineScope.launch {
                loadingScreen.visibility = View.VISIBLE // إظهار شريط التحميل عند بدء فك الضغط
                val htmlFile = loadHtmlFromCacheOrUnzip("spele.zip", "<zip-password>")
                htmlFile?.let {
                    loadUrl("file:///${it.absolutePath}")
                } ?: showError("Failed to unzip or load HTML file").also {
                    loadingScreen.visibility = View.GONE // إخفاء شريط التحميل عند حدوث خطأ
                }
            }
        }

        // إعداد زر التحديث
        refreshButton.setOnClickListener {
            // With forceUpdate set, the cache check is skipped: the asset is copied and extracted
            // again over the earlier files.
            coroutineScope.launch {
                loadingScreen.visibility = View.VISIBLE // إظهار شريط التحميل عند بدء إعادة فك الضغط
                val htmlFile = loadHtmlFromCacheOrUnzip("spele.zip", "<zip-password>", forceUpdate = true)
                loadingScreen.visibility = View.GONE // إخفاء شريط التحميل بعد اكتمال العملية
                htmlFile?.let {
                    webView.loadUrl("file:///${it.absolutePath}")
                } ?: showError("Failed to unzip or load HTML file")
            }
        }
    }

    /**
     * Called from the IO dispatcher inside the catch blocks as well as from main-thread code, so
     * the toast is posted to the UI thread.
     */
    private fun showError(message: String) {
        runOnUiThread {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The mutex is held across the whole IO block, so a second caller waits and then sees the
     * finished files. Without forceUpdate, an existing page returns at once. Otherwise the asset
     * is copied, every entry is extracted with the password, and the page is returned only if the
     * archive held spele/Gamexo.html. Any exception is logged, shown as a toast, and turned into
     * null.
     */
    private suspend fun loadHtmlFromCacheOrUnzip(zipFileName: String, password: String, forceUpdate: Boolean = false): File? = unzipLock.withLock { withContext(Dispatchers.IO) {
        val unzippedDir = File(cacheDir, "unzipped")
        val htmlFile = File(unzippedDir, "spele/Gamexo.html")

        // Only the single page file is checked; other extracted files are assumed to be present if
        // it is.
        if (htmlFile.exists() && !forceUpdate) {
            return@withContext htmlFile
        }

        // The archive copy lands in the cache root, outside "unzipped".
        val zipFilePath = File(cacheDir, zipFileName)

        try {
            // نسخ الملف المضغوط إلى التخزين المؤقت
            assets.open(zipFileName).use { inputStream ->
                FileOutputStream(zipFilePath).use { outputStream ->
                    inputStream.copyTo(outputStream)
                }
            }

            if (!unzippedDir.exists()) {
                unzippedDir.mkdirs()
            }

            val zipFile = ZipFile(zipFilePath, password.toCharArray())
            zipFile.extractAll(unzippedDir.absolutePath)

            return@withContext if (htmlFile.exists()) htmlFile else null
        } catch (e: IOException) {
            Log.e("Gamexo", "IOException during unzipping: ${e.message}", e)
            showError("IOException: ${e.message}")
        } catch (e: Exception) {
            Log.e("Gamexo", "Exception during unzipping: ${e.message}", e)
            showError("Exception: ${e.message}")
        }
        // Reached only after a caught exception, because the try block returns on every other
        // path.
        null
    } }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any load still running, so nothing touches the views after destruction.
        coroutineScope.cancel()
    }
}
