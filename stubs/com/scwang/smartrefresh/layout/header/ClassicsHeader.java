// Stand-in for SmartRefreshLayout 1.x ClassicsHeader: a progress image (ID_IMAGE_PROGRESS), a title and the
// last update time in the given format.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ClassicsHeader extends LinearLayout implements RefreshHeader {
    public static int ID_IMAGE_PROGRESS = View.generateViewId();
    private final TextView lastUpdateText;
    private DateFormat timeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    private Date lastUpdateTime;

    public ClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        ImageView progress = new ImageView(context);
        progress.setId(ID_IMAGE_PROGRESS);
        progress.setImageResource(android.R.drawable.ic_popup_sync);
        addView(progress);
        TextView title = new TextView(context);
        // The title here stays fixed as "正在刷新..."; the library's header changes its text as the
        // pull moves from pulling to release to refreshing to finished.
        title.setText("正在刷新...");
        addView(title);
        lastUpdateText = new TextView(context);
        addView(lastUpdateText);
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        lastUpdateTime = time;
        lastUpdateText.setText(timeFormat.format(time));
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        timeFormat = format;
        if (lastUpdateTime != null) lastUpdateText.setText(format.format(lastUpdateTime));
        return this;
    }
}
