/*
 * Three tests of the address screens, each signed in with its own phone number so their saved
 * addresses stay apart. Screens are chained by hand: each next activity is built from the intent
 * the previous one started, and results are handed back with receiveResult, since Robolectric does
 * not launch started activities itself. The helpers imported from MainScreenTest add addresses and
 * post raw requests to the server, which lets the tests check what the server stored. row reads
 * one view from a list row; chooseCity taps a city in the latest dialog.
 */
package com.garlatia.hxitc.garlatia.ui.address;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.ui.address.add.AddAddressActivity;
import com.garlatia.hxitc.garlatia.ui.address.list.ListAddressActivity;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.map.MapActivity;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.google.gson.JsonArray;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static com.garlatia.hxitc.garlatia.ui.main.MainScreenTest.addAddress;
import static com.garlatia.hxitc.garlatia.ui.main.MainScreenTest.addressId;
import static com.garlatia.hxitc.garlatia.ui.main.MainScreenTest.main;
import static com.garlatia.hxitc.garlatia.ui.main.MainScreenTest.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Address book, adding an address, picking a place on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * getChildAt counts only row views the RecyclerView has laid out, so row reads only rows on
     * screen.
     */
    private static TextView row(ListAddressActivity list, int row, int id) {
        return list.binding.recyclerView.getChildAt(row).findViewById(id);
    }

    private static void chooseCity(int group, int child) {
        // The city dialog must be the latest dialog shown; its list gets an adapter only after
        // loading, hence the wait.
        ExpandableListView cities = ShadowDialog.getLatestDialog().findViewById(R.id.expandListView);
        Backend.await(() -> cities.getExpandableListAdapter() != null);
        // getChildView with a null convertView builds a fresh row, and a click on its name text
        // selects the city; group 0 child 1 gives 青岛市 in these tests.
        cities.getExpandableListAdapter().getChildView(group, child, false, null, cities).findViewById(R.id.txt_cityName).performClick();
    }

    @Test
    public void addressBookListsMarksAndDeletes() {
        String token = Backend.signIn("13700000020");
        addAddress(token, "1", "日照市烟台路1号");
        addAddress(token, "1", "日照市泰安路2号");
        MainActivity main = main();
        // Storing the second address as the pick-up address means row 1 shows the pick-up mark and
        // row 0 does not.
        main.viewModel.model.savePickUpPartsAddress("日照市泰安路2号");
        // Grid position 2 opens the address list for a result.
        main.binding.gridView.performItemClick(null, 2, 2);
        ListAddressActivity list = Robolectric.buildActivity(ListAddressActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        Backend.await(() -> list.binding.recyclerView.getChildCount() == 2);
        assertEquals("日照市烟台路1号", row(list, 0, R.id.txt_address).getText().toString());
        assertTrue(row(list, 1, R.id.txt_pick_up_parts).isShown());
        assertTrue(!row(list, 0, R.id.txt_pick_up_parts).isShown());
        row(list, 0, R.id.txt_change).performClick();
        assertEquals("暂未开通", ShadowToast.getTextOfLatestToast());
        // Deleting row 0 leaves 日照市泰安路2号 as the only row; running the looper lets the list update
        // before the counts are read.
        row(list, 0, R.id.txt_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("日照市泰安路2号", row(list, 0, R.id.txt_address).getText().toString());
    }

    @Test
    public void aFirstAddressIsAddedAndChosen() {
        String token = Backend.signIn("13700000021");
        MainActivity main = main();
        // With no address yet, tapping the pick-up field opens the address list for a result.
        main.binding.txtPickUpParts.performClick();
        ShadowActivity.IntentForResult toList = shadowOf(main).getNextStartedActivityForResult();
        ListAddressActivity list = Robolectric.buildActivity(ListAddressActivity.class, toList.intent).setup().get();
        Backend.await(() -> list.binding.recyclerView.getAdapter() != null);
        list.binding.txtAddAddress.performClick();
        ShadowActivity.IntentForResult toAdd = shadowOf(list).getNextStartedActivityForResult();
        ActivityController<AddAddressActivity> addScreen = Robolectric.buildActivity(AddAddressActivity.class, toAdd.intent).setup();
        AddAddressActivity add = addScreen.get();
        // no location here (the location client's clock is run on until it answers): the screen takes the city chosen last
        Backend.await(() -> {
            // Each round moves the looper's clock on by one second; the wait ends once the add
            // screen logs its onLocationChanged line.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return ShadowLog.getLogsForTag("AddAddressActivity").stream().anyMatch(l -> l.msg.startsWith("onLocationChanged: cityName="));
        });
        assertEquals("日照市", add.binding.txtChooseCity.getText().toString());
        add.binding.txtChooseCity.performClick();
        chooseCity(0, 1); // 青岛市 instead
        add.binding.edtContact.setText("王五");
        add.binding.edtPhoneNum.setText("13700000021");
        add.binding.edtHouseNumber.setText("3号楼101");
        add.binding.btnSave.performClick();
        // Saving without a place from the map is refused with a toast.
        assertEquals("请选择具体地址", ShadowToast.getTextOfLatestToast());
        // A new intent carrying MapAddress stands in for the map screen handing a place back.
        addScreen.newIntent(new Intent(add, AddAddressActivity.class).putExtra("MapAddress", "海滨二路万平口风景区"));
        add.binding.btnSave.performClick();
        Backend.await(add::isFinishing);
        // Reading the list straight from the server shows the stored text: city, then place, then
        // house number, with cityIndex "2" for 青岛市.
        JsonArray saved = post("proj/hxService/addressService/addressAction.php",
                "{\"status\":\"showAddress\",\"token\":\"" + token + "\"}").getAsJsonArray("data");
        assertEquals("青岛市海滨二路万平口风景区3号楼101", saved.get(0).getAsJsonObject().get("address").getAsString());
        assertEquals("2", saved.get(0).getAsJsonObject().get("cityIndex").getAsString());

        // The add screen's result is passed to the list, which then reloads and shows the new
        // address.
        shadowOf(list).receiveResult(toAdd.intent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        Backend.await(() -> list.binding.recyclerView.getChildCount() == 1
                && row(list, 0, R.id.txt_address).getText().toString().equals("青岛市海滨二路万平口风景区3号楼101"));
        // Tapping the row chooses it, and the list's result is passed on to the main screen.
        list.binding.recyclerView.getChildAt(0).findViewById(R.id.rell_parent).performClick();
        shadowOf(main).receiveResult(toList.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("青岛市海滨二路万平口风景区3号楼101", main.viewModel.pickUpPartsAddressField.get());
        // The stored pick-up id must match the id of the first address the server lists for this
        // token.
        assertEquals(addressId(token, 0), main.viewModel.model.getData(Globle.pickUpPartsId));
    }

    @Test
    public void theMapFindsAPlaceAndACityAndHandsThePlaceBack() {
        Backend.signIn("13700000022");
        Globle.myAddressResult = null; // the city list is fetched afresh on the map screen
        ActivityController<AddAddressActivity> addScreen = Robolectric.buildActivity(AddAddressActivity.class).setup();
        AddAddressActivity add = addScreen.get();
        add.binding.txtChooseCity.performClick();
        // Group 0 child 0 gives 日照市, and the map opens with a place ending in 日照市人民政府.
        chooseCity(0, 0);
        add.binding.txtChooseAddressByMap.performClick();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        Backend.await(() -> map.binding.keyWord.getText().toString().endsWith("日照市人民政府"));

        map.binding.keyWord.setText("万平口");
        // Typing a keyword fills the list with suggestions; the wait is for 万平口风景区 to be first.
        Backend.await(() -> map.binding.listView.getAdapter() != null && "万平口风景区".equals(map.binding.listView.getAdapter().getItem(0)));
        map.binding.listView.performItemClick(null, 0, 0);
        // Picking a suggestion puts its street and name into the keyword field.
        Backend.await(() -> map.binding.keyWord.getText().toString().equals("海滨二路万平口风景区"));

        map.binding.rellLocate.performClick();
        // rellLocate opens the city dialog; choosing 青岛市 moves the place and stores "2" as the
        // city index.
        chooseCity(0, 1);
        Backend.await(() -> map.binding.keyWord.getText().toString().equals("香港中路青岛市人民政府"));
        assertEquals("青岛市", map.binding.txtChooseAddress.getText().toString());
        assertEquals("2", map.viewModel.model.getData(Globle.cityAddressIndex));

        // The back key stores the coordinate checked next and starts the add screen with the
        // chosen place.
        map.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("36.0663", map.viewModel.model.getData(Globle.jd));
        // That intent goes to the existing add screen as a new intent, and the add screen shows
        // the place.
        addScreen.newIntent(shadowOf(map).getNextStartedActivity());
        assertEquals("香港中路青岛市人民政府", add.binding.txtChooseAddressByMap.getText().toString());
    }
}
