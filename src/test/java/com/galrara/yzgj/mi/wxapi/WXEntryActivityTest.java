/*
 * Checks that WXEntryActivity forwards its create, new-intent, request and response events to the
 * handler stored in GameApi, in that order and with itself as the Activity, and that the events
 * cause no failure when no handler is set.
 */
package com.galrara.yzgj.mi.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selvevik.game.api.GameApi;
import com.selvevik.game.api.connector.ITsiWxHandler;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

	/**
	 * Runs only create, not start or resume, then newIntent, then calls onReq and onResp directly
	 * on the instance. The handler should therefore see exactly four events, in this order.
	 */
	private static void deliverAll(ActivityController<WXEntryActivity> controller, Intent intent,
			BaseReq req, BaseResp resp) {
		controller.create().newIntent(intent);
		controller.get().onReq(req);
		controller.get().onResp(resp);
	}

	@Test
	public void eventsReachTheGamesHandler() {
		// Each entry holds the event's first argument (or the marker "create") and the activity
		// passed, so both order and identity can be checked.
		List<Object[]> events = new ArrayList<>();
		GameApi.getInstance().setWxHandler(new ITsiWxHandler() {
			@Override
			public void onCreate(Bundle savedInstanceState, Activity activity) {
				events.add(new Object[] {"create", activity});
			}

			@Override
			public void onNewIntent(Intent intent, Activity activity) {
				events.add(new Object[] {intent, activity});
			}

			@Override
			public void onReq(BaseReq req, Activity activity) {
				events.add(new Object[] {req, activity});
			}

			@Override
			public void onResp(BaseResp resp, Activity activity) {
				events.add(new Object[] {resp, activity});
			}
		});
		ActivityController<WXEntryActivity> controller = Robolectric.buildActivity(WXEntryActivity.class);
		Intent intent = new Intent("wx");
		// Anonymous subclasses because both types are abstract. The later assertSame checks need
		// these exact objects.
		BaseReq req = new BaseReq() {};
		BaseResp resp = new BaseResp() {};
		deliverAll(controller, intent, req, resp);

		// Exactly four events: one for each call deliverAll makes.
		assertEquals(4, events.size());
		assertEquals("create", events.get(0)[0]);
		// Only the action is compared for the intent. The request and response must be the very
		// objects passed in.
		assertEquals("wx", ((Intent) events.get(1)[0]).getAction());
		assertSame(req, events.get(2)[0]);
		assertSame(resp, events.get(3)[0]);
		// Every event must carry the controller's own activity.
		for (Object[] event : events) {
			assertSame(controller.get(), event[1]);
		}
	}

	@Test
	public void eventsWithoutHandlerAreDropped() {
		// Clears the handler on the shared GameApi, so the activity has nowhere to forward events.
		GameApi.getInstance().setWxHandler(null);
		// The test passes if no exception is thrown; there is nothing else to assert.
		deliverAll(Robolectric.buildActivity(WXEntryActivity.class), new Intent(),
				new BaseReq() {}, new BaseResp() {});
	}
}
