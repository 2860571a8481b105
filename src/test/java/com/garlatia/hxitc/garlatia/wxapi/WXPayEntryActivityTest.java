package com.garlatia.hxitc.garlatia.wxapi;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.store.SharedPreferenceApi;
import com.garlatia.hxitc.garlatia.store.WxPayStore;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LaundryServer;

import static com.garlatia.hxitc.garlatia.Backend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The WeChat pay result; only a test hands it a successful response or pays the server's payment. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {
    private LaundryServer server;
    private DemoRepository repo;

    @Before
    public void setUp() {
        server = Backend.start();
        repo = Injection.provideDemoRepository();
    }

    /** The cart's prepay: unpaid keeps the cart and drops the coupon; once paid the order stands and the cart is cleared. */
    @Test
    public void directPayIsCheckedWithTheServer() {
        String token = Backend.signIn("13600001111");
        String no = Backend.prepay(token, Backend.address(token, "13600001111"), "", "[{\"id\":\"101\",\"isvalue\":0,\"value\":0,\"pack\":\"0\"}]");
        // as the cart stores them before it hands the request to WeChat
        repo.saveData(no, Globle.out_trade_no);
        repo.saveData("直接支付检查", Globle.checkType);
        repo.saveData("1001", Globle.couPonId);
        repo.saveData("10:00", Globle.startTime);

        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        assertEquals("返回", pay.binding.btnContinue.getText().toString());
        PayResp ok = new PayResp();
        ok.errCode = 0;
        pay.onResp(ok);
        Backend.await(() -> pay.binding.txtNotice.getText().toString().equals("未支付"));
        assertEquals("", repo.getData(Globle.couPonId));
        assertEquals("10:00", repo.getData(Globle.startTime));

        server.payment(no).paid = true;
        repo.saveData("直接支付检查", Globle.checkType); // as the cart stores it when it pays again
        pay.onResp(ok);
        Backend.await(() -> pay.binding.txtNotice.getText().toString().equals("支付成功"));
        assertEquals(R.drawable.img_rechargesuccess, shadowOf(pay.binding.imageView.getDrawable()).getCreatedFromResId());
        assertEquals("", repo.getData(Globle.startTime));
        assertEquals(1, repo.getOrderResponse(json("{\"status\":\"orderList\",\"token\":\"" + token + "\"}")).blockingFirst().getData().size());
    }

    /** The web page's pay stores no check type: its result is stored for the page and the screen closes; a cancelled native pay shows the failure without a check and leaves no check type. */
    @Test
    public void webPayIsStoredAndCancelledPayFails() {
        PayResp cancelled = new PayResp();
        cancelled.errCode = -2;
        WXPayEntryActivity web = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        web.onResp(cancelled);
        assertTrue(web.isFinishing());
        assertEquals(-2, new WxPayStore(new SharedPreferenceApi(web, new Gson())).get().blockingFirst().getCode());

        repo.saveData("年卡支付检查", Globle.checkType);
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        pay.onResp(cancelled);
        assertEquals("充值失败", pay.binding.txtNotice.getText().toString());
        assertTrue(!pay.isFinishing());
        // the check type is read once: a later web-page pay closes its screen
        WXPayEntryActivity later = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        later.onResp(cancelled);
        assertTrue(later.isFinishing());
    }

}
