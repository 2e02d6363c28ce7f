/*
 * Checks the launcher menu List_pro: the manifest makes it the launcher, each button starts its
 * screen, and the link buttons send VIEW intents. Sharing must offer the app, and back must finish
 * the menu. A separate test covers when the interstitial ad is loaded again. That test wraps the
 * static Ads class in a Mockito static mock that still runs the real methods, so calls can be
 * counted without changing what they do.
 */
package com.taltato.deutschlernen_1.folder_liest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.times;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.taltato.deutschlernen_1.Ads;
import com.taltato.deutschlernen_1.Airplanegame;
import com.taltato.deutschlernen_1.Allfrage;
import com.taltato.deutschlernen_1.Allfragepundes;
import com.taltato.deutschlernen_1.Blockpuzzlegame;
import com.taltato.deutschlernen_1.Gamexo;
import com.taltato.deutschlernen_1.Konjugation;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.Screens;
import com.taltato.deutschlernen_1.Sichvorstelen;
import com.taltato.deutschlernen_1.Sichvorstelenfrage;
import com.taltato.deutschlernen_1.dramatek.Motfrekat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListProTest {

    @Test
    public void launcherMenuOpensEveryScreen() {
        // The same query a phone's launcher makes, MAIN with LAUNCHER, narrowed to this package;
        // its first match must be List_pro.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(List_pro.class.getName(), found.get(0).activityInfo.name);

        Activity menu = Robolectric.buildActivity(List_pro.class).setup().get();
        Object[][] targets = {
                {R.id.dramatek, Motfrekat.class}, {R.id.lessen, List_lesen.class},
                {R.id.list_briefen, List_brife.class}, {R.id.Bilder_b1, List_Bilder.class},
                {R.id.THEMEN_b1, List_Themen.class}, {R.id.vidal, List_alle_video.class},
                {R.id.hoarat, List_sprechen.class}, {R.id.thamer_spr, Sichvorstelen.class},
                {R.id.thamer_spr2, Sichvorstelenfrage.class}, {R.id.hor, List_Horen_test.class},
                {R.id.hsorat_butten, List_hasorat.class}, {R.id.Conjugationbut, Konjugation.class},
                {R.id.Blockpuzzlegame, Blockpuzzlegame.class}, {R.id.Gamexo, Gamexo.class},
                {R.id.Airplanegame, Airplanegame.class}, {R.id.Allfrage, Allfrage.class},
                {R.id.Allfragepundes, Allfragepundes.class},
        };
        for (Object[] target : targets) {
            // Each click queues one intent, and getNextStartedActivity takes it off, so every
            // check sees only the intent of its own click.
            menu.findViewById((Integer) target[0]).performClick();
            assertEquals(((Class<?>) target[1]).getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void linksOpenTheirPagesAndShareOffersTheApp() {
        Activity menu = Robolectric.buildActivity(List_pro.class).setup().get();
        // The ids are looked up by name at run time through getIdentifier; the third address comes
        // from a string resource.
        String[][] links = {
                {"list_google_o", "https://play.google.com/store/apps/developer?id=Example+Developer"},
                {"datensutz", "https://sites.google.com/view/exampledeveloper/privacy-policy"},
                {"aktilsersn", menu.getString(R.string.url_update)},
        };
        for (String[] link : links) {
            menu.findViewById(menu.getResources().getIdentifier(link[0], "id", menu.getPackageName())).performClick();
            Intent view = shadowOf(menu).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(link[1], view.getDataString());
        }
        Screens.assertShares(menu);
    }

    @Test
    public void backFinishesTheTask() {
        List_pro menu = Robolectric.buildActivity(List_pro.class).setup().get();
        // Back goes through the dispatcher, as the system back key would.
        menu.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void onlyAFlaggedReturnReloadsTheInterstitial() {
        // The static mock lives only inside this try-with-resources, so other tests see the plain
        // class again; CALLS_REAL_METHODS keeps the real loading code running.
        try (MockedStatic<Ads> ads = mockStatic(Ads.class, CALLS_REAL_METHODS)) {
            ActivityController<List_pro> controller = Robolectric.buildActivity(List_pro.class).setup();
            List_pro menu = controller.get();
            // setup() alone loads the interstitial once.
            ads.verify(() -> Ads.loadInterstitialAd(menu), times(1));

            menu.findViewById(R.id.list_briefen).performClick();
            controller.pause().resume();
            // Coming back from the letters list reloads nothing: still one load.
            ads.verify(() -> Ads.loadInterstitialAd(menu), times(1));

            menu.findViewById(R.id.lessen).performClick();
            controller.pause().resume();
            // Coming back from the reading list reloads once, and no ad is shown on return.
            ads.verify(() -> Ads.loadInterstitialAd(menu), times(2));
            ads.verify(() -> Ads.showInterstitialAd(menu), times(0));

            // The flag is spent: a further return loads nothing.
            controller.pause().resume();
            ads.verify(() -> Ads.loadInterstitialAd(menu), times(2));
        }
    }
}
