/*
 * Thin wrappers over android.util.Log that send every message under the single tag GameApi.
 */
package com.selvevik.game.api.util;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtil {
	public static final String TAG = "GameApi";

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}
}
