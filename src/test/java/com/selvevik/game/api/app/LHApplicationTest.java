/*
 * Checks process startup. The manifest's application class must run, record itself in
 * FAppOperator, leave GameApi holding the Xiaomi proxies, and pass credentials read from assets
 * into the SDK's Init.
 */
package com.selvevik.game.api.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.selvevik.game.api.GameApi;
import com.selvevik.game.api.common.FAppOperator;
import com.selvevik.game.api.xiaomi.proxy.LHActivityProxy;
import com.selvevik.game.api.xiaomi.proxy.LHExtendProxy;
import com.selvevik.game.api.xiaomi.proxy.LHUserManagerProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LHApplicationTest {

	@Test
	public void startsChannelFromManifestAndAssets() {
		Application app = RuntimeEnvironment.getApplication();
		// Robolectric builds the application class named in the manifest, so this fails if the
		// manifest names another class.
		assertTrue(app instanceof LHApplication);
		// Same instance, proving the application registered itself with FAppOperator during
		// startup.
		assertSame(app, FAppOperator.getInstance().getApplication());

		GameApi api = GameApi.getInstance();
		assertTrue(api.getActivityProxy() instanceof LHActivityProxy);
		assertTrue(api.getUserManagerProxy() instanceof LHUserManagerProxy);
		assertTrue(api.getExtendProxy() instanceof LHExtendProxy);

		// These must match the values in the assets properties file; changing the file means
		// changing these strings.
		assertEquals("2882303761517000000", LHApplication.appInfo.getAppId());
		assertEquals("5751700000000", LHApplication.appInfo.getAppKey());
		// MiCommplatform.Init logs appId and appKey under its own tag. Its first entry therefore
		// shows that Init received the loaded values.
		assertEquals("Init appId=2882303761517000000 appKey=5751700000000",
				ShadowLog.getLogsForTag("MiCommplatform").get(0).msg);
	}
}
