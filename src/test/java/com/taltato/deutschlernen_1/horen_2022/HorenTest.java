/*
 * Checks the listening-test lists opened from List_Horen_test. Each table row gives a menu button,
 * how many rows its list must hold and the folder under HOREN that its pages come from.
 * Screens.assertLastRowsOpen does the tapping with the ".htm" ending, and sharing is checked
 * afterwards.
 */
package com.taltato.deutschlernen_1.horen_2022;


import android.app.Activity;

import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.Screens;
import com.taltato.deutschlernen_1.folder_liest.List_Horen_test;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HorenTest {

    private static final String HOREN = "https://learning-content.example/wp-include/app_pro/lernen/deutsch/Horen-test-";

    @Test
    public void eachListeningListOpensTheTappedPage() throws Exception {
        Activity menu = Robolectric.buildActivity(List_Horen_test.class).setup().get();
        // The folders differ by level and year: one for A2-B1 2022 part 1, and two for the
        // 2019-2020 A1 and B1 sets.
        Object[][] lists = {
                {R.id.horen_b1_002, 2, HOREN + "a2-b1/a2-b1/2022/001_teil_1/"},
                {R.id.horen_a1_001, 3, HOREN + "a1/a1/2019-2020/"},
                {R.id.horen_b1_001, 9, HOREN + "a2-b1/b1/2019-2020/"},
        };
        Screens.assertLastRowsOpen(menu, lists, ".htm");
        Screens.assertShares(menu);
    }
}
