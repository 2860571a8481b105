/*
 * Shows one tab of the user's order list. newInstance(index) picks the tab: 0 shows every order, 1
 * shows orders whose state is "0" through "7", 2 shows state "8" and 3 shows state "9". initData
 * asks the view model for the list. When orderListResponseEvent fires, the observer sorts the
 * orders into three buckets, binds a new adapter to this tab's list, switches between the
 * empty-state picture and the list, and sets a click handler that opens OrderDetailActivity for
 * the tapped row. remove() later drops one order, found by an id kept in the repository, from all
 * four lists.
 */
package com.garlatia.hxitc.garlatia.ui.order.fragment.allorder;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.app.AppViewModelFactory;
import com.garlatia.hxitc.garlatia.databinding.FragmentAllOrderBinding;
import com.garlatia.hxitc.garlatia.entity.OrderList;
import com.garlatia.hxitc.garlatia.ui.adapter.OrderListAdapter;
import com.garlatia.hxitc.garlatia.ui.order.detail.OrderDetailActivity;
import com.garlatia.hxitc.garlatia.utils.Globle;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AllOrderFragment extends BaseFragment<FragmentAllOrderBinding, AllOrderViewModel> {

    /**
     * Holds every order from the latest response. It becomes the response's own list object rather
     * than a copy, so later removals change that object.
     */
    public List<OrderList.DataBean> list = new ArrayList<>();

    /**
     * The three state buckets hold the same element objects as list but are separate lists, which
     * is why remove() has to search each one.
     */
    List<OrderList.DataBean> goingOnList = new ArrayList<>();
    List<OrderList.DataBean> evaluatedList = new ArrayList<>();
    List<OrderList.DataBean> completedList = new ArrayList<>();
    /**
     * Tab selector read from the arguments; it stays 0, the all-orders tab, when no arguments were
     * set.
     */
    private int index;

    private static final String ARG_PARAM1 = "list";
    /**
     * Rebuilt on each response over this tab's list. It is null until the first response arrives,
     * so remove() must not run before then.
     */
    public OrderListAdapter adapter;

    private String TAG = "AllOrderFragment";

    private boolean visibilityB;

    public AllOrderFragment() {
    }

    /**
     * Only the tab index is stored in the arguments; the orders themselves are always fetched
     * again after creation.
     */
    public static AllOrderFragment newInstance(int index) {
        AllOrderFragment fragment = new AllOrderFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.index = getArguments().getInt("index");
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibilityB = isVisibleToUser;
    }


    @Override
    public AllOrderViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(AllOrderViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_all_order;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        // Sends "orderList" as the status and "Android" as the project, together with the token
        // the repository holds; the result comes back through orderListResponseEvent.
        viewModel.getOrderResponse("orderList", "Android", viewModel.model.getToken());

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // The observer is tied to this fragment's lifecycle, so a response that arrives while the
        // fragment is stopped is not applied until it starts again.
        viewModel.orderListResponseEvent.observe(this, new Observer<OrderList>() {
            @Override
            public void onChanged(OrderList orderList) {

                // The buckets have to be cleared, because a second response would otherwise add
                // its orders on top of the previous ones.
                list.clear();
                goingOnList.clear();
                evaluatedList.clear();
                completedList.clear();

                Log.e(TAG, "onChanged: orderList=" + new Gson().toJson(orderList), null);
                // When the response has no data, the lists stay cleared, and the adapter, the
                // visibility flags and the click listener keep their earlier setup.
                if (orderList.getData() != null) {
                    list = orderList.getData();
                    for (int i = 0; i < list.size(); i++) {
                        // Exact string matches decide the bucket. For example, states "2", "8",
                        // "9" and "x" give one order each to goingOnList, evaluatedList and
                        // completedList, while tab 0 still shows all four, because a state outside
                        // "0" to "9" lands only in list.
                        if (list.get(i).getState().equals("0") || list.get(i).getState().equals("1") || list.get(i).getState().equals("2") ||
                                list.get(i).getState().equals("3") || list.get(i).getState().equals("4") || list.get(i).getState().equals("5") || list.get(i).getState().equals("6") ||
                                list.get(i).getState().equals("7")) {
                            goingOnList.add(list.get(i));
                        } else if (list.get(i).getState().equals("8")) {
                            evaluatedList.add(list.get(i));
                        } else if (list.get(i).getState().equals("9")) {
                            completedList.add(list.get(i));
                        }
                    }
                    // Every case follows the same pattern: a fresh adapter over the chosen list,
                    // and the picture shown only when that list is empty. An index outside 0–3
                    // leaves the old adapter and visibility as they were.
                    switch (index) {
                        case 0:
                            adapter = new OrderListAdapter(list, getActivity());
                            binding.listView.setAdapter(adapter);
                            if (list.size() > 0) {
                                viewModel.pictureVisibilty.set(View.GONE);
                                viewModel.listViewVisibilty.set(View.VISIBLE);
                            } else {
                                viewModel.pictureVisibilty.set(View.VISIBLE);
                                viewModel.listViewVisibilty.set(View.GONE);
                            }
                            // The empty-state image is set on every response, whether the picture
                            // is shown or hidden.
                            binding.imageView.setImageResource(R.mipmap.img_withoutlist);
                            break;
                        case 1:
                            adapter = new OrderListAdapter(goingOnList, getActivity());
                            binding.listView.setAdapter(adapter);
                            if (goingOnList.size() > 0) {
                                viewModel.pictureVisibilty.set(View.GONE);
                                viewModel.listViewVisibilty.set(View.VISIBLE);
                            } else {
                                viewModel.pictureVisibilty.set(View.VISIBLE);
                                viewModel.listViewVisibilty.set(View.GONE);
                            }
                            binding.imageView.setImageResource(R.mipmap.img_withoutlist);
                            break;
                        case 2:
                            adapter = new OrderListAdapter(evaluatedList, getActivity());
                            binding.listView.setAdapter(adapter);
                            if (evaluatedList.size() > 0) {
                                viewModel.pictureVisibilty.set(View.GONE);
                                viewModel.listViewVisibilty.set(View.VISIBLE);
                            } else {
                                viewModel.pictureVisibilty.set(View.VISIBLE);
                                viewModel.listViewVisibilty.set(View.GONE);
                            }
                            binding.imageView.setImageResource(R.mipmap.img_withoutlist);
                            break;
                        case 3:
                            adapter = new OrderListAdapter(completedList, getActivity());
                            binding.listView.setAdapter(adapter);
                            if (completedList.size() > 0) {
                                viewModel.pictureVisibilty.set(View.GONE);
                                viewModel.listViewVisibilty.set(View.VISIBLE);
                            } else {
                                viewModel.pictureVisibilty.set(View.VISIBLE);
                                viewModel.listViewVisibilty.set(View.GONE);
                            }
                            binding.imageView.setImageResource(R.mipmap.img_withoutlist);
                            break;
                        default:
                            break;
                    }
                    // The handler picks the list again by index when a row is clicked, so position
                    // always refers to the same list the adapter shows, even after remove() has
                    // shortened it.
                    binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent;
                            switch (index) {
                                case 0:
                                    // The state goes out twice, under "OrderStatus" and under
                                    // "state", so the detail screen can read it under either key.
                                    intent = new Intent();
                                    intent.putExtra("OrderId", list.get(position).getId());
                                    intent.putExtra("OrderStatus", list.get(position).getState());
                                    intent.putExtra("OrderTime", list.get(position).getOrdertime());
                                    intent.putExtra("SendTime", list.get(position).getSendtime());
                                    intent.putExtra("state", list.get(position).getState());
                                    intent.setClass(getActivity(), OrderDetailActivity.class);
                                    startActivity(intent);
                                    break;
                                case 1:
                                    intent = new Intent();
                                    intent.putExtra("OrderId", goingOnList.get(position).getId());
                                    intent.putExtra("OrderStatus", goingOnList.get(position).getState());
                                    intent.putExtra("OrderTime", goingOnList.get(position).getOrdertime());
                                    intent.putExtra("SendTime", goingOnList.get(position).getSendtime());
                                    intent.putExtra("state", goingOnList.get(position).getState());
                                    intent.setClass(getActivity(), OrderDetailActivity.class);
                                    startActivity(intent);
                                    break;
                                case 2:
                                    intent = new Intent();
                                    intent.putExtra("OrderId", evaluatedList.get(position).getId());
                                    intent.putExtra("OrderStatus", evaluatedList.get(position).getState());
                                    intent.putExtra("OrderTime", evaluatedList.get(position).getOrdertime());
                                    intent.putExtra("SendTime", evaluatedList.get(position).getSendtime());
                                    intent.putExtra("state", evaluatedList.get(position).getState());
                                    intent.setClass(getActivity(), OrderDetailActivity.class);
                                    startActivity(intent);
                                    break;
                                case 3:
                                    intent = new Intent();
                                    intent.putExtra("OrderId", completedList.get(position).getId());
                                    intent.putExtra("OrderStatus", completedList.get(position).getState());
                                    intent.putExtra("OrderTime", completedList.get(position).getOrdertime());
                                    intent.putExtra("SendTime", completedList.get(position).getSendtime());
                                    intent.putExtra("state", completedList.get(position).getState());
                                    intent.setClass(getActivity(), OrderDetailActivity.class);
                                    startActivity(intent);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Reads the id stored under Globle.withDrawId and removes the first order with that id from
     * each of the four lists, notifying the adapter after each removal. When the stored value is
     * missing or empty, nothing is removed.
     */
    public void remove() {

        // Each loop stops right after its removal, so shifting the indexes during iteration cannot
        // skip an element, and a duplicate id in the same list stays.
        for (int i = 0; i < list.size(); i++) {

            if (!TextUtils.isEmpty(viewModel.model.getData(Globle.withDrawId))) {
                String id = viewModel.model.getData(Globle.withDrawId);
                if (id.equals(list.get(i).getId())) {
                    list.remove(list.get(i));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        for (int i = 0; i < goingOnList.size(); i++) {

            if (!TextUtils.isEmpty(viewModel.model.getData(Globle.withDrawId))) {
                String id = viewModel.model.getData(Globle.withDrawId);
                if (id.equals(goingOnList.get(i).getId())) {
                    goingOnList.remove(goingOnList.get(i));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        for (int i = 0; i < evaluatedList.size(); i++) {

            if (!TextUtils.isEmpty(viewModel.model.getData(Globle.withDrawId))) {
                String id = viewModel.model.getData(Globle.withDrawId);
                if (id.equals(evaluatedList.get(i).getId())) {
                    evaluatedList.remove(evaluatedList.get(i));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }

        for (int i = 0; i < completedList.size(); i++) {

            if (!TextUtils.isEmpty(viewModel.model.getData(Globle.withDrawId))) {
                String id = viewModel.model.getData(Globle.withDrawId);
                if (id.equals(completedList.get(i).getId())) {
                    completedList.remove(completedList.get(i));
                    adapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }
}
