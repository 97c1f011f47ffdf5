/*
 * Sends Xiaomi login results to the IUserListener given to setUserListener. login starts miLogin;
 * the SDK listener maps each result code to an internal message code and posts it to a Handler,
 * whose handleMessage turns it into an onLogin status. logout never calls the SDK and only reports
 * status 11 to the listener.
 */
package com.selvevik.game.api.xiaomi.proxy;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.selvevik.game.api.common.LHUser;
import com.selvevik.game.api.connector.IUserListener;
import com.selvevik.game.api.connector.IUserManager;
import com.selvevik.game.api.util.LogUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class LHUserManagerProxy implements IUserManager {

	/**
	 * Set only by setUserListener. The login paths use it without a null check, so it must be set
	 * before login.
	 */
	IUserListener userCallback;

	@Override
	public void switchAccount(Activity activity, Object cParams) {
		LogUtil.d("渠道不支持的操作<switchAccount>");
	}

	@Override
	public void login(Activity activity, final Object cParams) {
		// The no-argument Handler binds to the calling thread's Looper, so login must be called on
		// a Looper thread, and the onLogin calls in handleMessage run there.
		final Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				// Message code to onLogin status: 100 gives 2 with the user, 1010 gives 4
				// (cancelled), 10110 gives 5 (game account), anything else gives 3.
				switch (msg.what) {
				case 100:
					LHUser user = (LHUser) msg.obj;
					userCallback.onLogin(2, user, cParams);
					break;
				case 1010:
					LogUtil.i("登陆取消");
					userCallback.onLogin(4, null, cParams);
					break;
				case 10110:
					LogUtil.i("使用游戏账号登陆");
					userCallback.onLogin(5, null, cParams);
					break;
				default:
					LogUtil.i("登陆失败");
					userCallback.onLogin(3, null, cParams);
					break;
				}
			}
		};
		final OnLoginProcessListener loginCallback = new OnLoginProcessListener() {
			@Override
			public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
				LogUtil.i("code:" + code);
				switch (code) {
				case 0:
					LogUtil.i("登陆成功");
					LHUser user = new LHUser();
					user.setNickName(accountInfo.getNikename());
					user.setLoginMsg("登陆成功");
					user.setUid(String.valueOf(accountInfo.getUid()));
					user.setAccessToken(accountInfo.getSessionId());
					// Joins uid and session id with a pipe; for example, uid 123 and session abc
					// give "123|abc".
					user.setCityKey(String.valueOf(accountInfo.getUid())+ "|" +accountInfo.getSessionId());
					Message msg = handler.obtainMessage();
					msg.obj=user;
					msg.what=100;
					handler.sendMessage(msg);
					break;
				case -102:
					// No case in handleMessage matches 1001, so this result falls to the default
					// branch and reports status 3.
					handler.sendEmptyMessage(1001);
					break;
				case -12:
					handler.sendEmptyMessage(1010);
					break;
				case -106:
					handler.sendEmptyMessage(10110);
					break;
				
				default:
					// Unlisted codes call onLogin(3) directly on the SDK's callback thread instead
					// of going through the handler.
					userCallback.onLogin(3, null, cParams);
					break;
				}
			}
		};
		MiCommplatform.getInstance().miLogin(activity, loginCallback);
	}

	@Override
	public void loginGuest(Activity activity, Object cParams) {
		LogUtil.d("渠道不支持的操作<loginGuest>");
	}

	@Override
	public void logout(Activity activity, Object cParams) {
		// Reports status 11 locally only when a listener has been set; otherwise logout does
		// nothing.
		if (this.userCallback != null)
			this.userCallback.onLogout(11, "注销登陆", cParams);
	}

	@Override
	public void guestRegist(Activity activity, String tips) {
		LogUtil.d("渠道不支持的操作<guestRegist>");
	}

	@Override
	public void updateUserInfo(Activity activity, LHUser user) {
	}

	@Override
	public void setUserListener(Activity activity, IUserListener listener) {
		this.userCallback = listener;
	}

	class LoginProcessListener implements OnLoginProcessListener {
	    Object cparams;
	    
	    
	    public LoginProcessListener(Object params){
	        this.cparams = params;
	    }

	    @Override
	    public void finishLoginProcess(int code, MiAccountInfo accountInfo) {
	    	
	    }
	}
}
