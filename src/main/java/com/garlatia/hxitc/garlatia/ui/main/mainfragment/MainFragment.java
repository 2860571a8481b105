/*
 * Shows laundry clothing categories as tabs over a ViewPager of ItemClothesFragment pages, with a
 * badge on each tab holding the number of clothes picked in that category. initData builds the
 * AMap location client, takes the open-area address list from Globle or requests it, and shows a
 * placeholder when location is off and no city is saved. After a location fix, the city is matched
 * against that list, the city index, name and change flag are saved, and categories are requested
 * for that city. The category observers rebuild the pages, tabs and badges, restore the saved tab,
 * turn stored per-item counts into a priced selection, and save it only when the city-change flag
 * allows. The fields list, mFragment and mBadgeCountList are index-aligned: entry i in each refers
 * to category i.
 */
package com.garlatia.hxitc.garlatia.ui.main.mainfragment;

import android.app.Dialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.FragmentMainBinding;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.ui.adapter.MainFragmentExpandlistviewAdapter;
import com.garlatia.hxitc.garlatia.ui.adapter.MyFragmentAdapter;
import com.garlatia.hxitc.garlatia.ui.login.LoginActivity;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.main.itemclothes.ItemClothesFragment;
import com.garlatia.hxitc.garlatia.ui.widget.BadgeView;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.LocationUtils;
import com.garlatia.hxitc.garlatia.utils.MatchUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The binding type and view model type come from BaseFragment's generics, and the fields binding
 * and viewModel used below are inherited from it.
 */
public class MainFragment extends BaseFragment<FragmentMainBinding, MainFragmentViewModel> {

    /**
     * Created on the first address-dialog request and reused afterwards; whether it is showing
     * decides how getCityListData results are handled.
     */
    private Dialog dialog;
    private MyFragmentAdapter adapter;
    /**
     * Cleared and refilled together by both category observers, so page i, category i and badge
     * count i always describe the same category after a rebuild.
     */
    public List<ItemClothesFragment> mFragment = new ArrayList<>();
    public List<ClothingCategory.DataBean> list = new ArrayList<>();
    public List<Integer> mBadgeCountList = new ArrayList<>();
    private List<BadgeView> mBadgeViews;
    /**
     * Replaced every time the dialog is shown, because the dialog content is inflated again each
     * time; the address observer fills whichever instance is current.
     */
    private ExpandableListView expandableListView;
    /**
     * The open-area address list; onLocationChanged matches a located city only when this is set
     * and its code is "0".
     */
    private AddressResult myAddressResult;
    private String TAG = "MainFragment";

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_main;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public MainFragmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // ViewModelProviders.of(this, ...) scopes the view model to this fragment, so the same
        // instance is returned again while the fragment lives, including across configuration
        // changes.
        return ViewModelProviders.of(this, factory).get(MainFragmentViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The client is created in initData, so the null check covers a view destroyed before
        // initData ran.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }

    @Override
    public void initData() {
        Log.e(TAG, "initData: ",null );
        // Reset before initBadgeViews, which sizes its badge list from mFragment.
        mFragment = new ArrayList<>();

        initBadgeViews();
        //高德地图定位
        initLocation();
        //如果没有打开定位功能并且数据库中也没有缓存上次的定位地址或者自动定位的地址为空，就需要提示他打开，或者手动选择地址
        if (Globle.myAddressResult != null) {
            // A cached list avoids a second request; otherwise the reply arrives through
            // getCityListData and is cached there.
            myAddressResult = Globle.myAddressResult;
        } else {
            viewModel.getAddressResult("openArea");
        }
        // The placeholder appears only when both hold: the location service is off and no city
        // name has been saved; either a saved city or an enabled service shows the tabs and pager.
        if (!LocationUtils.isLocServiceEnable(getActivity()) && TextUtils.isEmpty(viewModel.model.getCityName())) {
            ToastUtils.showLong("请打开定位功能或者手动选择地址");
            viewModel.cityNameField.set("选择地址");
            binding.tabLayout.setVisibility(View.INVISIBLE);
            binding.mViewPager.setVisibility(View.INVISIBLE);
            binding.rellNull.setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.mViewPager.setVisibility(View.VISIBLE);
            binding.rellNull.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initViewObservable() {
        Log.d("MainFragment", "initViewObservable");
        viewModel.getCityListData.observe(this, new Observer<AddressResult>() {
            @Override
            public void onChanged(AddressResult addressResult) {
                // While the address dialog is open, the result fills its list and is kept here.
                // Otherwise it is cached here and in Globle for a later dialog and for matching
                // located cities.
                if (dialog != null && dialog.isShowing()) {
                    myAddressResult = addressResult;
                    // The adapter receives the city label, the dialog and the view model along
                    // with the address data, so list clicks can act on all of them.
                    MainFragmentExpandlistviewAdapter adapter = new MainFragmentExpandlistviewAdapter(getActivity(), addressResult, binding.txtCity, dialog, viewModel);
                    expandableListView.setAdapter(adapter);
                } else {
                    myAddressResult = addressResult;
                    Globle.myAddressResult = addressResult;
                }

            }
        });
        //地址数据刷新页面数据
        viewModel.clothingCategorySingleLiveEvent.observe(this, new Observer<ClothingCategory>() {

            @Override
            public void onChanged(ClothingCategory clothingCategory) {
                Log.e(TAG, "onChanged: clothingCategory=" + new Gson().toJson(clothingCategory), null);
                // Each item is stamped with its category id, category index i and row j, so an
                // item page can report exactly which cell changed.
                final List<ClothingCategory.DataBean> mList = clothingCategory.getData();
                for (int i = 0; i < mList.size(); i++) {
                    Log.e(TAG, "onChanged: mlistlist=" + new Gson().toJson(mList.get(i).getList()), null);
                    if (mList.get(i).getList() != null) {
                        for (int j = 0; j < mList.get(i).getList().size(); j++) {
                            mList.get(i).getList().get(j).setClassId(mList.get(i).getId());
                            //index ,position为了传值到每件衣服添加按钮的监听事件，条目position然后在在传回mainFragment点击事件中，为了刷新整个adapter
                            mList.get(i).getList().get(j).setIndex(i);
                            mList.get(i).getList().get(j).setPosition(j);
                        }
                    }
                }
                // The three lists are emptied before refilling so their indexes stay aligned; list
                // is replaced even when the code check below fails.
                list.clear();
                mFragment.clear();
                mBadgeCountList.clear();
                list.addAll(mList);
                // Only code "0" builds pages; any other code shows a toast and leaves the pager on
                // its previous adapter.
                if (clothingCategory.getCode().equals("0")) {
                    for (int i = 0; i < list.size(); i++) {
                        Log.e(TAG, "onChanged233: list.size=" + list.size(), null);
                        ItemClothesFragment fragment1 = ItemClothesFragment.newInstance(list.get(i).getList(), i);
                        mFragment.add(fragment1);
                        mBadgeCountList.add(0);
                    }
                    // A new adapter per result; setupWithViewPager then recreates the tabs from
                    // it, so custom tab views have to be applied afterwards by setUpTabBadge.
                    adapter = new MyFragmentAdapter(getChildFragmentManager(), mFragment, list);
                    binding.mViewPager.setAdapter(adapter);
                    binding.tabLayout.setupWithViewPager(binding.mViewPager);

                    //点击tablayout保持fragment不刷新
                    Log.e(TAG, "onChanged: tabPosition271=" + viewModel.model.getData(Globle.tabPosition), null);
                    //这时候viewpager选中平现实某个fragment，才有底部添加按钮，这时候fragment以前衣服数量的缓存还保存在key=tabposition里面
                    if (TextUtils.isEmpty(viewModel.model.getData(Globle.tabPosition))) {
                        // No saved position means the first page, and "0" is stored so later reads
                        // find a value; a saved "2", for example, opens page 2 instead.
                        binding.mViewPager.setCurrentItem(0);
                        viewModel.model.saveData("0", Globle.tabPosition);
                    } else {
                        int tabPosition = Integer.parseInt(viewModel.model.getData(Globle.tabPosition));
                        Log.e(TAG, "onChanged: tabPosition278=" + tabPosition, null);
                        binding.mViewPager.setCurrentItem(tabPosition);
                    }

                    // Tabs first get badges of 0, then updateNumIcon loads each category's stored
                    // counts and redraws the tabs, so n categories cause n + 1 passes over the
                    // tabs.
                    setUpTabBadge(list);
                    for (int i = 0; i < list.size(); i++) {
                        updateNumIcon(i);
                    }

                } else {
                    ToastUtils.showShort("暂无信息");
                }

                List<ClothingCategory.DataBean.ListBean> mylist = new ArrayList<>();
                // Stored counts are expanded into repeated items for at most the first six
                // categories; for example counts [2, 0, 1] add item 0 twice and item 2 once, and a
                // missing or shorter count list counts as 0.
                for (int i = 0; i < 6 && i < mList.size(); i++) {
                    List<Integer> listInteger = viewModel.model.getIntegerList(i);
                    for (int j = 0; j < mList.get(i).getList().size(); j++) {
                        int num = listInteger != null && j < listInteger.size() ? listInteger.get(j) : 0;
                        for (int k = 0; k < num; k++) {
                            mylist.add(mList.get(i).getList().get(j));
                        }
                    }
                }

                Log.e(TAG, "onChanged: selectClothes=" + new Gson().toJson(mylist), null);
                //计算每件衣服的洗衣费用
                for (int i = 0; i < mylist.size(); i++) {
                    ClothingCategory.DataBean.ListBean clothsInfo = mylist.get(i);
                    float price;
                    // The fix value picks the rounding. Case 0 and the default round up to a whole
                    // number: origin 15 with rate 0.85 gives 12.75, stored as 13.
                    switch (clothsInfo.getActivity().getFix()) {
                        case 0:
                            //直接打折
                            Log.e(TAG, "onBindViewHolder: " + clothsInfo.getRate(), null);
                            if (clothsInfo.getRule() == null) {
                                clothsInfo.setRate("1");
                            }
                            price = (float) Math.ceil(Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate()));
                            break;
                        case 1:
                            //固定值
                            DecimalFormat df2 = new DecimalFormat("###.00", new DecimalFormatSymbols(Locale.US));

                            // Case 1 rounds to two decimals. For example, 15 × 0.85 = 12.75 is
                            // formatted as "12.75", parsed back to 12.75, and stored as wash cost
                            // 12.75.
                            price = Float.parseFloat(df2.format((Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate()))));
                            break;
                        default:
                            //直接取整 向上取
                            price = (float) Math.ceil(Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate()));
                            break;
                    }
                    // A repeated item is the same object several times in mylist, so each
                    // repetition sets the same cost again.
                    mylist.get(i).setWashCost(price);
                }

                //为了衣服数量不被清空，只有在城市改变的时候才保存衣服数量进去
                Log.e(TAG, "onChanged: viewMode.model=" + viewModel.model.getData(Globle.cityChange), null);
                Log.e(TAG, "onChanged: list=" + new Gson().toJson(list), null);
                // "true" saves the selection, resets the flag and refreshes the price; "false"
                // saves nothing, keeping earlier counts; any other stored value, such as text
                // never set before, is treated like "true".
                if (viewModel.model.getData(Globle.cityChange).equals("true")) {
                    viewModel.model.saveSelectedClothes(mylist);
                    viewModel.model.saveData("false", Globle.cityChange);
                    //刷新页面数量
                    ((MainActivity) getActivity()).setPrice(getActivity());
                } else if (!viewModel.model.getData(Globle.cityChange).equals("false")) {
                    viewModel.model.saveSelectedClothes(mylist);
                    viewModel.model.saveData("false", Globle.cityChange);
                    ((MainActivity) getActivity()).setPrice(getActivity());
                }

            }
        });
        ((MainActivity) getActivity()).viewModel.totalCostSingleLiveEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The selected tab is stored first so the next category rebuild reopens it; -1
                // means no tab is selected and skips the refresh.
                int index = binding.tabLayout.getSelectedTabPosition();
                viewModel.model.saveData(index + "", Globle.tabPosition);
                Log.e(TAG, "onChanged: index=" + index, null);
                if (index >= 0) {
                    updateNumIcon(index);
                    Log.e(TAG, "onChanged: " + viewModel.model.getIntegerList(index), null);
                    // A page whose adapter is still null has not built its list yet; only its
                    // badge is updated, and it reads the counts itself later.
                    if ((mFragment.get(index)).adapter != null) {
                        List<Integer> list = viewModel.model.getIntegerList(index);
                        mFragment.get(index).integerList.clear();
                        // The page's count list is refilled in place, not replaced, so the page
                        // adapter sees the new counts before notifyDataSetChanged.
                        mFragment.get(index).integerList.addAll(list);
                        mFragment.get(index).adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        viewModel.personalCenterClickEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //弹出抽屉
                if (aBoolean) {
                    // A saved token opens the drawer in MainActivity; without one the login screen
                    // is started instead.
                    if (!TextUtils.isEmpty(viewModel.model.getToken())) {
                        ((MainActivity) getActivity()).binding.drawerLayout.openDrawer(Gravity.LEFT);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }
            }
        });

        viewModel.showAddressDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Only a true value opens the dialog; false is ignored.
                    showAdressChooseWindow();
                }
            }
        });
        // Same rebuild as the category observer above, with two differences: it reads counts for
        // exactly six categories straight from storage, and it calls setPrice after every result.
        viewModel.itemClothesListData.observe(this, new Observer<ClothingCategory>() {
            @Override
            public void onChanged(ClothingCategory clothingCategory) {
                Log.e(TAG, "onChanged: clothingCategory=" + new Gson().toJson(clothingCategory), null);
                final List<ClothingCategory.DataBean> mList = clothingCategory.getData();
                for (int i = 0; i < mList.size(); i++) {
                    // A category with a null item list is skipped by the loop condition itself.
                    for (int j = 0; mList.get(i).getList() != null && j < mList.get(i).getList().size(); j++) {
                        mList.get(i).getList().get(j).setClassId(mList.get(i).getId());
                        //index ,position为了传值到每件衣服添加按钮的监听事件，条目position然后在在传回mainFragment点击事件中，为了刷新整个adapter
                        mList.get(i).getList().get(j).setIndex(i);
                        mList.get(i).getList().get(j).setPosition(j);
                    }
                }
                list.clear();
                mFragment.clear();
                mBadgeCountList.clear();
                list.addAll(mList);
                if (clothingCategory.getCode().equals("0")) {
                    for (int i = 0; i < list.size(); i++) {
                        Log.e(TAG, "onChanged233: list.size=" + list.size(), null);
                        ItemClothesFragment fragment1 = ItemClothesFragment.newInstance(list.get(i).getList(), i);
                        mFragment.add(fragment1);
                        mBadgeCountList.add(0);
                    }
                    adapter = new MyFragmentAdapter(getChildFragmentManager(), mFragment, list);
                    binding.mViewPager.setAdapter(adapter);
                    binding.tabLayout.setupWithViewPager(binding.mViewPager);

                    //点击tablayout保持fragment不刷新
                    Log.e(TAG, "onChanged: tabPosition421=" + viewModel.model.getData(Globle.tabPosition), null);
                    //这时候viewpager选中平现实某个fragment，才有底部添加按钮，这时候fragment以前衣服数量的缓存还保存在key=tabposition里面
                    if (TextUtils.isEmpty(viewModel.model.getData(Globle.tabPosition))) {
                        binding.mViewPager.setCurrentItem(0);
                        viewModel.model.saveData("0", Globle.tabPosition);
                    } else {
                        int tabPosition = Integer.parseInt(viewModel.model.getData(Globle.tabPosition));
                        binding.mViewPager.setCurrentItem(tabPosition);
                    }

                    setUpTabBadge(list);
                    for (int i = 0; i < list.size(); i++) {
                        updateNumIcon(i);
                    }

                } else {
                    ToastUtils.showShort("暂无信息");
                }

                List<ClothingCategory.DataBean.ListBean> mylist = new ArrayList<>();
                // Unlike the first observer, this loop assumes at least six categories, each with
                // an item list and a stored count for every row.
                for (int i = 0; i < 6; i++) {
                    List<Integer> listInteger = viewModel.model.getIntegerList(i);
                    for (int j = 0; j < mList.get(i).getList().size(); j++) {
                        int num = listInteger.get(j);
                        for (int k = 0; k < num; k++) {
                            mylist.add(mList.get(i).getList().get(j));
                        }
                    }
                }
                Log.e(TAG, "onChanged: selectClothes=" + new Gson().toJson(mylist), null);
                //计算每件衣服的洗衣费用
                for (int i = 0; i < mylist.size(); i++) {
                    ClothingCategory.DataBean.ListBean clothsInfo = mylist.get(i);
                    float price;
                    switch (clothsInfo.getActivity().getFix()) {
                        case 0:
                            //直接打折
                            Log.e(TAG, "onBindViewHolder: " + clothsInfo.getRate(), null);
                            if (clothsInfo.getRule() == null) {
                                clothsInfo.setRate("1");
                            }
                            price = (float) Math.ceil(Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate()));
                            break;
                        case 1:
                            //固定值
                            //保留2位小数点
                            DecimalFormat df2 = new DecimalFormat("###.00", new DecimalFormatSymbols(Locale.US));

                            price = Float.parseFloat(df2.format((Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate()))));
                            break;
                        default:
                            //直接取整 向上取
                            price = (float) Math.ceil(Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate()));
                            break;
                    }
                    mylist.get(i).setWashCost(price);
                }

                //为了衣服数量不被清空，只有在城市改变的时候才保存衣服数量进去
                Log.e(TAG, "onChanged: ", null);
                // Same flag rule as above: "false" keeps the stored selection, every other value
                // overwrites it and resets the flag.
                if (viewModel.model.getData(Globle.cityChange).equals("true")) {
                    viewModel.model.saveSelectedClothes(mylist);
                    viewModel.model.saveData("false", Globle.cityChange);
                } else if (!viewModel.model.getData(Globle.cityChange).equals("false")) {
                    viewModel.model.saveSelectedClothes(mylist);
                    viewModel.model.saveData("false", Globle.cityChange);
                }
                //刷新页面数量
                ((MainActivity) getActivity()).setPrice(getActivity());
            }
        });


    }


    private void initBadgeViews() {
        // Created once; its size is mFragment's size at that moment, and later calls leave it
        // unchanged.
        if (mBadgeViews == null) {
            mBadgeViews = new ArrayList<>();
            for (int i = 0; i < mFragment.size(); i++) {
                BadgeView tmp = new BadgeView(getActivity());
                // Margins and text size here match those used for badges in getTabItemView.
                tmp.setBadgeMargin(0, 6, 10, 0);
                tmp.setTextSize(10);
                mBadgeViews.add(tmp);
            }
        }
    }

    public void setUpTabBadge(List<ClothingCategory.DataBean> list) {

        // Expects at least mFragment.size() tabs and the same number of entries in list, which
        // holds right after a rebuild.
        for (int i = 0; i < mFragment.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            View customView = tab.getCustomView();
            if (customView != null) {
                // The old custom view is detached from its parent before the freshly inflated view
                // with the current count takes its place.
                ViewParent parent = customView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(customView);
                }
            }
            tab.setCustomView(getTabItemView(i, list.get(i).getName()));
        }
        // New custom views start unselected, so the selected tab's view is marked again to keep
        // its selected look.
        TabLayout.Tab selectedTab = binding.tabLayout.getTabAt(binding.tabLayout.getSelectedTabPosition());
        if (selectedTab != null) {
            View view = selectedTab.getCustomView();
            view.setSelected(true);
        }
    }


    public View getTabItemView(int position, String text) {
        // Inflated without a parent because the tab attaches it through setCustomView.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.tab_layout_item, null);
        final TextView textView = view.findViewById(R.id.textView);
        textView.setText(text);
        View target = view.findViewById(R.id.badgeView_target);
        BadgeView badgeView = new BadgeView(getActivity());
        badgeView.setTargetView(target);
        badgeView.setBadgeMargin(0, 6, 10, 0);
        badgeView.setTextSize(10);
        // The badge shows mBadgeCountList[position] as formatted by MatchUtils; position must
        // already exist in that list.
        badgeView.setText(MatchUtils.formatBadgeNumber(mBadgeCountList.get(position)));
        return view;
    }

    private void showAdressChooseWindow() {
        // The dialog object is reused, but its content view is inflated again below on every call.
        if (dialog == null) {
            dialog = new Dialog(getActivity());
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.window_choose_address, null);
        expandableListView = view.findViewById(R.id.expandListView);
        TextView txt_location = view.findViewById(R.id.txt_location);
        // Tapping the location label starts location updates; in this class that is the only call
        // to startLocation.
        txt_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation();
            }
        });
        dialog.setContentView(view);
        // Touches outside do not close the dialog, while the back key still can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // The dialog is centered and as wide as the screen in pixels.
            params.width = (getResources().getDisplayMetrics().widthPixels);
        }
        dialog.show();
        // Without a cached list the request is sent after show(), so when it returns the observer
        // sees the dialog open and fills the list; with a cache the list is filled at once.
        if (Globle.myAddressResult == null) {
            viewModel.getAddressResult("openArea");
        } else {
            myAddressResult = Globle.myAddressResult;
            Log.e(TAG, "showAdressChooseWindow: myAddressResult=" + new Gson().toJson(myAddressResult), null);
            MainFragmentExpandlistviewAdapter adapter = new MainFragmentExpandlistviewAdapter(getActivity(), myAddressResult, binding.txtCity, dialog, viewModel);
            expandableListView.setAdapter(adapter);
        }

    }

    /**
     * The client is only configured here; no location is requested until startLocation runs.
     */
    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getActivity());
        // The stored option object is later changed in place by resetOption.
        locationOption = getDefaultOption();
        //设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明定位回调监听器
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            // An error code of 0 is a successful fix; a non-zero code does nothing here, and only
            // a null location shows the failure toast.
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    ToastUtils.showShort("定位成功");
                    // Updates are continuous (setOnceLocation(false)), so stopping on the first
                    // usable fix gives one city decision per startLocation call.
                    if (myAddressResult != null && myAddressResult.getCode().equals("0")) {
                        stopLocation();
                        String cityName = amapLocation.getCity();
                        String cityIndex = "";
                        //在开放城市中查找定位到的城市，找到则记下该城市的id
                        boolean cityMatch = false;
                        // Every group and city is scanned without breaking early, so when a name
                        // occurs more than once the last match's id is kept.
                        for (int i = 0; i < myAddressResult.getData().size(); i++) {
                            for (int j = 0; j < myAddressResult.getData().get(i).getCity().size(); j++) {
                                if (myAddressResult.getData().get(i).getCity().get(j).getName().equals(cityName)) {
                                    cityIndex = myAddressResult.getData().get(i).getCity().get(j).getId();
                                    cityMatch = true;
                                }
                            }
                        }

                        //定位到的城市是开放城市时保存该城市
                        if (cityMatch) {
                            viewModel.model.saveData(cityName, Globle.localCity);
                            Log.e(TAG, "onLocationChanged0: cityName=" + cityName + "cityIndex=" + cityIndex, null);
                            // The flag becomes "true" only when the located city differs from the
                            // saved one; the category observers read it to decide whether to
                            // overwrite stored counts.
                            if (!cityName.equals(viewModel.model.getCityName())) {
                                viewModel.model.saveData("true", Globle.cityChange);
                            } else {
                                viewModel.model.saveData("false", Globle.cityChange);
                            }
                            viewModel.cityNameField.set(cityName);
                            viewModel.model.saveCityIndex(cityIndex);
                            viewModel.model.saveCityName(cityName);
                            //判断该城市有没有切换 切换的话取件地址重置
                            if (!TextUtils.isEmpty(viewModel.model.getData(Globle.pickUpPartsId)) && viewModel.model.getData(Globle.cityChange).equals("true")) {
                                ((MainActivity) getActivity()).viewModel.pickUpPartsAddressField.set("请选择取件地址");
                                viewModel.model.savePickUpPartsAddress("");
                            }
                        } else {
                            //不是开放城市时使用缓存的城市id，没有缓存则默认为"1"
                            cityIndex = viewModel.model.getCityIndex();
                            if (TextUtils.isEmpty(cityIndex)) {
                                cityIndex = "1";
                                cityName = "日照市";
                                viewModel.cityNameField.set(cityName);
                                Log.e(TAG, "onLocationChanged1: cityName=" + cityName + "cityIndex=" + cityIndex, null);
                            } else {
                                cityName = viewModel.model.getCityName();
                                Log.e(TAG, "onLocationChanged2: cityName=" + cityName + "cityIndex=" + cityIndex, null);
                            }
                            // Saved on both paths, so the category request below and later reads
                            // share the same city index.
                            viewModel.model.saveCityIndex(cityIndex);
                            viewModel.model.saveCityName(cityName);
                        }
                        // Categories are requested for whichever city index was chosen above. The
                        // result arrives in clothingCategorySingleLiveEvent.
                        viewModel.getItemFragment("classShow", cityIndex);
                    }

                }

            } else {
                ToastUtils.showShort("定位失败");
            }
        }
    };

    /**
     * Created by getDefaultOption in initLocation; resetOption assumes it is already set.
     */
    private AMapLocationClientOption locationOption = null;

    public void startLocation() {
        //重新设置定位参数
        resetOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    private void resetOption() {
        // These values override the defaults: GPS first, a 500 ms interval instead of 2000 ms, and
        // a 6000 ms network timeout instead of 30000 ms.
        locationOption.setNeedAddress(true);
        locationOption.setGpsFirst(true);

        //设置是否使用缓存定位
        locationOption.setLocationCacheEnable(true);

        //设置是否只定位一次
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        locationOption.setSensorEnable(false);

        // The interval and timeout are parsed from constant text, so the catch blocks only matter
        // if those strings change.
        String strInterval = "500";
        if (!TextUtils.isEmpty(strInterval)) {
            try {
                // 设置发送定位请求的时间间隔
                locationOption.setInterval(Long.valueOf(strInterval));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        String strTimeout = "6000";
        if (!TextUtils.isEmpty(strTimeout)) {
            try {
                // 设置网络请求超时时间
                locationOption.setHttpTimeOut(Long.valueOf(strTimeout));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否gps优先
        mOption.setGpsFirst(false);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(30000);
        //设置定位间隔
        mOption.setInterval(2000);
        //设置是否返回逆地理地址信息
        mOption.setNeedAddress(true);
        //设置是否单次定位
        mOption.setOnceLocation(false);
        //设置是否等待wifi刷新
        mOption.setOnceLocationLatest(false);
        //设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        mOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        mOption.setWifiScan(true);
        //设置是否使用缓存定位
        mOption.setLocationCacheEnable(true);
        //设置逆地理信息的语言
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    private void stopLocation() {
        // 停止定位
        locationClient.stopLocation();
    }

    //更新tab上的badge数量
    private void updateNumIcon(int index) {
        // Starts empty so a category with no stored counts gets a fresh list of zeros below.
        List<Integer> integers = new ArrayList<>();
        //当前没有添加衣服 缓存衣服的数量还未创建，每个衣服数量默认设置为0个
        if (viewModel.model.getIntegerList(index) != null) {
            integers = viewModel.model.getIntegerList(index);
        }
        // A null or empty stored list becomes one 0 per item and is saved, so pages and the price
        // step find a full count list later.
        if (integers.size() == 0) {
            for (int i = 0; i < list.get(index).getList().size(); i++) {
                integers.add(0);
            }
            viewModel.model.saveInterList(integers, index);
        }

        Log.e(TAG, "onChanged256: integers=" + integers, null);
        int totalNumber = 0;
        // The badge total is the sum of item counts; stored counts [1, 0, 2] give a badge of 3.
        for (int i = 0; i < integers.size(); i++) {
            totalNumber += integers.get(i);
        }
        Log.e(TAG, "onChanged: totalNumber=" + totalNumber, null);
        // set needs mBadgeCountList to hold index already, which the category rebuild guarantees;
        // all tabs are then redrawn to show the new count.
        mBadgeCountList.set(index, totalNumber);//更新index位置的badge总数
        setUpTabBadge(list);
    }
}
