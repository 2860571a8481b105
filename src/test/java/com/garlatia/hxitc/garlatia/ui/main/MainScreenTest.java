/*
 * Exercises the main ordering screen against the backend replacement. Choosing a city loads its
 * six category tabs. Tapping item cards fills the basket and its total, and an empty basket blocks
 * ordering. Pick-up and delivery addresses come back from the address list with their ids, and a
 * pick-up address can change the chosen city or be cleared by choosing another one. The public
 * static helpers post raw JSON to the server, add and read addresses, open a ready main screen,
 * tap rows and carry an address choice through the list screen, and other test classes use them
 * too.
 */
package com.garlatia.hxitc.garlatia.ui.main;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.ui.address.list.ListAddressActivity;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * City and categories, basket, pick-up and delivery address, from the main screen.
 * The helpers (the test's own input to the server, the basket) serve the address and cart tests too.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** A call to the backend replacement, as input the test makes. */
    public static JsonObject post(String path, String json) {
        // Uses a new OkHttpClient for each call and the URL of the started server. The response
        // body is parsed as one JSON object. An IOException becomes an AssertionError, which fails
        // the calling test without a throws clause.
        try {
            return new JsonParser().parse(new OkHttpClient().newCall(new Request.Builder().url(Backend.start().url() + path)
                    .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string()).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    public static void addAddress(String token, String cityIndex, String text) {
        // The values are spliced into the JSON text as they are, so callers pass plain text
        // without quotes. The contact name and mobile are fixed.
        post("proj/hxService/addressService/addressAction.php", "{\"status\":\"addAddress\",\"token\":\"" + token
                + "\",\"cityIndex\":\"" + cityIndex + "\",\"name\":\"李四\",\"mobile\":\"13700000100\",\"addressIndex\":\"" + text + "\"}");
    }

    public static String addressId(String token, int i) {
        // i indexes the data array of showAddress. The address test compares these ids with the
        // rows it picked at the same positions in the list screen.
        return post("proj/hxService/addressService/addressAction.php", "{\"status\":\"showAddress\",\"token\":\"" + token + "\"}")
                .getAsJsonArray("data").get(i).getAsJsonObject().get("id").getAsString();
    }

    /** The main screen of a user who chose 日照市 before, once its categories are shown. */
    public static MainActivity main() {
        DemoRepository repo = Injection.provideDemoRepository();
        // The city is saved before the activity is built, so the screen starts with it already
        // chosen.
        repo.saveCityIndex("1");
        repo.saveCityName("日照市");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for all six tab fragments, for the second fragment's binding, which stays null
        // until that fragment is created, and for two rows in its list.
        Backend.await(() -> main.fragment.mFragment.size() == 6 && main.fragment.mFragment.get(1).binding != null
                && main.fragment.mFragment.get(1).binding.recyclerView.getChildCount() == 2);
        return main;
    }

    /** Taps the cards of these rows of a category tab, one tap each. */
    public static void tapItems(MainActivity main, int tab, int... rows) {
        // Repeating a row taps it again. For example, rows 0, 0, 1 put two of the first item and
        // one of the second in the basket.
        for (int row : rows) {
            main.fragment.mFragment.get(tab).binding.recyclerView.getChildAt(row).findViewById(R.id.cardView).performClick();
        }
    }

    /** Taps an address button of host, chooses that row in the address list and hands the result back. */
    public static void pickAddress(Activity host, View button, int row) {
        button.performClick();
        // Holds the intent and request code the button started, which are needed to return the
        // result to host.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        // Building the list screen from that same intent gives it the extras host sent.
        ListAddressActivity list = Robolectric.buildActivity(ListAddressActivity.class, request.intent).setup().get();
        // Waits until the list holds more than row children, so getChildAt(row) finds a view.
        Backend.await(() -> list.binding.recyclerView.getChildCount() > row);
        list.binding.recyclerView.getChildAt(row).findViewById(R.id.rell_parent).performClick();
        // Hands the list screen's result code and intent back to host, as the system does after
        // the list finishes.
        shadowOf(host).receiveResult(request.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** Chooses a city in the city dialog the screen shows last. */
    static void chooseCity(int group, int child) {
        // Reads the most recently shown dialog, so the city button must be clicked just before
        // this call.
        ExpandableListView list = ShadowDialog.getLatestDialog().findViewById(R.id.expandListView);
        Backend.await(() -> list.getExpandableListAdapter() != null);
        // Group and child are positions in the expandable list. A null convertView makes the
        // adapter build a fresh row whose city name can be clicked.
        list.getExpandableListAdapter().getChildView(group, child, false, null, list).findViewById(R.id.txt_cityName).performClick();
    }

    @Test
    public void choosingACityShowsItsCategories() {
        // Does not use main(), which would preselect a city; this user starts from the city
        // chooser.
        Backend.start();
        Backend.signIn("13700000010");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.fragment.binding.btnChooseCity.performClick();
        // Group 0, child 1 is the city the assertions below expect: index "2", named 青岛市.
        chooseCity(0, 1);
        Backend.await(() -> main.fragment.binding.tabLayout.getTabCount() == 6);
        assertEquals("青岛市", main.fragment.binding.txtCity.getText().toString());
        assertEquals("2", main.viewModel.model.getCityIndex());
        TextView first = main.fragment.binding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.textView);
        assertEquals("上衣", first.getText().toString());
        // Rates are per city; the first item of the first category has rate 1.2 here.
        assertEquals("1.2", main.fragment.list.get(0).getList().get(0).getRate());
    }

    @Test
    public void basketKeepsTheItemsAndShowsTheTotal() {
        Backend.signIn("13700000011");
        MainActivity main = main();
        tapItems(main, 0, 0, 0, 1);
        // Runs the updates the taps posted to the main looper before the count and total are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", main.binding.txtCountNum.getText().toString());
        assertEquals("75元起", main.viewModel.totalCostField.get());
        assertEquals(3, (int) main.fragment.mBadgeCountList.get(0));

        // Removes one of the two first-row items. The total drops from 75 to 60, so that item
        // costs 15 and the second row's item costs 45 (2 × 15 + 45 = 75). Per-row counts for tab 0
        // become 1 and 1, leaving two selected items.
        main.fragment.mFragment.get(0).binding.recyclerView.getChildAt(0).findViewById(R.id.rell_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60元起", main.viewModel.totalCostField.get());
        assertEquals(Arrays.asList(1, 1), main.viewModel.model.getIntegerList(0));
        assertEquals(2, main.viewModel.model.getSelectedClothes().size());
    }

    @Test
    public void aTwoDecimalActivityPriceKeepsItsFraction() {
        Backend.signIn("13700000015");
        MainActivity main = main();
        RecyclerView rows = main.fragment.mFragment.get(0).binding.recyclerView;
        ClothingCategory.DataBean.ListBean shirt = main.fragment.list.get(0).getList().get(0);
        shirt.getActivity().setFix(1); // an activity that keeps two decimals: 15 × 0.85
        shirt.setRate("0.85");
        // Rebinding row 0 makes the adapter work with the changed activity and rate; the assertion
        // relies on the cost being recomputed here.
        rows.getAdapter().bindViewHolder(rows.findViewHolderForAdapterPosition(0), 0);
        // A delta of 0 asks for exact equality, which works because 12.75 is exact in binary
        // floating point.
        assertEquals(12.75f, shirt.getWashCost(), 0);
    }

    @Test
    public void anEmptyBasketOpensNoCart() {
        Backend.signIn("13700000012");
        MainActivity main = main();
        main.binding.btnPlaceOrder.performClick();
        assertEquals("请先选择浣洗衣物", ShadowToast.getTextOfLatestToast());
        // The refusal is a toast only; no cart screen is started.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void pickUpAndDeliveryAddressesAreChosenWithTheirIds() {
        String token = Backend.signIn("13700000013");
        // The first address is in city 1 and the second in city 2. The later picks by row assume
        // the list keeps this order, and addressId reads the server's order to check it.
        addAddress(token, "1", "日照市烟台路1号");
        addAddress(token, "2", "青岛市香港中路2号");
        MainActivity main = main();
        // Pick-up comes from row 1, the city-2 address; delivery comes from row 0, the city-1
        // address.
        pickAddress(main, main.binding.txtPickUpParts, 1);
        pickAddress(main, main.binding.txtWashAddress, 0);
        assertEquals("青岛市香港中路2号", main.viewModel.pickUpPartsAddressField.get());
        assertEquals("日照市烟台路1号", main.viewModel.washClothesAddressField.get());
        DemoRepository model = main.viewModel.model;
        // The ids saved in the repository under the Globle keys must match the server's ids for
        // the chosen rows.
        assertEquals(addressId(token, 1), model.getData(Globle.pickUpPartsId));
        assertEquals(addressId(token, 0), model.getData(Globle.washClothesId));
        // a pick-up address switches the service city to its own
        assertEquals("2", model.getCityIndex());
        assertEquals("青岛市", model.getCityName());
    }

    @Test
    public void onlyAnotherCityClearsThePickUpAddress() {
        String token = Backend.signIn("13700000014");
        addAddress(token, "1", "日照市烟台路1号");
        // main() selects city 1, and the pick-up address is also in city 1.
        MainActivity main = main();
        pickAddress(main, main.binding.txtPickUpParts, 0);
        main.fragment.binding.btnChooseCity.performClick();
        // Choosing the entry at group 0, child 0 keeps the pick-up address, as the assertion below
        // checks.
        chooseCity(0, 0);
        assertEquals("日照市烟台路1号", main.viewModel.pickUpPartsAddressField.get());
        main.fragment.binding.btnChooseCity.performClick();
        // A city from another group clears both the shown text, back to its prompt, and the stored
        // address, to "".
        chooseCity(1, 0);
        assertEquals("请选择取件地址", main.viewModel.pickUpPartsAddressField.get());
        assertEquals("", main.viewModel.model.getPickUpPartsAddress());
    }
}
