/*
 * Uses the Bilder_b1_001 page to check how a screen reacts to connectivity changes. Going offline
 * shows the nt_go button and a toast, going online hides the button without a toast, and repeated
 * offline reports without a reconnect in between add no toast.
 */
package com.taltato.deutschlernen_1.utils;

import static com.taltato.deutschlernen_1.Screens.connectivity;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.bilder.Bilder_b1_001;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InternetConnectionReceiverTest {

    @Test
    public void offlineShowsTheButtonAndToastsOncePerDisconnection() {
        Activity page = Robolectric.buildActivity(Bilder_b1_001.class).setup().get();
        View button = page.findViewById(R.id.nt_go);
        assertEquals(View.GONE, button.getVisibility());

        connectivity(false);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("الرجاء الاتصال بالإنترنت", ShadowToast.getTextOfLatestToast());
        // A second offline report with no reconnect between keeps the toast count at one.
        connectivity(false);
        assertEquals(1, ShadowToast.shownToastCount());

        connectivity(true);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(1, ShadowToast.shownToastCount());
        // After a reconnect, going offline again counts as a new disconnection and raises the
        // count to two.
        connectivity(false);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
