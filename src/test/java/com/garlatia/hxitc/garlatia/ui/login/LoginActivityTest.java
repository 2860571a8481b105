/*
 * Drives the login screen under Robolectric against the backend replacement. One test signs in
 * with an SMS code, which stores a new token and profile in the shared repository and opens the
 * main screen. Another checks the refusals for a malformed phone, an unregistered phone and a
 * wrong code. A third closes the login endpoint and expects a request to check the network. The
 * last runs the second login view model on a filled form without any server. setUp starts the
 * server and fetches the repository before each test, and each test signs in its own phone number
 * first.
 */
package com.garlatia.hxitc.garlatia.ui.login;

import android.content.Intent;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import server.LaundryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign in with phone and SMS code on the login screen, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The endpoint the network-failure test closes and then reopens on the server.
     */
    private static final String USER_ACTION = "proj/hxService/userService/userAction.php";
    private LaundryServer server;
    private DemoRepository repo;

    @Before
    public void setUp() {
        server = Backend.start();
        repo = Injection.provideDemoRepository();
    }

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @Test
    public void signInWithSmsCode() {
        String phone = "13900000101";
        // The token from this earlier sign-in is kept to show that a successful login replaces it.
        String oldToken = Backend.signIn(phone);
        LoginActivity a = open();
        // The form comes up already holding the phone of the signed-in user.
        assertEquals(phone, a.binding.edtPhoneNum.getText().toString());
        a.binding.edtPhoneNum.setText(phone);
        assertTrue(a.binding.btnGetMsgCode.isEnabled());
        a.binding.btnGetMsgCode.performClick();
        // After a code request the button shows a countdown; "59s" is its first tick, and the
        // button stays disabled while it runs.
        Backend.await(() -> "59s".equals(a.binding.btnGetMsgCode.getText().toString()));
        assertFalse(a.binding.btnGetMsgCode.isEnabled());

        // The code is read back from the server, so the test types exactly the one issued for this
        // phone.
        a.binding.edtMsgCode.setText(server.smsCode(phone));
        assertTrue(a.binding.btnLogin.isEnabled());
        a.binding.btnLogin.performClick();
        Backend.await(() -> a.isFinishing());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals(oldToken, repo.getToken());
        assertEquals(phone, repo.getPhoneNum());
        assertEquals("测试用户", repo.getUserName());
        assertEquals("0", repo.getData("PlusType"));
    }

    @Test
    public void refusesBadPhoneUnregisteredPhoneAndWrongCode() {
        String phone = "13900000102";
        String token = Backend.signIn(phone);
        LoginActivity a = open();
        // A ten-digit number starting with 12 fails the phone check, so the get-code button stays
        // disabled and the login tap only raises a toast.
        a.binding.edtPhoneNum.setText("1290000010");
        assertFalse(a.binding.btnGetMsgCode.isEnabled());
        a.binding.edtMsgCode.setText("123456");
        a.binding.btnLogin.performClick();
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());

        // A phone the server has no account for; the button keeping its plain label shows no
        // countdown started.
        a.binding.edtPhoneNum.setText("13900000103");
        a.binding.btnGetMsgCode.performClick();
        Backend.await(() -> "该手机号不存在,请先进行注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码", a.binding.btnGetMsgCode.getText().toString());

        a.binding.edtPhoneNum.setText(phone);
        a.binding.btnGetMsgCode.performClick();
        Backend.await(() -> "请求验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // Always types a code that differs from the issued one: 000001 if the server issued
        // 000000, otherwise 000000.
        a.binding.edtMsgCode.setText(server.smsCode(phone).equals("000000") ? "000001" : "000000");
        a.binding.btnLogin.performClick();
        Backend.await(() -> "错误:验证码错误,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
        // A refused login leaves the token from the earlier sign-in in place.
        assertEquals(token, repo.getToken());
    }

    @Test
    public void failedSignInRequestAsksToCheckTheNetwork() {
        String phone = "13900000104";
        Backend.signIn(phone);
        LoginActivity a = open();
        a.binding.edtPhoneNum.setText(phone);
        a.binding.edtMsgCode.setText("123456");
        // Collects errors that RxJava would otherwise send to its global handler. The empty-list
        // check below shows the failure went through the screen's own error path.
        List<Throwable> unhandled = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(unhandled::add);
        // Makes the login endpoint fail. The finally block reopens it and restores RxJava's
        // default handler so later tests are not affected.
        server.close(USER_ACTION, true);
        try {
            a.binding.btnLogin.performClick();
            Backend.await(() -> "请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server.close(USER_ACTION, false);
            RxJavaPlugins.reset();
        }
        // An empty list prints as "[]".
        assertEquals("[]", unhandled.toString());
        assertFalse(a.isFinishing());
    }

    @Test
    public void aFilledLoginFormPassesTheFormChecks() {
        // Runs the view model directly with its own repository, with no activity or server. A null
        // toast text means no form check complained in this test.
        LoginViewModel2 form = new LoginViewModel2(new LoginRepository());
        form.getLoginData().setValue(new LoginModel("123456", "13900000105", ""));
        form.handleEvent(LoginEvent.OnLoginEvent.INSTANCE);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
