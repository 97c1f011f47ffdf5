/*
 * Checks the Xiaomi activity proxy. onCreate must report a finished init to the game and hand the
 * activity to the SDK, onDestroy must reach the SDK, and the registered capability table must
 * answer false for every feature.
 */
package com.selvevik.game.api.xiaomi.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.selvevik.game.api.GameApi;
import com.selvevik.game.api.common.LHResult;
import com.selvevik.game.api.connector.IActivity;
import com.selvevik.game.api.connector.ICheckSupport;
import com.selvevik.game.api.util.LHCheckSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LHActivityProxyTest {

	@Test
	public void createAndDestroyReachTheSdk() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		IActivity proxy = GameApi.getInstance().getActivityProxy();
		List<LHResult> results = new ArrayList<>();
		// Drops earlier entries, such as the application's Init log under the same tag, so index 0
		// is this test's first SDK call.
		ShadowLog.clear();

		// results::add serves as the IInitCallback, collecting every LHResult it receives.
		proxy.onCreate(activity, results::add, null);
		proxy.onDestroy(activity);

		// Exactly one init callback, with code 0 and the data string checked below.
		assertEquals(1, results.size());
		assertEquals(0, results.get(0).getCode());
		assertEquals("初始化完成回调", results.get(0).getData());
		// The SDK logs the activity's class name, which is plain android.app.Activity here because
		// the test builds a bare Activity.
		assertEquals("onMainActivityCreate android.app.Activity",
				ShadowLog.getLogsForTag("MiCommplatform").get(0).msg);
		assertEquals("onMainActivityDestory", ShadowLog.getLogsForTag("MiCommplatform").get(1).msg);
	}

	@Test
	public void capabilitiesAreAllUnsupported() {
		// Called only so that GameApi exists. A capability table must be registered by then, or
		// getCheckSupport returns null and the asserts below throw.
		GameApi.getInstance();
		ICheckSupport support = LHCheckSupport.getCheckSupport();
		assertFalse(support.isSupportShowOrHideToolbar());
		assertFalse(support.isSupportLogout());
		assertFalse(support.isAntiAddictionQuery());
		assertFalse(support.isSupportBBS());
		assertFalse(support.isSupportUserCenter());
		assertFalse(support.isSupportOfficialPlacard());
	}
}
