/*
 * Game-side hook that receives the LHResult when channel initialization finishes.
 */
package com.selvevik.game.api.connector;

import com.selvevik.game.api.common.LHResult;

/**
 * 初始化回调，由游戏实现
 */
public interface IInitCallback {
	void onFinished(LHResult result);
}
