/*
 * Extension operations for this channel. Only role submission does work: it validates an LHRole
 * and, if every required field is present, copies level, name, id and zone into a static Bundle
 * that other code reads. Every other operation logs that the channel does not support it, except
 * enterUserCenter, which does nothing.
 */
package com.selvevik.game.api.xiaomi.proxy;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.selvevik.game.api.common.LHRole;
import com.selvevik.game.api.common.LHScore;
import com.selvevik.game.api.connector.IExtend;
import com.selvevik.game.api.connector.IHandleCallback;
import com.selvevik.game.api.util.LogUtil;

public class LHExtendProxy implements IExtend {
	
	/**
	 * Null until the first valid submission. A new Bundle replaces it on each valid call, and a
	 * call that fails validation keeps the previous one.
	 */
	public static Bundle roleBundle;
	
	@Override
	public void submitRoleData(Activity activity, LHRole role) {
		// On failure checkRoleData runs a second time to log the message; it has no side effects,
		// so both calls give the same text.
		if (checkRoleData(role) != null) {
		    LogUtil.e(checkRoleData(role));
		} else {
		  roleBundle = new Bundle();
	      // Readers of roleBundle must use these exact keys: lv, roleName, roleId, serverName.
	      roleBundle.putString("lv", role.getRoleLevel());
	      roleBundle.putString("roleName", role.getRoleName());
	      roleBundle.putString("roleId", role.getRoledId());
	      roleBundle.putString("serverName", role.getZoneName());
	      LogUtil.e("roleBundle is 1" + role.getRoleLevel() + "2" +role.getRoleName() +"3"+ role.getRoledId() +"4" + role.getZoneName());
	    }
	}
	
	private String checkRoleData(LHRole role) {
	    String errorMessage = null;
	    // Fields are checked in a fixed order and only the first problem is reported;
	    // TextUtils.isEmpty treats null and "" alike. Example: a role with both level and zone
	    // empty returns only the missing-level message.
	    if (role == null) {
	      errorMessage = "角色对象为空,调用submitRoleData（）函数时";
	    } else if (TextUtils.isEmpty(role.getRoleLevel())) {
	    	errorMessage = "缺失角色等级:RoleLevel";
	    } else if (TextUtils.isEmpty(role.getZoneName())) {
		    errorMessage = "缺失角色区服名称:ZoneName";
	    } else if (TextUtils.isEmpty(role.getRoledId())) {
		    errorMessage = "缺失角色id：RoledId";
	    } else if (TextUtils.isEmpty(role.getRoleName())) {
		    errorMessage = "缺失角色名称:RoleName";
	    } 
	    return errorMessage;
	   }
	
	@Override
	public void enterUserCenter(Activity activity) {

	}

	@Override
	public void enterBBS(Activity activity) {
		LogUtil.d("渠道不支持的操作<enterBBS>");
	}

	@Override
	public void uploadScore(Activity activity, LHScore score,
			IHandleCallback listener) {
		LogUtil.d("渠道不支持的操作<uploadScore>");
	}

	@Override
	public void antiAddictionQuery(Activity activity, IHandleCallback callback) {
		LogUtil.d("渠道不支持的操作<antiAddictionQuery>");
	}

	@Override
	public void realNameRegister(Activity activity, IHandleCallback callback) {
		LogUtil.d("渠道不支持的操作<realNameRegister>");
	}

}
