package com.garlatia.hxitc.garlatia.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row of the settings screen; its icon and text are the children given in the layout.
 */
public class SettingItemView extends LinearLayout {

    public SettingItemView(Context context) {
        super(context);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
