/*
 * Exercises the recharge screen's four tabs (packages, year card, VIP card and VIP 2.0 card)
 * against a fresh test backend in each test. Each test signs in, opens the screen at a tab and
 * drives that tab's fragment. Results are checked through the repository: the stored out_trade_no
 * and checkType that the WeChat result screen reads, and the balance from the user-info call. A
 * WeChat payment completes only when the test marks the server's payment as paid. So the result
 * screen first reports unpaid, and in the first test reports success after the mark. The text
 * helper finds a view by its text.
 */
package com.garlatia.hxitc.garlatia.ui.recharge;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.CouponResponse;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.recharge.common.CommonFragment;
import com.garlatia.hxitc.garlatia.ui.recharge.detail.YearCardRechargeDetailActivity;
import com.garlatia.hxitc.garlatia.ui.recharge.vipcardi.VipCardFragment;
import com.garlatia.hxitc.garlatia.ui.recharge.vipii.VipIIRechargeFragment;
import com.garlatia.hxitc.garlatia.ui.recharge.yearcard.YearCardRechargeFragment;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LaundryServer;

import static com.garlatia.hxitc.garlatia.Backend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The four recharge tabs against the backend replacement; WeChat payments stay unpaid. */
@RunWith(RobolectricTestRunner.class)
public class RechargeOnlineActivityTest {
    /**
     * Set per test in setUp; token is set by open and read by balance, so open must run before
     * balance.
     */
    private LaundryServer server;
    private DemoRepository repo;
    private String token;

    @Before
    public void setUp() {
        server = Backend.start();
        repo = Injection.provideDemoRepository();
    }

    /**
     * Signs in as the given phone and opens the screen, with the position extra choosing the
     * starting tab.
     */
    private RechargeOnlineActivity open(String phone, int position) {
        token = Backend.signIn(phone);
        return Robolectric.buildActivity(RechargeOnlineActivity.class, new Intent().putExtra("position", position)).setup().get();
    }

    /** A package and one of its coupons → createPayOrder → WeChat; the check says unpaid until a test pays. */
    @Test
    public void packageWithCouponIsOrderedAndCheckedUnpaid() {
        RechargeOnlineActivity a = open("13600001101", 0);
        CommonFragment f = (CommonFragment) a.mFragment.get(0);
        GridView grid = f.binding.gridViewCommon;
        // The package grid loads asynchronously; the test expects two packages and picks the
        // second.
        Backend.await(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 2);
        grid.performItemClick(null, 1, 1);
        text(f.getView(), "选择优惠券").performClick();
        // The coupon chooser is a dialog whose list also loads asynchronously.
        ListView coupons = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        Backend.await(() -> coupons.getAdapter() != null && coupons.getAdapter().getCount() == 2);
        // Clicking the second coupon's row view sets the fragment's couponId.
        coupons.getAdapter().getView(1, null, coupons).performClick();
        assertEquals("off20", f.couponId);
        f.binding.btnConfirm.performClick();
        // A stored order number shows the pay order was created; checkType tells the WeChat result
        // screen which check to run.
        Backend.await(() -> !repo.getData(Globle.out_trade_no).isEmpty());
        assertEquals("在线支付检查", repo.getData(Globle.checkType));

        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp ok = new PayResp();
        ok.errCode = 0;
        // errCode 0 only reports that WeChat returned; the screen still asks the server, which
        // says unpaid because the test has not paid yet.
        pay.onResp(ok);
        Backend.await(() -> pay.binding.txtNotice.getText().toString().equals("未支付"));
        assertEquals(R.drawable.img_withoutticket, shadowOf(pay.binding.imageView.getDrawable()).getCreatedFromResId());
        // Nothing is credited while the payment is unpaid.
        assertEquals(0f, balance(), 0);

        // Marks the server's payment paid, so the next check succeeds.
        server.payment(repo.getData(Globle.out_trade_no)).paid = true;
        repo.saveData("在线支付检查", Globle.checkType); // as the recharge stores it when it pays again
        pay.onResp(ok);
        Backend.await(() -> pay.binding.txtNotice.getText().toString().equals("支付成功"));
        // The chosen package credits 220 to a balance that was 0.
        assertEquals(220f, balance(), 0);
        boolean gotCoupon = false;
        // Fetches the user's coupons and looks for the 8折券 that the paid package grants.
        for (CouponResponse.DataBean c : repo.getCoupon(json("{\"status\":\"coupon\",\"token\":\"" + token + "\"}")).blockingFirst().getData()) {
            gotCoupon |= c.getName().equals("8折券");
        }
        assertTrue(gotCoupon);
    }

    /** Year-card list → detail → agreement → createOrder → WeChat; the check says unpaid. */
    @Test
    public void yearCardNeedsTheAgreementThenIsOrderedUnpaid() {
        RechargeOnlineActivity a = open("13600001102", 1);
        YearCardRechargeFragment f = (YearCardRechargeFragment) a.mFragment.get(1);
        // The year-card list holds one card; tapping it starts the detail screen, whose Intent is
        // replayed to build it.
        Backend.await(() -> f.binding.listView.getAdapter() != null && f.binding.listView.getAdapter().getCount() == 1);
        f.binding.listView.performItemClick(null, 0, 0);
        Intent detail = shadowOf(a).getNextStartedActivity();
        YearCardRechargeDetailActivity d = Robolectric.buildActivity(YearCardRechargeDetailActivity.class, detail).setup().get();
        assertEquals("年卡", d.binding.txtName.getText().toString());
        assertEquals("299.0", d.viewModel.priceField.get());

        // Buying without the agreement only shows a toast; the second tap, after ticking the box,
        // creates the order.
        text(d.binding.getRoot(), "立即购买").performClick();
        assertEquals("请先阅读同意浣洗用户协议", ShadowToast.getTextOfLatestToast());
        d.binding.checkbox.setChecked(true);
        text(d.binding.getRoot(), "立即购买").performClick();
        Backend.await(() -> !repo.getData(Globle.out_trade_no).isEmpty());
        assertEquals("年卡支付检查", repo.getData(Globle.checkType));

        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // The result screen for a year-card payment offers to continue recharging.
        assertEquals("继续充值", pay.binding.btnContinue.getText().toString());
        PayResp ok = new PayResp();
        ok.errCode = 0;
        pay.onResp(ok);
        Backend.await(() -> pay.binding.txtNotice.getText().toString().equals("未支付"));
    }

    /** A valid VIP card and VIP 2.0 card raise the balance and lead to the main screen; a wrong card is refused. */
    @Test
    public void vipCardsRaiseTheBalanceAndAWrongCardIsRefused() {
        RechargeOnlineActivity a = open("13600001103", 0);
        // Selecting the tab creates the VIP fragment lazily, so its binding is null until then.
        a.binding.tabLayout.getTabAt(2).select();
        Backend.await(() -> ((VipCardFragment) a.mFragment.get(2)).binding != null);
        VipCardFragment vip = (VipCardFragment) a.mFragment.get(2);

        vip.binding.ETVIPCardOld.setText("8800000001");
        vip.binding.edtPassword.setText("000000");
        vip.binding.btnConfirm.performClick();
        // The confirm button opens a confirmation dialog, and that dialog's own confirm sends the
        // request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Backend.await(() -> "卡号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused card starts no activity and leaves the balance at 0.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(0f, balance(), 0);

        vip.binding.edtPassword.setText("123456");
        vip.binding.btnConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The correct password gives the success toast, returns to the main screen and adds 100.
        Backend.await(() -> "充值成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(100f, balance(), 0);

        a.binding.tabLayout.getTabAt(3).select();
        Backend.await(() -> ((VipIIRechargeFragment) a.mFragment.get(3)).binding != null);
        VipIIRechargeFragment vip2 = (VipIIRechargeFragment) a.mFragment.get(3);
        vip2.binding.ETVIPCardNew.setText("9900000001");
        vip2.binding.ETVIPCardNewPWD1.setText("1234");
        vip2.binding.edtPasswordMantissa.setText("5678");
        // The latest toast is already 充值成功！ from the VIP card, so it is cleared; otherwise the
        // wait below would pass before the VIP 2.0 request answers.
        ShadowToast.reset();
        vip2.binding.btnConfirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        Backend.await(() -> "充值成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The VIP 2.0 card adds 200, taking the balance from 100 to 300.
        assertEquals(300f, balance(), 0);
    }

    /**
     * Reads the balance through the repository's user-info call for the signed-in token, blocking
     * for the first emission.
     */
    private float balance() {
        return repo.getUserInfor(json("{\"status\":\"clientInfo\",\"token\":\"" + token + "\"}")).blockingFirst().getData().getBalance();
    }


    /** The visible view showing this text. */
    private static View text(View v, String text) {
        // Pre-order depth-first search: the view itself is checked first, then each child in
        // order, and the first match wins. contentEquals compares any CharSequence, styled text
        // included. Returns null when nothing in the tree has exactly this text.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = text(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
