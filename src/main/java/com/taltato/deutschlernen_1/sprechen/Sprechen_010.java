/*
 * Shows one lesson page in a WebView, picked by an index from the launching Intent. On creation it
 * configures the WebView, copies a bundled zip from assets into the cache directory, and extracts
 * it there, using a password when the archive is encrypted. It then loads a local HTML file from
 * the extracted folder. Copy and extraction errors are only logged, and the page load is still
 * attempted.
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

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public class Sprechen_010 extends AppCompatActivity {

    private static final String TAG = "sprechen_010";
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_webvie_no_ads);

        Ads.showBanner(this, findViewById(R.id.adViewParent));

        webView = findViewById(R.id.webvie_no_ads);
        initializeWebViewSettings();

        // This runs synchronously before the load below, so the extracted files exist when the URL
        // is requested.
        try {
            copyAndUnzipModifiedZip();
        } catch (ZipException e) {
            e.printStackTrace();
            Log.e(TAG, "ZipException unzipping file: " + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "IOException copying or unzipping file: " + e.getMessage());
        }

        // Defaults to 0, the first page, when the extra is absent.
        int selectedIndex = getIntent().getIntExtra("sprechen_010", 0);
        loadWebViewContent(selectedIndex);

        Log.d(TAG, "Cache directory path: " + webView.getContext().getCacheDir().getPath());
    }

    private void initializeWebViewSettings() {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setTextZoom(110);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        WebView.setWebContentsDebuggingEnabled(true);
    }

    // Copies the bundled archive into the cache directory and extracts the lesson pages there.
    private void copyAndUnzipModifiedZip() throws IOException, ZipException {
        String password = "ZIP_PASSWORD_PLACEHOLDER";
        String zipFilePath = copyZipFromAssets("sprechen_010_modified.zip");
        unzipFolder(zipFilePath, getCacheDir().getPath(), password);
    }

    private String copyZipFromAssets(String fileName) throws IOException {
        AssetManager assetManager = getAssets();
        InputStream zipStream = null;
        OutputStream outputStream = null;
        try {
            zipStream = assetManager.open(fileName);
            // The copy keeps the asset's file name in the cache directory and overwrites any
            // earlier copy on each launch.
            File outFile = new File(getCacheDir(), fileName);
            outputStream = new FileOutputStream(outFile);

            copyFile(zipStream, outputStream);
            return outFile.getPath();
        } finally {
            if (zipStream != null) {
                try {
                    zipStream.close();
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

    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            // Only the bytes actually read are written, because the last chunk is usually shorter
            // than the 1024-byte buffer.
            out.write(buffer, 0, read);
        }
    }

    private void unzipFolder(String zipFilePath, String destinationPath, String password) throws ZipException {
        ZipFile zipFile = new ZipFile(zipFilePath);
        // The password is applied only when the archive reports encryption.
        if (zipFile.isEncrypted()) {
            zipFile.setPassword(password.toCharArray());
        }
        zipFile.extractAll(destinationPath);
    }

    private void loadWebViewContent(int index) {
        // The archive must produce a sprechen_010 folder with pages numbered from 1. The
        // zero-based index is shifted by one, so index 0 loads 1.html and index 9 loads 10.html.
        String url = "file://" + getCacheDir() + "/sprechen_010/" + (index + 1) + ".html";
        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onCreate assigned the WebView.
        if (webView != null) {
            webView.destroy();
        }
    }
}
