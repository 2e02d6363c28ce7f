/*
 * Checks that the List_Themen buttons lead to the expected page addresses, read back with
 * Screens.page. Two buttons open a plan page directly, while the other two open a list where the
 * tapped row picks the page.
 */
package com.taltato.deutschlernen_1.themen;

import static com.taltato.deutschlernen_1.Screens.page;
import static com.taltato.deutschlernen_1.Screens.tap;
import static com.taltato.deutschlernen_1.Screens.tapRow;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.folder_liest.List_Themen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThemenTest {

    @Test
    public void eachTopicButtonReachesItsPage() throws Exception {
        Activity menu = Robolectric.buildActivity(List_Themen.class).setup().get();
        String host = "https://content-host.example/wp-include/app_pro/lernen/deutsch/plan/b1/";
        assertEquals(host + "1.html", page(tap(menu, R.id.Themen_001)));
        assertEquals(host + "3.html", page(tap(menu, R.id.Themen_003)));
        // Row 13 gives 14.htm and row 6 below gives 7.html, so the file number is the zero-based
        // row plus one. This list's pages end in .htm rather than .html.
        assertEquals("https://lernseite.example/wp-include/app_pro/lernen/deutsch/spiele/b1/worte_001/14.htm",
                page(tapRow(tap(menu, R.id.Themen_002), 13)));
        assertEquals("https://content.example/wp-include/app_pro/lernen/deutsch/themen/b1/themen_b1_004/7.html",
                page(tapRow(tap(menu, R.id.Themen_004), 6)));
    }
}
