/*
 * Collects the cart from the repository, marks every item as counted, and fills the screen fields
 * from saved values. Most of the state lives in the repository's saved keys, such as pay type,
 * coupon, voucher, address ids, start time and total, which other screens also read and write. The
 * item beans are changed in place and saved back after each change. Every change that affects
 * cost, whether pay type, upload or coupon, ends in setPrice. setPrice fills the price fields and
 * totalCost, and placeOrder checks totalCost and sends it. The adapter must exist before
 * setPayType runs, because setPayType redraws the list.
 */
package com.garlatia.hxitc.garlatia.ui.shoppingCart;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.Observable;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.databinding.ActivityShoppingCartBinding;
import com.garlatia.hxitc.garlatia.entity.Address;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.entity.CouponResponse;
import com.garlatia.hxitc.garlatia.ui.adapter.ShoppingCartListViewAdapter;
import com.garlatia.hxitc.garlatia.ui.address.list.ListAddressActivity;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.fragment.CouponListDialogFragment;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.MatchUtils;
import com.garlatia.hxitc.garlatia.utils.SortComparator;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车: the chosen clothes with their options, pick-up and delivery address, pick-up time,
 * contact phone, remark, coupon and pay type. The order is paid from the balance (placeOrder), or
 * checked and prepaid, then paid through WeChat (checkAddress → prePay → PayReq). The list, the
 * coupon dialog and its tabs call back into this screen (setPrice, dialog, photoPath,
 * showGetPictureDialog, checkPermissionAndCamera).
 */
public class ShoppingCartActivity extends BaseActivity<ActivityShoppingCartBinding, ShoppingCartViewModel> {
    /**
     * Labels saved under Globle.payType; setPrice compares the saved value with BALANCE_PAY to
     * choose the minimum.
     */
    private static final String BALANCE_PAY = "余额支付";
    private static final String DIRECT_PAY = "直接支付";

    /**
     * A new dialog replaces this one on each coupon click.
     */
    public CouponListDialogFragment dialog;
    /**
     * File of the insurance photo last taken or picked; the list's upload dialog sends it.
     */
    public String photoPath;
    /**
     * The same bean objects the repository returned; their flags are changed here and saved back
     * with saveSelectedClothes.
     */
    private List<ClothingCategory.DataBean.ListBean> list;
    private ShoppingCartListViewAdapter adapter;
    private IWXAPI api;
    /**
     * Set only by setPrice, which runs once during initData, and read by placeOrder for the
     * balance check and the amount sent.
     */
    private float totalCost;
    /**
     * Kept in a field so onDestroy can remove the same callback object.
     */
    private Observable.OnPropertyChangedCallback payTypeCallback;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_shopping_cart;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ShoppingCartViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(ShoppingCartViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Registered once here so that the later sendReq goes out under this app id.
        api = WXAPIFactory.createWXAPI(this, Globle.APP_ID, true);
        api.registerApp(Globle.APP_ID);

        DemoRepository model = viewModel.model;
        list = model.getSelectedClothes();
        // The coupon and voucher totals count picture-checked items only; every item in the cart
        // is part of the order.
        for (ClothingCategory.DataBean.ListBean bean : list) {
            bean.setPictureChecked(true);
        }
        viewModel.pickUpPartsAddressField.set(model.getPickUpPartsAddress());
        viewModel.washClothesAddressField.set(model.getWashClothesAddress());
        viewModel.timeField.set(model.getTimeOfAppointment());
        String substitutePhone = model.getData(Globle.substituteWash);
        // A saved substitute phone takes precedence over the user's own number.
        viewModel.phoneNumField.set(TextUtils.isEmpty(substitutePhone) ? model.getPhoneNum() : substitutePhone);
        // Balance is checked unless "直接支付" is saved, so with no saved pay type the balance is
        // chosen.
        viewModel.payTypeCheckedField.set(!DIRECT_PAY.equals(model.getData(Globle.payType)));

        // The adapter is given 0 when balance is checked and 1 otherwise.
        adapter = new ShoppingCartListViewAdapter(list, this, viewModel.payTypeCheckedField.get() ? 0 : 1);
        binding.listViewAdded.setAdapter(adapter);
        // Runs after the adapter exists, because it redraws the list; it also produces the first
        // price.
        setPayType();
        // The first radio button (true) is the balance, the second WeChat.
        payTypeCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                setPayType();
            }
        };
        viewModel.payTypeCheckedField.addOnPropertyChangedCallback(payTypeCallback);
        viewModel.judgeUseCoupon("coupon", "Android", model.getToken());
    }

    @Override
    protected void onDestroy() {
        // The field belongs to the view model, which can outlive this activity, so the callback
        // that refers to this activity is taken off.
        viewModel.payTypeCheckedField.removeOnPropertyChangedCallback(payTypeCallback);
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The request code tells onActivityResult which address to fill: type 0 is pick-up, type 1
        // is delivery.
        viewModel.pickUpPartsEvent.observe(this, aBoolean -> chooseAddress(0, Globle.PickUpPartsAddressToListAddress));
        viewModel.washAddressEvent.observe(this, aBoolean -> chooseAddress(1, Globle.WashAddressToListAddress));
        viewModel.chooseTimeEvent.observe(this, aBoolean -> chooseTime());
        viewModel.substitudeWashPhoneEvent.observe(this, aBoolean -> showSubstituteWashDialog());
        viewModel.placeOrderEvent.observe(this, aBoolean -> placeOrder());
        viewModel.setCouponClickEvent.observe(this, aBoolean -> {
            // A new dialog each time: its tabs are created in onCreateView.
            dialog = new CouponListDialogFragment();
            dialog.show(getSupportFragmentManager(), "CouponListDialogFragment");
        });

        // Without a chosen coupon the coupon row tells how many unused coupons there are.
        viewModel.getCouponResponseEvent.observe(this, (CouponResponse couponResponse) -> {
            // The count is shown only when no coupon name is saved; a coupon with state "0" counts
            // as unused.
            if (TextUtils.isEmpty(viewModel.model.getData(Globle.couponName)) && couponResponse.getData() != null) {
                int count = 0;
                for (CouponResponse.DataBean item : couponResponse.getData()) {
                    if ("0".equals(item.getState())) {
                        count++;
                    }
                }
                // For example, three such coupons show "3张可用", and none show "暂无可用".
                viewModel.couponField.set(count > 0 ? count + "张可用" : "暂无可用");
            }
        });

        // An uploaded photo is the proof the insurance needs: the item is now insured.
        viewModel.uploadImageEvent.observe(this, imgReturn -> {
            if (imgReturn.getCode() == 0) {
                // The adapter's mPosition names the row whose photo was uploaded.
                ClothingCategory.DataBean.ListBean bean = list.get(adapter.mPosition);
                bean.setSendImage(true);
                bean.setInsured(true);
                // The bean is saved and redrawn first; setPrice then adds its insurance cost.
                viewModel.model.saveSelectedClothes(list);
                adapter.notifyDataSetChanged();
                setPrice();
            } else {
                ToastUtils.showShort(imgReturn.getCodemsg());
            }
        });

        viewModel.payResponseSingleLiveEvent.observe(this, payResponse -> {
            if (payResponse.getCode() == 0) {
                PayReq req = new PayReq();
                req.appId = payResponse.getData().getAppid();
                req.partnerId = payResponse.getData().getPartnerid();
                req.prepayId = payResponse.getData().getPrepayid();
                req.nonceStr = payResponse.getData().getNoncestr();
                req.timeStamp = payResponse.getData().getTimestamp();
                req.packageValue = payResponse.getData().getPackageX();
                req.sign = payResponse.getData().getPaySign();
                req.extData = "app data";
                // WXPayEntryActivity checks the payment with these two values.
                viewModel.model.saveData(payResponse.getData().getOut_trade_no(), Globle.out_trade_no);
                viewModel.model.saveData("直接支付检查", Globle.checkType);
                api.sendReq(req);
            } else {
                ToastUtils.showShort(payResponse.getCodemsg());
            }
        });
    }

    private void setPayType() {
        String payType = viewModel.payTypeCheckedField.get() ? BALANCE_PAY : DIRECT_PAY;
        viewModel.model.saveData(payType, Globle.payType);
        // Each row prices its item by the pay type on the item.
        for (ClothingCategory.DataBean.ListBean bean : list) {
            // Every bean carries the pay type, the list is saved and redrawn, and then the order
            // is repriced.
            bean.setPayType(payType);
        }
        viewModel.model.saveSelectedClothes(list);
        adapter.notifyDataSetChanged();
        setPrice();
    }

    /**
     * Recomputes the order from the cart and the saved coupon, voucher, free-postage voucher and
     * pay type. The wash cost has a minimum of 30 with balance pay and 45 otherwise; the shortfall
     * is charged as freight unless a free-postage voucher is used. Insurance and packaging (10 per
     * item) come on top.
     */
    public void setPrice() {
        DemoRepository model = viewModel.model;
        // Only picture-checked items go into this copy, and only the copy is sorted, so the cart
        // order stays as it was.
        List<ClothingCategory.DataBean.ListBean> counted = new ArrayList<>();
        float washCost = 0;
        float insured = 0;
        float packaging = 0;
        for (ClothingCategory.DataBean.ListBean bean : list) {
            if (bean.getPictureChecked()) {
                counted.add(bean);
                washCost += bean.getWashCost();
                if (bean.getInsured()) {
                    insured += bean.getInsuredDetailCost();
                }
                if (bean.getAddPackaging()) {
                    // A flat 10 for each item with packaging added.
                    packaging += 10;
                }
            }
        }
        // Cheapest first, as the coupon lists sort: free items are taken from the front.
        Collections.sort(counted, new SortComparator());
        float realWashCost = washCost;
        try {
            // The bill passed to cutOff is the wash cost plus insurance and packaging. A reduction
            // larger than the wash cost stops at 0; for example, wash 15 with 20 off gives 0.
            realWashCost = Math.max(0, washCost - cutOff(counted, washCost + insured + packaging));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        boolean balance = BALANCE_PAY.equals(model.getData(Globle.payType));
        float minimum = balance ? 30 : 45;
        float freight = 0;
        viewModel.tipField.set("");
        if (counted.size() > 0 && realWashCost < minimum && !"包邮".equals(model.getData(Globle.freightForFree))) {
            // For example, balance pay with a real wash cost of 20 adds freight 10, and WeChat pay
            // with the same cost adds 25. There is no freight for an empty count, or when "包邮" is
            // saved.
            freight = minimum - realWashCost;
            viewModel.tipField.set(balance ? "已节省15元" : "余额支付可节省15元");
        }
        totalCost = realWashCost + freight + insured + packaging;
        // Counts every cart item; all of them are picture-checked by initData.
        viewModel.clothesCountField.set(list.size() + "件");
        viewModel.totalWashCostField.set(realWashCost + "元");
        viewModel.freightField.set(freight + "元");
        viewModel.totalInsuredDetailField.set(insured + "元");
        viewModel.totalPakagingCostField.set(packaging + "元");
        viewModel.paymentField.set(totalCost + "元");
        // The total is saved as text under Globle.totalCost.
        model.saveData(totalCost + "", Globle.totalCost);
        if (!TextUtils.isEmpty(model.getData(Globle.couponName))) {
            // A chosen coupon's name replaces the count of unused coupons.
            viewModel.couponField.set(model.getData(Globle.couponName));
        }
    }

    /**
     * Wash cost taken off by the saved coupon (couponType "0") or year-card voucher ("1"), by the
     * rules the coupon lists apply. A coupon counts every item (limitType "0"), the items outside
     * its class or item (1) or inside it (2). Type 1 takes value/100 off once the whole bill
     * (postType "0") or the counted wash cost exceeds premise/100; type 2 makes the first
     * washCount counted items free once more than premiseCount are counted; type 3 charges the
     * bill (postType "0") or the counted wash cost at the discount rate. A voucher makes the first
     * washCount common (washType "1") or luxury ("2": category index 1) items free.
     */
    private float cutOff(List<ClothingCategory.DataBean.ListBean> items, float bill) throws JSONException {
        DemoRepository model = viewModel.model;
        String couponType = model.getData(Globle.couponType);
        List<ClothingCategory.DataBean.ListBean> counted = new ArrayList<>();
        // The voucher path also needs the saved year-card JSON; without it the code moves on to
        // the coupon checks, which return 0 for type "1".
        if ("1".equals(couponType) && !TextUtils.isEmpty(model.getData(Globle.yearCardEntity))) {
            JSONObject card = new JSONObject(model.getData(Globle.yearCardEntity));
            boolean luxury = "2".equals(card.optString("washType"));
            for (ClothingCategory.DataBean.ListBean bean : items) {
                // A luxury voucher counts only items with category index 1, and a common voucher
                // counts every other item.
                if ((bean.getIndex() == 1) == luxury) {
                    counted.add(bean);
                }
            }
            // The items arrive sorted cheapest first, so the cheapest ones become free; for
            // example, costs 10, 15 and 30 with washCount 2 take off 25.
            return washCostOf(counted, card.optInt("washCount"));
        }
        if (!"0".equals(couponType) || TextUtils.isEmpty(model.getData(Globle.couPonEntity))) {
            return 0;
        }
        JSONObject coupon = new JSONObject(model.getData(Globle.couPonEntity));
        // getJSONObject throws if "rule" is missing, and setPrice then applies no reduction.
        JSONObject rule = coupon.getJSONObject("rule");
        String limitType = coupon.optString("limitType");
        String classIndex = coupon.optString("commodityclass_Indexs");
        String itemIndex = coupon.optString("commodity_Indexs");
        if (!"0".equals(limitType) && TextUtils.isEmpty(classIndex) && TextUtils.isEmpty(itemIndex)) {
            return 0;
        }
        for (ClothingCategory.DataBean.ListBean bean : items) {
            // The class index is matched when there is one; otherwise the item id is matched.
            boolean inside = TextUtils.isEmpty(classIndex) ? itemIndex.equals(bean.getId()) : classIndex.equals(bean.getClassId());
            // With limitType "1" the comparison keeps items where inside is false, and with "2" it
            // keeps items where inside is true.
            if ("0".equals(limitType) || inside == "2".equals(limitType)) {
                counted.add(bean);
            }
        }
        // The whole bill is the base only when both postType and limitType are "0"; in every other
        // case the base is the counted wash cost.
        float base = "0".equals(coupon.optString("postType")) && "0".equals(limitType) ? bill : washCostOf(counted, counted.size());
        switch (coupon.optString("type")) {
            case "1":
                // Amounts are stored in hundredths; for example, premise 5000 and value 1000 take
                // 10 off a base above 50, and nothing off a base of exactly 50.
                return base > rule.optDouble("premise") / 100 ? (float) rule.optDouble("value") / 100 : 0;
            case "2":
                // For example, premiseCount 2 and washCount 1 with three counted items make the
                // cheapest one free.
                return counted.size() > rule.optInt("premiseCount") ? washCostOf(counted, rule.optInt("washCount")) : 0;
            case "3":
                // A discount of 0.8 takes 20% off; for example, a base of 100 loses 20.
                return base * (1 - (float) rule.optDouble("discount"));
            default:
                return 0;
        }
    }

    /**
     * Wash cost of the first n items.
     */
    private float washCostOf(List<ClothingCategory.DataBean.ListBean> items, int n) {
        float sum = 0;
        // Stops at the end of the list when n is larger than the list, and gives 0 when n is 0 or
        // negative.
        for (int i = 0; i < n && i < items.size(); i++) {
            sum += items.get(i).getWashCost();
        }
        return sum;
    }

    private void chooseAddress(int type, int requestCode) {
        Intent intent = new Intent(this, ListAddressActivity.class);
        intent.putExtra("type", type);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Pick-up date, then time. The text is shown and kept for the next visit; the order sends the
     * time in seconds.
     */
    private void chooseTime() {
        // Starts from the current moment, which also becomes the earliest date that can be picked.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            // Only the date is replaced; the hour and minute stay as they were until the time
            // picker sets them.
            calendar.set(year, month, dayOfMonth);
            new TimePickerDialog(this, (timeView, hourOfDay, minute) -> {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(calendar.getTime());
                viewModel.timeField.set(time);
                viewModel.model.saveTimeOfAppointment(time);
                // Milliseconds are divided by 1000 to give seconds, and placeOrder requires this
                // saved value.
                viewModel.model.saveData(calendar.getTimeInMillis() / 1000 + "", Globle.startTime);
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Days before today are blocked; the time picker does not stop a time earlier today.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * 代人送洗: the order goes out with another person's phone number.
     */
    private void showSubstituteWashDialog() {
        final EditText editText = new EditText(this);
        editText.setInputType(InputType.TYPE_CLASS_PHONE);
        new AlertDialog.Builder(this)
                .setTitle("代人送洗")
                .setMessage("请输入送洗人手机号")
                .setView(editText)
                .setPositiveButton("确定", (dialogInterface, which) -> {
                    String phone = editText.getText().toString();
                    // An invalid number only shows a toast; nothing is saved and the field keeps
                    // its old value.
                    if (MatchUtils.isPhoneNum(phone)) {
                        viewModel.phoneNumField.set(phone);
                        viewModel.model.saveData(phone, Globle.substituteWash);
                    } else {
                        ToastUtils.showShort("请输入正确的手机号");
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void placeOrder() {
        DemoRepository model = viewModel.model;
        boolean balance = viewModel.payTypeCheckedField.get();
        // The checks run in this order, and only the first that fails shows its message.
        if (list.size() == 0) {
            ToastUtils.showShort("请先选择浣洗衣物");
        } else if (TextUtils.isEmpty(viewModel.pickUpPartsAddressField.get())) {
            ToastUtils.showShort("请选择取件地址");
        } else if (TextUtils.isEmpty(viewModel.washClothesAddressField.get())) {
            ToastUtils.showShort("请选择净衣送达地址");
        } else if (TextUtils.isEmpty(model.getData(Globle.startTime))) {
            ToastUtils.showShort("请选择取件时间");
        } else if (balance && model.getBalance() < totalCost) {
            ToastUtils.showShort("余额不足，请充值或选择微信支付");
        } else {
            // The server takes whole yuan.
            String total = Math.round(totalCost) + "";
            // "0" means balance and "1" means WeChat, for both requests.
            String payType = balance ? "0" : "1";
            if (balance) {
                viewModel.placeOrder(model.getToken(), total, "placeOrder", "Android",
                        model.getData(Globle.washClothesId), model.getData(Globle.pickUpPartsId),
                        model.getData(Globle.couPonId), viewModel.userRemarksField.get(), model.getData(Globle.startTime),
                        viewModel.phoneNumField.get(), model.getData(Globle.couponType), payType,
                        model.getData(Globle.postCouponId), orderList());
            } else {
                // There is no balance check on this path; the order goes through the address check
                // with the extra "APP" value.
                viewModel.checkAddress(model.getToken(), total, "checkAddress", "Android",
                        model.getData(Globle.washClothesId), model.getData(Globle.pickUpPartsId),
                        model.getData(Globle.couPonId), viewModel.userRemarksField.get(), model.getData(Globle.startTime),
                        viewModel.phoneNumField.get(), model.getData(Globle.couponType), payType,
                        model.getData(Globle.postCouponId), orderList(), "APP");
            }
        }
    }

    /**
     * The clothes as the order sends them: isvalue marks an insured item, value is its declared
     * value, pack marks added packaging.
     */
    private JSONArray orderList() {
        JSONArray jsonArray = new JSONArray();
        try {
            // Every cart item is sent, not only the picture-checked ones.
            for (ClothingCategory.DataBean.ListBean bean : list) {
                JSONObject item = new JSONObject();
                item.put("id", bean.getId());
                item.put("classid", bean.getClassId());
                item.put("name", bean.getName());
                item.put("pic", bean.getPic());
                item.put("isvalue", bean.getInsured() ? 1 : 0);
                // The declared value is cut to an int, so 99.9 is sent as 99.
                item.put("value", (int) bean.getInsureCost());
                item.put("pack", bean.getAddPackaging() ? "1" : "0");
                jsonArray.put(item);
            }
        } catch (JSONException e) {
            // On an exception the array keeps the items that were added before it.
            e.printStackTrace();
        }
        return jsonArray;
    }

    public void showGetPictureDialog() {
        // The last path is cleared so an earlier photo is not sent with the new upload.
        photoPath = null;
        adapter.showGetPictureDialog();
    }

    public void checkPermissionAndCamera() {
        // The choice dialog is closed before the camera or the permission prompt opens.
        adapter.dissmissOpenCameraType();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // When the permission is granted, onRequestPermissionsResult calls this method again
            // and the camera opens.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, Globle.TakePhotoByCamera);
        } else {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), Globle.TakePhotoByCamera);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A refusal or an empty result does nothing.
        if (requestCode == Globle.TakePhotoByCamera && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            checkPermissionAndCamera();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An address result is recognised by the result code Globle.AddressListBack rather than
        // RESULT_OK, and the request code tells which address it is.
        if (resultCode == Globle.AddressListBack && data != null) {
            Address.DataBean dataBean = (Address.DataBean) data.getSerializableExtra("itemAddress");
            if (requestCode == Globle.PickUpPartsAddressToListAddress) {
                viewModel.pickUpPartsAddressField.set(dataBean.getAddress());
                viewModel.model.savePickUpPartsAddress(dataBean.getAddress());
                viewModel.model.saveData(dataBean.getId(), Globle.pickUpPartsId);
            } else if (requestCode == Globle.WashAddressToListAddress) {
                viewModel.washClothesAddressField.set(dataBean.getAddress());
                viewModel.model.saveWashClothesAddress(dataBean.getAddress());
                viewModel.model.saveData(dataBean.getId(), Globle.washClothesId);
            }
            // As on the main screen, the chosen address's contact becomes the user's.
            viewModel.model.saveUserName(dataBean.getName());
            viewModel.model.savePhoneNum(dataBean.getMobile());
            if (TextUtils.isEmpty(viewModel.model.getData(Globle.substituteWash))) {
                // The phone field follows the address contact only while no substitute phone is
                // saved.
                viewModel.phoneNumField.set(dataBean.getMobile());
            }
        } else if (resultCode == RESULT_OK && data != null) {
            Bitmap bitmap = null;
            if (requestCode == Globle.TakePhotoByCamera && data.getExtras() != null) {
                // Without an output file, ACTION_IMAGE_CAPTURE returns a small bitmap in the
                // "data" extra.
                bitmap = (Bitmap) data.getExtras().get("data");
            } else if (requestCode == Globle.ChoosePhotoByAlbum && data.getData() != null) {
                // The picked image is decoded from its content stream, which try-with-resources
                // closes.
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bitmap != null) {
                showPhoto(bitmap);
            }
        }
    }

    /**
     * Keeps the photo as a file for the upload and shows it in the upload dialog.
     */
    private void showPhoto(Bitmap bitmap) {
        // One fixed file in the cache, overwritten by each photo.
        File file = new File(getCacheDir(), "insure_photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Stored as JPEG at quality 80, and the path is set only after the compress call
            // returns.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            photoPath = file.getPath();
            // The image button is null when the upload dialog has not set it, and then only the
            // file is kept.
            if (adapter.imageButton != null) {
                adapter.imageButton.setImageBitmap(bitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
