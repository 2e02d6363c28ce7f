/*
 * Opens each letter section from the List_brife menu, taps the last row of its list and checks
 * that the letter page is loaded from the app's assets and that the asset file exists.
 */
package com.taltato.deutschlernen_1.brief_a2_b1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ListView;

import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.Screens;
import com.taltato.deutschlernen_1.folder_liest.List_brife;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BriefTest {

    @Test
    public void everyLetterSectionOpensItsLastRowFromItsAssetFolder() throws Exception {
        Activity menu = Robolectric.buildActivity(List_brife.class).setup().get();
        // Each pair is a menu button and the asset path of the last letter in its list.
        Object[][] sections = {
                {R.id.brief_2024, "brief_b1/14.html"},
                {R.id.brief_a2_b1_001, "brief_a2_b1/10.html"},
                {R.id.brief_a1_001, "brief_a1/8.html"},
        };
        for (Object[] section : sections) {
            Activity list = Screens.tap(menu, (Integer) section[0]);
            // getCount() - 1 is the index of the last row.
            Activity letter = Screens.tapRow(list, ((ListView) list.findViewById(R.id.lstview_no_ads)).getCount() - 1);

            assertEquals("file:///android_asset/" + section[1],
                    shadowOf((WebView) letter.findViewById(R.id.webvie_no_ads)).getLastLoadedUrl());
            // AssetManager.open throws an IOException for a missing file, so this line fails the
            // test unless the page is packaged; close releases the stream.
            letter.getAssets().open((String) section[1]).close();
        }
    }
}
