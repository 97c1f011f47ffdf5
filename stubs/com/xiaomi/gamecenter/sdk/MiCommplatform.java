/*
 * Stand-in for the Xiaomi game center SDK's entry point, a sign-in service that no registry serves.
 * Each call logs what it was given under the tag "MiCommplatform". miLogin answers on the calling
 * thread with the code and account that setLoginResult set, in place of the user's choice in the
 * SDK's login dialog, and with -102 (login failed) while none is set.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class MiCommplatform {
	private static final String TAG = "MiCommplatform";
	private static final MiCommplatform instance = new MiCommplatform();

	private int loginCode = -102;
	private MiAccountInfo loginAccount;

	public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
		Log.i(TAG, "Init appId=" + appInfo.getAppId() + " appKey=" + appInfo.getAppKey());
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	/** Stand-in only: the result that the next miLogin reports. */
	public void setLoginResult(int code, MiAccountInfo account) {
		loginCode = code;
		loginAccount = account;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		Log.i(TAG, "miLogin " + activity.getClass().getName() + " code=" + loginCode);
		listener.finishLoginProcess(loginCode, loginAccount);
	}

	public void onMainActivityCreate(Activity activity) {
		Log.i(TAG, "onMainActivityCreate " + activity.getClass().getName());
	}

	public void onMainActivityDestory() {
		Log.i(TAG, "onMainActivityDestory");
	}
}
