package com.garlatia.hxitc.garlatia.utils;

import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Shows a time relative to now inside a text such as "更新于 %s": "今天 HH:mm", "昨天 HH:mm",
 * "M-d HH:mm" within this year, else "yyyy-M-d HH:mm".
 */
public class DynamicTimeFormat extends SimpleDateFormat {

    private String mFormat;

    public DynamicTimeFormat(String format) {
        super("yyyy-M-d HH:mm");
        this.mFormat = format;
    }

    @Override
    public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        String time = new SimpleDateFormat("HH:mm").format(date);
        String text;
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            text = new SimpleDateFormat("yyyy-M-d HH:mm").format(date);
        } else if (now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            text = "今天 " + time;
        } else if (now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR) == 1) {
            text = "昨天 " + time;
        } else {
            text = new SimpleDateFormat("M-d HH:mm").format(date);
        }
        return toAppendTo.append(String.format(mFormat, text));
    }
}
