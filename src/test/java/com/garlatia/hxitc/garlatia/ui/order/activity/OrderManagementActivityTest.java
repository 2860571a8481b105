/*
 * Tests the order list screen's four state tabs and each row's action button. order() places and
 * pays an order the way the cart's prepay does and returns its id. It creates the user's address
 * once per test and keeps it in a field. server.orderState then moves orders into other states.
 * act() finds a row by order id rather than by position, checks the button label and taps it, and
 * confirm() accepts the dialog the tap opens.
 */
package com.garlatia.hxitc.garlatia.ui.order.activity;

import android.widget.TextView;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.OrderList;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.order.fragment.allorder.AllOrderFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LaundryServer;

import static com.garlatia.hxitc.garlatia.Backend.json;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My orders by state; cancel, evaluate, reorder. */
@RunWith(RobolectricTestRunner.class)
public class OrderManagementActivityTest {
    /**
     * A new instance is made for each test, so token and address start as null in each.
     */
    private final LaundryServer server = Backend.start();
    private final DemoRepository repo = Injection.provideDemoRepository();
    private String token;
    private String address;

    @Test
    public void tabsShowOrdersByState() {
        token = Backend.signIn("13600001121");
        // Four orders in all: one stays new, one goes to state 4, one to 8 and one to 9. The tabs
        // then count 4 (all), 2 (new and state 4), 1 (state 8) and 1 (state 9).
        order();
        // The inner order() places the second order, which is then moved to state 4.
        server.orderState(order(), "4");
        String toRate = order(), done = order();
        server.orderState(toRate, "8");
        server.orderState(done, "9");
        OrderManagementActivity m = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        int[] counts = {4, 2, 1, 1};
        for (int i = 0; i < 4; i++) {
            m.binding.tabLayout.getTabAt(i).select();
            AllOrderFragment tab = (AllOrderFragment) m.mFragment.get(i);
            Backend.await(() -> tab.adapter != null);
            assertEquals(counts[i], tab.adapter.getCount());
        }
        // The only row in tab 2 must be the state-8 order, and the only row in tab 3 the state-9
        // order.
        assertEquals(toRate, ((OrderList.DataBean) ((AllOrderFragment) m.mFragment.get(2)).adapter.getItem(0)).getId());
        assertEquals(done, ((OrderList.DataBean) ((AllOrderFragment) m.mFragment.get(3)).adapter.getItem(0)).getId());
    }

    /** A new order is cancelled after a confirm (refused once the laundry has taken it); 评价 points to WeChat; 再来一单 leads to the main screen. */
    @Test
    public void rowsCancelEvaluateAndReorder() {
        token = Backend.signIn("13600001122");
        // a and b both stay new, so both sit in the all tab and the in-progress tab.
        String a = order(), b = order(), toRate = order(), done = order();
        server.orderState(toRate, "8");
        server.orderState(done, "9");
        OrderManagementActivity m = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        AllOrderFragment all = (AllOrderFragment) m.mFragment.get(0), going = (AllOrderFragment) m.mFragment.get(1);
        Backend.await(() -> all.adapter != null && going.adapter != null);

        // b changes state on the server after the lists loaded, so its row still offers 撤单 but the
        // server refuses, and the all tab keeps 4 rows.
        server.orderState(b, "1");
        act(all, b, "撤单");
        confirm();
        Backend.await(() -> "撤单失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, all.adapter.getCount());

        // a is still new, so its cancel succeeds. The all tab drops to 3, the in-progress tab from
        // 2 to 1, and the server's own list to 3.
        act(all, a, "撤单");
        confirm();
        Backend.await(() -> "撤单成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, all.adapter.getCount());
        assertEquals(1, going.adapter.getCount());
        assertEquals(3, repo.getOrderResponse(json("{\"status\":\"orderList\",\"token\":\"" + token + "\"}")).blockingFirst().getData().size());

        act(all, toRate, "评价");
        // 评价 shows a message dialog pointing to WeChat instead of starting a screen.
        assertEquals("请到微信浣洗公众号进行评价操作", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_msg)).getText().toString());
        act(all, done, "再来一单");
        assertEquals(MainActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
    }

    private void act(AllOrderFragment tab, String orderId, String label) {
        // getView with a null convertView builds the row fresh, so its button can be read and
        // clicked.
        TextView button = tab.adapter.getView(position(tab, orderId), null, tab.binding.listView).findViewById(R.id.Btn_OrderManageItem_Act);
        assertEquals(label, button.getText().toString());
        button.performClick();
    }

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    }

    private static int position(AllOrderFragment tab, String orderId) {
        // Uses the fragment's list to map an id to a position, which assumes the adapter shows
        // that list in the same order.
        for (int i = 0; i < tab.list.size(); i++) {
            if (tab.list.get(i).getId().equals(orderId)) return i;
        }
        // Fails the test when the id is in no row of the tab.
        throw new AssertionError("no order " + orderId);
    }

    /** An order placed as the cart's WeChat prepay does, paid by the test; its id. */
    private String order() {
        // The address is created on the first call only, and all later orders in the test reuse
        // it.
        if (address == null) {
            address = Backend.address(token, "13600001121");
        }
        // No extra fields, so no coupon; the order carries one item, id 101.
        return Backend.pay(token, Backend.prepay(token, address, "", "[{\"id\":\"101\",\"isvalue\":0,\"value\":0,\"pack\":\"0\"}]"));
    }

}
