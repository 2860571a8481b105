/*
 * Covers the main screen's customer-service call, its banner list and its side drawer. Confirming
 * the call dialog must start a dial intent for the service number. The banner test waits for the
 * banner adapter, then opens the drawer from the fragment's side-slip view. Through open() it
 * checks each grid cell's label and the screen its tap starts. Robolectric removes each started
 * intent as open() reads it, so the cells are checked one at a time.
 */
package com.garlatia.hxitc.garlatia.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.BannerShow;
import com.garlatia.hxitc.garlatia.ui.address.list.ListAddressActivity;
import com.garlatia.hxitc.garlatia.ui.agreement.ServiceAgreementActivity;
import com.garlatia.hxitc.garlatia.ui.mycoupon.TabCouponActivity;
import com.garlatia.hxitc.garlatia.ui.order.activity.OrderManagementActivity;
import com.garlatia.hxitc.garlatia.ui.recharge.RechargeOnlineActivity;
import com.garlatia.hxitc.garlatia.ui.set.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Calling customer service, the banners from bannerShow and the personal-centre drawer grid on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MainServiceDrawerTest {

    @Before
    public void setUp() {
        // Runs before each test, so both tests talk to the started server.
        Backend.start();
    }

    @Test
    public void phoneDialsTheServiceNumber() {
        // Built without signing in.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.binding.txtPhone.performClick();
        // Taps the confirm button of the dialog the phone tap opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }

    @Test
    public void bannersShowAndDrawerGridOpensWhatItNames() {
        Backend.signIn("13500001301");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> a.binding.listView.getAdapter() != null);
        // The first banner's image source must come from the server's bannerShow answer.
        assertEquals("https://images.example/banner/1.jpg", ((BannerShow.DataBean.ListBean) a.binding.listView.getAdapter().getItem(0)).getSrc());

        a.fragment.binding.rellSideSlip.performClick();
        // Lets the drawer's opening steps posted in the next 100 ms run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        a.binding.drawerLayout.computeScroll(); // drawing moves the drawer, and Robolectric doesn't draw
        assertTrue(a.binding.drawerLayout.isDrawerVisible(Gravity.LEFT));
        // -1 is the default when the extra is missing. Recharge gets position 0, and the address
        // list gets type 0.
        assertEquals(0, open(a, a.binding.gridView, 0, "在线充值", RechargeOnlineActivity.class).getIntExtra("position", -1));
        open(a, a.binding.gridView, 1, "我的订单", OrderManagementActivity.class);
        assertEquals(0, open(a, a.binding.gridView, 2, "地址管理", ListAddressActivity.class).getIntExtra("type", -1));
        open(a, a.binding.gridView, 3, "服务协议", ServiceAgreementActivity.class);
        open(a, a.binding.gridView, 4, "优惠券", TabCouponActivity.class);
        open(a, a.binding.gridView, 5, "设置", SettingActivity.class);
        // A second grid, gridViewAssemble, also leads to order management from its first cell.
        open(a, a.binding.gridViewAssemble, 0, "订单列表", OrderManagementActivity.class);
    }

    private static Intent open(MainActivity a, GridView grid, int i, String name, Class<? extends Activity> screen) {
        // A null convertView makes the adapter build the cell fresh, so its label can be read
        // without layout.
        View item = grid.getAdapter().getView(i, null, grid);
        assertEquals(name, ((TextView) item.findViewById(R.id.txt_name)).getText().toString());
        // Calls the grid's item-click listener with position i and id i.
        grid.performItemClick(item, i, i);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
