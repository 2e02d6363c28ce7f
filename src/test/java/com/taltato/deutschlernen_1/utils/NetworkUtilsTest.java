/*
 * Checks NetworkUtils.checkNetworkConnection against the transports Phone.online can report: Wi-Fi
 * and cellular count as connected, while Ethernet, Bluetooth and no network do not.
 */
package com.taltato.deutschlernen_1.utils;

import static org.junit.Assert.assertEquals;

import android.net.NetworkCapabilities;

import com.taltato.deutschlernen_1.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {

    @Test
    public void onlyWifiOrCellularCountsAsOnline() {
        Object[][] cases = {
                {NetworkCapabilities.TRANSPORT_WIFI, true}, {NetworkCapabilities.TRANSPORT_CELLULAR, true},
                {NetworkCapabilities.TRANSPORT_ETHERNET, false}, {NetworkCapabilities.TRANSPORT_BLUETOOTH, false},
                {null, false},
        };
        for (Object[] c : cases) {
            // The Integer cast lets the null case through; String.valueOf labels each failure with
            // its transport value, printing null for the last case.
            Phone.online((Integer) c[0]);
            assertEquals(String.valueOf(c[0]), c[1], NetworkUtils.checkNetworkConnection(RuntimeEnvironment.getApplication()));
        }
    }
}
