/*
 * Checks role submission through the extension proxy. A complete LHRole is copied into the static
 * roleBundle under the channel's key names. An incomplete or null role logs one error and leaves
 * the bundle as it was.
 */
package com.selvevik.game.api.xiaomi.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;

import com.selvevik.game.api.GameApi;
import com.selvevik.game.api.common.LHRole;
import com.selvevik.game.api.connector.IExtend;
import com.selvevik.game.api.util.LogUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LHExtendProxyTest {

	/**
	 * Arguments go in the order level, zone, id, name; null or empty values build incomplete
	 * roles.
	 */
	private static LHRole role(String level, String zone, String id, String name) {
		LHRole role = new LHRole();
		role.setRoleLevel(level);
		role.setZoneName(zone);
		role.setRoledId(id);
		role.setRoleName(name);
		return role;
	}

	/**
	 * Returns the newest message logged under the GameApi tag, and throws if there is none.
	 */
	private static String lastLog() {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(LogUtil.TAG);
		return logs.get(logs.size() - 1).msg;
	}

	@Test
	public void completeRoleFillsTheBundle() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		GameApi.getInstance().getExtendProxy().submitRoleData(activity, role("10", "一区", "r1", "张三"));

		// The keys differ from the LHRole names: level goes to lv, zone to serverName and id to
		// roleId.
		Bundle bundle = LHExtendProxy.roleBundle;
		assertEquals("10", bundle.getString("lv"));
		assertEquals("张三", bundle.getString("roleName"));
		assertEquals("r1", bundle.getString("roleId"));
		assertEquals("一区", bundle.getString("serverName"));
	}

	@Test
	public void incompleteRoleLogsFirstMissingFieldAndKeepsBundle() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		IExtend extend = GameApi.getInstance().getExtendProxy();
		extend.submitRoleData(activity, role("10", "一区", "r1", "张三"));
		Bundle before = LHExtendProxy.roleBundle;

		// Each call fills one more field, so the logs show fields are checked in the order level,
		// zone, id, name, and only the first missing one is reported. Empty strings count as
		// missing, like null.
		extend.submitRoleData(activity, role("", null, null, null));
		assertEquals("缺失角色等级:RoleLevel", lastLog());
		extend.submitRoleData(activity, role("10", "", null, null));
		assertEquals("缺失角色区服名称:ZoneName", lastLog());
		extend.submitRoleData(activity, role("10", "一区", null, null));
		assertEquals("缺失角色id：RoledId", lastLog());
		extend.submitRoleData(activity, role("10", "一区", "r1", ""));
		assertEquals("缺失角色名称:RoleName", lastLog());
		// A null role gets its own message rather than a NullPointerException.
		extend.submitRoleData(activity, null);
		assertEquals("角色对象为空,调用submitRoleData（）函数时", lastLog());

		// assertSame: the failed calls must not replace the bundle object at all, not just keep
		// equal contents.
		assertSame(before, LHExtendProxy.roleBundle);
	}
}
