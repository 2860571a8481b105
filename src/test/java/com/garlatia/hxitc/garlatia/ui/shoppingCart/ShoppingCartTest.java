/*
 * Places orders through the cart against the test backend, starting from a main-screen basket. The
 * tests check prices, item options, coupons, year-card vouchers and the refusals an order can
 * meet. Helpers from MainScreenTest add addresses, open the main screen, tap items and pick
 * addresses. This class adds cart, chooseTime and row, which OrderDetailActivityTest reuses, plus
 * private helpers that post to the server directly to recharge, buy a year card, read the balance
 * and count orders. Balances are read from the server after each order, so each price can be
 * traced as the 100 recharged minus what was paid.
 */
package com.garlatia.hxitc.garlatia.ui.shoppingCart;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.app.AlertDialog;
import android.widget.EditText;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.dialogcouponList.DialogCouponListFragment;
import com.garlatia.hxitc.garlatia.ui.yearcard.fragment.YearCardFragment;
import com.garlatia.hxitc.garlatia.utils.Globle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.garlatia.hxitc.garlatia.ui.main.MainScreenTest.addAddress;
import static com.garlatia.hxitc.garlatia.ui.main.MainScreenTest.main;
import static com.garlatia.hxitc.garlatia.ui.main.MainScreenTest.pickAddress;
import static com.garlatia.hxitc.garlatia.ui.main.MainScreenTest.post;
import static com.garlatia.hxitc.garlatia.ui.main.MainScreenTest.tapItems;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Placing an order, item options, coupon and year-card vouchers, from the main screen's
 * basket (衬衫 15 and 羽绒服 45 in 日照市) through the cart to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {

    /** A WeChat payment of the server, marked paid by the test and checked: balance or year card. */
    private static void pay(String token, String path, String create, String check, String what) {
        // Creates the payment with status create, the extra what fields and the token, and takes
        // its out_trade_no from data.
        String no = post(path, "{\"status\":\"" + create + "\"," + what + ",\"token\":\"" + token + "\"}")
                .getAsJsonObject("data").get("out_trade_no").getAsString();
        // Marks the payment paid on the server so the check below credits it.
        Backend.start().payment(no).paid = true;
        // Balance payments are checked at wxpay/wxPayCheck.php; other paths, such as the year-card
        // payAction.php, take their check at the same path.
        post(path.equals("wxpay/pay.php") ? "wxpay/wxPayCheck.php" : path,
                "{\"status\":\"" + check + "\",\"out_trade_no\":\"" + no + "\",\"token\":\"" + token + "\"}");
    }

    /**
     * Signs in and pays for package 1, which leaves a balance of 100, the amount the tests wait
     * for.
     */
    private static String recharged(String phone) {
        String token = Backend.signIn(phone);
        pay(token, "wxpay/pay.php", "createPayOrder", "wxCheck", "\"payId\":\"1\"");
        return token;
    }

    private static double balance(String token) {
        return post("wash/userService/userAction.php", "{\"status\":\"clientInfo\",\"token\":\"" + token + "\"}")
                .getAsJsonObject("data").get("balance").getAsDouble();
    }

    /**
     * Counts the rows in the server's order list for this token.
     */
    private static int orders(String token) {
        return post("proj/hxService/orderService/orderAction.php", "{\"status\":\"orderList\",\"token\":\"" + token + "\"}")
                .getAsJsonArray("data").size();
    }

    /** The main screen with two addresses chosen and these items of 上衣 in the basket. */
    public static MainActivity basket(String token, int... rows) {
        // Two addresses, so pick-up and delivery can differ: pick-up is the first and delivery the
        // second.
        addAddress(token, "1", "日照市烟台路1号");
        addAddress(token, "1", "日照市泰安路2号");
        MainActivity main = main();
        // Each row index is tapped once in the first category, so repeating an index adds that
        // item again: rows 0, 0, 1 give three items.
        tapItems(main, 0, rows);
        pickAddress(main, main.binding.txtPickUpParts, 0);
        pickAddress(main, main.binding.txtWashAddress, 1);
        return main;
    }

    public static ShoppingCartActivity cart(MainActivity main) {
        // The order button starts the cart; its Intent is replayed to build the cart activity, and
        // idling the main looper runs the work the cart posted on start.
        main.binding.btnPlaceOrder.performClick();
        ShoppingCartActivity cart = Robolectric.buildActivity(ShoppingCartActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return cart;
    }

    public static void chooseTime(ShoppingCartActivity cart) {
        // Two dialogs follow one another, each confirmed with its positive button; idling in
        // between lets the second one appear.
        cart.binding.imgGetTime.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits for the given toast, which reports both success and each refusal.
     */
    private static void placeOrder(ShoppingCartActivity cart, String toast) {
        cart.binding.BtnCarInfoPlaceAnOrder.performClick();
        Backend.await(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * i is the cart list's child index, so only rows currently laid out can be reached.
     */
    public static View row(ShoppingCartActivity cart, int i, int id) {
        return cart.binding.listViewAdded.getChildAt(i).findViewById(id);
    }

    private static CouponTabs coupons(ShoppingCartActivity cart) {
        ((View) cart.binding.txtYhq.getParent().getParent()).performClick();
        // The coupon dialog is ready only when both tabs exist and both lists have loaded: coupons
        // in tab 0, year-card vouchers in tab 1.
        Backend.await(() -> cart.dialog.mFragment.size() == 2 && ((DialogCouponListFragment) cart.dialog.mFragment.get(0)).adapter != null
                && ((YearCardFragment) cart.dialog.mFragment.get(1)).adapter != null);
        return new CouponTabs((DialogCouponListFragment) cart.dialog.mFragment.get(0), (YearCardFragment) cart.dialog.mFragment.get(1));
    }

    /**
     * Holds the coupon dialog's two tabs together.
     */
    private static final class CouponTabs {
        final DialogCouponListFragment coupons;
        final YearCardFragment vouchers;

        CouponTabs(DialogCouponListFragment coupons, YearCardFragment vouchers) {
            this.coupons = coupons;
            this.vouchers = vouchers;
        }
    }

    @Test
    public void anOrderIsPaidFromTheBalance() {
        String token = recharged("13700000030");
        MainActivity main = basket(token, 0, 0, 1);
        // The cart is opened only once the main screen shows the recharged balance of 100.
        Backend.await(() -> main.viewModel.model.getBalance() == 100);
        ShoppingCartActivity cart = cart(main);
        assertEquals("3件", cart.viewModel.clothesCountField.get());
        // Balance prices: 衬衫 15 × 2 + 羽绒服 45 = 75.
        assertEquals("75.0元", cart.viewModel.paymentField.get());
        chooseTime(cart);
        placeOrder(cart, "下单成功");
        // 100 − 75 leaves 25; the cart then returns to the main screen, empties the selection and
        // finishes.
        assertEquals(25, balance(token), 0);
        assertEquals(1, orders(token));
        assertEquals(MainActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, cart.viewModel.model.getSelectedClothes().size());
        assertTrue(cart.isFinishing());
    }

    @Test
    public void aWeChatPrepayEndsUnpaidWithoutWeChat() {
        String token = Backend.signIn("13700000031");
        ShoppingCartActivity cart = cart(basket(token, 0, 0, 1));
        chooseTime(cart);
        cart.binding.rgPayType.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // WeChat prices are higher: 23 × 2 + 68 = 114.
        assertEquals("114.0元", cart.viewModel.paymentField.get());
        cart.binding.BtnCarInfoPlaceAnOrder.performClick();
        // The prepay stores the order number and the direct-payment check type; no order exists
        // and the selection is kept until WeChat pays.
        Backend.await(() -> !cart.viewModel.model.getData(Globle.out_trade_no).isEmpty());
        assertEquals("直接支付检查", cart.viewModel.model.getData(Globle.checkType));
        assertEquals(0, orders(token));
        assertEquals(3, cart.viewModel.model.getSelectedClothes().size());
    }

    @Test
    public void itemOptionsArePricedAndCharged() {
        String token = recharged("13700000032");
        MainActivity main = basket(token, 0, 0, 1); // rows: 羽绒服, 衬衫, 衬衫
        Backend.await(() -> main.viewModel.model.getBalance() == 100);
        ShoppingCartActivity cart = cart(main);
        row(cart, 1, R.id.txt_clothes_price).performClick();
        Dialog value = ShadowDialog.getLatestDialog();
        ((EditText) value.findViewById(R.id.edt_cloth_price)).setText("500");
        value.findViewById(R.id.btn_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("85.0元", cart.viewModel.totalWashCostField.get()); // 衬衫 over its limit: 15 + (500-300)*5%

        // The camera permission is granted so the photo picker can start the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        row(cart, 1, R.id.btn_insured_price).performClick();
        Dialog photo = ShadowDialog.getLatestDialog();
        photo.findViewById(R.id.imageButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_camera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(cart).getNextStartedActivityForResult();
        // The camera result is an 8 × 8 bitmap in the data extra, enough to serve as the insurance
        // photo.
        shadowOf(cart).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        photo.findViewById(R.id.btn_confirm).performClick();
        // The insurance charge shows as 10.0元 once the photo is accepted.
        Backend.await(() -> "10.0元".equals(cart.viewModel.totalInsuredDetailField.get()));

        row(cart, 2, R.id.btn_add_packaging).performClick();
        // Removing row 0 takes the 羽绒服 out, leaving the two 衬衫.
        row(cart, 0, R.id.imageView_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2件", cart.viewModel.clothesCountField.get());
        // Payment is now 60.0元, so 100 − 60 = 40 remains after the order.
        assertEquals("60.0元", cart.viewModel.paymentField.get());
        assertEquals(0, (int) cart.viewModel.model.getIntegerList(0).get(1));
        chooseTime(cart);
        placeOrder(cart, "下单成功");
        assertEquals(40, balance(token), 0);
    }

    @Test
    public void aCouponTheBasketQualifiesForIsTakenOff() {
        String token = recharged("13700000033");
        MainActivity main = basket(token, 0, 0, 1);
        Backend.await(() -> main.viewModel.model.getBalance() == 100);
        ShoppingCartActivity cart = cart(main);
        CouponTabs tabs = coupons(cart);
        assertEquals(1, tabs.coupons.list.size()); // 洗三免一 needs more than 3 items
        // 新人满50减10 applies because the basket's 75 is over 50.
        assertEquals("新人满50减10", tabs.coupons.list.get(0).getName());
        tabs.coupons.binding.listView.performItemClick(null, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        // 75 − 10 = 65, leaving 35 of the 100.
        assertEquals("65.0元", cart.viewModel.paymentField.get());
        chooseTime(cart);
        placeOrder(cart, "下单成功");
        assertEquals(35, balance(token), 0);
    }

    @Test
    public void aYearCardVoucherAndAFreePostageVoucherApply() {
        String token = recharged("13700000034");
        // Buys year card 1 with a WeChat payment marked paid, which provides the vouchers used
        // below.
        pay(token, "wash/plusService/payAction.php", "createOrder", "payCheck", "\"pluscardId\":\"1\"");
        MainActivity main = basket(token, 0, 0);
        Backend.await(() -> main.viewModel.model.getBalance() == 100);
        ShoppingCartActivity cart = cart(main);
        // Two 衬衫 at 15 each.
        assertEquals("30.0元", cart.viewModel.paymentField.get());
        CouponTabs tabs = coupons(cart);
        assertEquals(12, tabs.vouchers.list.size()); // common ones only: no luxury item in the basket
        assertEquals(6, tabs.vouchers.num);
        tabs.vouchers.adapter.getView(0, null, tabs.vouchers.binding.listView).findViewById(R.id.checkbox).performClick();
        // Ticking the first voucher asks for confirmation; once it is confirmed, the payment drops
        // to 15.0元 and the freight to 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("15.0元", cart.viewModel.paymentField.get());
        assertEquals("0.0元", cart.viewModel.freightField.get());
        chooseTime(cart);
        placeOrder(cart, "下单成功");
        // 100 − 15 = 85.
        assertEquals(85, balance(token), 0);
    }

    @Test
    public void droppingTheVoucherDropsTheFreePostageToo() {
        String token = recharged("13700000036");
        pay(token, "wash/plusService/payAction.php", "createOrder", "payCheck", "\"pluscardId\":\"1\"");
        MainActivity main = basket(token, 0);
        Backend.await(() -> main.viewModel.model.getBalance() == 100);
        ShoppingCartActivity cart = cart(main);
        CouponTabs tabs = coupons(cart);
        tabs.vouchers.adapter.getView(0, null, tabs.vouchers.binding.listView).findViewById(R.id.checkbox).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Reopening the dialog and choosing to use no voucher puts the payment back to 30.0元.
        coupons(cart);
        cart.dialog.getView().findViewById(R.id.btn_nouse).performClick();
        assertEquals("30.0元", cart.viewModel.paymentField.get());
        chooseTime(cart);
        placeOrder(cart, "下单成功");
        // 100 − 30 = 70.
        assertEquals(70, balance(token), 0);
    }

    @Test
    public void anOrderNeedsAddressesATimeAndEnoughBalance() {
        String token = Backend.signIn("13700000035");
        addAddress(token, "1", "日照市烟台路1号");
        MainActivity main = main();
        tapItems(main, 0, 0);
        ShoppingCartActivity cart = cart(main);
        // Checks run in this order: pick-up address, pick-up time, then balance; each refusal is a
        // toast and places no order.
        placeOrder(cart, "请选择取件地址");
        // Both addresses are set to the only saved one.
        pickAddress(cart, cart.binding.LLCarInfoGetAddress, 0);
        pickAddress(cart, cart.binding.LLCarInfoSentAddress, 0);
        placeOrder(cart, "请选择取件时间");
        chooseTime(cart);
        // With no recharge the balance cannot pay, and the message points to WeChat instead.
        placeOrder(cart, "余额不足，请充值或选择微信支付");
        assertEquals(0, orders(token));
    }
}
