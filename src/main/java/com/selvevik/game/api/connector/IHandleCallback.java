package com.selvevik.game.api.connector;

/**
 * 扩展操作回调，由游戏实现
 */
public interface IHandleCallback {
}
