/*
 * Tests the update check MainActivity runs at start. With Wi-Fi active and the server publishing
 * version 2, "1.1", a dialog shows that name, and confirming it downloads until a 下载完成 toast
 * appears. When the server publishes version 1, "1.0", no dialog is shown. setUp fakes a connected
 * Wi-Fi network, and tearDown publishes version 2 again after each test.
 */
package com.garlatia.hxitc.garlatia.ui.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import server.LaundryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The update check from the main screen: appManage.php's version against the manifest's, the Wi-Fi-only dialog, the APK download. */
@RunWith(RobolectricTestRunner.class)
public class MainUpdateTest {
    private LaundryServer server;

    @Before
    public void setUp() {
        server = Backend.start();
        // The update dialog is for Wi-Fi only, so the active network is set to a connected
        // TYPE_WIFI network before the activity starts.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        // Undoes the change sameVersionOffersNothing makes, so the newer version is published for
        // whichever test runs next.
        server.publish(2, "1.1");
    }

    static Dialog updateDialog() {
        // Looks at every shown dialog, not only the latest, for one still showing the update
        // button; returns null if there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_update_sure) != null) return d;
        }
        return null;
    }

    @Test
    public void newerVersionOnWifiDownloadsTheApk() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.await(() -> updateDialog() != null);
        Dialog d = updateDialog();
        assertEquals("1.1", ((TextView) d.findViewById(R.id.txt_vesionName)).getText().toString());
        d.findViewById(R.id.btn_update_sure).performClick();
        Backend.await(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void sameVersionOffersNothing() {
        server.publish(1, "1.0");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the check has produced its answer; asserting before that would find no
        // dialog whatever the result.
        Backend.await(() -> a.viewModel.updateBooleanEvent.getValue() != null);
        assertNull(updateDialog());
    }
}
