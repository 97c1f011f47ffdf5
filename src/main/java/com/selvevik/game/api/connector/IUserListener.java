/*
 * Game callbacks for login and logout, each carrying a status code and the params the caller
 * passed in.
 */
package com.selvevik.game.api.connector;

import com.selvevik.game.api.common.LHUser;

/**
 * 登陆与注销回调，由游戏实现
 */
public interface IUserListener {
	void onLogin(int code, LHUser user, Object params);

	void onLogout(int code, String msg, Object params);
}
