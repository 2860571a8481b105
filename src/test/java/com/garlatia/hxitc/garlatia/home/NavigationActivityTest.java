/*
 * Each test reaches the home hub the way the app does: startHub builds the splash, marks the guide
 * as seen, taps the countdown and builds NavigationActivity from the intent the splash started,
 * then waits until the link buttons have click listeners. The tests then check what the hub shows
 * and opens, that leaving needs two back presses, and that a failing link request neither finishes
 * the activity nor sends errors to RxJava's global handler. The server and RxJavaPlugins are
 * static and shared, so the test that changes them puts them back in finally.
 */
package com.garlatia.hxitc.garlatia.home;

import android.content.Intent;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.welcome.WelcomeActivity;
import com.garlatia.hxitc.garlatia.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import server.LaundryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home hub shows the nav links the server sent (through Room) and opens them. */
@RunWith(RobolectricTestRunner.class)
public class NavigationActivityTest {
    /**
     * The server path that failedLoadKeepsCachedLinksWithoutCrash closes and later reopens through
     * server.close.
     */
    private static final String NAV_LINKS = "wash/indexPage/getimageslist.php";

    @Test
    public void showsServerLinksAndOpensThem() {
        Backend.start();
        NavigationActivity a = startHub();
        // The carousel size, feature name and URLs below are what the test backend sends for this
        // path.
        assertEquals(1, ((ViewFlipper) a.findViewById(R.id.carousel_figure)).getChildCount());
        assertEquals("在线充值", ((TextView) a.findViewById(R.id.feature_item1).findViewById(R.id.feature_name)).getText().toString());
        a.findViewById(R.id.washingItemButton1).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://wx.example/#/?android", web.getStringExtra("url"));
        // Each getNextStartedActivity call takes the next intent off Robolectric's queue, so this
        // one is the intent from the banner click.
        a.findViewById(R.id.bottomBanner).performClick();
        assertEquals("https://wx.example/kd/washing/local", shadowOf(a).getNextStartedActivity().getStringExtra("url"));
        // a mini-program goes to WeChat, which isn't here: nothing opens
        a.findViewById(R.id.serviceItemButton1).performClick();
        // A null here means the click started no activity at all.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void firstBackOnlyWarnsAndSecondLeaves() {
        Backend.start();
        NavigationActivity a = startHub();
        // The first press only shows the toast; the second press, right after it, finishes the
        // hub.
        a.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void failedLoadKeepsCachedLinksWithoutCrash() {
        LaundryServer server = Backend.start();
        // The first start runs with the path still open, so the links load once before the request
        // is made to fail.
        startHub();
        List<Throwable> unhandled = new ArrayList<>();
        // Errors that reach no subscriber go to this handler; collecting them in a list lets the
        // test assert that none occurred.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // The trampoline scheduler runs io() work on the calling thread, so the failing request
        // completes inside startHub.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        server.close(NAV_LINKS, true);
        try {
            NavigationActivity a = startHub();
            assertTrue(unhandled.isEmpty());
            assertFalse(a.isFinishing());
        } finally {
            server.close(NAV_LINKS, false);
            RxJavaPlugins.reset();
        }
    }

    /** Starts the splash, skips it to the hub (guide seen) and waits until the hub shows its links. */
    private static NavigationActivity startHub() {
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Both the stored flag and the view model's field are set, so the countdown click leads to
        // the hub and not to the guide.
        w.viewModel.model.saveHaveOpenGuide(true);
        w.viewModel.haveOpenGuide.set(true);
        w.findViewById(R.id.btn_countDown).performClick();
        NavigationActivity a = Robolectric.buildActivity(NavigationActivity.class, shadowOf(w).getNextStartedActivity()).setup().get();
        // The hub is ready once all three buttons have listeners; Backend.await gives up after 10
        // s.
        Backend.await(() -> a.findViewById(R.id.washingItemButton1).hasOnClickListeners()
                && a.findViewById(R.id.serviceItemButton2).hasOnClickListeners()
                && a.findViewById(R.id.bottomBanner).hasOnClickListeners());
        return a;
    }
}
