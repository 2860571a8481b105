/*
 * Backs the shopping-cart list: each row shows one selected clothing item, computes its wash cost
 * and insurance fee from the item's pricing rule, and lets the user remove the item, edit its
 * declared value, toggle extra packaging or toggle insurance. getView writes the computed costs
 * back onto the shared list items, persists the whole list through the activity's repository after
 * every bind and every change, and then asks the activity to recompute its total via setPrice. The
 * context must be a ShoppingCartActivity, because rows and dialogs reach its view model,
 * repository, photo path and permission helpers through casts. Insurance needs a declared value
 * and an uploaded photo first; the photo flow goes from the upload dialog through a camera/album
 * bottom sheet, and the activity holds the resulting photo path.
 */
package com.garlatia.hxitc.garlatia.ui.adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.garlatia.hxitc.garlatia.R;
import com.garlatia.hxitc.garlatia.data.DemoRepository;
import com.garlatia.hxitc.garlatia.entity.ClothingCategory;
import com.garlatia.hxitc.garlatia.ui.main.activity.MainActivity;
import com.garlatia.hxitc.garlatia.ui.shoppingCart.ShoppingCartActivity;
import com.garlatia.hxitc.garlatia.utils.Globle;
import com.garlatia.hxitc.garlatia.utils.MatchUtils;
import com.garlatia.hxitc.garlatia.utils.NetDataUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The list is held by reference, so cost, packaging and insurance changes made here land directly
 * on the caller's item objects.
 */
public class ShoppingCartListViewAdapter extends BaseAdapter {
    public int id;
    public String myid;
    public List<ClothingCategory.DataBean.ListBean> list;
    private Context context;
    private LayoutInflater inflater;
    private int payType;
    /**
     * Recreated on every showGetPictureDialog call; kept public, together with imageButton and
     * txt_tip, so code outside the adapter can reach the current dialog's views.
     */
    public Dialog dialog_getpicture = null ;
    /**
     * Built once on first use and then reused, so its click handlers are bound only on that first
     * call.
     */
    public Dialog dialog_cameraType = null;
    public ImageButton imageButton ;
    public TextView txt_tip;
    File TakePhoto;
    /**
     * Holds the row position of the most recent insurance-button click; nothing else in this
     * adapter reads it.
     */
    public int mPosition;
    private String TAG = "ShoppingCartListViewAdapter";
    /**
     * The single value-entry dialog; showInputClothPriceDialog cancels any earlier one before
     * creating a new one, so at most one is open.
     */
    private Dialog dialog = null;

    //构造函数
    public ShoppingCartListViewAdapter(List<ClothingCategory.DataBean.ListBean> list, Context context, int payType) {
        // The context may be null here, but getView needs the inflater, so a null context only
        // works until the first row is bound.
        this.list = list;
        this.context = context;
        this.payType = payType;
        if (context != null){
            inflater = LayoutInflater.from(context); //布局装载器对象
        }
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
        // Positions double as ids, so an id no longer matches the same item once an earlier item
        // is removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The holder caches the row's views so a recycled convertView skips findViewById; every
        // field is still rebound below because a recycled row may hold another item's state.
        final ViewHolder holder;
        if (convertView == null ) {
            convertView = inflater.inflate(R.layout.item_shopping_cart_new, null);
            holder = new ViewHolder();
            holder.txt_cloth_name = convertView.findViewById(R.id.txt_cloth_name);
            holder.txt_clothes_price = convertView.findViewById(R.id.txt_clothes_price);
            holder.txt_wash_price = convertView.findViewById(R.id.txt_wash_price);
            holder.imageView_icon = convertView.findViewById(R.id.imageView_icon);
            holder.imageView_remove = convertView.findViewById(R.id.imageView_remove);
            holder.btn_add_packaging = convertView.findViewById(R.id.btn_add_packaging);
            holder.btn_insured_price = convertView.findViewById(R.id.btn_insured_price);
            holder.txt_insure = convertView.findViewById(R.id.txt_insure);
            holder.txt_insure_price = convertView.findViewById(R.id.txt_insure_price);
            convertView.setTag(holder); //通过setTag()，将ViewHolder作为一个自定义参数存储到View中.
        } else {
            holder = (ViewHolder) convertView.getTag(); //直接转换成ViewHolder对象进行赋值
        }

        //给组件赋值，最后返回界面
        final ClothingCategory.DataBean.ListBean listBean = list.get(position);
        holder.txt_cloth_name.setText(listBean.getName());
        Glide.with(context).load(listBean.getPic()).into(holder.imageView_icon);
        // A declared value above zero is shown as a whole number in red; otherwise a grey prompt
        // asks for it. The insurance-button handler later inspects this same displayed text.
        if (listBean.getInsureCost()> 0){
            holder.txt_clothes_price.setText("¥" + (int) listBean.getInsureCost());
            holder.txt_clothes_price.setTextColor(Color.parseColor("#ff0000"));
        }else{
            holder.txt_clothes_price.setText("请填写衣物价值");
            holder.txt_clothes_price.setTextColor(Color.parseColor("#A0A0A0"));
        }
        if (listBean.getInsured()){
            holder.txt_insure.setVisibility(View.VISIBLE);
            holder.txt_insure_price.setVisibility(View.VISIBLE);
        }else{
            holder.txt_insure.setVisibility(View.INVISIBLE);
            holder.txt_insure_price.setVisibility(View.INVISIBLE);
        }

        //清洗费,保价费
        DemoRepository repository = ((ShoppingCartActivity) context).viewModel.model;
        // The serialized selection is only logged.
        String listClothes = new Gson().toJson(repository.getSelectedClothes());
        Log.e(TAG, "getView: listClothes=" + listClothes , null);
        // The wash-cost formula is picked by the item's own pay type string, not by the payType
        // field; if the string matches neither branch, washCost keeps its earlier value. Rule
        // fields (limit P, rate Q, origin R, marketRate S) and the item rate arrive as strings and
        // are parsed on each bind.
        if (listBean.getPayType().equals("余额支付")){
            float basePrice = 0;
            //基本价=（衣物总价 - P）* Q            ceil(（衣物总价 - P）* Q )+R
            if (listBean.getInsureCost() > Float.parseFloat(listBean.getRule().getLimit())){ //衣物总价>P
                // Fix 1 formats the base to one decimal with a US-locale "###.0" pattern, so the
                // separator stays a dot whatever the device locale and the parse back to float
                // succeeds; DecimalFormat rounds half-even. Any other fix value uses the raw
                // result.
                int type = listBean.getActivity().getFix();
                switch (type){
                    case 1:
                        float qbj = (float) Math.ceil((listBean.getInsureCost() - Float.parseFloat(listBean.getRule().getLimit())) * Float.parseFloat(listBean.getRule().getRate())) + Float.parseFloat(listBean.getRule().getOrigin());
                        DecimalFormat df2 = new DecimalFormat("###.0", new DecimalFormatSymbols(Locale.US));
                        // The value here is already a whole number from ceil plus R, so formatting
                        // only changes it when R has more than one decimal place.
                        basePrice = Float.parseFloat(df2.format(qbj));
                        break;
                    case 0:
                        qbj = (float) Math.ceil((listBean.getInsureCost() - Float.parseFloat(listBean.getRule().getLimit())) * Float.parseFloat(listBean.getRule().getRate())) + Float.parseFloat(listBean.getRule().getOrigin());
                        Log.e(TAG, "getView124: " + (listBean.getInsureCost() - Float.parseFloat(listBean.getRule().getLimit()) ), null);
                        Log.e(TAG, "getView: basePrice=" + qbj , null);
                        basePrice = qbj;
                        break;
                    default:
                        qbj = (float) Math.ceil((listBean.getInsureCost() - Float.parseFloat(listBean.getRule().getLimit())) * Float.parseFloat(listBean.getRule().getRate())) + Float.parseFloat(listBean.getRule().getOrigin());
                        basePrice = qbj;
                        break;
                }
            }else{ //   不大于p， 基本价= R
                int type = listBean.getActivity().getFix();
                switch (type){
                    case 1:
                        DecimalFormat df2 = new DecimalFormat("###.0", new DecimalFormatSymbols(Locale.US));
                        // Example: an R of 10.26 formats to "10.3" and becomes 10.3; fix 0 or any
                        // other value keeps 10.26.
                        basePrice = Float.parseFloat(df2.format(Float.parseFloat(listBean.getRule().getOrigin())));
                        break;
                    case 0:
                        basePrice = Float.parseFloat(listBean.getRule().getOrigin());
                        break;
                    default:
                        basePrice = Float.parseFloat(listBean.getRule().getOrigin());
                        break;
                }
            }
            // The item rate scales the base and the result is rounded up; with base 110 and rate
            // 1.5, the wash cost is ceil(165) = 165.
            int lastVaule =(int) Math.ceil(Float.parseFloat(listBean.getRate()) * basePrice);
            listBean.setWashCost(lastVaule);
        }else if (listBean.getPayType().equals("直接支付")){ //基本价=（衣物总价 - P）* Q            ceil((ceil(（衣物总价 - P）* Q ) + R）*S  ）
            float basePrice = 0;
            //基本价=（衣物总价 - P）* Q            ceil( （衣物总价 - P）* Q ) + R
            if (listBean.getInsureCost() > Float.parseFloat(listBean.getRule().getLimit())){ //衣物总价>P
                int type = listBean.getActivity().getFix();
                switch (type){
                    case 1:
                        // Example: P=100, Q=0.5, R=10, S=1.5, value 300: ceil(200*0.5)=100,
                        // ceil(100+10)=110, ceil(110*1.5)=165; with rate 1.5 the wash cost becomes
                        // ceil(247.5)=248.
                        float qbj = (float) Math.ceil((float) Math.ceil((float) Math.ceil((listBean.getInsureCost() - Float.parseFloat(listBean.getRule().getLimit())) * Float.parseFloat(listBean.getRule().getRate())) + Float.parseFloat(listBean.getRule().getOrigin())) * Float.parseFloat(listBean.getRule().getMarketRate()));
                        DecimalFormat df2 = new DecimalFormat("###.0", new DecimalFormatSymbols(Locale.US));
                        basePrice = Float.parseFloat(df2.format(qbj));
                        break;
                    case 0:
                        qbj = (float) Math.ceil((float) Math.ceil((float) Math.ceil((listBean.getInsureCost() - Float.parseFloat(listBean.getRule().getLimit())) * Float.parseFloat(listBean.getRule().getRate())) + Float.parseFloat(listBean.getRule().getOrigin())) * Float.parseFloat(listBean.getRule().getMarketRate()));
                        Log.e(TAG, "getView: basePrice直接支付=" + qbj , null);
                        basePrice = qbj;
                        break;
                    default:
                        qbj = (float) Math.ceil((float) Math.ceil((float) Math.ceil((listBean.getInsureCost() - Float.parseFloat(listBean.getRule().getLimit())) * Float.parseFloat(listBean.getRule().getRate())) + Float.parseFloat(listBean.getRule().getOrigin())) * Float.parseFloat(listBean.getRule().getMarketRate()));
                        basePrice = qbj;
                        break;
                }
            }else{ //不大于p，基本价 = ceil(R)                              ceil(ceil(R)*S)
                // Here R is rounded up before S is applied: R=10.5, S=1.5 gives ceil(10.5)=11 and
                // then ceil(16.5)=17.
                float qbj = (float) Math.ceil(Float.parseFloat(listBean.getRule().getOrigin()));
                Log.e(TAG, "getView: qbj=" + qbj , null);
                int type = listBean.getActivity().getFix();
                switch (type){
                    case 1:
                        DecimalFormat df2 = new DecimalFormat("###.0", new DecimalFormatSymbols(Locale.US));
                        basePrice = Float.parseFloat(df2.format((float) Math.ceil(Float.parseFloat(listBean.getRule().getMarketRate()) * qbj)));
                        break;
                    case 0:
                        qbj = (float) Math.ceil(Float.parseFloat(listBean.getRule().getMarketRate()) * qbj);
                        Log.e(TAG, "getView: getMarketRate=" + Float.parseFloat(listBean.getRule().getMarketRate()) , null);
                        Log.e(TAG, "getView: basePrice直接支付=" + qbj , null);
                        basePrice = qbj;
                        break;
                    default:
                        qbj = (float) Math.ceil(Float.parseFloat(listBean.getRule().getMarketRate()) * qbj);
                        basePrice = qbj;
                        break;
                }
            }
            Log.e(TAG, "getView: 城市系数=" + listBean.getRate() , null);
            // Truncating to int is lossless because ceil already produced a whole number.
            int lastVaule =(int) Math.ceil(Float.parseFloat(listBean.getRate()) * basePrice);
            listBean.setWashCost(lastVaule);
        }

        //保价费=衣服总价*0.02                 2元起
        double money = (listBean.getInsureCost() * 0.02);
        float mPrice = (float) Math.ceil(money);
        if (mPrice < 2){
            listBean.setInsuredDetailCost(2);
        }else{
            listBean.setInsuredDetailCost((int) mPrice);
        }
        // The fee label's visibility was set above from the insured flag, so the text is filled in
        // either way.
        holder.txt_insure_price.setText("¥" + listBean.getInsuredDetailCost());

        holder.txt_wash_price.setText("¥" + (int) listBean.getWashCost());
        //补充包装 0/1
        if (listBean.getAddPackaging()){
            holder.btn_add_packaging.setBackgroundResource(R.drawable.shape_insure_checked);
            holder.btn_add_packaging.setTextColor(Color.parseColor("#ffffff"));
        }else{
            holder.btn_add_packaging.setBackgroundResource(R.drawable.shape_insure_default);
            holder.btn_add_packaging.setTextColor(Color.parseColor("#797979"));
        }
        if (listBean.getInsured()){
            holder.btn_insured_price.setBackgroundResource(R.drawable.shape_insure_checked);
            holder.btn_insured_price.setTextColor(Color.parseColor("#ffffff"));
        }else{
            holder.btn_insured_price.setBackgroundResource(R.drawable.shape_insure_default);
            holder.btn_insured_price.setTextColor(Color.parseColor("#797979"));
        }

        //设置合计费用
        ((ShoppingCartActivity) (ShoppingCartActivity) context).setPrice();

        //缓存衣服选中
        repository.saveSelectedClothes(list);

        //移除操作
        holder.imageView_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //联动图标和衣服数量
                List<Integer> integerList = ((ShoppingCartActivity)context).viewModel.model.getIntegerList(listBean.getIndex());
                int number = integerList.get(listBean.getPosition());
                number--;
                Log.e(TAG, "onClick: number=" + number , null);
                integerList.set(listBean.getPosition(),number);
                ((ShoppingCartActivity)context).viewModel.model.saveInterList(integerList,listBean.getIndex());

                // Removal is by object rather than by the captured position, so it still hits the
                // right item if rows have shifted since binding.
                list.remove(listBean); ((ShoppingCartActivity)context).viewModel.model.saveSelectedClothes(list);
                notifyDataSetChanged();
                ((ShoppingCartActivity) (ShoppingCartActivity) context).setPrice();
                List<ClothingCategory.DataBean.ListBean> listClothes = ((ShoppingCartActivity) context).viewModel.model.getSelectedClothes();
                // When the saved selection comes back empty, the activity navigates to
                // MainActivity.
                if (listClothes.size() == 0){ ((ShoppingCartActivity) context).startActivity(MainActivity.class); }
            }
        });

        //衣物价格修改
        holder.txt_clothes_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes this row's views, although the dialog's confirm path refreshes the list
                // instead of writing into them.
                showInputClothPriceDialog(position,holder.txt_clothes_price,holder.txt_wash_price );
            }
        });

        //补充包装
        holder.btn_add_packaging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the packaging flag in place.
                if (listBean.getAddPackaging()){
                    listBean.setAddPackaging(false);
                }else{
                    listBean.setAddPackaging(true);
                }
                // The position was captured when the row was bound; this check skips the write if
                // the list has since shrunk, to avoid an IndexOutOfBoundsException.
                if (position < list.size()) {
                    list.set(position, listBean);
                    notifyDataSetChanged();
                    ((ShoppingCartActivity) context).viewModel.model.saveSelectedClothes(list);
                    Log.e(TAG, "onCheckedChanged: listBean=" + new Gson().toJson(listBean), null);
                    ((ShoppingCartActivity) (ShoppingCartActivity) context).setPrice();
                }
            }
        });
        //保价费
        holder.btn_insured_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPosition = position;
                // Turning insurance off needs no checks; turning it on is gated in order: first a
                // declared value, then an uploaded photo.
                if (listBean.getInsured()){
                    listBean.setInsured(false);
                    if (position < list.size()) {
                        list.set(position, listBean);
                        notifyDataSetChanged();
                        ((ShoppingCartActivity) context).viewModel.model.saveSelectedClothes(list);
                        ((ShoppingCartActivity) (ShoppingCartActivity) context).setPrice();
                    }
                }else{
                    Log.e(TAG, "onClick: " + holder.txt_clothes_price.getText() , null);
                    // This checks the displayed label, which holds either "¥" plus the value or
                    // the grey prompt, not the stored number.
                    if (MatchUtils.isZero(holder.txt_clothes_price.getText().toString())){//价格为空跳转到价格设置
                        ToastUtils.showShort("请先进行价值声明");
                        showInputClothPriceDialog(position,holder.txt_clothes_price,holder.txt_wash_price);
                    }else if (!listBean.getSendImage()){//未发送照片跳转
                        ((ShoppingCartActivity) context).showGetPictureDialog();
                    }else{ //选中操作
                        // Reached only when the value check passes and getSendImage reports a
                        // photo already sent.
                        listBean.setInsured(true);
                        if (position < list.size()) {
                            list.set(position, listBean);
                            notifyDataSetChanged();
                            ((ShoppingCartActivity) context).viewModel.model.saveSelectedClothes(list);
                            ((ShoppingCartActivity) (ShoppingCartActivity) context).setPrice();
                        }
                    }
                }
            }
        });
        return convertView;
    }

    // 显示上传凭证dialog
    public void showGetPictureDialog(){
        // Inflated fresh on each call, replacing the previous dialog instance and the imageButton
        // and txt_tip references.
        dialog_getpicture  = new Dialog(context, R.style.DialogTheme);
        LayoutInflater inflater1 = LayoutInflater.from(context);
        View view = inflater1.inflate(R.layout.dialog_shoppingcar_addimg,null);
        imageButton = view.findViewById(R.id.imageButton);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        txt_tip = view.findViewById(R.id.txt_tip);
        txt_tip.setText("该衣物未上传照片,请先拍照");
        ImageButton imageButton_cancel = view.findViewById(R.id.imageButton_cancel);
        // Clears any image so a new dialog starts without a preview.
        imageButton.setImageBitmap(null);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOpenCameraType();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the path the activity stored from the camera or album flow and decodes it
                // into a bitmap before converting it to Base64.
                String path = ((ShoppingCartActivity) context).photoPath;
                Log.e(TAG, "onClick: path=" + path, null);
                String token = ((ShoppingCartActivity) context).viewModel.model.getToken();
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                String base64 = NetDataUtil.bitmapToBase64(bitmap);
                Log.e(TAG, "onClick: base64=" + base64, null);
                // The dialog closes before the upload starts; the activity's view model shows a
                // progress dialog and performs the upload with the token from the repository.
                dissmissGetPictureDialog();

                //上传照片
                ((ShoppingCartActivity) context).viewModel.showProgressDialog();
                ((ShoppingCartActivity) context).viewModel.UploadPicture("supportValuePic", "Android", token, base64);
            }
        });

        imageButton_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dissmissGetPictureDialog();
            }
        });
        dialog_getpicture.setContentView(view);
        dialog_getpicture.setCanceledOnTouchOutside(true);
        dialog_getpicture.show();
    }
    public void dissmissGetPictureDialog(){
        if (dialog_getpicture !=null && dialog_getpicture.isShowing()){
            dialog_getpicture.dismiss();
        }
    }

    public void showOpenCameraType(){
        // After the first call the sheet is only shown again, with the same views and listeners.
        if (dialog_cameraType!=null){
            dialog_cameraType.show();
        }else{
            dialog_cameraType = new Dialog(context, R.style.DialogTheme);
            LayoutInflater inflater1 = LayoutInflater.from(context);
            View view = inflater1.inflate(R.layout.dialog_getphoto,null);
            TextView txt_camera = view.findViewById(R.id.txt_camera);
            TextView txt_album = view.findViewById(R.id.txt_album);
            TextView txt_cancel = view.findViewById(R.id.txt_cancel);
            txt_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ShoppingCartActivity)context).checkPermissionAndCamera();
                }
            });
            txt_album.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without storage-write permission, this click only requests it with request
                    // code 1 and does not open the picker; the user has to tap again after
                    // granting.
                    if(ContextCompat.checkSelfPermission(context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                        //没有权限,申请权限
                        //第2个参数是一个字符串数组,里面是你需要的权限,可以写多个
                        //第3个参数是请求码,只要是唯一值就可以了
                        ActivityCompat.requestPermissions((ShoppingCartActivity) context,new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE},1
                        );
                    }else {

                        //有了权限,具体的动作
                        Intent intent = new Intent("android.intent.action.GET_CONTENT");
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        ((ShoppingCartActivity) context).startActivityForResult(intent, Globle.ChoosePhotoByAlbum); //打开相册
                    }
                    // The sheet closes in both the permission and the picker case.
                    dissmissOpenCameraType();
                }
            });
            txt_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dissmissOpenCameraType();
                }
            });

            dialog_cameraType.setContentView(view);
            dialog_cameraType.setCanceledOnTouchOutside(true);
            // Anchors the sheet to the bottom, 20 pixels above the bottom edge, at full screen
            // width.
            Window dialogWindow = dialog_cameraType.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.y = 20;
            lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度

            dialogWindow.setAttributes(lp);
            dialog_cameraType.show();
        }
    }

    public void dissmissOpenCameraType(){
        if (dialog_cameraType!=null&&dialog_cameraType.isShowing()){
            dialog_cameraType.dismiss();
        }
    }

    public void showInputClothPriceDialog(final int position, final TextView txt_choose_price, final TextView txt_wash_price){
        // Cancels any earlier value dialog so a second tap does not stack dialogs.
        if (dialog != null){ dialog.cancel(); }
        dialog = new Dialog(context, R.style.DialogTheme);
        LayoutInflater inflater1 = LayoutInflater.from(context);
        View view = inflater1.inflate(R.layout.dialog_choose_cloth_pricew, null);
        dialog.setContentView(view);
        TextView txt_name = view.findViewById(R.id.txt_cloth_name);
        txt_name.setText(list.get(position).getName());
        final EditText edt_insure = view.findViewById(R.id.edt_cloth_price);
        // Prefills the current value truncated to a whole number, so a stored 0 shows as "0".
        edt_insure.setText("" + (int) list.get(position).getInsureCost());
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            // Lives on the listener, so its value persists across clicks of this one dialog.
            private float newInsurePrice;
            @Override
            public void onClick(View view) {
                String insurePrice = edt_insure.getText().toString();
                // Empty input shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(insurePrice)) {
                    ToastUtils.showShort("请填写价格");
                } else {
                    // A value MatchUtils treats as zero is stored as 0. Any other text goes
                    // through Float.parseFloat, then the list is saved and refreshed (rebinding
                    // recomputes both fees), the dialog closes and the total is recomputed.
                    if (MatchUtils.isZero(insurePrice)){
                        newInsurePrice = 0;
                        list.get(position).setInsureCost(newInsurePrice);
                        Log.e(TAG, "onClick: newInsurePrice=" + newInsurePrice , null);
                        ((ShoppingCartActivity) context).viewModel.model.saveSelectedClothes(list);
                        Log.e(TAG, "onClick: list=" + new Gson().toJson(list) , null);
                        notifyDataSetChanged();
                        dissMissDialog();
                        ((ShoppingCartActivity) (ShoppingCartActivity) context).setPrice();
                    }else {
                        if (insurePrice.length() > 0) {
                            newInsurePrice = Float.parseFloat(insurePrice);
                        }

                        list.get(position).setInsureCost(newInsurePrice);
                        Log.e(TAG, "onClick: newInsurePrice=" + newInsurePrice , null);
                        ((ShoppingCartActivity) context).viewModel.model.saveSelectedClothes(list);
                        Log.e(TAG, "onClick: list=" + new Gson().toJson(list) , null);
                        notifyDataSetChanged();
                        dissMissDialog();
                        ((ShoppingCartActivity) (ShoppingCartActivity) context).setPrice();
                    }
                }
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    public void dissMissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Holds the views of one recycled row and is stored as the row's tag in getView.
     */
    class ViewHolder {
        private TextView txt_cloth_name;
        private TextView txt_wash_price;
        private TextView txt_clothes_price;
        private ImageView imageView_modify;
        private ImageView imageView_icon;
        private ImageView imageView_remove;
        private Button btn_add_packaging;
        private Button btn_insured_price;
        private TextView txt_insure;
        private TextView txt_insure_price;
    }
}
