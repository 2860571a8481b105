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

import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.LaundryServer;

import static org.junit.Assert.assertEquals;

/** J24: started with an order, the "willing or not" answer is sent for that order once one is chosen. */
@RunWith(RobolectricTestRunner.class)
public class OrderSuccessActivityTest {
    private final LaundryServer server = Backend.start();
    private final DemoRepository repo = Injection.provideDemoRepository();

    @Test
    public void answerIsSubmittedForTheOrder() {
        String token = Backend.signIn("13600001141");
        repo.addUserAddress(json("{\"status\":\"addAddress\",\"token\":\"" + token
                + "\",\"name\":\"张三\",\"mobile\":\"13600001141\",\"addressIndex\":\"日照市东港区1号\",\"cityIndex\":\"1\"}")).blockingFirst();
        String address = repo.getLoadAddressList(json("{\"status\":\"showAddress\",\"token\":\"" + token + "\"}")).blockingFirst().getData().get(0).getId();
        String payId = repo.checkAddress(json("{\"status\":\"checkAddress\",\"scene\":\"APP\",\"token\":\"" + token + "\",\"send\":\"" + address
                + "\",\"back\":\"" + address + "\",\"starttime\":\"\",\"list\":[{\"id\":\"101\",\"isvalue\":0,\"value\":0,\"pack\":\"0\"}]}"))
                .blockingFirst().getData().getPayId();
        String no = repo.prePay(json("{\"status\":\"createOrder\",\"payScene\":\"APP\",\"payId\":\"" + payId + "\",\"token\":\"" + token + "\"}"))
                .blockingFirst().getData().getOut_trade_no();
        server.payment(no).paid = true;
        repo.directPay(json("{\"status\":\"payCheck\",\"out_trade_no\":\"" + no + "\",\"token\":\"" + token + "\"}")).blockingFirst();
        String orderId = repo.getOrderResponse(json("{\"status\":\"orderList\",\"token\":\"" + token + "\"}")).blockingFirst().getData().get(0).getId();

        OrderSuccessActivity s = Robolectric.buildActivity(OrderSuccessActivity.class, new Intent().putExtra("OrderId", orderId)).setup().get();
        ViewGroup root = (ViewGroup) s.binding.getRoot();
        View submit = root.getChildAt(root.getChildCount() - 1);
        submit.performClick();
        assertEquals("请先选择愿意还是不愿意", ShadowToast.getTextOfLatestToast());
        s.binding.rgOrderSuccess.getChildAt(0).performClick();
        submit.performClick();
        Backend.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
