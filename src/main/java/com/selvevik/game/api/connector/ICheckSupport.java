/*
 * Yes/no queries about which optional channel features exist. The registered instance is kept in
 * LHCheckSupport.
 */
package com.selvevik.game.api.connector;

/**
 * 渠道功能支持查询
 */
public interface ICheckSupport {
	boolean isSupportShowOrHideToolbar();

	boolean isSupportLogout();

	boolean isAntiAddictionQuery();

	boolean isSupportBBS();

	boolean isSupportUserCenter();

	boolean isSupportOfficialPlacard();
}
