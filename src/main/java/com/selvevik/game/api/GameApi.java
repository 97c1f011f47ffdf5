/*
 * Process-wide singleton that hands the game one fixed set of channel proxies plus a WeChat
 * handler supplied by the game. Callers get the instance with getInstance, then reach lifecycle,
 * login and extension calls through the three getters.
 */
package com.selvevik.game.api;

import com.selvevik.game.api.connector.IActivity;
import com.selvevik.game.api.connector.IExtend;
import com.selvevik.game.api.connector.ITsiWxHandler;
import com.selvevik.game.api.connector.IUserManager;
import com.selvevik.game.api.xiaomi.proxy.LHActivityProxy;
import com.selvevik.game.api.xiaomi.proxy.LHExtendProxy;
import com.selvevik.game.api.xiaomi.proxy.LHUserManagerProxy;

/**
 * 游戏接入入口：持有渠道的三个代理和游戏的微信回调
 */
public class GameApi {

	/**
	 * Created on the first getInstance call and reused by every later call.
	 */
	private static GameApi instance;

	/**
	 * The three proxies are built once, when the singleton is constructed, and are never replaced,
	 * so each getter always returns the same object.
	 */
	private final IActivity activityProxy = new LHActivityProxy();
	private final IUserManager userManagerProxy = new LHUserManagerProxy();
	private final IExtend extendProxy = new LHExtendProxy();
	/**
	 * Null until setWxHandler is called. Readers must handle null, and passing null clears the
	 * handler.
	 */
	private ITsiWxHandler wxHandler;

	/**
	 * Synchronized so that two threads racing on the first call cannot build two instances, each
	 * with its own proxies.
	 */
	public static synchronized GameApi getInstance() {
		if (instance == null) {
			instance = new GameApi();
		}
		return instance;
	}

	public IActivity getActivityProxy() {
		return activityProxy;
	}

	public IUserManager getUserManagerProxy() {
		return userManagerProxy;
	}

	public IExtend getExtendProxy() {
		return extendProxy;
	}

	public ITsiWxHandler getWxHandler() {
		return wxHandler;
	}

	public void setWxHandler(ITsiWxHandler wxHandler) {
		this.wxHandler = wxHandler;
	}
}
