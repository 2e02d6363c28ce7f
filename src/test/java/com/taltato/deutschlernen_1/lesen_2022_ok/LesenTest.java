/*
 * Checks the B1 2022 reading screens in two ways. First, the List_lesen menu's reading lists are
 * checked against their expected page addresses through the Screens helpers. Second, each of the
 * seven reading pages is checked to show its nt_go button only while connectivity is reported off.
 * Both tests start real activities under Robolectric, so no device is needed.
 */
package com.taltato.deutschlernen_1.lesen_2022_ok;

import static com.taltato.deutschlernen_1.Screens.connectivity;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.Screens;
import com.taltato.deutschlernen_1.folder_liest.List_lesen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LesenTest {

    private static final String LESEN = "/wp-include/app_pro/lernen/deutsch/Lesen/b1/2022/";

    @Test
    public void eachReadingListOpensTheTappedPage() throws Exception {
        Activity menu = Robolectric.buildActivity(List_lesen.class).setup().get();
        // Each row holds a menu button id, an integer and a base address. assertLastRowsOpen
        // receives all rows together with the .html suffix, and the four teil_003 rows point into
        // deeper folders named after their number ranges.
        Object[][] lists = {
                {R.id.lesen_b1_001, 25, "https://learning-content.example" + LESEN + "teil_001/"},
                {R.id.lesen_b1_002, 15, "https://lessons.example" + LESEN + "teil_002/"},
                {R.id.lesen_b1_005, 25, "https://lessons.example" + LESEN + "teil_005/"},
                {R.id.lesen_b1_003_001, 22, "https://content-host.example" + LESEN + "teil_003/teil_003_001_31_32/"},
                {R.id.lesen_b1_003_002, 25, "https://content-host.example" + LESEN + "teil_003/teil_003_002_33_34/"},
                {R.id.lesen_b1_003_003, 24, "https://content-host.example" + LESEN + "teil_003/teil_003_003_35_36/"},
                {R.id.lesen_b1_003_004, 24, "https://lernseite.example" + LESEN + "teil_003/teil_003_004_37_38_39/"},
        };
        Screens.assertLastRowsOpen(menu, lists, ".html");
        Screens.assertShares(menu);
    }

    @Test
    public void theOfflineButtonFollowsConnectivity() {
        Class<?>[] pages = {Lesen_b1_2022_001.class, Lesen_b1_2022_002.class, Lesen_b1_2022_005.class,
                Lesen_b1_2022_teil_003_001_31_32.class, Lesen_b1_2022_teil_003_002_33_34.class,
                Lesen_b1_2022_teil_003_003_35_36.class, Lesen_b1_2022_teil_003_004_37_38_39.class};
        for (Class<?> type : pages) {
            // The array is typed Class<?>, so this unchecked cast is needed before Robolectric can
            // build it; every entry listed above is an activity class.
            @SuppressWarnings("unchecked")
            ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) type).setup();
            Activity page = controller.get();
            View button = page.findViewById(R.id.nt_go);
            // The page starts online, so the button begins hidden; the later assertions carry the
            // class name so a failure names the page.
            assertEquals(View.GONE, button.getVisibility());
            connectivity(false);
            assertEquals(type.getName(), View.VISIBLE, button.getVisibility());
            connectivity(true);
            assertEquals(type.getName(), View.GONE, button.getVisibility());
            // Destroying each page before the next one is built keeps only one page alive while
            // connectivity is toggled.
            controller.destroy();
        }
    }
}
