package com.garlatia.hxitc.garlatia.ui.order.detail;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ListAdapter;

import com.garlatia.hxitc.garlatia.Backend;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.Injection;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.OrderDetail;
import com.garlatia.hxitc.garlatia.ui.adapter.OrderInfoClothsAdapter;
import com.garlatia.hxitc.garlatia.ui.checkimg.CheckImageActivity;
import com.garlatia.hxitc.garlatia.ui.checkmuti.CheckMutiImageActivity;
import com.garlatia.hxitc.garlatia.ui.order.activity.OrderManagementActivity;
import com.garlatia.hxitc.garlatia.ui.order.fragment.allorder.AllOrderFragment;
import com.garlatia.hxitc.garlatia.ui.widget.HorizontalListView;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import server.LaundryServer;

import static com.garlatia.hxitc.garlatia.Backend.json;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27–J28: one order's details from the order list, and its photos. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {
    private final LaundryServer server = Backend.start();
    private final DemoRepository repo = Injection.provideDemoRepository();

    @Test
    public void detailShowsTheOrderAndOpensItsPhoto() {
        String token = Backend.signIn("13600001131");
        Backend.pay(token, Backend.prepay(token, Backend.address(token, "13600001131"), "",
                "[{\"id\":\"101\",\"isvalue\":1,\"value\":500,\"pack\":\"1\"},{\"id\":\"201\",\"isvalue\":0,\"value\":0,\"pack\":\"0\"}]"));

        OrderManagementActivity m = Robolectric.buildActivity(OrderManagementActivity.class).setup().get();
        AllOrderFragment all = (AllOrderFragment) m.mFragment.get(0);
        Backend.await(() -> all.adapter != null);
        all.binding.listView.performItemClick(null, 0, 0);
        Intent open = shadowOf(m).getNextStartedActivity();
        assertEquals("0", open.getStringExtra("OrderStatus"));
        OrderDetailActivity d = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        Backend.await(() -> !d.viewModel.payAmountField.get().isEmpty());
        // 101 insured at 500 and packed: 38 wash, 10 insurance, 10 packing; 201: 156 wash
        assertEquals("194元", d.viewModel.washCostField.get());
        assertEquals("10元", d.viewModel.packingChargesField.get());
        assertEquals("214元", d.viewModel.payAmountField.get());
        assertEquals(open.getStringExtra("OrderId"), d.viewModel.orderIdField.get());
        assertEquals("新订单", d.viewModel.typeField.get());
        assertEquals("日照市东港区1号", d.viewModel.washClothesAddressField.get());
        ListAdapter clothes = d.binding.listView.getAdapter();
        assertEquals(2, clothes.getCount());
        View row = clothes.getView(0, null, d.binding.listView);
        assertEquals("已保价", ((Button) row.findViewById(R.id.btn_insured_price)).getText().toString());
        assertEquals("已包装", ((Button) row.findViewById(R.id.btn_add_packaging)).getText().toString());

        row.findViewById(R.id.ImgV_OrderInfoClothsItem).performClick();
        Intent photo = shadowOf(d).getNextStartedActivity();
        assertEquals("https://images.example/clothes/101.jpg", photo.getStringExtra("ImgUrl"));
        CheckImageActivity image = Robolectric.buildActivity(CheckImageActivity.class, photo).setup().get();
        image.binding.BtnCheckImgClose.performClick();
        assertTrue(image.isFinishing());
    }

    /** J28: an item with more photos opens them in the pager at the one tapped. */
    @Test
    public void morePhotosOpenInThePager() {
        OrderDetail.ClothsInfo item = new Gson().fromJson("{\"name\":\"衬衫\",\"plantpic\":{\"pic1\":\"https://images.example/1.jpg\","
                + "\"pic2\":[{\"pic\":\"https://images.example/2.jpg\"},{\"pic\":\"https://images.example/3.jpg\"}]}}", OrderDetail.ClothsInfo.class);
        OrderDetailActivity host = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("OrderId", "1").putExtra("OrderStatus", "9").putExtra("state", "9")).setup().get();
        View row = new OrderInfoClothsAdapter(Collections.singletonList(item), host).getView(0, null, null);
        HorizontalListView strip = row.findViewById(R.id.HLV_OrderCloths_Img);
        assertEquals(View.VISIBLE, strip.getVisibility());
        strip.performItemClick(null, 1, 1);
        Intent photos = shadowOf(host).getNextStartedActivity();
        CheckMutiImageActivity pager = Robolectric.buildActivity(CheckMutiImageActivity.class, photos).setup().get();
        assertEquals(2, pager.binding.VPMultiImg.getAdapter().getCount());
        assertEquals(1, pager.binding.VPMultiImg.getCurrentItem());
        pager.binding.BtnMultiImgClose.performClick();
        assertTrue(pager.isFinishing());
    }

}
