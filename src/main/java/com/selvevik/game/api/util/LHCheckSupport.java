/*
 * Static holder for the channel's ICheckSupport. The getter returns null until setCheckSupport
 * runs, and a later call replaces the stored value.
 */
package com.selvevik.game.api.util;

import com.selvevik.game.api.connector.ICheckSupport;

/**
 * 保存渠道注册的功能支持表
 */
public class LHCheckSupport {
	private static ICheckSupport checkSupport;

	public static void setCheckSupport(ICheckSupport support) {
		checkSupport = support;
	}

	public static ICheckSupport getCheckSupport() {
		return checkSupport;
	}
}
