/*
 * Forwards WeChat SDK callbacks and the activity's create and new-intent events to the handler
 * that the GameApi singleton supplies, passing this activity along. The handler is fetched again
 * for each event, so events that arrive while it is null are dropped rather than queued.
 */
package com.galrara.yzgj.mi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selvevik.game.api.GameApi;
import com.selvevik.game.api.connector.ITsiWxHandler;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ITsiWxHandler wxHandler = GameApi.getInstance().getWxHandler();
		if (wxHandler != null) {
			// Runs only after super.onCreate, so the handler sees an initialized activity.
			wxHandler.onCreate(savedInstanceState, this);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ITsiWxHandler wxHandler = GameApi.getInstance().getWxHandler();
		if (wxHandler != null) {
			// Covers an intent delivered to the already-running activity instance, which does not
			// pass through onCreate.
			wxHandler.onNewIntent(intent, this);
		}
	}

	@Override
	public void onReq(BaseReq req) {
		ITsiWxHandler wxHandler = GameApi.getInstance().getWxHandler();
		if (wxHandler != null) {
			wxHandler.onReq(req, this);
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		ITsiWxHandler wxHandler = GameApi.getInstance().getWxHandler();
		if (wxHandler != null) {
			wxHandler.onResp(resp, this);
		}
	}
}
