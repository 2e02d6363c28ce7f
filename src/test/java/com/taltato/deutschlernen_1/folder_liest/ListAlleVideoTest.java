/*
 * Walks the three video lists under List_alle_video. For each, it taps the list button and checks
 * the list class, then taps the first entry and checks the player class. It also checks that the
 * VideoView was given a URL with the expected ending and is playing. Network and media are
 * prepared once, before the menu is built, because the player screens are already playing when
 * they open.
 */
package com.taltato.deutschlernen_1.folder_liest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.NetworkCapabilities;
import android.widget.VideoView;

import com.taltato.deutschlernen_1.Phone;
import com.taltato.deutschlernen_1.R;
import com.taltato.deutschlernen_1.Screens;
import com.taltato.deutschlernen_1.video_a.Tv_video_001;
import com.taltato.deutschlernen_1.video_b.Tv_b_video_001;
import com.taltato.deutschlernen_1.video_c.Tv_c_video_001;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListAlleVideoTest {

    @Test
    public void eachListOpensItsFirstVideoWhichPlaysItsUrl() throws Exception {
        Phone.online(NetworkCapabilities.TRANSPORT_WIFI);
        Phone.mediaPlayable();
        Activity lists = Robolectric.buildActivity(List_alle_video.class).setup().get();
        // Columns: menu button, list class, first entry's button, player class, ending of the
        // video URL.
        Object[][] paths = {
                {R.id.list_v_a, List_video_a.class, R.id.a_1_o, Tv_video_001.class, "/2022/a/001.mp4"},
                {R.id.list_v_b, List_video_b.class, R.id.b_1_o, Tv_b_video_001.class, "/2022/b/001.mp4"},
                {R.id.list_v_c, List_video_c.class, R.id.c_1_o, Tv_c_video_001.class, "/2022/c/001.mp4"},
        };
        for (Object[] path : paths) {
            Activity list = Screens.tap(lists, (Integer) path[0]);
            assertEquals(path[1], list.getClass());
            Activity screen = Screens.tap(list, (Integer) path[2]);
            assertEquals(path[3], screen.getClass());
            VideoView video = screen.findViewById(R.id.videoView);
            // endsWith leaves the host out of the check, so only the year, letter and file name
            // are compared.
            assertTrue(shadowOf(video).getVideoPath().endsWith((String) path[4]));
            assertTrue(video.isPlaying());
        }
    }
}
