/*
 * Checks the Xiaomi user manager proxy against the login result scripted into the SDK. Success
 * builds an LHUser from the account, and known failure codes are translated and delivered through
 * the main looper. Unknown codes fail at once, logout reports only while a listener is set, and
 * unsupported calls only log. A fresh listener set before each test records every callback in
 * calls.
 */
package com.selvevik.game.api.xiaomi.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import com.selvevik.game.api.GameApi;
import com.selvevik.game.api.common.LHUser;
import com.selvevik.game.api.connector.IExtend;
import com.selvevik.game.api.connector.IUserListener;
import com.selvevik.game.api.connector.IUserManager;
import com.selvevik.game.api.util.LogUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LHUserManagerProxyTest {

	/**
	 * One shared object, so assertSame can prove the proxy hands back the caller's own params.
	 */
	private final Object params = new Object();
	/**
	 * Each entry is code, then user or message, then params.
	 */
	private final List<Object[]> calls = new ArrayList<>();
	private Activity activity;
	private IUserManager proxy;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		proxy = GameApi.getInstance().getUserManagerProxy();
		proxy.setUserListener(activity, new IUserListener() {
			@Override
			public void onLogin(int code, LHUser user, Object p) {
				calls.add(new Object[] {code, user, p});
			}

			@Override
			public void onLogout(int code, String msg, Object p) {
				calls.add(new Object[] {code, msg, p});
			}
		});
	}

	/**
	 * Sets what the SDK's next miLogin reports, then logs in; the SDK answers synchronously on
	 * this thread.
	 */
	private void login(int sdkCode, MiAccountInfo account) {
		MiCommplatform.getInstance().setLoginResult(sdkCode, account);
		proxy.login(activity, params);
	}

	@Test
	public void loginSuccessHandsTheUserToTheGame() {
		login(0, new MiAccountInfo(123L, "abc", "玩家"));
		// Runs any work the proxy posted to the main looper before the checks.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, calls.size());
		// The proxy reports success as code 2, not the SDK's 0.
		assertEquals(2, calls.get(0)[0]);
		assertSame(params, calls.get(0)[2]);
		LHUser user = (LHUser) calls.get(0)[1];
		assertEquals("玩家", user.getNickName());
		// The numeric uid becomes text and the session id becomes the access token, so cityKey
		// here is "123|abc".
		assertEquals("123", user.getUid());
		assertEquals("abc", user.getAccessToken());
		assertEquals("登陆成功", user.getLoginMsg());
		assertEquals("123|abc", user.getCityKey());
	}

	@Test
	public void loginFailuresMapThroughTheHandler() {
		// Each pair is an SDK code and the game code it must become; for example, -106 must arrive
		// as 5.
		int[][] codes = {{-12, 4}, {-106, 5}, {-102, 3}};
		for (int[] code : codes) {
			calls.clear();
			login(code[0], null);
			// Nothing has arrived yet: these results are posted to the main looper and reach the
			// listener only when it is idled.
			assertTrue(calls.isEmpty());
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(1, calls.size());
			assertEquals(code[1], calls.get(0)[0]);
			// Failures carry no user.
			assertNull(calls.get(0)[1]);
			assertSame(params, calls.get(0)[2]);
		}
	}

	@Test
	public void unknownLoginCodeFailsStraightAway() {
		// Code -1 is in no mapping, and it is reported at once as 3 without idling the looper.
		login(-1, null);
		assertEquals(1, calls.size());
		assertEquals(3, calls.get(0)[0]);
		assertSame(params, calls.get(0)[2]);
	}

	@Test
	public void logoutReportsOnlyToASetListener() {
		proxy.logout(activity, params);
		assertEquals(1, calls.size());
		// Logout reports synchronously, with code 11.
		assertEquals(11, calls.get(0)[0]);
		assertEquals("注销登陆", calls.get(0)[1]);
		assertSame(params, calls.get(0)[2]);

		// With the listener cleared, logout reports nothing and the count stays at one instead of
		// throwing.
		proxy.setUserListener(activity, null);
		proxy.logout(activity, params);
		assertEquals(1, calls.size());
	}

	@Test
	public void unsupportedOperationsAreLogged() {
		IExtend extend = GameApi.getInstance().getExtendProxy();
		// Cleared so the GameApi-tag logs hold only the seven calls below.
		ShadowLog.clear();
		proxy.switchAccount(activity, params);
		proxy.loginGuest(activity, params);
		proxy.guestRegist(activity, "tips");
		extend.enterBBS(activity);
		extend.uploadScore(activity, null, null);
		extend.antiAddictionQuery(activity, null);
		extend.realNameRegister(activity, null);

		String[] names = {"switchAccount", "loginGuest", "guestRegist", "enterBBS", "uploadScore",
				"antiAddictionQuery", "realNameRegister"};
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogUtil.TAG);
		// One debug entry per call, in call order, each naming the method inside angle brackets.
		assertEquals(names.length, logs.size());
		for (int i = 0; i < names.length; i++) {
			assertEquals(Log.DEBUG, logs.get(i).type);
			assertEquals("渠道不支持的操作<" + names[i] + ">", logs.get(i).msg);
		}
	}
}
