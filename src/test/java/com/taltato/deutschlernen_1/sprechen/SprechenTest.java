package com.taltato.deutschlernen_1.sprechen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.Screens;
import com.taltato.deutschlernen_1.folder_liest.List_sprechen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SprechenTest {

    @Test
    public void everySpeakingSetOpensItsLastRowFromItsOwnArchive() throws Exception {
        Activity menu = Robolectric.buildActivity(List_sprechen.class).setup().get();
        for (int k = 1; k <= 10; k++) {
            // For k = 7 this gives sprechen_007, which is used both to look up the
            // but_sprechen_007 button by resource name and as the cache folder name.
            String set = String.format("sprechen_%03d", k);
            Activity list = Screens.tap(menu, menu.getResources().getIdentifier("but_" + set, "id", menu.getPackageName()));
            // getCount() - 1 picks the last row, and for every set that row is expected to load
            // 10.html.
            Activity screen = Screens.tapRow(list, ((ListView) list.findViewById(R.id.lstview_no_ads)).getCount() - 1);

            File page = new File(screen.getCacheDir(), set + "/10.html");
            assertEquals("file://" + page.getPath(), shadowOf((WebView) screen.findViewById(R.id.webvie_no_ads)).getLastLoadedUrl());
            assertTrue(set, page.isFile());
        }
    }

    @Test
    public void aSpeakingPageIsExtractedAgainOnEachStart() throws Exception {
        // The extra value 2 is paired with 3.html below, one above the row value.
        Intent row = new Intent(RuntimeEnvironment.getApplication(), Sprechen_007.class).putExtra("sprechen_007", 2);
        Robolectric.buildActivity(Sprechen_007.class, row).setup();
        File page = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sprechen_007/3.html");
        // The first start created the sprechen_007 folder and page file, so this write can replace
        // the page with stale text that the second start must overwrite.
        Files.write(page.toPath(), "stale".getBytes(StandardCharsets.UTF_8));

        Robolectric.buildActivity(Sprechen_007.class, row).setup();
        assertTrue(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8).contains("Sprechen 007 3"));
    }
}
