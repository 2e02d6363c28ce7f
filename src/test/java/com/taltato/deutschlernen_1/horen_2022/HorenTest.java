package com.taltato.deutschlernen_1.horen_2022;

import static com.taltato.deutschlernen_1.Screens.page;
import static com.taltato.deutschlernen_1.Screens.rows;
import static com.taltato.deutschlernen_1.Screens.tap;
import static com.taltato.deutschlernen_1.Screens.tapRow;
import static org.junit.Assert.assertEquals;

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
        Object[][] lists = {
                {R.id.horen_b1_002, 2, HOREN + "a2-b1/a2-b1/2022/001_teil_1/"},
                {R.id.horen_a1_001, 3, HOREN + "a1/a1/2019-2020/"},
                {R.id.horen_b1_001, 9, HOREN + "a2-b1/b1/2019-2020/"},
        };
        for (Object[] list : lists) {
            Activity rows = tap(menu, (Integer) list[0]);
            int count = (Integer) list[1];
            assertEquals(count, rows(rows));
            assertEquals((String) list[2] + count + ".htm", page(tapRow(rows, count - 1)));
        }
        Screens.assertShares(menu);
    }
}
