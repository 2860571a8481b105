/*
 * Registers new users on the register screen against a fresh test backend. The tests pick a city
 * from the chooser and request an SMS code, whose value is read back from the server. They also
 * check the order of refusals: a bad phone number, then a missing agreement, then a wrong code. A
 * third test feeds a location outside the open cities and expects the previously saved city to
 * stay. setUp clears the process-wide city cache so each test loads the open cities from its own
 * server.
 */
package com.garlatia.hxitc.garlatia.ui.register;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;

import com.amap.api.location.AMapLocation;
import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LaundryServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register with name, city, phone, SMS code and the agreement, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private LaundryServer server;
    private DemoRepository repo;

    @Before
    public void setUp() {
        server = Backend.start();
        repo = Injection.provideDemoRepository();
        Globle.myAddressResult = null; // the app caches the open cities for the whole process
    }

    @Test
    public void registerPicksCityAndSignsIn() {
        String phone = "13900000201";
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((View) a.binding.txtCityChoose.getParent()).performClick();
        // Clicking the row that holds the city text opens the chooser dialog; its list adapter is
        // set once the open cities load.
        Dialog cities = ShadowDialog.getLatestDialog();
        ExpandableListView list = cities.findViewById(R.id.expandListView);
        Backend.await(() -> list.getExpandableListAdapter() != null);
        // Child 1 of group 0 is 青岛市; tapping its name fills the field and closes the dialog.
        list.getExpandableListAdapter().getChildView(0, 1, false, null, list).findViewById(R.id.txt_cityName).performClick();
        assertEquals("青岛市", a.binding.txtCityChoose.getText().toString());
        assertFalse(cities.isShowing());

        a.binding.edtName.setText("新用户");
        a.binding.edtPhoneNum.setText(phone);
        a.binding.btnGetMsgCode.performClick();
        Backend.await(() -> "请求验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server keeps the code it sent, so the test types the real one.
        a.binding.edtMsgCode.setText(server.smsCode(phone));
        // The register button is enabled once the fields are filled, before the agreement is
        // ticked.
        assertTrue(a.binding.btnRegiter.isEnabled());
        a.binding.cbAgree.setChecked(true);
        a.binding.btnRegiter.performClick();
        // Success finishes the screen, starts the main screen and saves the name, phone and a
        // token in the repository.
        Backend.await(() -> a.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("新用户", repo.getUserName());
        assertEquals(phone, repo.getPhoneNum());
        assertFalse(repo.getToken().isEmpty());
    }

    @Test
    public void refusesBadPhoneMissingAgreementAndWrongCode() {
        String phone = "13900000202";
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        a.binding.edtName.setText("新用户");
        a.binding.txtCityChoose.setText("日照市");
        a.binding.edtPhoneNum.setText(phone);
        a.binding.btnGetMsgCode.performClick();
        Backend.await(() -> "请求验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.smsCode(phone);
        a.binding.edtMsgCode.setText(code);
        // Ten digits instead of eleven: the phone is refused before the agreement is checked.
        a.binding.edtPhoneNum.setText("1390000020");
        a.binding.btnRegiter.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        a.binding.edtPhoneNum.setText(phone);
        a.binding.btnRegiter.performClick();
        // With a valid phone, the missing agreement is the next refusal.
        assertEquals("请先同意浣洗用户协议", ShadowToast.getTextOfLatestToast());

        a.binding.cbAgree.setChecked(true);
        // Picks a six-digit code sure to differ from the real one, so the server answers with its
        // wrong-code error.
        a.binding.edtMsgCode.setText(code.equals("000000") ? "000001" : "000000");
        a.binding.btnRegiter.performClick();
        Backend.await(() -> "错误:验证码错误,请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** A located city that is not open falls back to the city saved earlier. */
    @Test
    public void locationOutsideOpenCitiesKeepsSavedCity() {
        // The saved city is index 2, 青岛市.
        repo.saveCityIndex("2");
        repo.saveCityName("青岛市");
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Waits until the open cities have loaded, so the location is compared against them.
        Backend.await(() -> a.viewModel.addressResponseEvent.getValue() != null);
        AMapLocation here = new AMapLocation("");
        here.setErrorCode(0);
        here.setCity("上海市");
        // 上海市 is not among the open cities, so the saved city name and index stay.
        a.locationListener.onLocationChanged(here);
        assertEquals("青岛市", a.binding.txtCityChoose.getText().toString());
        assertEquals("2", repo.getCityIndex());
    }
}
