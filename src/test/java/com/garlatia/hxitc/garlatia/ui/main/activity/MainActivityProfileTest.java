/*
 * Checks the profile header MainActivity fills from the server. A non-member sees a balance and a
 * coupon count. A member who bought and paid for a year card sees equity and voucher counts, and
 * the buy prompt is hidden. An unknown token leaves the signed-out defaults. open() waits until
 * the balance text loses its default 余额 prefix, then flushes pending data binding so view
 * visibility can be read.
 */
package com.garlatia.hxitc.garlatia.ui.main.activity;

import android.view.View;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import server.LaundryServer;

import static com.garlatia.hxitc.garlatia.Backend.json;
import static org.junit.Assert.assertEquals;

/**
 * MainActivity fetches the profile on resume and shows balance, membership, coupon counts and
 * equity, against the backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityProfileTest {
    private LaundryServer server;
    private DemoRepository repo;

    @Before
    public void setUp() {
        // The server is kept so a test can mark a year-card payment as paid.
        server = Backend.start();
        repo = Injection.provideDemoRepository();
    }

    private MainActivity open() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.await(() -> !a.viewModel.balanceField.get().startsWith("余额"));
        // Data binding applies changes to views later; without this flush the visibility checks
        // could read old values.
        a.binding.executePendingBindings();
        return a;
    }

    @Test
    public void nonMemberSeesBalanceAndCoupons() {
        Backend.signIn("13900000301");
        MainActivity a = open();
        assertEquals("0.0元", a.viewModel.balanceField.get());
        assertEquals("2", a.viewModel.commonCouponField.get());
    }

    @Test
    public void memberSeesEquityAndYearCardVouchers() {
        String token = Backend.signIn("13900000302");
        // createOrder for card id 1 returns the trade number. blockingFirst waits for the first
        // response of the repository's stream.
        String no = repo.buyYearCard(json("{\"status\":\"createOrder\",\"token\":\"" + token + "\",\"pluscardId\":\"1\"}"))
                .blockingFirst().getData().getOut_trade_no();
        // Marks the order paid on the server, so the payCheck that follows finds it paid.
        server.payment(no).paid = true;
        repo.checkYearCard(json("{\"status\":\"payCheck\",\"token\":\"" + token + "\",\"out_trade_no\":\"" + no + "\"}")).blockingFirst();

        MainActivity a = open();
        assertEquals("100", a.viewModel.equityValueField.get());
        assertEquals("20", a.viewModel.yearCardCouponField.get());
        // Members get GONE here; with an invalid token the same field stays VISIBLE, as the last
        // test checks.
        assertEquals(View.GONE, a.viewModel.AnnualCardVisibility.get());
        assertEquals(View.VISIBLE, a.binding.linearlayoutLeft.getVisibility());
        assertEquals(View.VISIBLE, a.binding.linearMid.getVisibility());
    }

    @Test
    public void invalidTokenLeavesSignedOutHeader() {
        // No sign-in: the stored token matches no account on the server.
        repo.saveToken("no-such-token");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the app logs the profile answer as it handles it
        Backend.await(() -> ShadowLog.getLogsForTag("MainViewModel").stream().anyMatch(l -> l.msg.startsWith("accept: userInfor=")));
        assertEquals("余额0元", a.viewModel.balanceField.get());
        assertEquals(View.VISIBLE, a.viewModel.AnnualCardVisibility.get());
    }
}
