package com.taltato.deutschlernen_1.brief_a2_b1;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.R;

public class Brief_a2_b1_001 extends AppCompatActivity {
WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.geschichten_webvie_no_ads);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        webView = findViewById(R.id.webvie_no_ads);
        webView.getSettings().setJavaScriptEnabled(true);
        //Zoom control
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        //Get Index
        int indexFromIntent = getIntent().getExtras().getInt(folder());
        //increment 1
        int pageNumber = indexFromIntent + 1;
        //Zoom size increase to %110
        webView.getSettings().setTextZoom(110);
        //load webview
        webView.loadUrl("file:///android_asset/"+folder()+"/"+pageNumber+".html");

    }

    // The intent key and the asset folder; Brief_a1_001 reads brief_a1.
    protected String folder() {
        return "brief_a2_b1";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Destroy webview  in code activity android
        webView.destroy();
    }
}
