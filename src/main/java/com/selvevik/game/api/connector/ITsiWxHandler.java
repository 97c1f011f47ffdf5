/*
 * Game-side receiver of WeChat entry events. Each method also gets the Activity that received the
 * event, and the registered instance is kept in GameApi.
 */
package com.selvevik.game.api.connector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * 微信回调，由游戏实现并通过GameApi.setWxHandler传入
 */
public interface ITsiWxHandler {
	void onCreate(Bundle savedInstanceState, Activity activity);

	void onNewIntent(Intent intent, Activity activity);

	void onReq(BaseReq req, Activity activity);

	void onResp(BaseResp resp, Activity activity);
}
