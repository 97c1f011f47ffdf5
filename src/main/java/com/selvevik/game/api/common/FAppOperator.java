/*
 * Eagerly created singleton that holds the process Application. Both hooks store the same field,
 * so whichever runs last wins, and getApplication returns null before either hook has run.
 */
package com.selvevik.game.api.common;

import android.app.Application;

/**
 * 保存进程的Application
 */
public class FAppOperator {

	private static final FAppOperator instance = new FAppOperator();

	private Application application;

	public static FAppOperator getInstance() {
		return instance;
	}

	public void excuteInApplicationAttachBaseContext(Application application) {
		this.application = application;
	}

	public void excuteInApplicationOnCreate(Application application) {
		this.application = application;
	}

	public Application getApplication() {
		return application;
	}
}
