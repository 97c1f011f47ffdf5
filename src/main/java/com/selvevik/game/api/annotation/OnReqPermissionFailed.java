/*
 * Marks a method to run when a permission request fails. Value ties it to that request's code, and
 * the annotation is kept at runtime for reflection.
 */
package com.selvevik.game.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限请求失败回调，value为请求码
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface OnReqPermissionFailed {
	int value();
}
