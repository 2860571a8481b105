/*
 * Shows one category of clothes as cards with a name, a picture and a starting wash price, and
 * lets a logged-in user raise or lower how many of each piece they pick. Per-row counts live in
 * integerList, matched to the items by position. Each click updates that list, saves it in the
 * main screen's model under the category index, adds or removes the piece in the model's
 * selected-clothes list, asks MainActivity to recompute the price and plays a flying-picture
 * animation between the card and the count badge. The context must be a MainActivity, because
 * every click path casts it; with no token, a click opens the login screen instead.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.databinding.ActivityMainBinding;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.ui.login.LoginActivity;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainViewModel;
import com.garlatia.hxitc.garlatia.ui.widget.CurveImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class ClothListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ClothingCategory.DataBean.ListBean> list;
    /**
     * Pick count for each item, matched to list by position; it may be shorter than list, and rows
     * past its end get no count display or click handlers.
     */
    private List<Integer> integerList;
    /**
     * Category index passed along with every saveInterList call, tying the saved counts to this
     * category.
     */
    private int index;
    private String TAG="ClothListAdapter";

    public ClothListAdapter(Context context, List<ClothingCategory.DataBean.ListBean> data, List<Integer> integerList, int index) {
        this.list = data;
        this.context = context;
        this.integerList = integerList;
        this.index = index;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cloth_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ClothingCategory.DataBean.ListBean clothsInfo = list.get(position);
        // Position and, below, the computed wash cost are written onto the bean itself, so the
        // bean later put into the selected-clothes list carries both.
        clothsInfo.setPosition(position);
        ((ViewHolder1) holder).txt_name.setText(clothsInfo.getName());

        Glide.with(context).load(clothsInfo.getPic()).into(((ViewHolder1) holder).imageView);

        float price = 0;
        // Fix 1 keeps two decimals of origin times rate; fix 0 and any other value round the
        // product up to a whole number.
        switch (clothsInfo.getActivity().getFix()) {
            case 0://默认是向上取整
                // Example: origin "19.9" and rate "0.9" give about 17.91, which rounds up to 18.
                price = (float) Math.ceil(Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate()));
                break;
            case 1://保留两位小数
                // Locale.US forces a dot as the decimal sign, so Float.parseFloat can read the
                // formatted text back; 17.91 stays 17.91.
                DecimalFormat df2 = new DecimalFormat("###.00", new DecimalFormatSymbols(Locale.US));
                price = Float.parseFloat(df2.format(Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate())));
                break;
            default://向上取整
                price = (float) Math.ceil(Float.parseFloat(clothsInfo.getRule().getOrigin()) * Float.parseFloat(clothsInfo.getRate()));
                break;
        }
        // The label casts to int, so a fix-1 price of 17.91 shows as "17元起" while the bean keeps
        // 17.91.
        clothsInfo.setWashCost(price);
        ((ViewHolder1) holder).txt_price.setText((int) price + "元起");

        Log.e(TAG, "onBindViewHolder: integerList.size="+integerList.size(), null);
        // Only rows that have a count get the badge state and the click handlers.
        if (position < integerList.size()) {
            // A count of zero hides the badge and the remove icon and lays the card flat; any
            // other count shows them and raises the card to 5.
            if (integerList.get(position)==0){
                ((ViewHolder1) holder).txt_num.setVisibility(View.GONE);
                ((ViewHolder1) holder).imageView_remove.setVisibility(View.GONE);
                ((ViewHolder1) holder).cardView.setTranslationZ(0);
                ((ViewHolder1) holder).cardView.setCardElevation(0);
            }else   if (integerList.get(position)!=0){
                ((ViewHolder1) holder).txt_num.setVisibility(View.VISIBLE);
                ((ViewHolder1) holder).imageView_remove.setVisibility(View.VISIBLE);
                ((ViewHolder1) holder).cardView.setTranslationZ(5);
                ((ViewHolder1) holder).cardView.setCardElevation(5);
            }

            ((ViewHolder1) holder).txt_num.setText(integerList.get(position)+"");


            ((ViewHolder1) holder).cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any non-empty token counts as logged in; otherwise the else branch sends the
                    // user to LoginActivity.
                    if (!TextUtils.isEmpty(((MainActivity) context).viewModel.model.getToken())) {
                        Log.e(TAG, "onClick: index100="+ index, null);
                        // Read, increment and write back, so a count of 2 becomes 3 and the remove
                        // area is enabled again.
                        int number = integerList.get(position);
                        integerList.set(position, ++number);
                        if (number > 0) {
                            ((ViewHolder1) holder).rell_remove.setEnabled(true);
                        }
                        // Rebinding every row is what refreshes this card's badge, remove icon and
                        // elevation from the new count.
                        notifyDataSetChanged();
                        ((MainActivity) context).viewModel.model.saveInterList(integerList, index);
                        List<ClothingCategory.DataBean.ListBean> mList = ((MainActivity) context).viewModel.model.getSelectedClothes();
                        // Each add puts one more copy of the bean at the head, so picking the same
                        // piece three times leaves three entries, newest first.
                        mList.add(0, clothsInfo);
                       ((MainActivity) context).viewModel.model.saveSelectedClothes(mList);
                        ((MainActivity) context).setPrice(context);
                        // The picture flies from the card to the total count view on the main
                        // screen.
                        callBackImg(((ViewHolder1) holder).cardView, ((ActivityMainBinding) ((MainActivity) context).binding).txtCountNum,   clothsInfo.getPic());
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });
            ((ViewHolder1) holder).rell_remove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(((MainActivity) context).viewModel.model.getToken())) {

                        int number = integerList.get(position);
                        --number;
                        // A count already at zero becomes -1 here; then only the remove area is
                        // disabled, and nothing is saved, removed or animated.
                        if (number < 0) {
                            ((ViewHolder1) holder).rell_remove.setEnabled(false);
                        } else {
                            ((ViewHolder1) holder).rell_remove.setEnabled(true);
                            integerList.set(position, number);
                            notifyDataSetChanged();
                            Log.e(TAG, "onClick: index="+ index, null);
                            ((MainActivity) context).viewModel.model.saveInterList(integerList, index);
                            List<ClothingCategory.DataBean.ListBean> mList = ((MainActivity) context).viewModel.model.getSelectedClothes();
                            // Removes just the first entry with the same id, undoing one add; if
                            // none matches, the list is saved unchanged.
                            for (int i=0;i<mList.size();i++){
                                if (clothsInfo.getId().equals(mList.get(i).getId())){
                                    mList.remove(i);
                                    break;
                                }
                            }

                            ((MainActivity) context).viewModel.model.saveSelectedClothes(mList);
                            ((MainActivity) context).setPrice(context);
                            // The start and end views are swapped from the add path, so the
                            // picture flies from the total count view back to the card.
                            callBackImg((((ActivityMainBinding) ((MainActivity) context).binding).txtCountNum), ((ViewHolder1) holder).cardView,   clothsInfo.getPic());

                        }
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });
            ((ViewHolder1) holder).txt_num.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the count badge adds one more, exactly as a tap on the card does.
                    if (!TextUtils.isEmpty(((MainActivity) context).viewModel.model.getToken())) {
                        int number = integerList.get(position);
                        integerList.set(position, ++number);
                        if (number > 0) {
                            ((ViewHolder1) holder).rell_remove.setEnabled(true);
                        }
                        notifyDataSetChanged();
                        ((MainActivity) context).viewModel.model.saveInterList(integerList, index);
                        List<ClothingCategory.DataBean.ListBean> mList = ((MainActivity) context).viewModel.model.getSelectedClothes();

                        mList.add(0, clothsInfo);
                        ((MainActivity) context).viewModel.model.saveSelectedClothes(mList);
                        ((MainActivity) context).setPrice(context);

                        callBackImg(((ViewHolder1) holder).cardView, ((ActivityMainBinding) ((MainActivity) context).binding).txtCountNum,   clothsInfo.getPic());
                    } else {
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Looks up every view of a card once, when it is created, so binding only sets values.
     */
    final class ViewHolder1 extends RecyclerView.ViewHolder {
        private TextView txt_num;   // 数量
        private TextView txt_name; // 衣服名称
        private TextView txt_price; //衣服价格
        private ImageView imageView; // 显示衣服图片
        private ImageView imageView_remove;
        private CardView cardView;
        private RelativeLayout rell_remove;
        private RelativeLayout rell_num;

        private ViewHolder1(View itemView) {
            super(itemView);
            txt_num = itemView.findViewById(R.id.txt_number);
            txt_name = itemView.findViewById(R.id.txt_name);
            txt_price = itemView.findViewById(R.id.txt_wash_price);

            imageView = itemView.findViewById(R.id.imageView);
            imageView_remove = itemView.findViewById(R.id.imageView_remove);
            cardView = itemView.findViewById(R.id.cardView);
            rell_remove = itemView.findViewById(R.id.rell_remove);
            rell_num = itemView.findViewById(R.id.rell_num);

        }
    }

    /**
     * 添加衣服+号 操作 小球动画
     */
    public void callBackImg(View startview, View endview, String ImgUrl) {
        // The ball is a CurveImageView that loads its picture from ImgUrl.
        CurveImageView ballView = new CurveImageView(context);
        ballView.setBitUrl(ImgUrl);
        int[] position = new int[2];
        // Window coordinates are used for both ends because the ball is added to the decor view,
        // which spans the whole window.
        startview.getLocationInWindow(position);
        ballView.setStartPosition(new Point(position[0], position[1]));
        // 将创建的球添加到当前窗口上
        ViewGroup rootView = (ViewGroup) ((MainActivity)context).getWindow().getDecorView();
        rootView.addView(ballView);
        int[] endPosition= new int[2];
        // The end point is the top-left corner of endview in the window, taken after the ball has
        // been added.
        endview.getLocationInWindow(endPosition);
        // 设置加数字的view的位置
        ballView.setEndPosition(new Point(endPosition[0],endPosition[1]));
        // 开始动画
        ballView.startBeizerAnimation();

    }
}
