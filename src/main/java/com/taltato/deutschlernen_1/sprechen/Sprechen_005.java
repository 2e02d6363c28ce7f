/*
 * Shows one speaking lesson page in a WebView, chosen by the row index the list screen passes in.
 * On each creation it copies the bundled archive sprechen_005_modified.zip from assets into the
 * cache directory and extracts it there with zip4j. It then loads
 * cacheDir/sprechen_005/(index+1).html as a file URL. Copying and extraction come before the load
 * so the page is on disk first. Their errors are only logged, and the load still runs.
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

public class Sprechen_005 extends AppCompatActivity {

    private WebView webView;
    private static final String TAG = "sprechen_005";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_webvie_no_ads);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        webView = findViewById(R.id.webvie_no_ads);
        initializeWebViewSettings();

        // A failed copy or extraction does not end the activity. The load below still runs and
        // shows whatever file an earlier run left at that path, if any.
        try {
            copyAndUnzipModifiedZip();
        } catch (ZipException e) {
            e.printStackTrace();
            Log.e(TAG, "ZipException unzipping file: " + e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Log.e(TAG, "IOException copying or unzipping file: " + e.getMessage());
        }

        // Without this extra the index is 0, so the first page, 1.html, is shown.
        int position = getIntent().getIntExtra("sprechen_005", 0);
        loadWebViewContent(position);

        Log.d(TAG, "Cache directory path: " + webView.getContext().getCacheDir().getPath());
    }

    private void initializeWebViewSettings() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setTextZoom(110); // Increase font size to 110%
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        // Ensure links open in the same WebView
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        // Enable debugging
        WebView.setWebContentsDebuggingEnabled(true);
    }

    private void copyAndUnzipModifiedZip() throws IOException, ZipException {
        String zipFileName = "sprechen_005_modified.zip";
        String zipPath = copyZipFromAssets(zipFileName);
        unzipFolder(zipPath, getCacheDir().getPath(), "<ZIP_PASSWORD>");
    }

    /**
     * Streams the named asset into a same-named file in the cache directory and returns its path.
     * The finally block runs before the path reaches the caller, so the file is closed when
     * extraction opens it. The closes are tried separately so that an input close failure still
     * lets the output close.
     */
    private String copyZipFromAssets(String fileName) throws IOException {
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            AssetManager assetManager = getAssets();
            inputStream = assetManager.open(fileName);
            File file = new File(getCacheDir(), fileName);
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
     * Only the count returned by read is written, since the final chunk is usually short. A
     * 2500-byte asset goes out as 1024, 1024 and 452 bytes, and -1 stops the loop.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * The password is set only when zip4j reports the archive as encrypted. extractAll writes
     * every entry under destinationPath, keeping the archive's own folder paths.
     */
    private void unzipFolder(String zipFilePath, String destinationPath, String password) throws ZipException {
        ZipFile zipFile = new ZipFile(zipFilePath);
        if (zipFile.isEncrypted()) {
            zipFile.setPassword(password.toCharArray());
        }
        zipFile.extractAll(destinationPath);
    }

    /**
     * Positions start at 0 while page files start at 1. Position 0 gives .../sprechen_005/1.html
     * and position 9 gives 10.html.
     */
    private void loadWebViewContent(int position) {
        String filePath = "file://" + getCacheDir() + "/sprechen_005/" + (position + 1) + ".html";
        webView.loadUrl(filePath);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }
}
