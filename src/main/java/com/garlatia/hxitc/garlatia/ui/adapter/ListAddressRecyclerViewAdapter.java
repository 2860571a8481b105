/*
 * Binds a list of Address.DataBean to RecyclerView rows of one layout, showing the name, phone and
 * address of each entry. A row shows the pick-up and washing labels when its address text equals
 * the address held for that role in the ListAddressActivity view model, so the context must be
 * that activity. Delete removes the entry from the backing list and redraws every row. A tap on
 * the row is passed to the listener registered through setOnItemClickListner.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.Address;
import com.garlatia.hxitc.garlatia.ui.address.list.ListAddressActivity;
import com.garlatia.hxitc.garlatia.ui.myinterface.onAddressListItemClickListener;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ListAddressRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Held by reference. Deletes remove entries from this same list, so the caller's list shrinks
     * as well.
     */
    private List<Address.DataBean> list;
    onAddressListItemClickListener listItemClickListener;

    private String TAG = "ListAddressRecyclerViewAdapter";

    private int type;

    public ListAddressRecyclerViewAdapter(Context context, List<Address.DataBean> list, int type) {

        this.list = list;
        this.context = context;
        this.type = type;

    }

    /**
     * Until a listener is set, row taps are ignored.
     */
    public void setOnItemClickListner(onAddressListItemClickListener listItemClickListener) {
        this.listItemClickListener = listItemClickListener;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder newHolder = null;
                // Every row uses the same layout and holder type, which matches getItemViewType
                // always returning 0.
                newHolder = new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_address, parent, false));

        return newHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

            // Both labels are hidden first because holders are recycled and may still show labels
            // from another address. INVISIBLE keeps their space, so the row layout does not shift.
            final Address.DataBean dataBean = list.get(position);

            ((ViewHolder1) holder).txt_UserName.setText(dataBean.getName());
            ((ViewHolder1) holder).txt_phoneNum.setText(dataBean.getMobile());
            ((ViewHolder1) holder).txt_address.setText(dataBean.getAddress());
            ((ViewHolder1) holder).txt_wash_address.setVisibility(View.INVISIBLE);
            ((ViewHolder1) holder).txt_pick_up_parts.setVisibility(View.INVISIBLE);


            // These log at error level on every bind.
            Log.e(TAG, "onBindViewHolderpickAddress: " + ((ListAddressActivity) context).viewModel.model.getPickUpPartsAddress(), null);
            Log.e(TAG, "onBindViewHolderWashClothes: " + ((ListAddressActivity) context).viewModel.model.getWashClothesAddress(), null);
            // show the labels of the addresses currently used for pick-up and for washing
            if (dataBean.getAddress().equals(((ListAddressActivity) context).viewModel.model.getPickUpPartsAddress())) {
                ((ViewHolder1) holder).txt_pick_up_parts.setVisibility(View.VISIBLE);
            }
            // Matching compares the address text, so two entries with the same address both show
            // the label. A null entry address throws NullPointerException.
            if (dataBean.getAddress().equals(((ListAddressActivity) context).viewModel.model.getWashClothesAddress())) {
                ((ViewHolder1) holder).txt_wash_address.setVisibility(View.VISIBLE);
            }

            ((ViewHolder1) holder).txt_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showLong("暂未开通");
                }
            });

            ((ViewHolder1) holder).txt_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured at bind time. notifyDataSetChanged rebinds every
                    // visible row, so each listener then captures its row's new position.
                    Log.e(TAG, "onClick: btn_delete positon=" + position, null);
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });


            ((ViewHolder1) holder).rell_parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listItemClickListener != null) {
                        listItemClickListener.onItemCLick(v, position);
                    }
                }
            });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        return 0;
    }

    /**
     * Looks up the row's views once when the holder is built. onBindViewHolder reaches them by
     * casting from the base holder type.
     */
    final class ViewHolder1 extends RecyclerView.ViewHolder {


        private TextView txt_UserName;
        private TextView txt_phoneNum;
        private TextView txt_address;
        private ViewHolder1(View itemView) {
            super(itemView);
            txt_UserName = itemView.findViewById(R.id.txt_UserName);
            txt_phoneNum = itemView.findViewById(R.id.txt_phoneNum);
            txt_address = itemView.findViewById(R.id.txt_address);
            txt_delete = itemView.findViewById(R.id.txt_delete);
            txt_change = itemView.findViewById(R.id.txt_change);
            rell_parent = itemView.findViewById(R.id.rell_parent);
            txt_pick_up_parts = itemView.findViewById(R.id.txt_pick_up_parts);
            txt_wash_address = itemView.findViewById(R.id.txt_wash_address);

        }

        private TextView txt_wash_address;
        private TextView txt_pick_up_parts;
        private RelativeLayout rell_parent;
        private TextView txt_change;
        private TextView txt_delete;

    }

}
