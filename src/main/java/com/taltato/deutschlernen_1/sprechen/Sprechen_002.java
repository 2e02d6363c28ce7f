/*
 * Displays a single page of the second speaking lesson set in a WebView. onCreate places the
 * banner, sets up the WebView, writes sprechen_002_modified.zip from assets into the cache
 * directory, unpacks it there, and loads the page selected by the int extra "sprechen_002". The
 * unpacking comes first because the URL it loads points into the unpacked folder.
 */
package com.taltato.deutschlernen_1.sprechen;

import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class Sprechen_002 extends AppCompatActivity {
    private static final String TAG = "sprechen_002";
    private WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_webvie_no_ads);
        FrameLayout adContainer = findViewById(R.id.adViewParent);
        Ads.showBanner(this,adContainer);

        // Initialize WebView
        webView = findViewById(R.id.webvie_no_ads);

        // Initialize WebView settings
        initializeWebViewSettings();

        // Copy and unzip the ZIP file
        try {
            // Blocks onCreate until copying and extraction are done, so loadUrl finds the pages;
            // the archive is copied and extracted anew on each launch.
            copyAndUnzipModifiedZip();
        } catch (ZipException e) {
            // An error here is logged and nothing more. The page load below still runs and uses
            // whatever an earlier extraction left in the cache directory.
            e.printStackTrace();
            Log.e(TAG, "ZipException unzipping file: " + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "IOException copying or unzipping file: " + e.getMessage());
        }

        // Load the WebView content
        Intent intent = getIntent();
        // Zero-based row from Sprechen_002_chrom; an absent extra gives 0 and so the first page.
        int position = intent.getIntExtra("sprechen_002", 0);
        loadWebViewContent(position);

        // Debug log to confirm cache directory path
        Log.d(TAG, "Cache directory path: " + webView.getContext().getCacheDir().getPath());

    }
    /**
     * Lets the local pages run JavaScript and read files, allows pinch zoom with hidden zoom
     * buttons, and raises text to 110 percent. The default WebViewClient keeps navigation within
     * this view.
     */
    private void initializeWebViewSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(110);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        // Uses cached resources when they are present, even if stale, and goes to the network only
        // otherwise.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        WebView.setWebContentsDebuggingEnabled(true);
    }
    /**
     * The asset becomes a real file first because zip4j's ZipFile takes a path. The cache
     * directory root is the extraction target.
     */
    private void copyAndUnzipModifiedZip() throws IOException, ZipException {
        String zipFilePath = copyZipFromAssets("sprechen_002_modified.zip");
        String destinationFolderPath = getCacheDir().getPath();
        String password = "ZIP_PASSWORD_PLACEHOLDER";
        unzipFolder(zipFilePath, destinationFolderPath, password);
    }
    /**
     * Writes the asset to a same-named file in the cache directory, replacing any earlier copy,
     * and returns the path. Both streams close in finally, and close errors are only printed so
     * they never mask an open or copy failure.
     */
    private String copyZipFromAssets(String zipFileName) throws IOException {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            AssetManager assetManager = getAssets();
            inputStream = assetManager.open(zipFileName);
            File file = new File(getCacheDir(), zipFileName);
            outputStream = new FileOutputStream(file);
            copyFile(inputStream, outputStream);
            return file.getPath();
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
    /**
     * Copies up to 1024 bytes per pass until -1 marks the end. Writing only length bytes keeps a
     * short last read exact: 3000 bytes read as 1024, 1024 and 952 write 3000.
     */
    private void copyFile(InputStream inputStream, OutputStream outputStream) throws IOException  {
        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
    }
    /**
     * Sets the password only if the archive reports encryption, then extracts all entries under
     * destinationFolderPath with their folder structure.
     */
    private void unzipFolder(String zipFilePath, String destinationFolderPath, String password) throws ZipException {
        ZipFile zipFile = new ZipFile(zipFilePath);
        if (zipFile.isEncrypted()) {
            zipFile.setPassword(password.toCharArray());
        }
        zipFile.extractAll(destinationFolderPath);
    }
    private void loadWebViewContent(int position) {
        String baseUrl = "file://" + getCacheDir() + "/sprechen_002/";
        String htmlFilePath = baseUrl + (position + 1) + ".html";
        webView.loadUrl(htmlFilePath);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against a webView field that was never assigned before teardown.
        if (webView != null) {
            webView.destroy();
        }
    }
}
