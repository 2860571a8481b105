/*
 * Shows one clothing category as a three-column grid with per-item counts, and rebuilds the
 * order's selected items whenever the parent fragment publishes a new category list. The category
 * list and its index arrive as arguments, and initData pairs them with a count list stored per
 * index in the repository, creating a zeroed one on first use, before handing both to the adapter.
 * On each update from MainFragment the fragment refreshes its own list, walks the stored counts of
 * six categories, expands every counted item into repeated entries and prices each one. It then
 * saves the result and calls MainActivity.setPrice. The fragment must be hosted by MainFragment
 * inside MainActivity, because both are cast without checks.
 */
package com.garlatia.hxitc.garlatia.ui.main.itemclothes;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.databinding.FragmentCommonClothesBinding;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.ui.adapter.ClothListAdapter;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.main.mainfragment.MainFragment;
import com.garlatia.hxitc.garlatia.utils.DynamicTimeFormat;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ItemClothesFragment extends BaseFragment<FragmentCommonClothesBinding, ItemClothesViewModel> {
    /**
     * Holds the count for each item of this category, aligned by position with list; it is shared
     * with the adapter and stored under index in the repository.
     */
    public ArrayList<Integer> integerList = new ArrayList<>();
    public ClothListAdapter adapter;
    private String TAG = "ItemClothesFragment";
    /**
     * Backing list for the adapter; it is cleared and refilled in place and never replaced, so the
     * adapter keeps seeing the same object.
     */
    private List<ClothingCategory.DataBean.ListBean> list = new ArrayList<>();
    private List<ClothingCategory.DataBean.ListBean> mylist;
    private int index = 0;

    /**
     * 通过衣服列表和类型获取ItemClothesFragment实例
     *
     * @param list  衣服列表
     * @param index 类型
     * @return ItemClothesFragment
     */
    public static ItemClothesFragment newInstance(List<ClothingCategory.DataBean.ListBean> list, int index) {
        Bundle args = new Bundle();
        // The cast requires a Serializable list such as ArrayList; any other list type fails here
        // with ClassCastException.
        args.putSerializable("list", (Serializable) list);
        args.putInt("index", index);
        ItemClothesFragment itemFragment = new ItemClothesFragment();
        itemFragment.setArguments(args);
        return itemFragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_common_clothes;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ItemClothesViewModel initViewModel() {
        // The app factory supplies the repository argument, and scoping to this fragment keeps the
        // view model across configuration changes.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(ItemClothesViewModel.class);
    }
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            // mylist keeps the argument copy, while list is the working copy the adapter shows.
            mylist = (List<ClothingCategory.DataBean.ListBean>) getArguments().getSerializable("list");
            list.clear();
            list.addAll(mylist);
            index = getArguments().getInt("index");
            Log.e(TAG,"initData: index="+index+"list="+list,null);
        }
        //把每个种类选的衣服的数量存到本地
        integerList = (ArrayList<Integer>) viewModel.model.getIntegerList(index);

        Log.e(TAG, "initData: integerList="+integerList, null);
        // A missing or empty stored list is replaced by one zero per item, so five items give [0,
        // 0, 0, 0, 0]. It is saved at once so later reads by index find it.
        if (integerList==null||integerList.size()==0){
            if (integerList == null) {
                integerList = new ArrayList<>();
            }
            for (int i = 0; i < mylist.size(); i++) {
                integerList.add(0);
            }
            viewModel.model.saveInterList(integerList,index);
        }

        // Must run after integerList is ready, since the adapter receives that list here.
        setRecyclerView();

        Log.e(TAG,"initData: List<SelectedClothes> ="+viewModel.model.getSelectedClothes(),null);
    }

    public void setRecyclerView(){
        //为GridLayout填充数据对象

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, 1);


        // The layout has three spans in vertical orientation (1 is VERTICAL), so items fill rows
        // of three.
        binding.recyclerView.setLayoutManager(staggeredGridLayoutManager);

      Log.e(TAG,"setRecyclerView: mmmmmmmmmm="+new Gson().toJson(list),null);

        // The adapter gets the same list and integerList objects, so later in-place changes appear
        // after notifyDataSetChanged.
        adapter = new ClothListAdapter(getActivity(), list,integerList,index);
        binding.recyclerView.setAdapter(adapter);

        initHeader(binding.refreshLayout);
        // Pull-to-refresh fetches nothing and only ends the refresh animation at once.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
            }
        });
        // Loading more also fetches nothing: the indicator closes after a 2000 ms delay, and the
        // final copy lets the anonymous Runnable capture the layout.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                final RefreshLayout l = refreshLayout;
                l.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        l.finishLoadMore();
                    }
                }, 2000);
            }
        });
    }
    @Override
    public void initViewObservable() {
        // The parent must be a MainFragment, and its itemClothesListData is observed with this
        // fragment as owner, so callbacks stop once the fragment's lifecycle ends.
        super.initViewObservable();
        ((MainFragment) ItemClothesFragment.this.getParentFragment()).viewModel.itemClothesListData.observe(this, new Observer<ClothingCategory>() {
            @Override
            public void onChanged(ClothingCategory clothingCategory) {
                Log.e(TAG, "onChanged: clothingCategory159=" + new Gson().toJson(clothingCategory), null);
                list.clear();
                // Picks this tab's category by index, so the response must hold at least index + 1
                // categories.
                List<ClothingCategory.DataBean.ListBean> mlist = clothingCategory.getData().get(index).getList();
                list.addAll(mlist);
                Log.e(TAG, "onChanged: list=" + String.valueOf(list), null);
                adapter.notifyDataSetChanged();
                //总价
                ((MainActivity) getActivity()).setPrice(getActivity());
                List<ClothingCategory.DataBean.ListBean> selectClothes = new ArrayList<>();

                // Rebuilds the whole selection from six categories, each of which needs a stored
                // count list at least as long as its item list. An item with count 3 appears three
                // times, so each entry is priced as one piece.
                for (int i = 0; i < 6; i++) {
                    List<Integer> integerList = viewModel.model.getIntegerList(i);
                    for (int j = 0; j < clothingCategory.getData().get(i).getList().size(); j++) {
                        //获取每件衣服的件数
                        int num = integerList.get(j);
                        for (int k = 0; k < num; k++) {
                            selectClothes.add(clothingCategory.getData().get(i).getList().get(j));
                        }
                    }
                }
                Log.e(TAG, "onChanged: selectClothes=" + new Gson().toJson(selectClothes), null);
                for (int i = 0; i < selectClothes.size(); i++) {
                    ClothingCategory.DataBean.ListBean clothsInfo = selectClothes.get(i);

                    //下面把每件衣服的小计计算出来
                    float smallCost;
                    // The fix value picks the rounding. 0 and any unlisted value round origin ×
                    // rate up to a whole unit, so 15 × 0.85 = 12.75 gives 13, while 1 keeps two
                    // decimals and gives 12.75.
                    switch (clothsInfo.getActivity().getFix()) {
                        case 0:  //正常计算价格
                            Log.e(TAG, "onBindViewHolder: " + clothsInfo.getRate(), null);
                            if (clothsInfo.getRule() == null) {
                                clothsInfo.setRate("1");
                            }

                            smallCost = (float) Math.ceil(Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate()));

                            break;
                        case 1://直接只显示打折的价格
                            // US symbols guarantee a dot as the decimal separator, so
                            // Float.parseFloat can read the text back. With "###.00", 0.5 formats
                            // as ".50", which still parses.
                            DecimalFormat df2 = new DecimalFormat("###.00", new DecimalFormatSymbols(Locale.US));
                            smallCost = Float.parseFloat(df2.format(Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate())));

                            break;
                        default:
                            smallCost = (float) Math.ceil(Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate()));
                            break;

                    }

                    // Repeated entries of one item are the same object, so setting the cost on one
                    // sets it for all of them and for the category data holding it.
                    selectClothes.get(i).setWashCost(smallCost);
                }
                // The expanded, priced list replaces the stored selection, and setPrice runs once
                // before this save and once after it.
                viewModel.model.saveSelectedClothes(selectClothes);
                ((MainActivity) getActivity()).setPrice(getActivity());

            }
        });
    }

    //初始化头部
    private void initHeader(final RefreshLayout refreshLayout) {
        // The header uses 3,600,000 ms per hour, 86,400,000 per day and 604,800,000 per week,
        // which still fits in an int.
        int mHour = 3600 * 1000;//一小时的毫秒数
        int mDay = 24 * mHour;
        int mWeek = 7 * mDay;

        // The last-update time shown in the header is a random moment within the past week rather
        // than a recorded refresh time.
        int lastTime = new Random().nextInt(mWeek);

        ClassicsHeader mClassicsHeader = (ClassicsHeader) refreshLayout.getRefreshHeader();
        mClassicsHeader.setLastUpdateTime(new Date(System.currentTimeMillis() - lastTime));
        mClassicsHeader.setTimeFormat(new SimpleDateFormat("更新于 MM-dd HH:mm", Locale.CHINA));
        mClassicsHeader.setTimeFormat(new DynamicTimeFormat("更新于 %s"));

        ImageView mImageView = mClassicsHeader.findViewById(ClassicsHeader.ID_IMAGE_PROGRESS);
        Drawable mDrawableProgress = mImageView.getDrawable();
        if (mDrawableProgress instanceof LayerDrawable) {
            ((LayerDrawable) mDrawableProgress).getDrawable(0);

        }

    }

}
