package com.taltato.deutschlernen_1;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.activity.ComponentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way the phone does: `mvn -q test -Dtest=Start [-Dtaps=a,b,c]`. It resolves
 * the launcher activity from the manifest and starts it; each tap clicks the view with that id
 * name, row N of the list on screen for a number N, or `back`. It prints what the last screen
 * shows and saves a screenshot to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Phone.online(NetworkCapabilities.TRANSPORT_WIFI);
        Phone.mediaPlayable();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        ActivityInfo info = found.get(0).activityInfo;
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RuntimeEnvironment.getApplication().startActivity(launcher.setClassName(info.packageName, info.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        Activity screen = Phone.startNext();

        List<String> others = new ArrayList<>();
        String taps = System.getProperty("taps", "");
        for (String tap : taps.isEmpty() ? new String[0] : taps.split(",")) {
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
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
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

    private static void tap(Activity screen, String tap) {
        View root = screen.getWindow().getDecorView();
        if (tap.equals("back")) {
            ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        } else if (tap.matches("\\d+")) {
            int row = Integer.parseInt(tap);
            ListView listView = Phone.find(root, ListView.class);
            if (listView != null) {
                listView.performItemClick(listView.getAdapter().getView(row, null, listView), row, listView.getItemIdAtPosition(row));
            } else {
                Screens.row(screen, row).performClick();
            }
        } else {
            int id = screen.getResources().getIdentifier(tap, "id", screen.getPackageName());
            screen.findViewById(id).performClick();
        }
    }
}
