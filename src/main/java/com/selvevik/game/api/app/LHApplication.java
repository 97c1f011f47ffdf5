/*
 * Sets up the channel layer for the whole process. It hands the Application to FAppOperator in
 * both attachBaseContext and onCreate, then builds a MiAppInfo from the XMSdkConfig values and
 * passes it to MiCommplatform.Init.
 */
package com.selvevik.game.api.app;

import android.app.Application;
import android.content.Context;

import com.selvevik.game.api.GameApi;
import com.selvevik.game.api.common.FAppOperator;
import com.selvevik.game.api.xiaomi.utils.XMConfig;
import com.selvevik.game.api.xiaomi.utils.XMSdkConfig;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

import java.util.List;

public class LHApplication extends Application {

	/**
	 * Written once in onCreate before MiCommplatform.Init runs, and left readable by other code
	 * afterwards.
	 */
	public static MiAppInfo appInfo;
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		FAppOperator.getInstance().excuteInApplicationAttachBaseContext(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		FAppOperator.getInstance().excuteInApplicationOnCreate(this);
	    GameApi.getInstance();
	    XMConfig info = XMSdkConfig.getConfig(this);
	    appInfo = new MiAppInfo();
	    appInfo.setAppId(info.getAppId());
	    appInfo.setAppKey(info.getAppKey());
		// Both listener callbacks are empty, so neither the end of the splash nor the end of init
		// is reported anywhere.
		MiCommplatform.Init(this, appInfo, new OnInitProcessListener() {
			@Override
			public void onMiSplashEnd() {
			}

			@Override
			public void finishInitProcess(List<String> loginMethods, int gameConfig) {
			}
		});
	}

}
