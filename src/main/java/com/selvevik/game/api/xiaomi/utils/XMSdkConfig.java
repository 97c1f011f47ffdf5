/*
 * Reads the Xiaomi app id and key from the assets properties file again on every call, and wraps
 * them in an XMConfig.
 */
package com.selvevik.game.api.xiaomi.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 从assets/xmsdk.properties读取小米配置
 */
public class XMSdkConfig {
	public static final String FILE_NAME = "xmsdk.properties";

	public static XMConfig getConfig(Context context) {
		Properties properties = new Properties();
		// Try-with-resources closes the asset stream even if loading throws.
		try (InputStream in = context.getAssets().open(FILE_NAME)) {
			properties.load(in);
		} catch (IOException e) {
			// A missing or unreadable file becomes an unchecked error, so startup stops instead of
			// going on without credentials.
			throw new IllegalStateException("缺失配置文件:" + FILE_NAME, e);
		}
		// An absent key comes back as null here rather than failing.
		return new XMConfig(properties.getProperty("appId"), properties.getProperty("appKey"));
	}
}
