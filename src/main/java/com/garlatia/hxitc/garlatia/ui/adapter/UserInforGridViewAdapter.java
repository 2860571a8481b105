/*
 * Binds each map in the list to a grid cell holding an icon and a label. The cell layout is
 * inflated once and then reused through a ViewHolder tag.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;

import java.util.HashMap;
import java.util.List;

/**
 * Icon grid of the main screen's drawer. Each map holds "img", a drawable or mipmap id, and
 * "name", the label.
 */
public class UserInforGridViewAdapter extends BaseAdapter {
    private List<HashMap<String, Object>> list;
    private Context mContext;

    public UserInforGridViewAdapter(List<HashMap<String, Object>> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_userinfor, null);
            holder = new ViewHolder();
            holder.imageView = convertView.findViewById(R.id.imageView);
            holder.txt_name = convertView.findViewById(R.id.txt_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The "img" value must be an Integer resource id. A missing key yields null, which fails
        // on unboxing, and a value of any other type fails the cast.
        holder.imageView.setImageResource((Integer) list.get(position).get("img"));
        // A missing "name" casts to null and leaves the label empty; a value that is not a String
        // fails the cast.
        holder.txt_name.setText((String) list.get(position).get("name"));
        return convertView;
    }

    class ViewHolder {
        ImageView imageView;
        TextView txt_name;
    }
}
