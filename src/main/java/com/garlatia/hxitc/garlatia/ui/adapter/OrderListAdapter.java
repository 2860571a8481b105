/*
 * Shows the user's orders as a list, one row per OrderList.DataBean, with order id, paid price,
 * order date, garment count, a status label and an order-type label. The order's state code drives
 * both the status text and a single action button, which is visible only for states 0, 8 and 9. A
 * click on that button is dispatched on the button's current label: cancel asks for confirmation
 * and then calls the hosting activity's view model, evaluate shows an informational dialog, and
 * reorder returns to the main screen. The Context passed in must be an OrderManagementActivity,
 * since the cancel and reorder paths cast it to that type.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.entity.OrderList;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.order.activity.OrderManagementActivity;
import com.garlatia.hxitc.garlatia.ui.widget.CustomAlertDialog;
import com.garlatia.hxitc.garlatia.utils.DateUtil;
import com.garlatia.hxitc.garlatia.utils.DateUtils;
import com.garlatia.hxitc.garlatia.utils.Globle;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    /**
     * Row index of the last order whose cancellation was confirmed. It is public so code outside
     * the adapter can read it, and it stays 0 until the first confirmation.
     */
    public int mPosition = 0;
    private List<OrderList.DataBean> list = null;
    private Context mContext;


    public OrderListAdapter(List<OrderList.DataBean> list, Context mContext) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates and looks up widgets only when no view can be reused; otherwise the cached
        // holder comes from the view's tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ordermanage, null);
            holder = new ViewHolder();
            holder.LL_OrderManageItem = convertView.findViewById(R.id.LL_OrderManageItem);
            holder.TV_OrderManageitem_Number = convertView.findViewById(R.id.TV_OrderManageitem_Number);
            holder.TV_OrderManageitem_OrderState = convertView.findViewById(R.id.TV_OrderManageitem_OrderState);
            holder.TV_OrderManageitem_Price = convertView.findViewById(R.id.TV_OrderManageitem_Price);
            holder.TV_OrderManageitem_Date = convertView.findViewById(R.id.TV_OrderManageitem_Date);
            holder.ImgV_OrderManageitem_img = convertView.findViewById(R.id.ImgV_OrderManageitem_img);
            holder.Btn_OrderManageItem_Act = convertView.findViewById(R.id.Btn_OrderManageItem_Act);
            holder.TV_OrderManageitem_ClothsNum = convertView.findViewById(R.id.TV_OrderManageitem_ClothsNum);
            holder.Btn_OrderManageItem_Type = convertView.findViewById(R.id.Btn_OrderManageItem_Type);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Concatenating with an empty string turns whatever type getPayprice returns into text for
        // setText.
        holder.TV_OrderManageitem_Number.setText(list.get(position).getId());
        holder.TV_OrderManageitem_Price.setText("" + list.get(position).getPayprice());
        // The same raw ordertime goes two ways: the log line converts it with DateUtil, while the
        // displayed date goes through DateUtils with an empty second argument.
        Log.e("OrderListAdapter", "getView: orderTime="+ DateUtil.stampToDate(list.get(position).getOrdertime()),null);
        holder.TV_OrderManageitem_Date.setText("日期:"+ DateUtils.timeStamp2Date(list.get(position).getOrdertime(),""));
        holder.TV_OrderManageitem_ClothsNum.setText(list.get(position).getCount());
        // Only states 0, 8 and 9 get an action button, each with its own label and background, and
        // each re-enables the button. Every other state hides it with GONE, so a recycled row does
        // not keep a button from a previous order. The labels set here are the exact strings the
        // click handler compares against.
        switch (list.get(position).getState()) {
            case "0":
                holder.Btn_OrderManageItem_Act.setVisibility(View.VISIBLE);
                holder.Btn_OrderManageItem_Act.setText("撤单");
                holder.Btn_OrderManageItem_Act.setBackgroundResource(R.drawable.button_background_gold);
                holder.Btn_OrderManageItem_Act.setEnabled(true);
                break;
            case "8":
                holder.Btn_OrderManageItem_Act.setVisibility(View.VISIBLE);
                holder.Btn_OrderManageItem_Act.setText("评价");
                holder.Btn_OrderManageItem_Act.setBackgroundResource(R.drawable.button_background_gold);
                holder.Btn_OrderManageItem_Act.setEnabled(true);
                break;
            case "9":
                holder.Btn_OrderManageItem_Act.setVisibility(View.VISIBLE);
                holder.Btn_OrderManageItem_Act.setText("再来一单");
                holder.Btn_OrderManageItem_Act.setBackgroundResource(R.drawable.background_white_5dp);
                holder.Btn_OrderManageItem_Act.setEnabled(true);
                break;
            default:
                holder.Btn_OrderManageItem_Act.setVisibility(View.GONE);
                break;
        }
        // Maps each state code to a status label. The pairs 2 and 3, 4 and 5, and 6 and 7 share a
        // label, and unknown codes clear the text. For example, state 5 shows 洗涤中 and, not being
        // 0, 8 or 9, gets no action button.
        switch (list.get(position).getState()) {
            case "0":
                holder.TV_OrderManageitem_OrderState.setText("新订单");
                break;
            case "1":
                holder.TV_OrderManageitem_OrderState.setText("已接单");
                break;
            case "2":
                holder.TV_OrderManageitem_OrderState.setText("已揽件");
                break;
            case "3":
                holder.TV_OrderManageitem_OrderState.setText("已揽件");
                break;
            case "4":
                holder.TV_OrderManageitem_OrderState.setText("洗涤中");
                break;
            case "5":
                holder.TV_OrderManageitem_OrderState.setText("洗涤中");
                break;
            case "6":
                holder.TV_OrderManageitem_OrderState.setText("送衣中");
                break;
            case "7":
                holder.TV_OrderManageitem_OrderState.setText("送衣中");
                break;
            case "8":
                holder.TV_OrderManageitem_OrderState.setText("待评价");
                break;
            case "9":
                holder.TV_OrderManageitem_OrderState.setText("已评价");
                break;
            default:
                holder.TV_OrderManageitem_OrderState.setText("");
                break;
        }
        // Type codes 0 to 3 each set a label. Any other code sets no text, so a recycled row keeps
        // the label it last showed.
        switch (list.get(position).getType()) {
            case "0":
                holder.Btn_OrderManageItem_Type.setText("洗衣订单");
                break;
            case "1":
                holder.Btn_OrderManageItem_Type.setText("团单订单");
                break;
            case "2":
                holder.Btn_OrderManageItem_Type.setText("拼团订单");
                break;
            case "3":
                holder.Btn_OrderManageItem_Type.setText("美团订单");
                break;
        }

        // The listener is replaced on every bind so it captures this row's position. It reads the
        // button label rather than the state, so the labels set in the first switch must match the
        // comparisons below.
        holder.Btn_OrderManageItem_Act.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (holder.Btn_OrderManageItem_Act.getText().equals("撤单")) {
                    // Cancel path: a non-cancelable confirmation dialog. Its OK handler does the
                    // work and its cancel handler is empty.
                    final CustomAlertDialog alertDialog = new CustomAlertDialog(mContext).builder().setCancelable(false).setTitle("是否撤单?").setOkButton("确定", 0, "", "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Records the row and stores the order id under
                                    // Globle.withDrawId through the view model's model. It then
                                    // requests cancellation with the action name, the platform
                                    // string, the order id and the token read from that model.
                                    // Every step reaches through the context cast to
                                    // OrderManagementActivity.
                                    mPosition = position;
                                    ((OrderManagementActivity) mContext).viewModel.model.saveData(list.get(position).getId(), Globle.withDrawId);
                                    ((OrderManagementActivity) mContext).viewModel.cancelOrder("orderCancel", "Android", list.get(position).getId(), ((OrderManagementActivity) mContext).viewModel.model.getToken());
                                }
                            });
                    alertDialog.setCancleButton("取消", 0, "", "", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    alertDialog.show();
                } else if (holder.Btn_OrderManageItem_Act.getText().equals("评价")) {
                    // Evaluate path: a non-cancelable dialog with only an OK button, whose handler
                    // is empty.
                    final CustomAlertDialog alertDialog = new CustomAlertDialog(mContext).builder().setCancelable(false).setTitle("请到微信浣洗公众号进行评价操作").setOkButton("确定", 0, "", "",
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                }
                            });
                    alertDialog.show();
                } else if (holder.Btn_OrderManageItem_Act.getText().equals("再来一单")) {
                    // Reorder path: starts MainActivity and then applies a push-left transition
                    // through the cast to OrderManagementActivity.
                    Intent intent = new Intent();
                    intent.setClass(mContext, MainActivity.class);
                    mContext.startActivity(intent);
                    ((OrderManagementActivity) mContext).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView TV_OrderManageitem_Number;
        TextView TV_OrderManageitem_ClothsNum;
        TextView TV_OrderManageitem_OrderState;
        TextView TV_OrderManageitem_Price;
        TextView TV_OrderManageitem_Date;
        TextView Btn_OrderManageItem_Type;
        ImageView ImgV_OrderManageitem_img;
        LinearLayout LL_OrderManageItem;
        Button Btn_OrderManageItem_Act;
    }
}
