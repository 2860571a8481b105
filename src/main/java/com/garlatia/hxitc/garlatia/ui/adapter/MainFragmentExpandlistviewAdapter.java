/*
 * Adapts an AddressResult of provinces, each holding a city list, to an ExpandableListView, and
 * turns a tap on a city into the main screen's city choice. Group rows show a province name with
 * an expand arrow, and child rows show a city name and carry the click handler. On a tap the
 * handler updates the view model's city name and the passed TextView, and closes the dialog. It
 * then compares the tapped id with the stored one; on a change it resets the pick-up address.
 * Finally it saves the city and a change flag and requests items for that city from the view
 * model.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.AddressResult;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.main.mainfragment.MainFragmentViewModel;
import com.garlatia.hxitc.garlatia.utils.Globle;

public class MainFragmentExpandlistviewAdapter extends BaseExpandableListAdapter {

    private LayoutInflater inflater;
    private Context context;
    /**
     * Every count and lookup below indexes into getData() and each entry's getCity() by position,
     * so this result must stay non-null and unchanged while the list is shown.
     */
    private AddressResult mAddressResult;
    private TextView txt_chooseCity;
    private Dialog dialog;
    private MainFragmentViewModel viewModel;

    /**
     * The click handler casts context to MainActivity, so context must be a MainActivity;
     * txt_chooseCity and dialog are used on each city tap.
     */
    public MainFragmentExpandlistviewAdapter(Context context, AddressResult mAddressResult, TextView txt_chooseCity,
                                             Dialog dialog, MainFragmentViewModel viewModel) {
        this.context = context;
        this.mAddressResult = mAddressResult;
        this.txt_chooseCity = txt_chooseCity;
        this.dialog = dialog;
        this.viewModel = viewModel;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {

        // One group per province; an empty data list gives an empty list.
        return mAddressResult.getData().size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // A province whose city list is empty shows as a group with no children.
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
        // Ids are plain positions: a group's id is its index, and a child's id is its index within
        // its group, so the first city of every province has id 0.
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Only a missing row is inflated; a reused convertView keeps its layout and has its
            // text and arrow rebound below.
            convertView = inflater.inflate(R.layout.item_provincelist, null);
        }

        TextView TV_ProvinceName = convertView.findViewById(R.id.TV_ProvinceName);
        TV_ProvinceName.setText(mAddressResult.getData().get(groupPosition).getName());

        ImageView ImgV_Province = convertView.findViewById(R.id.ImgV_Province);
        // The arrow is redrawn on each bind from the expansion state: the less icon when open, the
        // more icon when closed.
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

        TextView txt_cityName = convertView.findViewById(R.id.txt_cityName);
        txt_cityName.setText(mAddressResult.getData().get(groupPosition).getCity().get(childPosition).getName());

        // A new listener replaces the old one on every bind, so a recycled row always acts on the
        // positions it now shows.
        txt_cityName.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Read before saveCityIndex runs below; read after it, the id would always match
                // the tapped one. Example: stored "12", tap id "15": the pick-up address is
                // cleared and cityChange becomes "true"; tap "12" again: cityChange becomes
                // "false".
                String orignalCityIndex = viewModel.model.getCityIndex();
                String cityName = mAddressResult.getData().get(groupPosition).getCity().get(childPosition).getName();
                String cityIndex = mAddressResult.getData().get(groupPosition).getCity().get(childPosition).getId();
                String NowCityIndex = cityIndex;

                viewModel.cityNameField.set(cityName);

                txt_chooseCity.setText(cityName);
                dialog.dismiss();
                // Picking a city other than the current one (the pick-up address's city, since
                // choosing a pick-up address switches to its city) clears the saved pickup address
                // and restores the prompt text. cityIndex itself must not be null.
                if (!cityIndex.equals(orignalCityIndex)) {

                    ((MainActivity) context).viewModel.pickUpPartsAddressField.set("请选择取件地址");

                    viewModel.model.savePickUpPartsAddress("");
                }
                Log.e("1111111111111", "onClick: cityId=" + cityIndex, null);

                // Saved only after both comparisons, so the next tap compares against this city.
                viewModel.model.saveCityName(cityName);
                viewModel.model.saveCityIndex(cityIndex);

                // 加入判断切换城市
                if (!NowCityIndex.equals(orignalCityIndex)) {

                    // The flag is written on every tap as the string "true" or "false" under
                    // Globle.cityChange, so a tap on the same city overwrites an earlier "true".
                    viewModel.model.saveData("true", Globle.cityChange);
                } else {
                    viewModel.model.saveData("false", Globle.cityChange);

                }

                // Runs whether or not the city changed, so reselecting the same city still reloads
                // its items; the tab bar and pager are then shown and rellNull is hidden.
                viewModel.getItemFragment("classShow", cityIndex);

                ((MainActivity) context).fragment.binding.tabLayout.setVisibility(View.VISIBLE);
                ((MainActivity) context).fragment.binding.mViewPager.setVisibility(View.VISIBLE);
                ((MainActivity) context).fragment.binding.rellNull.setVisibility(View.INVISIBLE);

            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
