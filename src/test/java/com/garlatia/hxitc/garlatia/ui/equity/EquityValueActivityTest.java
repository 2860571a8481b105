/*
 * Buys a year card through the repository, marks it paid on the server and runs the pay check,
 * then has MainViewModel load the user info so the stored equity becomes 100. It then exchanges
 * equity through both options' dialogs and reads the balance, plus count and vouchers back from
 * the server. token is set by the test and used by user().
 */
package com.garlatia.hxitc.garlatia.ui.equity;

import android.app.Dialog;
import android.widget.EditText;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.UserInfor;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel;
import com.garlatia.hxitc.garlatia.utils.Globle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.LaundryServer;

import static com.garlatia.hxitc.garlatia.Backend.json;
import static org.junit.Assert.assertEquals;

/** Equity up to the stored amount is exchanged, each option with its own type. */
@RunWith(RobolectricTestRunner.class)
public class EquityValueActivityTest {
    /**
     * Backend.start creates the server once and returns the same one on later calls.
     */
    private final LaundryServer server = Backend.start();
    private final DemoRepository repo = Injection.provideDemoRepository();
    private String token;

    @Test
    public void eachOptionExchangesUpToTheStoredEquity() {
        token = Backend.signIn("13600001171");
        // a year card bought and paid by the test brings 100 equity and 12 common vouchers
        String no = repo.buyYearCard(json("{\"status\":\"createOrder\",\"token\":\"" + token + "\",\"payScene\":\"APP\",\"pluscardId\":\"1\"}"))
                .blockingFirst().getData().getOut_trade_no();
        server.payment(no).paid = true;
        repo.checkYearCard(json("{\"status\":\"payCheck\",\"out_trade_no\":\"" + no + "\",\"token\":\"" + token + "\"}")).blockingFirst();
        AppViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MainViewModel.class)
                .getUserInformation("clientInfo", "Android", token);
        // The user-info call stores the equity locally; the wait ends when it reads "100".
        Backend.await(() -> repo.getData(Globle.equityValue).equals("100"));

        EquityValueActivity a = Robolectric.buildActivity(EquityValueActivity.class).setup().get();
        a.binding.linearCommon.performClick();
        // 101 is more than the stored 100 and is refused with a toast; 30 is within it.
        exchange("101");
        assertEquals("数量错误", ShadowToast.getTextOfLatestToast());
        exchange("30");
        Backend.await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The common option turns 30 equity into 30 balance.
        assertEquals(30f, user().getBalance(), 0);

        // Resetting the toasts keeps the next wait from matching the first 兑换成功.
        ShadowToast.reset();
        a.binding.linear.performClick();
        exchange("20");
        Backend.await(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // The other option leaves the balance at 30, and the plus count falls to 100 − 30 − 20 =
        // 50.
        assertEquals(30f, user().getBalance(), 0);
        assertEquals("50", user().getPlusInfo().getPlusCount());
        // 12 common, 2 luxury and 6 free-postage vouchers from the card, 20 common ones exchanged
        assertEquals(40, repo.getYearCardResponse(json("{\"status\":\"plusCoupon\",\"token\":\"" + token + "\"}")).blockingFirst().getData().size());
    }

    private static void exchange(String count) {
        // Both options use the latest dialog, with the amount typed into the field named
        // edt_phoneNum.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_phoneNum)).setText(count);
        dialog.findViewById(R.id.txt_confirm).performClick();
    }

    private UserInfor.DataBean user() {
        // Each call fetches fresh user data from the server, so the asserts see the state after
        // each exchange.
        return repo.getUserInfor(json("{\"status\":\"clientInfo\",\"token\":\"" + token + "\"}")).blockingFirst().getData();
    }

}
