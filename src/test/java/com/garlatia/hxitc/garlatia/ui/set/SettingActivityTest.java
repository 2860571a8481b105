/*
 * Walks the settings screen's about and log-out entries as a signed-in user, then checks on the
 * main screen that the session is gone. Log-out is confirmed in a dialog. Afterwards the
 * repository's token, phone, city index and plus type are all empty, and the main screen that
 * log-out starts sends a pick-up tap to login.
 */
package com.garlatia.hxitc.garlatia.ui.set;

import android.app.Dialog;
import android.content.Intent;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.ui.login.LoginActivity;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.web.WebActivity;
import com.garlatia.hxitc.garlatia.utils.Globle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen's about and log out entries (its update entry: SettingUpdateTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private DemoRepository repo;

    @Before
    public void setUp() {
        Backend.start();
        repo = Injection.provideDemoRepository();
    }

    @Test
    public void aboutThenLogoutClearsSessionAndMainIsSignedOut() {
        Backend.signIn("13900000401");
        // A saved city index, so log-out can be seen clearing it.
        repo.saveCityIndex("2");
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        a.binding.LLSettingAbout.performClick();
        assertEquals(WebActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.binding.LLSettingLogout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Log-out happens only after the confirmation dialog's confirm button.
        confirm.findViewById(R.id.btn_confirm).performClick();
        assertEquals("退出成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("", repo.getToken());
        assertEquals("", repo.getPhoneNum());
        assertEquals("", repo.getCityIndex());
        assertEquals("", repo.getData(Globle.plusType));

        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity m = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // With no token, asking for a pick-up leads to the login screen.
        m.binding.txtPickUpParts.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }
}
