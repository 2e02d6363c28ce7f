/*
 * Taps each of the five lecture buttons on List_hasorat and checks the address of the page it
 * opens. Screens.tap returns the started activity, and Screens.page reads its page. The share
 * action is checked last.
 */
package com.taltato.deutschlernen_1.hazurat;

import static com.taltato.deutschlernen_1.Screens.page;
import static com.taltato.deutschlernen_1.Screens.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.Screens;
import com.taltato.deutschlernen_1.folder_liest.List_hasorat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HazuratTest {

    @Test
    public void eachLectureButtonOpensItsPage() throws Exception {
        Activity menu = Robolectric.buildActivity(List_hasorat.class).setup().get();
        int[] buttons = {R.id.hasorst_button_001, R.id.hasorst_button_002, R.id.hasorst_button_003,
                R.id.hasorst_button_004, R.id.hasorst_button_005};
        for (int i = 0; i < buttons.length; i++) {
            // "00" + (i + 1) gives 001 to 005; a tenth button would get 0010.
            assertEquals("https://lernseite.example/wp-include/app_pro/lernen/deutsch/hazurat/00" + (i + 1) + ".htm",
                    page(tap(menu, buttons[i])));
        }
        Screens.assertShares(menu);
    }
}
