/*
 * Drives the order-success screen against the test backend. A user signs in, adds an address, then
 * prepays and pays for one item to get a real order id, which is passed in the "OrderId" extra.
 * Submit is clicked once before any radio choice and once after the first option is picked, and
 * the toasts are checked each time.
 */
package com.garlatia.hxitc.garlatia.ui.success;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.LaundryServer;

import static com.garlatia.hxitc.garlatia.Backend.json;
import static org.junit.Assert.assertEquals;

/** Started with an order, the "willing or not" answer is sent for that order once one is chosen. */
@RunWith(RobolectricTestRunner.class)
public class OrderSuccessActivityTest {
    /**
     * JUnit builds a new instance for each test method, so these initializers start the backend
     * before the test body runs.
     */
    private final LaundryServer server = Backend.start();
    private final DemoRepository repo = Injection.provideDemoRepository();

    @Test
    public void answerIsSubmittedForTheOrder() {
        String token = Backend.signIn("13600001141");
        String address = Backend.address(token, "13600001141");
        // Prepay's result feeds pay, and pay returns the order id. The cart is a single item, id
        // 101, with all other fields zero.
        String orderId = Backend.pay(token, Backend.prepay(token, address, "", "[{\"id\":\"101\",\"isvalue\":0,\"value\":0,\"pack\":\"0\"}]"));

        OrderSuccessActivity s = Robolectric.buildActivity(OrderSuccessActivity.class, new Intent().putExtra("OrderId", orderId)).setup().get();
        ViewGroup root = (ViewGroup) s.binding.getRoot();
        // Submit is found as the root's last child, not by id, so the test depends on it staying
        // last in the layout.
        View submit = root.getChildAt(root.getChildCount() - 1);
        submit.performClick();
        // A click with no choice made must show only the prompt toast and send nothing.
        assertEquals("请先选择愿意还是不愿意", ShadowToast.getTextOfLatestToast());
        s.binding.rgOrderSuccess.getChildAt(0).performClick();
        submit.performClick();
        // The answer is sent asynchronously, so the test polls until the success toast appears.
        Backend.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

}
