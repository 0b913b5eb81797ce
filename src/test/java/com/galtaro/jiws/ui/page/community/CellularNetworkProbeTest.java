package com.galtaro.jiws.ui.page.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** I: the cellular reachability probe that HomeActivity starts as it opens. */
@RunWith(RobolectricTestRunner.class)
public class CellularNetworkProbeTest {

    // I: even on a cellular network the probe asks for no network: the connectivity service's name is
    // hidden (CellularNetworkProbe:49, stop reported for README), so it tracks its one result at once,
    // each time it is started
    @Test
    public void probeStopsAtTheHiddenServiceNameAndTracksItsResult_I() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities cellular = ShadowNetworkCapabilities.newInstance();
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), cellular);

        CellularNetworkProbe.probe(context);
        CellularNetworkProbe.probe(context);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(connectivity).getNetworkCallbacks().isEmpty());
        int results = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("")) {
            // the result's four parameters share one hidden key: the carrier name, put last, is what stays
            results += item.msg != null && item.msg.endsWith("{=}") ? 1 : 0;
        }
        assertEquals(2, results);
    }
}
