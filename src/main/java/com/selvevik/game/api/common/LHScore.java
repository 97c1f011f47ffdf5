package com.selvevik.game.api.common;

/**
 * 分数信息
 */
public class LHScore {
}
