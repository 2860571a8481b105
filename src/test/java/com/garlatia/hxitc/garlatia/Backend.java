package com.garlatia.hxitc.garlatia;

import android.os.Looper;

import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.Login;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.LaundryServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the backend replacement, started once (the app's Retrofit clients are singletons, so the
 * first base URL sticks), with every server setting of the app pointed at it; and a signed-in user,
 * registered through the app's own repository with the SMS code the server wrote to its log.
 */
public final class Backend {
    private static LaundryServer server;

    private Backend() {
    }

    public static synchronized LaundryServer start() {
        if (server == null) {
            try {
                server = LaundryServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            for (String key : new String[]{"garlatia.api.url", "garlatia.poster.url", "garlatia.internal.url", "garlatia.testweb.url"}) {
                System.setProperty(key, server.url());
            }
        }
        return server;
    }

    /** Registers {@code phone} (name 测试用户, city 1) and stores its token as the app does; returns the token. */
    public static String signIn(String phone) {
        LaundryServer s = start();
        DemoRepository repo = Injection.provideDemoRepository();
        repo.getMsgCodeSendingResult(json("{\"status\":\"getCode\",\"purpose\":\"Reg\",\"project\":\"Android\",\"mobile\":\"" + phone + "\"}")).blockingFirst();
        Login login = repo.login(json("{\"status\":\"codeReg\",\"project\":\"Android\",\"mobile\":\"" + phone
                + "\",\"name\":\"测试用户\",\"code\":\"" + s.smsCode(phone) + "\",\"city\":\"1\"}")).blockingFirst();
        repo.saveToken(login.gettoken());
        repo.savePhoneNum(phone);
        return login.gettoken();
    }

    /** Runs the main looper until {@code done} holds (network answers arrive on other threads); fails after 10 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** An address of the signed-in user, added and listed through the app's repository; its id. */
    public static String address(String token, String phone) {
        DemoRepository repo = Injection.provideDemoRepository();
        repo.addUserAddress(json("{\"status\":\"addAddress\",\"token\":\"" + token + "\",\"name\":\"张三\",\"mobile\":\"" + phone
                + "\",\"addressIndex\":\"日照市东港区1号\",\"cityIndex\":\"1\"}")).blockingFirst();
        return repo.getLoadAddressList(json("{\"status\":\"showAddress\",\"token\":\"" + token + "\"}")).blockingFirst().getData().get(0).getId();
    }

    /**
     * An order sent to and from {@code address}, placed the way the cart's WeChat prepay places it (checkAddress,
     * then prePay); {@code extra} adds body keys (e.g. a coupon), {@code items} is the cart's list. Returns the
     * unpaid payment's out_trade_no.
     */
    public static String prepay(String token, String address, String extra, String items) {
        DemoRepository repo = Injection.provideDemoRepository();
        String payId = repo.checkAddress(json("{\"status\":\"checkAddress\",\"scene\":\"APP\",\"token\":\"" + token + "\",\"send\":\"" + address
                + "\",\"back\":\"" + address + "\",\"starttime\":\"\"," + extra + "\"list\":" + items + "}")).blockingFirst().getData().getPayId();
        return repo.prePay(json("{\"status\":\"createOrder\",\"payScene\":\"APP\",\"payId\":\"" + payId + "\",\"token\":\"" + token + "\"}"))
                .blockingFirst().getData().getOut_trade_no();
    }

    /** Marks the payment paid, as only a test may, runs the app's pay check, and returns the newest order's id. */
    public static String pay(String token, String outTradeNo) {
        DemoRepository repo = Injection.provideDemoRepository();
        start().payment(outTradeNo).paid = true;
        repo.directPay(json("{\"status\":\"payCheck\",\"out_trade_no\":\"" + outTradeNo + "\",\"token\":\"" + token + "\"}")).blockingFirst();
        return repo.getOrderResponse(json("{\"status\":\"orderList\",\"token\":\"" + token + "\"}")).blockingFirst().getData().get(0).getId();
    }

    /** A JSON request body, as the app's view models build them. */
    public static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
