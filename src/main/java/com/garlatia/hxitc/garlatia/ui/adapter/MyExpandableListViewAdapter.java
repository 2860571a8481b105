/*
 * Adapts an AddressResult of provinces and their cities to an ExpandableListView for the
 * add-address screen. Group rows show a province name with an expand arrow, and child rows show a
 * city name. A tap on a city fills the given TextView and stores the name and id through the
 * hosting AddAddressActivity's model. It also sets that activity's cityIndex field, clears its
 * map-chosen address text and closes the dialog.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.databinding.ActivityAddAddressBinding;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.ui.address.add.AddAddressActivity;
import com.garlatia.hxitc.garlatia.utils.Globle;

public class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private Context context;
    private AddressResult mAddressResult;
    private TextView txt_chooseCity;
    private Dialog dialog;

    /**
     * The click handler casts context to AddAddressActivity to reach its model, cityIndex field
     * and binding, so context must be that activity.
     */
    public MyExpandableListViewAdapter(Context context, AddressResult mAddressResult, TextView txt_chooseCity, Dialog dialog) {
        this.context = context;
        this.mAddressResult = mAddressResult;
        this.txt_chooseCity = txt_chooseCity;
        this.dialog = dialog;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {

        // One group per province; each group's child count is its city list size, so an empty city
        // list gives a childless province.
        return mAddressResult.getData().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return mAddressResult.getData().get(groupPosition).getCity().size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return mAddressResult.getData().get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return mAddressResult.getData().get(groupPosition).getCity().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so child ids repeat across provinces.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Only a missing row is inflated; reused rows keep their layout and are rebound below.
            convertView = inflater.inflate(R.layout.item_provincelist, null);
        }

        TextView TV_ProvinceName = convertView.findViewById(R.id.TV_ProvinceName);
        TV_ProvinceName.setText(mAddressResult.getData().get(groupPosition).getName());

        ImageView ImgV_Province = convertView.findViewById(R.id.ImgV_Province);
        // The arrow icon is reset from the expansion state on every bind.
        if (isExpanded) {
            ImgV_Province.setImageResource(R.drawable.ic_expand_less_black_20dp);
        } else {
            ImgV_Province.setImageResource(R.drawable.ic_expand_more_black_20dp);
        }


        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_citylist, null);
        }

        TextView TV_CityName = convertView.findViewById(R.id.txt_cityName);
        TV_CityName.setText(mAddressResult.getData().get(groupPosition).getCity().get(childPosition).getName());

        // Replaced on every bind so a recycled row acts on the positions it now shows; values are
        // read again when the tap happens.
        TV_CityName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String cityName = mAddressResult.getData().get(groupPosition).getCity().get(childPosition).getName();
                String cityIndex = mAddressResult.getData().get(groupPosition).getCity().get(childPosition).getId();
                // Saves the name and id under Globle.addressCityName and Globle.cityAddressIndex,
                // hands the id to the screen, then empties the map-chosen address text. Any city
                // pick, even reselecting the current city, therefore drops an address picked
                // earlier on the map.
                txt_chooseCity.setText(cityName);

                ((AddAddressActivity) context).viewModel.model.saveData(cityName, Globle.addressCityName);
                ((AddAddressActivity) context).viewModel.model.saveData(cityIndex, Globle.cityAddressIndex);
                ((AddAddressActivity) context).cityIndex = cityIndex;
                ((ActivityAddAddressBinding) ((AddAddressActivity) context).binding).txtChooseAddressByMap.setText("");


                // Closed only after the saves, the cityIndex field and the cleared address text
                // are set.
                dialog.dismiss();

            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
