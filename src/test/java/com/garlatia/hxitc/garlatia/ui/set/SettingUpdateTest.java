/*
 * Checks the settings screen's update entry against the test backend's internal version API. Each
 * test opens the settings screen and taps the entry. The result is an update dialog, a
 * no-new-version toast, or, with the API unreachable, no uncaught error. The tests share the
 * server's published version and a system property holding the internal URL, and tearDown puts
 * both back.
 */
package com.garlatia.hxitc.garlatia.ui.set;

import android.app.Dialog;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import server.LaundryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The update check from Settings' "检查更新": appManage.php (its dialog is Wi-Fi only; Robolectric's network is mobile) and the
 * internal /api/app-version (no Wi-Fi condition).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingUpdateTest {
    private LaundryServer server;

    @Before
    public void setUp() {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // Restores version 2 ("1.1") and the server URL, the state
        // internalApiOffersTheNewerVersion expects without setting it.
        server.publish(2, "1.1");
        System.setProperty("garlatia.internal.url", server.url());
    }

    /**
     * Returns the first shown dialog that is still showing and has the update button, or null.
     */
    private static Dialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btn_update_sure) != null) return d;
        }
        return null;
    }

    private static SettingActivity checkUpdate() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.binding.LLSettingUpdate.performClick();
        return a;
    }

    @Test
    public void internalApiOffersTheNewerVersion() {
        checkUpdate();
        Backend.await(() -> updateDialog() != null);
        assertEquals("1.1", ((TextView) updateDialog().findViewById(R.id.txt_vesionName)).getText().toString());
        assertEquals("修复已知问题", ((TextView) updateDialog().findViewById(R.id.tv_update_content)).getText().toString());
    }

    @Test
    public void sameVersionSaysSo() {
        server.publish(1, "1.0");
        checkUpdate();
        // Waits for both the toast and an appVersion log entry, so both checks have answered
        // before asserting that no dialog appeared.
        Backend.await(() -> "暂无新版本".equals(ShadowToast.getTextOfLatestToast()) && !ShadowLog.getLogsForTag("appVersion").isEmpty());
        assertNull(updateDialog());
    }

    @Test
    public void unreachableInternalApiDoesNotCrash() throws Exception {
        // Binding port 0 gets a free port, and closing it at once leaves a local address that
        // refuses connections.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("garlatia.internal.url", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        List<Throwable> uncaught = new ArrayList<>();
        // Errors RxJava cannot deliver go to this list instead of the default handler; the finally
        // block resets the handler so later tests get the default back.
        RxJavaPlugins.setErrorHandler(uncaught::add);
        try {
            checkUpdate();
            Backend.await(() -> !ShadowLog.getLogsForTag("appVersion").isEmpty());
        } finally {
            RxJavaPlugins.reset();
        }
        // Comparing the list's text puts any collected errors in the failure message.
        assertEquals("[]", uncaught.toString());
    }
}
