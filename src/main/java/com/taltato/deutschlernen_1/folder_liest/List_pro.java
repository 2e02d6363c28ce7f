/*
 * Acts as the main menu: it initializes the Ads helper, shows ads, and binds each button to an
 * external link, a share sheet or another screen. A click registered with true sets showAdOnResume
 * before acting. onResume turns that flag into one interstitial show or, if none is loaded, a load
 * request. Back is intercepted so that it finishes this activity together with those beneath it of
 * the same affinity, instead of returning to an earlier screen.
 */
package com.taltato.deutschlernen_1.folder_liest;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.Airplanegame;
import com.taltato.deutschlernen_1.Allfrage;
import com.taltato.deutschlernen_1.Allfragepundes;
import com.taltato.deutschlernen_1.Blockpuzzlegame;
import com.taltato.deutschlernen_1.Gamexo;
import com.taltato.deutschlernen_1.Konjugation;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.Sichvorstelen;
import com.taltato.deutschlernen_1.Sichvorstelenfrage;
import com.taltato.deutschlernen_1.dramatek.Motfrekat;

public class List_pro extends AppCompatActivity {

    /**
     * Raised by clicks on buttons registered with true and consumed in onResume, giving at most
     * one interstitial attempt per such click.
     */
    private boolean showAdOnResume = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set portrait orientation
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.list_program);

        // Initialize Ads
        Ads.initialize(this);

        // Load and show ads
        Ads.loadInterstitialAd(this);
        Ads.showNativeAd(this);
        Ads.showBanner(this, findViewById(R.id.adViewParent));

        // Set up click listeners
        setClickListener(R.id.list_google_o, () -> openUrl("https://play.google.com/store/apps/developer?id=Example+Developer"), false);
        setClickListener(R.id.datensutz, () -> openUrl("https://sites.google.com/view/exampledeveloper/privacy-policy"), false);
        setClickListener(R.id.dramatek, Motfrekat.class, true);
        setClickListener(R.id.ser, this::shareContent, false);
        // The update link is read from a string resource at click time rather than written inline.
        setClickListener(R.id.aktilsersn, () -> openUrl(getString(R.string.url_update)), false);
        // Most lists opened here pass false, but List_lesen and List_hasorat pass true, like the
        // games and exercise screens below.
        setClickListener(R.id.lessen, List_lesen.class, true);
        setClickListener(R.id.list_briefen, List_brife.class, false);
        setClickListener(R.id.Bilder_b1, List_Bilder.class, false);

        setClickListener(R.id.THEMEN_b1, List_Themen.class, false);
        setClickListener(R.id.vidal, List_alle_video.class, false);
        setClickListener(R.id.hoarat, List_sprechen.class, false);
        setClickListener(R.id.thamer_spr, Sichvorstelen.class, true);
        setClickListener(R.id.thamer_spr2, Sichvorstelenfrage.class, true);

        setClickListener(R.id.hor, List_Horen_test.class, false);
        setClickListener(R.id.hsorat_butten, List_hasorat.class, true);
        setClickListener(R.id.Conjugationbut, Konjugation.class, true);
        setClickListener(R.id.Blockpuzzlegame, Blockpuzzlegame.class, true);
        setClickListener(R.id.Gamexo, Gamexo.class, true);
        setClickListener(R.id.Airplanegame, Airplanegame.class, true);
        setClickListener(R.id.Allfrage, Allfrage.class, true);
        setClickListener(R.id.Allfragepundes, Allfragepundes.class, true);

        // Handle back press using the OnBackPressedDispatcher
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            // finishAffinity finishes this activity and those below it in the task with the same
            // affinity. As a result, back leaves this flow instead of reopening a previous screen.
            @Override
            public void handleOnBackPressed() {
                // Custom back button behavior here
                ActivityCompat.finishAffinity(List_pro.this);
            }
        };
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    // Set a click listener with optional runnable and ad-showing flag
    private void setClickListener(int viewId, Runnable runnable, boolean showAdOnReturn) {
        // Each id must be present in list_program; a missing one makes findViewById return null
        // and this call throw.
        findViewById(viewId).setOnClickListener(v -> {
            if (showAdOnReturn) {
                showAdOnResume = true;
            }
            runnable.run();
        });
    }

    // Helper for navigation to activities
    private void setClickListener(int viewId, Class<?> activityClass, boolean showAdOnReturn) {
        // Delegates to the Runnable overload so the flag handling stays in one place.
        setClickListener(viewId, () -> openActivity(activityClass), showAdOnReturn);
    }

    // Helper for opening URLs
    private void openUrl(String url) {
        Uri link = Uri.parse(url);
        // If no installed app handles ACTION_VIEW for the parsed Uri, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        startActivity(new Intent(Intent.ACTION_VIEW, link));
    }

    // Helper for opening activities
    private void openActivity(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    // Helper for sharing content
    private void shareContent() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String shareBody = getString(R.string.url_sher_masg_inf);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        // The chooser lets the user pick the receiving app, with the app name as its title and as
        // the subject extra.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (showAdOnResume) {
            // Reset first, so only the return right after a flagged click can trigger the ad.
            showAdOnResume = false;
            if (Ads.isAdLoaded()) {
                Ads.showInterstitialAd(this);
            } else {
                // No ad ready means only a load request; a later flagged return may then show it.
                Ads.loadInterstitialAd(this);
            }
        }
    }

    // Does nothing in this activity
    public void hideLoadingAndShowAds() {}
}
