/*
 * Immutable pair of app id and key. Either value may be null when its property was absent from the
 * file.
 */
package com.selvevik.game.api.xiaomi.utils;

/**
 * 小米的appId和appKey
 */
public class XMConfig {
	private final String appId;
	private final String appKey;

	public XMConfig(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public String getAppId() {
		return appId;
	}

	public String getAppKey() {
		return appKey;
	}
}
