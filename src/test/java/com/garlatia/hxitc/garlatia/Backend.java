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

    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }
}
