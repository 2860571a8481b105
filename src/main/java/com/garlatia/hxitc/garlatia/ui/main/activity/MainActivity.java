/*
 * Runs the main screen: it hosts a MainFragment inside a drawer layout, builds the drawer's two
 * icon grids, and turns MainViewModel events into navigation to the login, address, cart, recharge
 * or settings screens. Several of these handlers first check whether a saved token is non-empty.
 * initData must run initList and initFragment before it sends the banner and update-version
 * requests, because onResume and the locate handler both use the fragment. Each onResume refreshes
 * user info, reloads the fragment for the saved city or starts location, recomputes the cart price
 * with setPrice and copies stored contact data into view-model fields with setField. Address picks
 * return through onActivityResult and are saved to the model, so the next setField shows them.
 */
package com.garlatia.hxitc.garlatia.ui.main.activity;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.ActivityMainBinding;
import com.garlatia.hxitc.garlatia.entity.Address;
import com.garlatia.hxitc.garlatia.entity.BannerShow;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.entity.UpdateVersion;
import com.garlatia.hxitc.garlatia.ui.adapter.ImageListViewAdapter;
import com.garlatia.hxitc.garlatia.ui.adapter.UserInforGridViewAdapter;
import com.garlatia.hxitc.garlatia.ui.address.list.ListAddressActivity;
import com.garlatia.hxitc.garlatia.ui.agreement.ServiceAgreementActivity;
import com.garlatia.hxitc.garlatia.ui.login.LoginActivity;
import com.garlatia.hxitc.garlatia.ui.main.mainfragment.MainFragment;
import com.garlatia.hxitc.garlatia.ui.mycoupon.TabCouponActivity;
import com.garlatia.hxitc.garlatia.ui.order.activity.OrderManagementActivity;
import com.garlatia.hxitc.garlatia.ui.recharge.RechargeOnlineActivity;
import com.garlatia.hxitc.garlatia.ui.set.SettingActivity;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartActivity;
import com.garlatia.hxitc.garlatia.utils.APKVersionCodeUtils;
import com.garlatia.hxitc.garlatia.utils.DateUtil;
import com.garlatia.hxitc.garlatia.utils.Globle;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import listener.OnInitUiListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

/**
 * Binds ActivityMainBinding to MainViewModel through BaseActivity. Most handlers read and write
 * shared state through viewModel.model, such as the token, selected clothes, addresses and city.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * Found by container id or created in initFragment. It is dereferenced without a null check in
     * onResume and the locate observer, so initFragment must run first.
     */
    public MainFragment fragment = null;
    /**
     * Price accumulators. setPrice resets every one of them to zero at its start, then adds into
     * totalWashCost, totalInsuredDetailPrice and totalPakagingCost.
     */
    float totalCost = 0.0f;
    float totalWashCost = 0.0f;
    float totalInsuredDetailPrice = 0.0f;
    float totalPakagingCost = 0.0f;
    float ticketCut = 0.0f;
    float myTotalWashCost = 0.0f;
    float myTotalCost = 0.0f;
    float mediaCost = 0.0f;
    float freight = 0.0f;
    float realTotalWashCost = 0;
    Dialog dialog = null;
    /**
     * Built on the first showCallDialog call and reused afterwards, so its view and click
     * listeners are created only once.
     */
    Dialog callDialog = null;
    private String TAG = "MainActivity";
    /**
     * Backs the second drawer grid. initList appends to it without clearing, so a second call
     * would duplicate the entries.
     */
    private ArrayList<HashMap<String, Object>> list1 = new ArrayList<>();
    /**
     * Backs the first drawer grid and holds one map per entry, with keys "img" and "name", for
     * UserInforGridViewAdapter.
     */
    private List<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Parallel to platforms: index i pairs an icon with a label. The same index is the position
     * handled by the gridView click switch: 0 recharge, 1 orders, 2 address, 3 agreement, 4
     * coupons, 5 settings.
     */
    private int[] img =
            {
                    R.mipmap.ic_recharge,
                    R.mipmap.ic_order,
                    R.mipmap.ic_address,
                    R.mipmap.ic_agreement,
                    R.drawable.ic_ticket,
                    R.drawable.ic_set2,
            };
    private String[] platforms = {"在线充值", "我的订单", "地址管理", "服务协议", "优惠券", "设置"};
    /**
     * Parallel to orders. initList reads only index 0, because orders has a single label.
     */
    private int[] img1 =
            {
                    R.mipmap.service_agreement,
                    R.mipmap.ic_joingroup,
                    R.mipmap.ic_grouplist,
            };
    private String[] orders = {"订单列表"};


    private float intermediateVariableWashCost = 0f;
    private TimePickerView pvTime;
    private Calendar calendar;
    private Calendar NowCalendar;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public MainViewModel initViewModel() {
        // The factory supplies the view model's dependencies. ViewModelProviders scopes the
        // instance to this activity, so it survives configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(MainViewModel.class);
    }


    @Override
    public void initData() {
        super.initData();

        // Builds the grids and also registers the setSingleEvent observer, so the drawer is usable
        // before any network data arrives.
        initList();

        initFragment();

        // The reply reaches the bannerShowResponse observer registered in initViewObservable.
        viewModel.getImage("bannerShow", "Android");


        // Initialised before the version request, whose observer may call setConfig and use
        // UpdateAppUtils.getInstance.
        UpdateAppUtils.init(this);
        viewModel.getUpdateVersion("Android");
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Installs a new ImageListViewAdapter only when the response code is "0". Any other code
        // leaves the list showing its previous adapter.
        viewModel.uc.bannerShowResponse.observe(this, new Observer<BannerShow>() {
            @Override
            public void onChanged(BannerShow bannerShow) {
                if (bannerShow.getCode().equals("0")) {

                    List<BannerShow.DataBean.ListBean> list = bannerShow.getData().getList();

                    ImageListViewAdapter adapter = new ImageListViewAdapter(list, MainActivity.this);
                    binding.listView.setAdapter(adapter);
                }
            }
        });


        // Pick-up address flow. With a token it opens the address list with type 0 under
        // PickUpPartsAddressToListAddress, and the first branch of onActivityResult handles the
        // choice. Without a token it opens login instead.
        viewModel.pickUpParrsAddressSLE.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (!TextUtils.isEmpty(viewModel.model.getToken())) {
                        Intent intent = new Intent(MainActivity.this, ListAddressActivity.class);
                        intent.putExtra("type", 0);
                        startActivityForResult(intent, Globle.PickUpPartsAddressToListAddress);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }
            }
        });

        // Same flow as pick-up but for the wash address: type 1 and request code
        // WashAddressToListAddress, handled by the second branch of onActivityResult.
        viewModel.washClothesEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (!TextUtils.isEmpty(viewModel.model.getToken())) {
                        Intent intent = new Intent(MainActivity.this, ListAddressActivity.class);
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, Globle.WashAddressToListAddress);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }
            }
        });

        // Only redirects to login when there is no token. With a token this handler does nothing.
        viewModel.chooseTimeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (TextUtils.isEmpty(viewModel.model.getToken())) {
                        startActivity(LoginActivity.class);
                    }
                }

            }
        });

        // Opens the cart only for a logged-in user with at least one selected item. An empty
        // selection shows a toast and stays on this screen.
        viewModel.shoppingCartClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (!TextUtils.isEmpty(viewModel.model.getToken())) {
                        List<ClothingCategory.DataBean.ListBean> selectedClothes = viewModel.model.getSelectedClothes();
                        if (selectedClothes.size() == 0) {
                            ToastUtils.showLong("请先选择浣洗衣物");
                        } else {
                            startActivity(ShoppingCartActivity.class);
                        }
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }
            }
        });

        viewModel.callPhoneEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    showCallDialog();
                }

            }
        });

        // Delegates to the fragment, which owns location. This is the same call onResume makes
        // when no city is saved.
        viewModel.locateEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    fragment.startLocation();
                }

            }
        });

        // Compares the installed version code with the server's. For example, installed 12 and
        // server 13 calls setConfig, while equal or lower server codes do nothing.
        viewModel.updateBooleanEvent.observe(this, new Observer<UpdateVersion>() {
            @Override
            public void onChanged(UpdateVersion updateVersion) {

                Log.e(TAG, "onChanged: version=" + APKVersionCodeUtils.getVersionCode(MainActivity.this), null);
                if (APKVersionCodeUtils.getVersionCode(MainActivity.this) < updateVersion.getVersionCode()) {

                    setConfig(updateVersion);

                }

            }
        });

        // Opens recharge with position 1, whereas the drawer's recharge entry passes position 0,
        // so the two entry points start the recharge screen at different positions.
        viewModel.openYearCardEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    Intent intent = new Intent(MainActivity.this, RechargeOnlineActivity.class);
                    intent.putExtra("position", 1);
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * Runs on every return to this screen, including after the address list, cart or login, so the
     * price, badge and fields reflect anything changed elsewhere.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Sent even when the token is empty. The view model receives whatever getToken returns.
        viewModel.getUserInformation("clientInfo", "Android", viewModel.model.getToken());

        Log.e(TAG, "onResume: cityIndex=" + viewModel.model.getCityIndex(), null);
        // A saved city index reloads the fragment's category list for that city and shows its
        // saved name. Without one, location starts so that a city can be determined.
        if (!TextUtils.isEmpty(viewModel.model.getCityIndex())) {
            fragment.viewModel.getItemFragment("classShow", viewModel.model.getCityIndex());
            fragment.viewModel.cityNameField.set(viewModel.model.getCityName());
        } else {
            fragment.startLocation();
        }


        // setPrice runs before setField. Both read the model, and neither depends on the other's
        // output.
        setPrice(this);
        setField();
    }

    /**
     * Copies saved values into bound fields. An empty saved value leaves the field's current
     * content untouched rather than clearing it.
     */
    public void setField() {
        viewModel.observableInt.set(4);
        if (!TextUtils.isEmpty(viewModel.model.getPickUpPartsAddress())) {
            viewModel.pickUpPartsAddressField.set(viewModel.model.getPickUpPartsAddress());
        }
        if (!TextUtils.isEmpty(viewModel.model.getWashClothesAddress())) {
            viewModel.washClothesAddressField.set(viewModel.model.getWashClothesAddress());
        }
        if (!TextUtils.isEmpty(viewModel.model.getUserName())) {
            viewModel.userNameField.set(viewModel.model.getUserName());
        }
        if (!TextUtils.isEmpty(viewModel.model.getUserName())) {
            viewModel.userNameField.set(viewModel.model.getUserName());
        }

        if (!TextUtils.isEmpty(viewModel.model.getPhoneNum())) {
            viewModel.phoneNum.set(viewModel.model.getPhoneNum());
        }


        // plusType decides which card shows. A missing value or "0" shows the annual card and
        // hides coupons, "1" does the reverse, and any other non-empty value leaves both
        // visibilities as they were.
        if (!TextUtils.isEmpty(viewModel.model.getData(Globle.plusType))) {
            if (viewModel.model.getData(Globle.plusType).equals("0")) {
                viewModel.AnnualCardVisibility.set(View.VISIBLE);
                viewModel.couponVisibility.set(View.GONE);
            } else if (viewModel.model.getData(Globle.plusType).equals("1")) {
                viewModel.AnnualCardVisibility.set(View.GONE);
                viewModel.couponVisibility.set(View.VISIBLE);
            }
        } else {
            viewModel.AnnualCardVisibility.set(View.VISIBLE);
            viewModel.couponVisibility.set(View.GONE);
        }
    }


    /**
     * Acts only when the address list returns AddressListBack. In that case data is expected to
     * carry an Address.DataBean under "itemAddress". Any other result code leaves the model
     * unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches overwrite the saved user name and phone with the chosen address's contact
        // details, so the most recent pick of either kind wins.
        if (requestCode == Globle.PickUpPartsAddressToListAddress && resultCode == Globle.AddressListBack) {
            Address.DataBean dataBean = (Address.DataBean) data.getSerializableExtra("itemAddress");

            viewModel.pickUpPartsAddressField.set(dataBean.getAddress());

            String address = dataBean.getAddress();
            Log.e(TAG, "onActivityResult: address=" + address, null);
            viewModel.model.saveUserName(dataBean.getName());
            viewModel.model.savePhoneNum(dataBean.getMobile());
            viewModel.model.savePickUpPartsAddress(address);
            // Each branch saves the chosen address id (pickUpPartsId / washClothesId), which the
            // order sends as back / send.
            viewModel.model.saveData(dataBean.getId(), Globle.pickUpPartsId);


        } else if (requestCode == Globle.WashAddressToListAddress && resultCode == Globle.AddressListBack) {
            Address.DataBean dataBean = (Address.DataBean) data.getSerializableExtra("itemAddress");
            viewModel.washClothesAddressField.set(dataBean.getAddress());

            viewModel.model.saveUserName(dataBean.getName());
            viewModel.model.savePhoneNum(dataBean.getMobile());
            viewModel.model.saveWashClothesAddress(dataBean.getAddress());
            viewModel.model.saveData(dataBean.getId(), Globle.washClothesId);
        }


    }


    /**
     * Fills the two drawer grids from the parallel icon and label arrays and wires their click
     * handlers. With 6 items in 3 columns, the first grid shows 2 rows.
     */
    private void initList() {

        for (int i = 0; i < 6; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("img", img[i]);
            hashMap.put("name", platforms[i]);
            list.add(hashMap);

        }
        Log.e(TAG, "initView: ", null);
        UserInforGridViewAdapter adapter = new UserInforGridViewAdapter(list, MainActivity.this);
        binding.gridView.setNumColumns(3);
        binding.gridView.setAdapter(adapter);

        for (int i = 0; i < 1; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("img", img1[i]);
            hashMap.put("name", orders[i]);
            list1.add(hashMap);
        }
        UserInforGridViewAdapter adapter_assemble = new UserInforGridViewAdapter(list1, MainActivity.this);
        binding.gridViewAssemble.setNumColumns(3);
        binding.gridViewAssemble.setAdapter(adapter_assemble);


        // Position i matches the index into img and platforms, so reordering those arrays changes
        // which screen each tile opens.
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e(TAG, "grid view");
                switch (i) {
                    case 0:
                        Intent intent = new Intent(MainActivity.this, RechargeOnlineActivity.class);
                        intent.putExtra("position", 0);
                        startActivity(intent);
                        Log.d(TAG, "在线充值");
                        break;
                    case 1:
                        startActivity(OrderManagementActivity.class);


                        break;
                    // Unlike the pickUpParrsAddressSLE handler, this path skips the token check.
                    // It reuses the pick-up request code, so a chosen address fills the pick-up
                    // field.
                    case 2:
                        binding.drawerLayout.closeDrawer(Gravity.LEFT);
                        Intent intent1 = new Intent(MainActivity.this, ListAddressActivity.class);
                        intent1.putExtra("type", 0);
                        startActivityForResult(intent1, Globle.PickUpPartsAddressToListAddress);
                        break;
                    case 3:
                        startActivity(ServiceAgreementActivity.class);

                        break;
                    case 4:
                        startActivity(TabCouponActivity.class);
                        break;
                    case 5:
                        startActivity(SettingActivity.class);
                        binding.drawerLayout.closeDrawer(Gravity.LEFT);
                        break;
                    default:
                        break;
                }

            }


        });

        // Only position 0 exists, because list1 holds one entry. It opens order management and
        // closes the drawer.
        binding.gridViewAssemble.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
                    case 0:
                        startActivity(OrderManagementActivity.class);
                        binding.drawerLayout.closeDrawer(Gravity.LEFT);


                        Log.d(TAG, "grid view");


                        break;


                    default:
                        break;
                }

            }


        });

        // Registered here rather than in initViewObservable. It closes the drawer and then opens
        // settings.
        viewModel.setSingleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.drawerLayout.closeDrawer(Gravity.LEFT);
                    startActivity(SettingActivity.class);

                }

            }
        });


    }


    /**
     * After recreation, the FragmentManager may already hold a MainFragment in rell_main, so that
     * instance is reused before a new one is created. An added fragment is shown, and a new one is
     * added. commitAllowingStateLoss avoids an exception if state has already been saved.
     */
    private void initFragment() {
        if (fragment == null) {
            fragment = (MainFragment) getSupportFragmentManager().findFragmentById(R.id.rell_main);
        }
        if (fragment == null) {
            fragment = new MainFragment();
        }
        if (fragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.rell_main, fragment).commitAllowingStateLoss();
        }
    }


    /**
     * Sums a per-item wash price over the selected clothes and updates the price text and cart
     * styling. The context must be this MainActivity, because it is cast back to reach viewModel
     * and binding.
     */
    public void setPrice(Context context) {
        List<ClothingCategory.DataBean.ListBean> list = ((MainActivity) context).viewModel.model.getSelectedClothes();

        totalCost = 0.0f;
        totalWashCost = 0.0f;
        totalInsuredDetailPrice = 0.0f;
        totalPakagingCost = 0.0f;
        ticketCut = 0.0f;
        myTotalWashCost = 0.0f;
        myTotalCost = 0.0f;
        mediaCost = 0.0f;
        freight = 0.0f;
        realTotalWashCost = 0;


        for (int i = 0; i < list.size(); i++) {

            if (list.get(i).getInsured()) {
                totalInsuredDetailPrice += list.get(i).getInsuredDetailCost();
            } else {
                totalInsuredDetailPrice += 0.0f;
            }

            if (list.get(i).getAddPackaging()) {
                // Packaging is a flat 10 per item that has it turned on.
                totalPakagingCost += 10.0f;
            } else {
                totalPakagingCost += 0.0f;
            }


            Log.e(TAG, "setPrice: " + list.get(i).getWashCost(), null);


            float c = 0.0f;
//            判断是否是活动
            int fix = list.get(i).getActivity().getFix();

            // fix selects the rounding of origin times rate. Case 0 and any unknown value round up
            // to a whole number, for example origin "19.9" at rate "0.9" gives 17.91, which
            // becomes 18. Case 1 keeps two decimals, so the same inputs give 17.91.
            switch (fix) {
                case 0:
                    c = (float) Math.ceil(Float.parseFloat(list.get(i).getRule().getOrigin()) * Float.parseFloat(list.get(i).getRate()));
                    break;
                case 1:
                    // Locale.US forces a '.' separator so Float.parseFloat can read the formatted
                    // text back. Values under 1 format like ".50", which still parses as 0.5.
                    DecimalFormat df2 = new DecimalFormat("###.00", new DecimalFormatSymbols(Locale.US));
                    c = Float.parseFloat(df2.format(Float.parseFloat(list.get(i).getRule().getOrigin()) * Float.parseFloat(list.get(i).getRate())));
                    break;
                default:
                    c = (float) Math.ceil(Float.parseFloat(list.get(i).getRule().getOrigin()) * Float.parseFloat(list.get(i).getRate()));
                    break;

            }


            // Only the wash price goes into the displayed total. The insured and packaging sums
            // are accumulated separately.
            totalWashCost += c;

        }

        ((MainActivity) context).viewModel.totalCostSingleLiveEvent.setValue((int) totalWashCost + "元起");
        ((MainActivity) context).viewModel.totalCostField.set((int) totalWashCost + "元起");
        // A non-empty selection shows the item count badge and the active cart and order styles
        // with white text. An empty one hides the badge and switches to the grey styles with dark
        // text.
        if (list.size() > 0) {
            ((MainActivity) context).binding.txtCountNum.setVisibility(View.VISIBLE);
            ((MainActivity) context).binding.txtCountNum.setText("" + list.size());
            ((MainActivity) context).binding.imageViewShoppingcart.setImageResource(R.drawable.ic_shopcar2);
            ((MainActivity) context).binding.imageViewShoppingcart.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            ((MainActivity) context).binding.btnPlaceOrder.setBackgroundResource(R.drawable.tv_bg_ffe100_rotundity);
            ((MainActivity) context).binding.btnPlaceOrder.setTextColor(Color.parseColor("#ffffff"));

        } else {
            ((MainActivity) context).binding.txtCountNum.setVisibility(View.GONE);
            ((MainActivity) context).binding.txtCountNum.setText("" + list.size());
            ((MainActivity) context).binding.imageViewShoppingcart.setImageResource(R.drawable.ic_disshopcar2);
            ((MainActivity) context).binding.imageViewShoppingcart.setBackgroundResource(R.drawable.tv_bg_f3f3f3_rotundity);
            ((MainActivity) context).binding.btnPlaceOrder.setBackgroundResource(R.drawable.tv_bg_f3f3f3_rotundity);
            ((MainActivity) context).binding.btnPlaceOrder.setTextColor(Color.parseColor("#333333"));

        }

    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is involved.
     */
    public void callPhone(String phoneNum) {

        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Configures the third-party update dialog with the server's download URL and change notes, a
     * custom layout and Wi-Fi checking. update() then starts the flow. It is only called when the
     * server's version code is higher.
     */
    public void setConfig(UpdateVersion updateVersion) {
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);//是否只在wifi下检查版本更新
        updateConfig.setAlwaysShowDownLoadDialog(true);//新版本apk下载过程中，是否弹出可点击取消更新的对话框

        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("CUSTOM");//使用自定义布局
        uiConfig.setCustomLayoutId(R.layout.view_update_dialog_custom);//设置自定义更新弹出框布局
        UpdateAppUtils
                .getInstance()
                .apkUrl(updateVersion.getDownloadUrl())
                .updateTitle("检测到新版本")
                .updateContent(updateVersion.getModifyContent())
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setOnInitUiListener(new OnInitUiListener() {
                    // Fills the custom layout's own fields. The time shown is the moment the
                    // dialog is built, not a value from the server.
                    @Override
                    public void onInitUpdateUi(View view, UpdateConfig updateConfig, UiConfig uiConfig) {
                        TextView txt_vesionName = view.findViewById(R.id.txt_vesionName);
                        TextView txt_time = view.findViewById(R.id.txt_time);
                        txt_time.setText(DateUtil.getCurDate("yyyy-MM-dd HH:mm:ss"));
                        txt_vesionName.setText(updateVersion.getVersionName());

                    }
                })
                .update();
    }


    /**
     * The first call builds, shows and wires the dialog. Later calls just show the same instance
     * again. Outside taps do not close it, but the back key does.
     */
    public void showCallDialog() {
        if (callDialog != null) {
            callDialog.show();
            return;
        } else {
            callDialog = new Dialog(this, R.style.DialogTheme);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_call, null);
            callDialog.setContentView(view);
            callDialog.setCanceledOnTouchOutside(false);
            callDialog.setCancelable(true);

            Window window = callDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();

                params.gravity = Gravity.CENTER;
                // Centres the dialog and sets its width to the screen width minus 100 pixels.
                params.width = getResources().getDisplayMetrics().widthPixels - 100;
            }

            TextView txt_confirm = view.findViewById(R.id.txt_confirm);
            TextView txt_cancel = view.findViewById(R.id.txt_cancel);

            callDialog.show();

            txt_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses first, so the dialog is already gone when the dialer activity
                    // comes to the front.
                    dissmisssDialog();
                    callPhone("4000000000");
                }
            });
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dissmisssDialog();
                }
            });


        }

    }


    /**
     * Does nothing if the dialog was never built or is not showing, so both dialog buttons can
     * call it unconditionally.
     */
    public void dissmisssDialog() {
        if (callDialog != null) {
            if (callDialog.isShowing()) {
                callDialog.dismiss();
            }
        }
    }
}
