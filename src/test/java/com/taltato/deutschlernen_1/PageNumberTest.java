/*
 * For each listed page screen, starting it with no extras must load a URL ending in /0.html or
 * /0.htm. Starting it with extras that lack the screen's row key must load /1. The regex's
 * optional "l" accepts both endings; for example, Horen_001 with no extras builds
 * ".../2019-2020/0.htm", which matches.
 */
package com.taltato.deutschlernen_1;

import static com.taltato.deutschlernen_1.Screens.page;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.taltato.deutschlernen_1.bilder.Bilder_b1_001;
import com.taltato.deutschlernen_1.bilder.Bilder_b1_002;
import com.taltato.deutschlernen_1.bilder.Bilder_b1_003;
import com.taltato.deutschlernen_1.bilder.Bilder_b1_004;
import com.taltato.deutschlernen_1.bilder.Bilder_b1_005;
import com.taltato.deutschlernen_1.horen_2022.Horen_2022_001;
import com.taltato.deutschlernen_1.horen_b1.Horen_001;
import com.taltato.deutschlernen_1.horn_a1.Horen_a1_001;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_001;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_002;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_005;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_teil_003_001_31_32;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_teil_003_002_33_34;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_teil_003_003_35_36;
import com.taltato.deutschlernen_1.lesen_2022_ok.Lesen_b1_2022_teil_003_004_37_38_39;
import com.taltato.deutschlernen_1.spiele.Spiele_001;
import com.taltato.deutschlernen_1.themen.Themen_b1_004;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PageNumberTest {

    /** Pages opened with no extras at all load page 0; extras without the row's key load page 1. */
    @Test
    public void noExtrasGivePageZeroAndAMissingRowKeyPageOne() {
        // Subclasses are listed with their bases: Horen_001 and Horen_a1_001 read the row under
        // "2019-2020", so they are checked here through that key.
        Class<?>[] pages = {Lesen_b1_2022_001.class, Lesen_b1_2022_002.class, Lesen_b1_2022_005.class,
                Lesen_b1_2022_teil_003_001_31_32.class, Lesen_b1_2022_teil_003_002_33_34.class,
                Lesen_b1_2022_teil_003_003_35_36.class, Lesen_b1_2022_teil_003_004_37_38_39.class,
                Bilder_b1_001.class, Bilder_b1_002.class, Bilder_b1_003.class, Bilder_b1_004.class,
                Bilder_b1_005.class, Themen_b1_004.class, Spiele_001.class, Horen_2022_001.class,
                Horen_001.class, Horen_a1_001.class};
        for (Class<?> type : pages) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) type;
            // No intent extras at all, which is the case expected to give page 0.
            String none = page(Robolectric.buildActivity(screen).setup().get());
            assertTrue(type.getName() + " " + none, none.matches(".*/0\\.html?"));
            // Extras exist, but only under "another_list", so the screen finds extras without its
            // own row key.
            Intent other = new Intent(Intent.ACTION_VIEW).putExtra("another_list", 7);
            String missing = page(Robolectric.buildActivity(screen, other).setup().get());
            // Extras without the row key must give page 1, not 0, so the two missing cases load
            // different pages.
            assertTrue(type.getName() + " " + missing, missing.matches(".*/1\\.html?"));
        }
    }
}
