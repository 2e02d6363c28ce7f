package com.taltato.deutschlernen_1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's steps on the list and page screens: tap a button or a list row and start the screen it
 * asks for, read the page the WebView was handed, and the connectivity broadcast.
 */
public final class Screens {

    private Screens() {}

    /** Clicks the view with this id and starts the screen the click asked for. */
    public static Activity tap(Activity screen, int id) throws ClassNotFoundException {
        screen.findViewById(id).performClick();
        return Phone.startNext();
    }

    /** Row N of the RecyclerView on screen, scrolled into view. */
    public static View row(Activity screen, int row) {
        View root = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(0, 0, root.getWidth(), root.getHeight());
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    /** Clicks row N of the list on screen, a ListView or else the RecyclerView. */
    public static void clickRow(Activity screen, int row) {
        ListView list = Phone.find(screen.getWindow().getDecorView(), ListView.class);
        if (list != null) {
            list.performItemClick(list.getAdapter().getView(row, null, list), row, list.getItemIdAtPosition(row));
        } else {
            row(screen, row).performClick();
        }
    }

    /** Clicks row N of the list on screen and starts the screen the click asked for. */
    public static Activity tapRow(Activity screen, int row) throws ClassNotFoundException {
        clickRow(screen, row);
        return Phone.startNext();
    }

    /**
     * For each {button id, row count, page folder}: the button opens a list of that many rows, and
     * its last row opens folder + count + extension. Returns the lists opened.
     */
    public static List<Activity> assertLastRowsOpen(Activity menu, Object[][] lists, String extension)
            throws ClassNotFoundException {
        List<Activity> opened = new ArrayList<>();
        for (Object[] list : lists) {
            Activity rows = tap(menu, (Integer) list[0]);
            int count = (Integer) list[1];
            assertEquals(count, rows(rows));
            assertEquals((String) list[2] + count + extension, page(tapRow(rows, count - 1)));
            opened.add(rows);
        }
        return opened;
    }

    public static int rows(Activity screen) {
        return ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    /** The URL the screen's WebView was last asked to load. */
    public static String page(Activity screen) {
        return shadowOf(Phone.find(screen.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
    }

    /** The system's connectivity broadcast, delivered; sticky, so a screen opened later gets it too. */
    public static void connectivity(boolean online) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, !online));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu's share button offers the app's share text through a chooser. */
    public static void assertShares(Activity menu) {
        menu.findViewById(R.id.ser).performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(menu.getString(R.string.url_sher_masg_inf), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
