/*
 * Buys a year card through the repository, marks its payment paid on the server and runs the pay
 * check, so the account holds vouchers before the tab screen opens. Each of the four tabs is
 * selected and its list count compared. Then the second luxury voucher is returned, and the test
 * checks its removal from the luxury tab, the all tab and the server's list.
 */
package com.garlatia.hxitc.garlatia.ui.yearcard.activity;

import android.view.View;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.ui.yearcard.listfragment.YearCardListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.LaundryServer;

import static com.garlatia.hxitc.garlatia.Backend.json;
import static org.junit.Assert.assertEquals;

/** The year card's vouchers in four tabs by kind; one returned leaves every tab. */
@RunWith(RobolectricTestRunner.class)
public class TabYearCardActivityTest {
    private final LaundryServer server = Backend.start();
    private final DemoRepository repo = Injection.provideDemoRepository();

    @Test
    public void vouchersShowByKindAndAReturnedOneLeaves() {
        String token = Backend.signIn("13600001161");
        // a year card bought and paid by the test: 12 common, 2 luxury and 6 free-postage vouchers
        String no = repo.buyYearCard(json("{\"status\":\"createOrder\",\"token\":\"" + token + "\",\"payScene\":\"APP\",\"pluscardId\":\"1\"}"))
                .blockingFirst().getData().getOut_trade_no();
        // The payment is marked paid directly on the server, so the following payCheck finds it
        // paid and grants the vouchers.
        server.payment(no).paid = true;
        repo.checkYearCard(json("{\"status\":\"payCheck\",\"out_trade_no\":\"" + no + "\",\"token\":\"" + token + "\"}")).blockingFirst();

        TabYearCardActivity a = Robolectric.buildActivity(TabYearCardActivity.class).setup().get();
        // The first tab holds every voucher, and 20 is 12 + 2 + 6 of the three kinds that follow.
        int[] counts = {20, 12, 2, 6};
        for (int i = 0; i < 4; i++) {
            a.binding.tabLayout.getTabAt(i).select();
            YearCardListFragment tab = (YearCardListFragment) a.mFragment.get(i);
            // A fragment sets its adapter only after its load completes, so the count is read
            // after waiting.
            Backend.await(() -> tab.adapter != null);
            assertEquals(counts[i], tab.adapter.getCount());
        }

        a.binding.tabLayout.getTabAt(2).select(); // its page stays loaded next to the last one
        YearCardListFragment luxury = (YearCardListFragment) a.mFragment.get(2);
        // Row 1, the second luxury voucher, is built straight from the adapter instead of by
        // scrolling the list.
        View row = luxury.adapter.getView(1, null, luxury.binding.listView);
        assertEquals("奢护免洗券-免洗1件", ((TextView) row.findViewById(R.id.txt_name)).getText().toString());
        row.findViewById(R.id.btn_confirm).performClick();
        Backend.await(() -> "退回成功".equals(ShadowToast.getTextOfLatestToast()));
        // Luxury drops from 2 to 1 and the all tab from 20 to 19. Common stays at 12, and the
        // server's plusCoupon list also shows 19.
        assertEquals(1, luxury.adapter.getCount());
        assertEquals(19, ((YearCardListFragment) a.mFragment.get(0)).list.size());
        assertEquals(12, ((YearCardListFragment) a.mFragment.get(1)).list.size());
        assertEquals(19, repo.getYearCardResponse(json("{\"status\":\"plusCoupon\",\"token\":\"" + token + "\"}")).blockingFirst().getData().size());
    }

}
