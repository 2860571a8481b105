/*
 * Starts the shared test backend, builds whatever activity the launch intent names under
 * Robolectric, gives it time to load, then hands the window's root view to dump. dump walks the
 * view tree depth first and prints one line per visible view, with its class, resource id and
 * text.
 */
package com.garlatia.hxitc.garlatia;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.LaundryServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a regular test: its name matches no surefire include pattern). Starts the backend
 * replacement, points the app's server settings at it, starts the manifest's LAUNCHER activity under
 * Robolectric and prints what the screen shows. Run with: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        LaundryServer server = Backend.start();
        Context ctx = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the activity the manifest marks as LAUNCHER, so the
        // class below is never hard-coded here.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        ComponentName cn = launch.getComponent();
        System.out.println("Launching " + cn.flattenToShortString() + " against " + server.url());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(cn.getClassName());
        Activity a = Robolectric.buildActivity(cls, launch).setup().get();
        // Twenty rounds of a 100 ms sleep and then running the main looper's queued work give
        // answers from background threads about two seconds to reach the screen before the dump.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        dump(a.getWindow().getDecorView(), "");
    }

    private static void dump(View v, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = "";
        try {
            // getResourceEntryName throws a runtime exception for ids that are not resources, so
            // those print as hex instead, e.g. id 42 shows as id=0x2a.
            if (v.getId() != View.NO_ID) id = " id=" + v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            id = " id=0x" + Integer.toHexString(v.getId());
        }
        String text = v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Each level deeper adds two spaces of indent.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
