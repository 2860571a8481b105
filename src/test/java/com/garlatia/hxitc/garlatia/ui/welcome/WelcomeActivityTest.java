/*
 * Runs the splash screen against the test backend on Robolectric's paused main looper, where time
 * passes only when the test idles it. One case shows the poster and lets the countdown run out to
 * the guide. Another has the poster request fail, which hides the poster and still reaches the
 * guide. The last opens the poster link and checks that the countdown holds while the activity is
 * stopped and finishes only after it comes back.
 */
package com.garlatia.hxitc.garlatia.ui.welcome;

import android.view.View;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.guide.GuideActivity;
import com.garlatia.hxitc.garlatia.ui.web.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import server.LaundryServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The splash loads the server's startup poster, counts down and opens the guide on the first run. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void showsPosterThenCountsDownToGuide() {
        Backend.start();
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView countDown = a.findViewById(R.id.btn_countDown);
        // The "3s" label means the poster has loaded and the countdown has started.
        Backend.await(() -> countDown.getText().toString().equals("3s跳过"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.poster_content).getVisibility());
        // Idling 4 seconds moves past the 3-second countdown. On a first run the next screen is
        // the guide.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(GuideActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedPosterHidesPosterAndStillMovesOn() {
        LaundryServer server = Backend.start();
        // With the flag true the loading endpoint fails. The finally block clears it so the
        // endpoint is not left failing.
        server.close("wash/app/loading.php", true);
        try {
            WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            Backend.await(() -> a.findViewById(R.id.poster_content).getVisibility() == View.GONE);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(GuideActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.close("wash/app/loading.php", false);
        }
    }

    @Test
    public void posterPageHoldsTheCountdownUntilTheUserComesBack() {
        Backend.start();
        ActivityController<WelcomeActivity> c = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity a = c.get();
        TextView countDown = a.findViewById(R.id.btn_countDown);
        Backend.await(() -> countDown.getText().toString().equals("3s跳过"));
        a.findViewById(R.id.img_poster).performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        c.pause().stop();
        // Five stopped seconds are longer than the countdown, so nothing may start while the
        // activity is stopped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(a).getNextStartedActivity());
        // After the restart the countdown carries on, and 4 more seconds reach the guide.
        c.restart().start().resume();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(GuideActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
