/*
 * builder must come first: it inflates the layout, finds the message and both buttons, and creates
 * the Dialog that the other methods use. The window is centred and set to the screen width less
 * 100 raw pixels. Both button setters go through setButton, which shows the button, styles it and
 * wraps its listener so a click always dismisses the dialog afterwards.
 */
package com.garlatia.hxitc.garlatia.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.garlatia.hxitc.garlatia.R;

/**
 * Confirm dialog on the view_alertdialog layout, set up in a chain:
 * new CustomAlertDialog(ctx).builder().setTitle(..).setOkButton(..).show().
 * Each button runs its listener and then closes the dialog. The cancel button shows only when
 * setCancleButton was called. In the button setters a textSize of 0 and empty colours
 * ("#rrggbb") keep the layout's look.
 */
public class CustomAlertDialog {
    private Context context;
    /**
     * Created in builder; a click on either button dismisses it.
     */
    private Dialog dialog;
    private TextView txt_msg;
    private Button btn_confirm;
    private Button btn_cancel;

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public CustomAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alertdialog, null);
        txt_msg = view.findViewById(R.id.txt_msg);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        // Hidden until setCancleButton, through setButton, makes it visible again.
        btn_cancel.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Raw pixels, not dp: a 1080px wide screen gives a 980px dialog.
            params.width = context.getResources().getDisplayMetrics().widthPixels - 100;
        }
        return this;
    }

    public CustomAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public CustomAlertDialog setTitle(String title) {
        txt_msg.setText(title);
        return this;
    }

    public CustomAlertDialog setOkButton(String text, int textSize, String textColor, String backgroundColor, View.OnClickListener listener) {
        setButton(btn_confirm, text, textSize, textColor, backgroundColor, listener);
        return this;
    }

    public CustomAlertDialog setCancleButton(String text, int textSize, String textColor, String backgroundColor, View.OnClickListener listener) {
        setButton(btn_cancel, text, textSize, textColor, backgroundColor, listener);
        return this;
    }

    private void setButton(Button button, String text, int textSize, String textColor, String backgroundColor, final View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        // Size is taken in sp; 0 or a negative value keeps the layout's size.
        if (textSize > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        if (!TextUtils.isEmpty(textColor)) {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, such as
            // "red1"; null and "" skip the change.
            button.setTextColor(Color.parseColor(textColor));
        }
        if (!TextUtils.isEmpty(backgroundColor)) {
            button.setBackgroundColor(Color.parseColor(backgroundColor));
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it still sees the dialog showing; a null
                // listener only closes it.
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
            }
        });
    }

    public void show() {
        // Needs builder to have run, since dialog is created there.
        dialog.show();
    }
}
