/*
 * Exercises the video screens' shared behaviour under Robolectric: starting offline, the
 * three-step repeat button and what each mode does when a video completes, the next and back
 * controls, and cleanup when a screen is left. Every screen is built through screen(...), and
 * started activities are read one at a time with next(...).
 */
package com.taltato.deutschlernen_1.video_b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.TextView;
import android.widget.VideoView;

import com.taltato.deutschlernen_1.Phone;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.folder_liest.List_video_b;
import com.taltato.deutschlernen_1.themen.video_4.Tv_4_001;
import com.taltato.deutschlernen_1.video_a.Tv_video_015;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_001;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_002;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_003;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The rules every series' VideoControl shares, once, on the b series, and the slips and leaks that
 * each series had on its own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoControlTest {

    /**
     * Default screen for the shared rules, the first b series video.
     */
    private static Activity screen(Integer transport) {
        return screen(Tv_b_video_001.class, transport).get();
    }

    /**
     * Network and media state are set before the build because the screen checks them as it
     * starts; a null transport stands for no network, as in offlineSetsNoPathAndSaysSo.
     */
    private static ActivityController<? extends Activity> screen(Class<? extends Activity> type, Integer transport) {
        Phone.online(transport);
        Phone.mediaPlayable();
        return Robolectric.buildActivity(type).setup();
    }

    private static String next(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts. It returns null when nothing was started, so the checks that expect no start
        // assert null on it directly.
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void offlineSetsNoPathAndSaysSo() {
        Activity screen = screen(null);
        VideoView video = screen.findViewById(R.id.videoView);
        assertNull(shadowOf(video).getVideoPath());
        assertFalse(video.isPlaying());
        assertTrue(ShadowToast.showedToast("تم قطع الاتصال بالإنترنت أثناء التشغيل."));
    }

    @Test
    public void repeatCyclesItsModesAndModeZeroGoesOnInTheSeries() {
        Activity screen = screen(NetworkCapabilities.TRANSPORT_WIFI);
        VideoView video = screen.findViewById(R.id.videoView);
        TextView label = screen.findViewById(R.id.repeat_text);
        assertEquals("التكرار متوقف", label.getText().toString());

        screen.findViewById(R.id.repeat).performClick();
        assertEquals("تكرار الفيديو", label.getText().toString());
        // Pausing first makes the isPlaying check below prove that completion restarted the video
        // in this mode.
        video.pause();
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertTrue(video.isPlaying());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // The second click selects the stop-at-end mode, where completion only shows a toast and
        // starts nothing.
        screen.findViewById(R.id.repeat).performClick();
        assertEquals("إيقاف عند الانتهاء", label.getText().toString());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals("تم إيقاف جميع الوظائف", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A third click wraps back to the first label, mode zero, where completion starts the next
        // b screen.
        screen.findViewById(R.id.repeat).performClick();
        assertEquals("التكرار متوقف", label.getText().toString());
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(Tv_b_video_002.class.getName(), next(screen));
    }

    @Test
    public void repeatModeZeroGoesOnInTheScreensOwnSeries() {
        Class<?>[][] steps = {
                {Tv_b_video_006.class, Tv_b_video_007.class},
                {Tv_c_video_001.class, Tv_c_video_002.class},
                {Tv_c_video_002.class, Tv_c_video_003.class},
        };
        for (Class<?>[] step : steps) {
            Activity screen = screen(step[0].asSubclass(Activity.class), NetworkCapabilities.TRANSPORT_WIFI).get();
            // Three clicks wrap the mode back to zero, so completion must start the following
            // screen of the same series, for example c 002 to c 003.
            for (int i = 0; i < 3; i++) {
                screen.findViewById(R.id.repeat).performClick();
            }
            shadowOf((VideoView) screen.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
            assertEquals(step[1].getName(), next(screen));
        }
    }

    @Test
    public void nextAndBackNavigate() {
        Activity screen = screen(NetworkCapabilities.TRANSPORT_WIFI);
        ((Tv_b_video_001) screen).getOnBackPressedDispatcher().onBackPressed();
        assertEquals(List_video_b.class.getName(), next(screen));
        assertTrue(screen.isFinishing());

        // The buttons still respond on the finishing screen, and each next(...) call consumes one
        // start, so these checks see the starts in order.
        screen.findViewById(R.id.next).performClick();
        assertEquals(Tv_b_video_002.class.getName(), next(screen));
        screen.findViewById(R.id.back).performClick();
        assertEquals(List_video_b.class.getName(), next(screen));
    }

    @Test
    public void aScreenLeftByNextIsFinishedAndLeavesNoReceiverRegistered() {
        for (Class<? extends Activity> type : List.of(Tv_video_015.class, Tv_b_video_001.class, Tv_c_video_001.class, Tv_4_001.class)) {
            ActivityController<? extends Activity> screen = screen(type, NetworkCapabilities.TRANSPORT_WIFI);
            screen.get().findViewById(R.id.next).performClick();
            assertTrue(type.getName(), screen.get().isFinishing());
            // Destroying the screen after next must leave no CONNECTIVITY_ACTION receiver
            // registered on the application, for each of the four series.
            screen.destroy();
            assertTrue(type.getName(), shadowOf(RuntimeEnvironment.getApplication())
                    .getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).isEmpty());
        }
    }
}
