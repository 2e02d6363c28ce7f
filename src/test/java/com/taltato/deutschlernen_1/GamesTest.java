/*
 * Runs under Robolectric and opens the game and quiz screens from the List_pro menu. Each test
 * checks which file under the cache's "unzipped" folder the WebView loaded, and what that file
 * contains. The helpers tap a menu button, then poll with Phone.settle until the screen has loaded
 * a page or hidden its loading screen, because extraction finishes on a background thread. Further
 * tests cover reuse of an extracted page, re-extraction on refresh, and the error toasts when the
 * archive cannot be opened.
 */
package com.taltato.deutschlernen_1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.AssetManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.taltato.deutschlernen_1.folder_liest.List_pro;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager10;
import org.robolectric.shadows.ShadowArscAssetManager14;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import kotlin.io.FilesKt;

@RunWith(RobolectricTestRunner.class)
public class GamesTest {

    /**
     * The screens extract into cache/unzipped and leave a spele.zip copy beside that folder.
     */
    private final File cache = RuntimeEnvironment.getApplication().getCacheDir();

    @Test
    public void eachGameExtractsSpeleZipWithItsOwnPasswordAndLoadsItsPage() throws Exception {
        // The three games pass three different passwords for one plain spele.zip. Each starts
        // with an empty cache, so each extracts it itself.
        int[] buttons = {R.id.Gamexo, R.id.Airplanegame, R.id.Blockpuzzlegame};
        String[] names = {"Gamexo", "Airplanegame", "Blockpuzzlegame"};
        for (int i = 0; i < buttons.length; i++) {
            // Removing the extracted folder makes each game extract the archive itself instead of
            // reusing the previous game's output.
            FilesKt.deleteRecursively(new File(cache, "unzipped"));
            File page = page(open(buttons[i]));
            assertEquals(new File(cache, "unzipped/spele/" + names[i] + ".html"), page);
            assertTrue(read(page).contains(names[i]));
        }
        // No toast at all means no error path ran during the three openings.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachQuizLoadsItsExtractedPage() throws Exception {
        assertEquals(new File(cache, "unzipped/allfrage/1.html"), page(open(R.id.Allfrage)));
        assertEquals(new File(cache, "unzipped/allfragepundes/1.html"), page(open(R.id.Allfragepundes)));
        assertTrue(read(new File(cache, "unzipped/allfrage/1.html")).contains("Allfrage 1"));
        assertTrue(read(new File(cache, "unzipped/allfragepundes/1.html")).contains("Allfragepundes 1"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGameReusesItsExtractedPageUntilRefreshIsPressed() throws Exception {
        // Marks the extracted page with "stale" and deletes the zip copy. A reopen that extracted
        // again would restore the game's content and recreate the copy.
        File page = page(open(R.id.Gamexo));
        File copy = new File(cache, "spele.zip");
        Files.write(page.toPath(), "stale".getBytes(StandardCharsets.UTF_8));
        assertTrue(copy.delete());

        // The reopened game loads the same file, which still reads "stale", and no copy appears,
        // so the extracted page was reused.
        Activity game = open(R.id.Gamexo);
        assertEquals(page, page(game));
        assertEquals("stale", read(page));
        assertFalse(copy.exists());

        View loading = game.findViewById(R.id.loadingScreen);
        // Refresh extracts again; the test waits for the loading screen to go away, then expects
        // the real content back in the same file.
        game.findViewById(R.id.refreshButton).performClick();
        until(() -> loading.getVisibility() == View.GONE);
        assertTrue(read(page).contains("Gamexo"));
        assertEquals(page, page(game));
    }

    @Test
    @Config(shadows = NoZipAssets.class)
    public void aMissingArchiveEndsInTheErrorToastAndNoPage() throws Exception {
        Activity game = open(R.id.Gamexo);
        // The first toast names the exception class and the archive. The other toast's order
        // relative to it is not fixed, so each is checked on its own.
        assertTrue(ShadowToast.showedToast("IOException: spele.zip"));
        // Either may come first: the coroutine's resume overtakes runOnUiThread's post during a layout.
        assertTrue(ShadowToast.showedToast("Failed to unzip or load HTML file"));
        // The failure path leaves the WebView with no URL.
        assertNull(shadowOf((WebView) game.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The app's assets without its zips. */
    @Implements(value = AssetManager.class, minSdk = 34)
    public static class NoZipAssets extends ShadowArscAssetManager14 {
        /**
         * Only on SDK 34 and up, any asset whose name ends in ".zip" fails to open, and every
         * other asset goes to ShadowArscAssetManager10's implementation.
         */
        @Implementation
        protected static long nativeOpenAsset(long ptr, String name, int mode) throws FileNotFoundException {
            if (name.endsWith(".zip")) {
                throw new FileNotFoundException(name);
            }
            return ShadowArscAssetManager10.nativeOpenAsset(ptr, name, mode);
        }
    }

    /** Taps the menu's button and waits until the screen it opens has loaded a page or given up. */
    private static Activity open(int button) throws Exception {
        // Builds a fresh menu on each call, so earlier taps leave no trace in it.
        Activity screen = Screens.tap(Robolectric.buildActivity(List_pro.class).setup().get(), button);
        WebView webView = screen.findViewById(R.id.webView);
        View loading = screen.findViewById(R.id.loadingScreen);
        // Stops once a URL is loaded, which is success, or once the loading screen is gone, which
        // may be failure; the assertions after the call tell which.
        until(() -> shadowOf(webView).getLastLoadedUrl() != null || loading.getVisibility() == View.GONE);
        return screen;
    }

    private static File page(Activity screen) {
        // The loaded URL is a file URI, and its path turns back into the File compared above.
        return new File(Uri.parse(shadowOf((WebView) screen.findViewById(R.id.webView)).getLastLoadedUrl()).getPath());
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static void until(BooleanSupplier done) {
        // At most 100 rounds. Each Phone.settle sleeps 10 × 20 ms, so the wait ends after about 20
        // seconds even if the condition is never met.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Phone.settle();
        }
    }
}
