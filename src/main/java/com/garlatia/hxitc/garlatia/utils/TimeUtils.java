/*
 * Keeps one shared instance holding a weakly referenced button and a context, plus static helpers
 * that turn the current clock into a digit string and convert between formatted date text and
 * epoch-millisecond strings. getInstance creates the instance once, and each later call rebinds
 * the button and context, so the last caller's views win.
 */
package com.garlatia.hxitc.garlatia.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * Weak, so the shared static instance does not keep the button, and the screen holding it,
     * from being garbage collected.
     */
    WeakReference<Button> tvCodeWr;// 内部持有一个WeakReference对象
    private CountDownTimer timer;// 倒计时计时器
    private static TimeUtils timeUtils;
    private Context context;

    public TimeUtils(Button tvCode, Context context) {
        this.tvCodeWr = new WeakReference<>(tvCode);
        this.context = context;
    }

    /**
     * 获取实例，保证只有一个实例对象
     *
     * @param tvCode
     * @param context
     * @return
     */
    public static TimeUtils getInstance(Button tvCode, Context context) {
        // Later calls reuse the existing object and only swap in the new button and context.
        if (timeUtils == null) {
            synchronized (TimeUtils.class) {
                timeUtils = new TimeUtils(tvCode, context);
            }
        } else {
            timeUtils.tvCodeWr = new WeakReference<>(tvCode);
            timeUtils.context = context;
        }

        return timeUtils;
    }

    /**
     * 取消倒计时(清空倒计时计数器)
     */
    public void myCancel() {
        // Nulling after cancel makes repeat calls do nothing.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * @return NowTime
     * @category 获取系统时间 取当前年、月、日、小时、分钟、秒，作为请求的时间戳
     */

    public static String getTimeBunch() {
        Calendar calendar = Calendar.getInstance();
        int Year = calendar.get(Calendar.YEAR);
        int Month = calendar.get(Calendar.MONTH);
        int Day = calendar.get(Calendar.DAY_OF_MONTH);
        int Hour = calendar.get(Calendar.HOUR_OF_DAY);
        int Minute = calendar.get(Calendar.MINUTE);
        int Second = calendar.get(Calendar.SECOND);
        // Calendar months start at 0, hence the +1. Fields are joined without zero padding, so the
        // length varies: a month of 3 adds the single digit 3, while 12 adds two digits.
        String NowTime = String.valueOf(Year)
                + String.valueOf(Month + 1)
                + String.valueOf(Day)
                + String.valueOf(Hour)
                + String.valueOf(Minute)
                + String.valueOf(Second);

        return NowTime;
    }

    /**
     * @param timeString 格式化时间
     * @return String
     */

    public static String getTime(String timeString) {
        String timeStamp = null;
        // Parses in the default time zone and returns the epoch milliseconds as a decimal string,
        // or null when the text does not match the pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        try {
            Date d = sdf.parse(timeString);
            long l = d.getTime();
            timeStamp = String.valueOf(l);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeStamp;
    }

    public static String getStrTime(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Throws NumberFormatException if timeStamp is not a decimal long; the millis are
        // formatted in the default time zone.
        long l = Long.valueOf(timeStamp);
        String times = sdf.format(new Date(l));

        return times;
    }
}
