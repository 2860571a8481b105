package com.obtaren.track;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 时间工具类
 */
public class TimeUtils {

	public static final String getCurrentTime() {
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe to
		// share.
		SimpleDateFormat sdf = new SimpleDateFormat(		StringDecoder.decode("")				);
		return sdf.format(new Date(System.currentTimeMillis()));
	}

	public static final String formatTime(long tm) {
		SimpleDateFormat sdf = new SimpleDateFormat(		StringDecoder.decode("")				);
		sdf.setTimeZone(TimeZone.getTimeZone(		StringDecoder.decode("")				));
		return sdf.format(tm);
	}

	/**
	 * 时间是否早于本地时间并且与本地时间相差不超过 30天的毫秒时间 【 == 60 * 60 * 24 * 30 *1000】
	 */
	public static final boolean isWithinThirtyDays(long time) {
		// 当前时间戳
		long curr = System.currentTimeMillis();
		// 是否在(0,30天]之间
		if ((curr > time) && ((curr - time) <= 1000L * 60 * 60 * 24 * 30)) {
			// Thirty days is 2592000000 ms, so a time exactly that far back is included, while a
			// time equal to now or in the future is not.
			return true;
		}
		return false;
	}
}
