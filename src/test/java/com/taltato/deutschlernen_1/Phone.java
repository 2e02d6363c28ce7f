package com.taltato.deutschlernen_1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.util.function.Predicate;

/**
 * The phone's part for the start command and the tests: the network, media sources, and starting
 * the activity that a tap asked for.
 */
public final class Phone {

    private Phone() {}

    /** The device is online on Wi-Fi (or on the given transport), or offline with none. */
    public static void online(Integer transport) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        if (transport == null) {
            shadowOf(cm).setActiveNetworkInfo(null);
            shadowOf(cm).setDefaultNetworkActive(false);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
            return;
        }
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                transport == NetworkCapabilities.TRANSPORT_WIFI ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE,
                0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    /** Any media source can be prepared: a minute of media. */
    public static void mediaPlayable() {
        ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** Runs the main looper's work, with time for background threads to post theirs. */
    public static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the next activity that was asked for in this app, or returns null when none was. */
    @SuppressWarnings("unchecked")
    public static Activity startNext() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** The first view of the given type under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        return type.cast(find(root, type::isInstance));
    }

    /** The first view under root that matches, or null. */
    public static View find(View root, Predicate<View> matches) {
        if (matches.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
