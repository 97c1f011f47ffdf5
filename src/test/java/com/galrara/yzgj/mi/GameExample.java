/*
 * Walks one game session on the shared GameApi: initialize the channel on an Activity, register a
 * login listener, log in, then submit a role, printing each result to stdout. It asserts nothing.
 * It shows the call order a game is expected to follow.
 */
package com.galrara.yzgj.mi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.selvevik.game.api.GameApi;
import com.selvevik.game.api.common.LHRole;
import com.selvevik.game.api.common.LHUser;
import com.selvevik.game.api.connector.IUserListener;
import com.selvevik.game.api.xiaomi.proxy.LHExtendProxy;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's part, after Robolectric has started LHApplication from the manifest. Started with
 * `mvn -q test -Dtest=GameExample -Drobolectric.logging=stdout`, which shows android.util.Log.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	@Test
	public void play() {
		GameApi api = GameApi.getInstance();
		// A bare Activity driven through setup, so it is created, started and resumed before the
		// proxy sees it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

		// The lambda serves as the IInitCallback and prints the code and data of the result.
		api.getActivityProxy().onCreate(activity,
				result -> System.out.println("init: " + result.getCode() + " " + result.getData()), null);

		// Stands in for the player's choice in the Xiaomi login dialog.
		MiCommplatform.getInstance().setLoginResult(0, new MiAccountInfo(10086L, "session-1", "玩家"));
		// Registered before login, because login reports only through this listener.
		api.getUserManagerProxy().setUserListener(activity, new IUserListener() {
			@Override
			public void onLogin(int code, LHUser user, Object params) {
				// With the account set above, the expected output is uid=10086 and
				// cityKey=10086|session-1, since cityKey is uid and session id joined by '|'.
				System.out.println("login: " + code + " uid=" + user.getUid() + " cityKey=" + user.getCityKey());
			}

			@Override
			public void onLogout(int code, String msg, Object params) {
				System.out.println("logout: " + code + " " + msg);
			}
		});
		// The SDK answers on this thread with the result set just above.
		api.getUserManagerProxy().login(activity, null);
		// In the proxy tests, mapped login results arrive only once the main looper runs, so
		// draining it here lets onLogin print before the role is submitted.
		shadowOf(Looper.getMainLooper()).idle();

		// All four fields are filled because a null or empty one makes submitRoleData log an error
		// and leave the bundle unchanged.
		LHRole role = new LHRole();
		role.setRoleLevel("12");
		role.setZoneName("一区");
		role.setRoledId("r-1");
		role.setRoleName("剑客");
		api.getExtendProxy().submitRoleData(activity, role);
		// roleBundle is a static field. For this role it should hold lv=12, serverName=一区,
		// roleId=r-1 and roleName=剑客.
		System.out.println("roleBundle: " + LHExtendProxy.roleBundle);
	}
}
