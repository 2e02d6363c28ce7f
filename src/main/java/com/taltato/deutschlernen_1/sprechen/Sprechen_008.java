/*
 * Displays one HTML page taken from an archive bundled in assets. onCreate configures the WebView,
 * copies the archive to the cache directory, unpacks it there and loads the page picked by the int
 * extra under TAG. The copy and unzip run on every creation, before loading. A failure in either
 * is logged and skipped, so the WebView still loads whatever the cache directory already holds.
 * One webView field links the settings, loading and onDestroy steps.
 */
package com.taltato.deutschlernen_1.sprechen;

import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Sprechen_008 extends AppCompatActivity {
    private WebView webView;
    /**
     * Used as the log tag and also as the intent extra key; Sprechen_008_chrom puts the tapped
     * position under this "sprechen_008" string.
     */
    private static final String TAG = "sprechen_008";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_webvie_no_ads);

        Ads.showBanner(this, findViewById(R.id.adViewParent));

        webView = findViewById(R.id.webvie_no_ads);
        initializeWebViewSettings();

        try {
            copyAndUnzipModifiedZip();
        } catch (net.lingala.zip4j.exception.ZipException e) {
            e.printStackTrace();
            Log.e(TAG, "ZipException unzipping file: " + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "IOException copying or unzipping file: " + e.getMessage());
        }

        // With no extra the default 0 is used, which becomes 1.html.
        int htmlIndex = getIntent().getIntExtra(TAG, 0);
        loadWebViewContent(htmlIndex);
        Log.d(TAG, "Cache directory path: " + webView.getContext().getCacheDir().getPath());
    }

    private void initializeWebViewSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(110);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Without a WebViewClient, link taps would leave the WebView for an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // A static setting that affects all WebViews in the process.
        WebView.setWebContentsDebuggingEnabled(true);
    }

    private void copyAndUnzipModifiedZip() throws IOException, net.lingala.zip4j.exception.ZipException {
        String zipFileName = "sprechen_008_modified.zip";
        // Extraction goes to the cache root, and the page URL expects a sprechen_008 folder there,
        // which must therefore come from the archive's entries.
        String extractedDir = getCacheDir().getPath();
        String password = "ZIP_PASSWORD_PLACEHOLDER";

        // zip4j's ZipFile needs a real file path, so the asset is first written out to disk.
        String copiedZipFilePath = copyZipFromAssets(zipFileName);
        unzipFolder(copiedZipFilePath, extractedDir, password);
    }

    private String copyZipFromAssets(String zipFileName) throws IOException {
        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            inputStream = assetManager.open(zipFileName);
            // The file is named after the asset and is overwritten from the start on each call,
            // since FileOutputStream truncates.
            File outputFile = new File(getCacheDir(), zipFileName);
            outputStream = new FileOutputStream(outputFile);
            copyFile(inputStream, outputStream);
            // The caller receives this path only after finally has closed both streams, so
            // unzipping sees the whole file.
            return outputFile.getPath();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void copyFile(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        // Loops until read returns -1, writing exactly the bytes read each time; a 3000-byte asset
        // is written as 1024, 1024 and 952.
        while ((read = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, read);
        }
    }

    private void unzipFolder(String zipFilePath, String destDir, String password) throws net.lingala.zip4j.exception.ZipException {
        net.lingala.zip4j.ZipFile zipFile = new net.lingala.zip4j.ZipFile(zipFilePath);

        // Only an encrypted archive gets the password; an unencrypted one is extracted as is.
        if (zipFile.isEncrypted()) {
            zipFile.setPassword(password.toCharArray());
        }

        zipFile.extractAll(destDir);
    }

    private void loadWebViewContent(int index) {
        String htmlFileUrl = "file://" + getCacheDir() + "/sprechen_008/" + (index + 1) + ".html";
        webView.loadUrl(htmlFileUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the WebView when the activity is destroyed, skipping it if onCreate never assigned
        // the field.
        if (webView != null) {
            webView.destroy();
        }
    }
}
