package com.taltato.deutschlernen_1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way the phone does: `mvn -q test -Dtest=Start [-Dscreen=NAME] [-Dtaps=a,b,c]`.
 * It resolves the launcher activity from the manifest and starts it, or the activity NAME (short or
 * full class name) as `am start -n` does. Each tap clicks the view with that id name, row N of the
 * list on screen for a number N, or the view that shows exactly that text, scrolled into sight
 * first; `back` is the system back key, and `offline` and `online` switch the network. It prints
 * what the last screen shows and the toasts of the last tap, and saves a screenshot to
 * target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Phone.online(NetworkCapabilities.TRANSPORT_WIFI);
        Phone.mediaPlayable();
        Application app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("screen", "");
        Intent first = new Intent();
        if (name.isEmpty()) {
            first.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ActivityInfo info = app.getPackageManager().queryIntentActivities(first, 0).get(0).activityInfo;
            first.setClassName(info.packageName, info.name);
        } else {
            first.setClassName(app, activityNamed(app, name));
        }
        shadowOf(app).clearNextStartedActivities();
        app.startActivity(first.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity screen = Phone.startNext();

        List<String> others = new ArrayList<>();
        int toastsBefore = 0;
        String taps = System.getProperty("taps", "");
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
            toastsBefore = ShadowToast.shownToastCount();
            tap(screen, tap.trim());
            Phone.settle();
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                    && (next.getComponent() == null
                    || !next.getComponent().getPackageName().equals(screen.getPackageName()))) {
                Intent other = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                Intent inner = other.getParcelableExtra(Intent.EXTRA_INTENT);
                others.add(other.toUri(0) + (inner == null ? "" : " with " + inner.toUri(0)));
            }
            Activity started = Phone.startNext();
            if (started != null) {
                screen = started;
            }
        }

        System.out.println("screen: " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
        View root = screen.getWindow().getDecorView();
        WebView webView = Phone.find(root, WebView.class);
        if (webView != null) {
            String url = shadowOf(webView).getLastLoadedUrl();
            System.out.println("web page: " + url);
            if (url != null && url.startsWith("file:") && !url.startsWith("file:///android_asset/")) {
                System.out.println("page file: " + (new File(Uri.parse(url).getPath()).isFile() ? "present" : "missing"));
            }
        }
        VideoView videoView = Phone.find(root, VideoView.class);
        if (videoView != null) {
            System.out.println("video: " + shadowOf(videoView).getVideoPath());
        }
        List<Toast> toasts = shadowOf(app).getShownToasts();
        for (Toast toast : toasts.subList(toastsBefore, toasts.size())) {
            System.out.println("toast: " + ReflectionHelpers.getField(Shadow.extract(toast), "text"));
        }
        for (String other : others) {
            System.out.println("started: " + other);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /** The manifest's activity with this full name, or with this last part of its name. */
    private static String activityNamed(Context app, String name) throws PackageManager.NameNotFoundException {
        for (ActivityInfo activity : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (activity.name.equals(name) || activity.name.endsWith("." + name)) {
                return activity.name;
            }
        }
        throw new IllegalArgumentException("no activity " + name + " in the manifest");
    }

    private static void tap(Activity screen, String tap) {
        View root = screen.getWindow().getDecorView();
        if (tap.equals("back")) {
            ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        } else if (tap.equals("offline") || tap.equals("online")) {
            // As the system does when Wi-Fi goes off or on: the network, then its sticky broadcast.
            boolean online = tap.equals("online");
            Phone.online(online ? NetworkCapabilities.TRANSPORT_WIFI : null);
            Screens.connectivity(online);
        } else if (tap.matches("\\d+")) {
            Screens.clickRow(screen, Integer.parseInt(tap));
        } else {
            int id = screen.getResources().getIdentifier(tap, "id", screen.getPackageName());
            View view = id != 0 ? screen.findViewById(id) : Phone.find(root,
                    shown -> shown instanceof TextView && ((TextView) shown).getText().toString().equals(tap));
            if (view == null) {
                throw new IllegalArgumentException("no view " + tap + " on " + screen.getClass().getName());
            }
            Rect inSight = new Rect();
            if (view.isShown() && !(view.getGlobalVisibleRect(inSight) && inSight.height() == view.getHeight())) {
                // Scrolled up to the top of the screen, so that what lies below it shows too.
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), root.getHeight()), true);
            }
            view.performClick();
            // Robolectric's clock stands still: the tick of a box shows at once, not animated.
            view.jumpDrawablesToCurrentState();
        }
    }
}
