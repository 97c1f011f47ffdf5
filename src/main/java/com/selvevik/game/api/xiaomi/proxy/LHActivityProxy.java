/*
 * Adapts the game's activity lifecycle to the Xiaomi SDK. Only creation and destruction reach
 * MiCommplatform; the other hooks do nothing. Constructing the proxy registers a capability table
 * with LHCheckSupport that marks every optional feature as unsupported, so callers can check
 * before offering toolbar, logout, BBS, user center, placard or anti-addiction features.
 */
package com.selvevik.game.api.xiaomi.proxy;

import android.app.Activity;
import android.content.Intent;

import com.selvevik.game.api.common.LHResult;
import com.selvevik.game.api.connector.IActivity;
import com.selvevik.game.api.connector.ICheckSupport;
import com.selvevik.game.api.connector.IInitCallback;
import com.selvevik.game.api.util.LHCheckSupport;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

public class LHActivityProxy implements IActivity {

	public LHActivityProxy() {
		LHCheckSupport.setCheckSupport(new ICheckSupport() {

			@Override
			public boolean isSupportShowOrHideToolbar() {
				return false;
			}

			@Override
			public boolean isSupportLogout() {
				return false;
			}

			@Override
			public boolean isAntiAddictionQuery() {
				return false;
			}

			@Override
			public boolean isSupportBBS() {
				return false;
			}

			@Override
			public boolean isSupportUserCenter() {
				return false;
			}

			@Override
			public boolean isSupportOfficialPlacard() {
				return false;
			}
		});
	}

	@Override
	public void onCreate(Activity activity, IInitCallback callback,
			Object params) {
		 // The SDK is told about the main activity first. The callback then receives code 0
		 // straight away without waiting for any SDK result, so callback must not be null.
		 MiCommplatform.getInstance().onMainActivityCreate(activity);
		 LHResult result=new LHResult();
		 result.setCode(0);
		 result.setData("初始化完成回调");
		 callback.onFinished(result);
	}

	@Override
	public void onStop(Activity activity) {
	}

	@Override
	public void onPause(Activity activity) {

	}

	@Override
	public void onResume(Activity activity) {

	}

	@Override
	public void onRestart(Activity activity) {

	}

	@Override
	public void onDestroy(Activity activity) {
		// Matches onMainActivityCreate in onCreate and closes the SDK's main-activity session.
		MiCommplatform.getInstance().onMainActivityDestory();
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {

	}

	@Override
	public void onAttachedToWindow(Activity activity) {
	}

}
