/*
 * Account operations the game calls on the channel, each given the current Activity. Login and
 * logout results reach the game only through the listener, so call setUserListener first.
 */
package com.selvevik.game.api.connector;

import android.app.Activity;

import com.selvevik.game.api.common.LHUser;

/**
 * 用户管理接口
 */
public interface IUserManager {
	void switchAccount(Activity activity, Object cParams);

	void login(Activity activity, Object cParams);

	void loginGuest(Activity activity, Object cParams);

	void logout(Activity activity, Object cParams);

	void guestRegist(Activity activity, String tips);

	void updateUserInfo(Activity activity, LHUser user);

	void setUserListener(Activity activity, IUserListener listener);
}
