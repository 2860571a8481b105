package com.garlatia.hxitc.garlatia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the main screen that stacks the page content and the bottom panel (dragView)
 * above it.
 */
public class DidiLayout extends FrameLayout {

    public DidiLayout(Context context) {
        super(context);
    }

    public DidiLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
