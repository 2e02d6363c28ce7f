/*
 * Checks that the menu's conjugation and drama buttons load their start pages. It then takes three
 * Kotlin page screens through one script each: an offline broadcast hides the WebView and refresh
 * button and shows ntgo with a toast, and going online restores them. Refresh after browsing
 * elsewhere reloads the start URL. Back first steps through the WebView history and only then
 * finishes the screen.
 */
package com.taltato.deutschlernen_1;

import static com.taltato.deutschlernen_1.Screens.connectivity;
import static com.taltato.deutschlernen_1.Screens.page;
import static com.taltato.deutschlernen_1.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import com.taltato.deutschlernen_1.dramatek.Motfrekat;
import com.taltato.deutschlernen_1.folder_liest.List_pro;
import com.taltato.deutschlernen_1.themen.Themenb1001chrom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KonjugationTest {

    @Test
    public void conjugationAndDramaOpenTheirPages() throws Exception {
        Activity menu = Robolectric.buildActivity(List_pro.class).setup().get();
        // tap starts the activity the click asked for; page reads the URL its WebView last loaded.
        assertEquals("https://app-content.example/wp-include/app_pro/lernen/deutsch/dramatik/Konjugation/1.html",
                page(tap(menu, R.id.Conjugationbut)));
        assertEquals("https://content-host.example/wp-include/app_pro/lernen/deutsch/dramatik/forall/index.html",
                page(tap(menu, R.id.dramatek)));
    }

    /** The Kotlin pages: offline shows only ntgo, refresh loads the page again, back walks the history first. */
    @Test
    public void kotlinPagesFollowConnectivityRefreshAndWalkBack() {
        Class<?>[] pages = {Konjugation.class, Motfrekat.class, Themenb1001chrom.class};
        // Each type is built fresh, but the connectivity broadcast is sticky. Ending each pass
        // online keeps the next screen from starting offline.
        for (Class<?> type : pages) {
            @SuppressWarnings("unchecked")
            Activity page = Robolectric.buildActivity((Class<? extends Activity>) type).setup().get();
            WebView web = page.findViewById(R.id.webView);
            View refresh = page.findViewById(R.id.refreshButton);
            View offline = page.findViewById(R.id.ntgo);
            // The start URL, captured before any navigation, so the refresh check below has
            // something to compare against.
            String url = page(page);

            connectivity(false);
            assertEquals(type.getName(), View.GONE, web.getVisibility());
            assertEquals(View.GONE, refresh.getVisibility());
            assertEquals(View.VISIBLE, offline.getVisibility());
            // Expects this exact Arabic toast text.
            assertEquals("الرجاء الاتصال بالإنترنت", ShadowToast.getTextOfLatestToast());
            connectivity(true);
            assertEquals(View.VISIBLE, web.getVisibility());
            assertEquals(View.VISIBLE, refresh.getVisibility());
            assertEquals(View.GONE, offline.getVisibility());

            // Moving the WebView elsewhere first means equality after refresh proves a reload, not
            // a URL that never changed.
            web.loadUrl("https://elsewhere.example/link.html");
            refresh.performClick();
            assertEquals(url, page(page));

            // Two history entries let the WebView go back. The first back press must turn into one
            // goBack call and keep the activity open; the second must finish it.
            shadowOf(web).pushEntryToHistory(url);
            shadowOf(web).pushEntryToHistory("https://elsewhere.example/link.html");
            ((ComponentActivity) page).getOnBackPressedDispatcher().onBackPressed();
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            assertFalse(page.isFinishing());
            ((ComponentActivity) page).getOnBackPressedDispatcher().onBackPressed();
            assertTrue(page.isFinishing());
        }
    }
}
