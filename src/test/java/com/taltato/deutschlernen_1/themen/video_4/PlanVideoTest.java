/*
 * Follows the Themen_005 button into the plan video series. It checks that Tv_4_001 plays 001.mp4
 * from the vid_4 folder and that its next button opens Tv_4_002 with 002.mp4.
 */
package com.taltato.deutschlernen_1.themen.video_4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.NetworkCapabilities;
import android.widget.VideoView;

import com.taltato.deutschlernen_1.Phone;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.Screens;
import com.taltato.deutschlernen_1.folder_liest.List_Themen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanVideoTest {

    @Test
    public void planSeriesPlaysItsUrlAndGoesOn() throws Exception {
        // Phone.online and Phone.mediaPlayable are called before any activity is built, because
        // the screen checks the network as it starts; VideoControlTest shows that an offline start
        // sets no path.
        Phone.online(NetworkCapabilities.TRANSPORT_WIFI);
        Phone.mediaPlayable();
        Activity topics = Robolectric.buildActivity(List_Themen.class).setup().get();
        Activity screen = Screens.tap(topics, R.id.Themen_005);
        assertEquals(Tv_4_001.class, screen.getClass());
        VideoView video = screen.findViewById(R.id.videoView);
        assertEquals("https://content.example/wp-include/app_pro/lernen/deutsch/plan/b1/vid_4/001.mp4",
                shadowOf(video).getVideoPath());
        // Playback must already be running right after setup, without any tap on the video.
        assertTrue(video.isPlaying());

        Activity next = Screens.tap(screen, R.id.next);
        assertEquals(Tv_4_002.class, next.getClass());
        assertTrue(shadowOf((VideoView) next.findViewById(R.id.videoView)).getVideoPath().endsWith("/vid_4/002.mp4"));
    }
}
