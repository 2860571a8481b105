/*
 * Checks the first-run path. Tapping the splash's skip button opens the guide. The guide's enter
 * button shows once the pager is on index 2, and its tap starts the home hub. After that tap,
 * skipping the splash goes straight to the hub. The final assertion relies on the enter tap having
 * happened earlier in the same test.
 */
package com.garlatia.hxitc.garlatia.ui.guide;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.home.NavigationActivity;
import com.garlatia.hxitc.garlatia.ui.welcome.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The splash's first run opens the guide; after it, the next start skips straight to the home hub. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void guideOnceThenHub() {
        // Starts the backend replacement before any screen is built.
        Backend.start();
        assertEquals(GuideActivity.class.getName(), skipSplash().getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, skipSplash()).setup().get();
        ((ViewPager) guide.findViewById(R.id.vp_guide)).setCurrentItem(2);
        assertEquals(View.VISIBLE, guide.binding.btnEnter.getVisibility());
        guide.binding.btnEnter.performClick();
        assertEquals(NavigationActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertEquals(NavigationActivity.class.getName(), skipSplash().getComponent().getClassName());
    }

    /** Starts the splash, taps its skip button and returns the screen it opens. */
    private static Intent skipSplash() {
        // setup() runs the activity through create, start and resume, so its views exist before
        // the click.
        WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        w.findViewById(R.id.btn_countDown).performClick();
        // Robolectric removes the intent it returns here, so each call of skipSplash reads only
        // the screen its own tap opened.
        return shadowOf(w).getNextStartedActivity();
    }
}
