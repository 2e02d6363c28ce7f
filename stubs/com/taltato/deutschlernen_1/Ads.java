package com.taltato.deutschlernen_1;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service, which is not rebuilt here. No ad is ever loaded or shown:
 * isAdLoaded() stays false and a banner container stays empty.
 */
public final class Ads {

    private Ads() {}

    public static void initialize(Activity activity) {}

    public static void loadInterstitialAd(Activity activity) {}

    public static void showNativeAd(Activity activity) {}

    public static void showBanner(Activity activity, FrameLayout adViewParent) {}

    public static boolean isAdLoaded() {
        return false;
    }

    public static void showInterstitialAd(Activity activity) {}
}
