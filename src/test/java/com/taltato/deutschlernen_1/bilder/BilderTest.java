/*
 * Checks the picture lists opened from the List_Bilder menu. Each table row gives a menu button,
 * how many rows its list must hold and the web folder its pages come from.
 * Screens.assertLastRowsOpen does the tapping with the ".html" ending and returns the list
 * activities, and the last row of each must show a loaded image.
 */
package com.taltato.deutschlernen_1.bilder;

import static com.taltato.deutschlernen_1.Screens.row;
import static com.taltato.deutschlernen_1.Screens.rows;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.ImageView;

import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.Screens;
import com.taltato.deutschlernen_1.folder_liest.List_Bilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BilderTest {

    private static final String BILDER = "/wp-include/app_pro/lernen/deutsch/bilder/b1/";

    @Test
    public void eachPictureListShowsItsImagesAndOpensTheTappedPage() throws Exception {
        Activity menu = Robolectric.buildActivity(List_Bilder.class).setup().get();
        // The first two folders are on one host and the other three on another, each under BILDER.
        Object[][] lists = {
                {R.id.Bilder_001, 16, "https://media.example" + BILDER + "bilder_b1_001/"},
                {R.id.Bilder_002, 15, "https://media.example" + BILDER + "bilder_b1_002/"},
                {R.id.Bilder_003, 15, "https://lernportal.example" + BILDER + "bilder_b1_003/"},
                {R.id.Bilder_004, 17, "https://lernportal.example" + BILDER + "bilder_b1_004/"},
                {R.id.Bilder_005, 15, "https://lernportal.example" + BILDER + "bilder_b1_005/"},
        };
        for (Activity rows : Screens.assertLastRowsOpen(menu, lists, ".html")) {
            // row(rows, rows(rows) - 1) picks the last row; a non-null drawable shows that its
            // image was set.
            assertNotNull(((ImageView) row(rows, rows(rows) - 1).findViewById(R.id.imageView)).getDrawable());
        }
    }
}
