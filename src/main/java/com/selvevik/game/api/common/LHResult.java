/*
 * Mutable result passed to game callbacks. Code defaults to 0 and data to null until they are set.
 */
package com.selvevik.game.api.common;

/**
 * 回调结果
 */
public class LHResult {
	private int code;
	private String data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}
}
