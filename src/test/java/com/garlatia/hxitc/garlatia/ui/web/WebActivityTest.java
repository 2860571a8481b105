/*
 * Taps the splash poster and captures the intent it starts, then builds WebActivity from that
 * intent and checks that its web view loaded the poster's link.
 */
package com.garlatia.hxitc.garlatia.ui.web;

import android.content.Intent;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A tap on the splash's poster opens the plain web page on the poster's link. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void posterTapOpensItsLink() {
        // The poster and its link come from the backend, so it must be running before the splash
        // is built.
        Backend.start();
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        w.findViewById(R.id.img_poster).performClick();
        // Robolectric only records the intent and does not launch it, so the test builds the
        // activity itself.
        Intent open = shadowOf(w).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, open).setup().get();
        assertEquals("https://poster.example/promo", shadowOf(web.binding.WebVWeb).getLastLoadedUrl());
    }
}
