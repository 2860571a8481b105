/*
 * Checks the coupon screen's five state tabs for a user who spent the 新人满50减10 coupon on a paid
 * order. The coupon's id is found through the repository, and an order using it is placed and
 * paid. Then TabCouponActivity opens and its tabs are selected from last to first, waiting for
 * each tab's adapter before counting rows. A tap on a used coupon starts nothing, while a tap on
 * the first usable coupon opens MainActivity.
 */
package com.garlatia.hxitc.garlatia.ui.mycoupon;

import android.view.View;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.CouponResponse;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.mycoupon.fragment.PesonalCouponListFragment;
import com.garlatia.hxitc.garlatia.utils.Globle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LaundryServer;

import static com.garlatia.hxitc.garlatia.Backend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My coupons in five tabs by state; a usable one leads to the main screen to order. */
@RunWith(RobolectricTestRunner.class)
public class TabCouponActivityTest {
    /**
     * JUnit makes a new instance for each test, so these run at the start of every test.
     */
    private final LaundryServer server = Backend.start();
    private final DemoRepository repo = Injection.provideDemoRepository();

    @Test
    public void tabsShowCouponsByStateAndAUsableOneLeadsToOrdering() {
        String token = Backend.signIn("13600001151");
        String used = null;
        for (CouponResponse.DataBean c : repo.getCoupon(json("{\"status\":\"coupon\",\"token\":\"" + token + "\"}")).blockingFirst().getData()) {
            // Finds the coupon by its name to get the id the order must carry.
            if (c.getName().equals("新人满50减10")) used = c.getId();
        }
        // an order that uses the 50-10 coupon, paid by the test
        Backend.pay(token, Backend.prepay(token, Backend.address(token, "13600001151"), "\"coupon\":\"" + used + "\",\"couponType\":\"0\",",
                "[{\"id\":\"201\",\"isvalue\":0,\"value\":0,\"pack\":\"0\"}]"));

        TabCouponActivity a = Robolectric.buildActivity(TabCouponActivity.class).setup().get();
        // Expected row counts for tabs 0 to 4. Tab 2 holds the used coupon, as the row check below
        // confirms.
        int[] counts = {1, 0, 1, 0, 2};
        for (int i = 4; i >= 0; i--) {
            // Selecting a tab is what fills its fragment, so its adapter is waited for before
            // counting.
            a.binding.tabLayout.getTabAt(i).select();
            PesonalCouponListFragment tab = (PesonalCouponListFragment) a.mFragment.get(i);
            Backend.await(() -> tab.adapter != null);
            assertEquals(counts[i], tab.adapter.getCount());
        }
        // After the tabs load, the repository's coupon type is "0", the same type the order used.
        assertEquals("0", repo.getData(Globle.couponType));

        PesonalCouponListFragment usedTab = (PesonalCouponListFragment) a.mFragment.get(2);
        View row = usedTab.adapter.getView(0, null, usedTab.binding.listView);
        assertEquals("已使用", ((TextView) row.findViewById(R.id.txt_use_type)).getText().toString());
        row.findViewById(R.id.rell).performClick();
        // A used coupon's row starts no screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        PesonalCouponListFragment usable = (PesonalCouponListFragment) a.mFragment.get(0);
        row = usable.adapter.getView(0, null, usable.binding.listView);
        // The first usable coupon is 洗三免一; tapping it opens the main screen to order.
        assertEquals("洗三免一", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        row.findViewById(R.id.rell).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

}
