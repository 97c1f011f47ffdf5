package com.selvevik.game.api.connector;

import android.app.Activity;
import android.content.Intent;

/**
 *
 * Activity回调接口
 *
 */
public interface IActivity {
	/**
	 * Activity onCreate 所需要的初始化操作
	 */
	void onCreate(Activity activity, IInitCallback callback,Object params);

	/**
	 * Activity onStop
	 */
	void onStop(Activity activity);

	/**
	 * Activity onPause
	 */
	void onPause(Activity activity);

	/**
	 * Activity onResume
	 */
	void onResume(Activity activity);

	/**
	 * Activity onRestart
	 */
	void onRestart(Activity activity);

	/**
	 * Activity onDestroy
	 */
	void onDestroy(Activity activity);

	/**
	 * Activity onActivityResult
	 */
	void onActivityResult(Activity activity, int requestCode, int resultCode,
			Intent data);

	/**
	 * Activity onNewIntent
	 */
	void onNewIntent(Activity activity, Intent intent);

	/**
	 * Activity onAttachedToWindow
	 */
	void onAttachedToWindow(Activity activity);
}
