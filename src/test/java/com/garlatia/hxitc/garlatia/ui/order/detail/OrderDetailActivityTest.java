/*
 * Drives an order from placement to the detail screen against the test backend, checking what that
 * screen shows and where its photo taps lead. The first test places a WeChat order through the
 * shopping-cart helpers and marks it paid with Backend.pay. It then opens the order from the order
 * list and follows the item's photo to the single-image viewer. The second test builds a paid
 * order straight through Backend calls, attaches two photos to its item and opens the pager at the
 * tapped photo. Each step waits with Backend.await for asynchronous loads before reading views.
 */
package com.garlatia.hxitc.garlatia.ui.order.detail;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.ui.checkimg.CheckImageActivity;
import com.garlatia.hxitc.garlatia.ui.checkmuti.CheckMutiImageActivity;
import com.garlatia.hxitc.garlatia.ui.order.activity.OrderManagementActivity;
import com.garlatia.hxitc.garlatia.ui.order.fragment.allorder.AllOrderFragment;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartActivity;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartTest;
import com.garlatia.hxitc.garlatia.ui.widget.HorizontalListView;
import com.garlatia.hxitc.garlatia.utils.Globle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LaundryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One order's details from the order list, and its photos. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    /**
     * JUnit builds a new instance for each test, so these initialisers run, and the backend is
     * started, once per test method.
     */
    private final LaundryServer server = Backend.start();
    private final DemoRepository repo = Injection.provideDemoRepository();

    /** An order placed from the cart, picked up at one address and delivered to another. */
    @Test
    public void detailShowsTheOrderAndOpensItsPhoto() {
        String token = Backend.signIn("13600001131");
        ShoppingCartActivity cart = ShoppingCartTest.cart(ShoppingCartTest.basket(token, 0, 1));
        // Row 0 is given packaging, which the detail later shows as 已包装 and prices at 10.
        ShoppingCartTest.row(cart, 0, R.id.btn_add_packaging).performClick();
        ShoppingCartTest.chooseTime(cart);
        // The second pay-type button picks WeChat, so the order is priced at the WeChat prices
        // used below and stays unpaid until the test pays it.
        cart.binding.rgPayType.getChildAt(1).performClick();
        cart.binding.BtnCarInfoPlaceAnOrder.performClick();
        // The order number is stored only once the prepay answers; paying before that would have
        // no number to pay.
        Backend.await(() -> !repo.getData(Globle.out_trade_no).isEmpty());
        Backend.pay(token, repo.getData(Globle.out_trade_no));

        OrderManagementActivity m = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        // Fragment 0 is the all-orders tab; its adapter is set only after the list loads, hence
        // the wait.
        AllOrderFragment all = (AllOrderFragment) m.mFragment.get(0);
        Backend.await(() -> all.adapter != null);
        all.binding.listView.performItemClick(null, 0, 0);
        // The item click starts the detail screen; its Intent is taken from the shadow and
        // replayed to build the detail activity, carrying the OrderId checked below.
        Intent open = shadowOf(m).getNextStartedActivity();
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The detail loads asynchronously, so an empty pay amount means the order has not arrived
        // yet.
        Backend.await(() -> !d.viewModel.payAmountField.get().isEmpty());
        // at WeChat prices: 衬衫 23, 羽绒服 68, packed 10
        assertEquals("91元", d.viewModel.washCostField.get());
        assertEquals("10元", d.viewModel.packingChargesField.get());
        assertEquals("101元", d.viewModel.payAmountField.get());
        assertEquals(open.getStringExtra("OrderId"), d.viewModel.orderIdField.get());
        assertEquals("已接单", d.viewModel.typeField.get()); // its pick-up time has come
        assertEquals("日照市烟台路1号", d.viewModel.pickUpPartsAddressField.get());
        assertEquals("日照市泰安路2号", d.viewModel.washClothesAddressField.get());
        ListAdapter clothes = d.binding.listView.getAdapter();
        assertEquals(2, clothes.getCount());
        // getView with a null convertView inflates a fresh row, so the row can be inspected
        // without a laid-out list.
        View row = clothes.getView(0, null, d.binding.listView);
        assertEquals("未保价", ((Button) row.findViewById(R.id.btn_insured_price)).getText().toString());
        assertEquals("已包装", ((Button) row.findViewById(R.id.btn_add_packaging)).getText().toString());

        // Tapping the item's image starts the single-image viewer with the photo URL in the ImgUrl
        // extra.
        row.findViewById(R.id.ImgV_OrderInfoClothsItem).performClick();
        Intent photo = shadowOf(d).getNextStartedActivity();
        assertEquals("https://images.example/clothes/102.jpg", photo.getStringExtra("ImgUrl"));
        CheckImageActivity image = Robolectric.buildActivity(CheckImageActivity.class, photo).setup().get();
        image.binding.BtnCheckImgClose.performClick();
        assertTrue(image.isFinishing());
    }

    /** The photos the laundry took of an item open in the pager at the one tapped. */
    @Test
    public void plantPhotosOpenInThePager() {
        String token = Backend.signIn("13600001132");
        // The item list is a JSON array string with one item, id 101, no declared value and no
        // packaging; the prepaid order id is paid and returned.
        String id = Backend.pay(token, Backend.prepay(token, Backend.address(token, "13600001132"), "",
                "[{\"id\":\"101\",\"isvalue\":0,\"value\":0,\"pack\":\"0\"}]"));
        // Both photos are attached to item index 0 of the order, so that row should show a strip
        // of two.
        server.plantPhoto(id, 0, "https://images.example/2.jpg");
        server.plantPhoto(id, 0, "https://images.example/3.jpg");
        // The detail reads the order id and the two status extras from its Intent, here given
        // directly instead of coming from the order list.
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("OrderId", id).putExtra("OrderStatus", "0").putExtra("state", "0")).setup().get();
        // Waits for exactly one row, the single item in the order.
        Backend.await(() -> d.binding.listView.getAdapter() != null && d.binding.listView.getAdapter().getCount() == 1);
        HorizontalListView strip = d.binding.listView.getAdapter().getView(0, null, d.binding.listView).findViewById(R.id.HLV_OrderCloths_Img);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // Position 1 is the second photo, so the pager must open on page index 1 of 2.
        strip.performItemClick(null, 1, 1);
        Intent photos = shadowOf(d).getNextStartedActivity();
        CheckMutiImageActivity pager = Robolectric.buildActivity(CheckMutiImageActivity.class, photos).setup().get();
        assertEquals(2, pager.binding.VPMultiImg.getAdapter().getCount());
        assertEquals(1, pager.binding.VPMultiImg.getCurrentItem());
        pager.binding.BtnMultiImgClose.performClick();
        assertTrue(pager.isFinishing());
    }

}
