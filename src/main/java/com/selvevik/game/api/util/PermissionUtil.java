/*
 * Stateless helpers for runtime permission handling. One checks for Android 6.0 or later, and two
 * use reflection to match an OnReqPermissionSuccess or OnReqPermissionFailed annotation value
 * against a request code. The others list which permissions an activity still lacks and read the
 * permissions requested in the app's manifest, filtered through checkIsDangerPermission. Callers
 * combine them, usually checking the version before asking which permissions are denied.
 */
package com.selvevik.game.api.util;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.selvevik.game.api.annotation.OnReqPermissionFailed;
import com.selvevik.game.api.annotation.OnReqPermissionSuccess;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 权限工具类
 */
public class PermissionUtil {
    private static final String TAG = PermissionUtil.class.getSimpleName();

    /**
     * Android6.0起需运行时申请的危险权限
     */
    private static final Set<String> DANGER_PERMISSIONS = new HashSet<>(Arrays.asList(
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.ADD_VOICEMAIL, Manifest.permission.USE_SIP,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.BODY_SENSORS,
            Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_WAP_PUSH,
            Manifest.permission.RECEIVE_MMS,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));

    /**
     * 是否大于等于Android6.0
     *
     * @return true代表大于等于
     */
    public static boolean isOverMarshmallow() {
        // Android 6.0 is API level 23 (M), the first level with runtime permission checks.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 找到第一个注解value()与请求码相同的method
     *
     * @param targetClass      目标类
     * @param annotationClass  哪一种Annotation
     * @param requestPCode     请求码
     * @param <A>              泛型
     * @return                 找到的method，没有则为null
     */
    public static <A extends Annotation> Method findMethodWithRequestCode(
            Class targetClass, Class<A> annotationClass, int requestPCode) {
        // Only methods declared on this exact class are searched, not inherited ones, and their
        // order is unspecified. If two methods carry the same code, which one wins is not fixed.
        Method methods[] = targetClass.getDeclaredMethods();
        for (Method m : methods) {
            // The getAnnotation check runs first so that the comparison helper is only called on
            // methods that actually carry the annotation.
            if (m.getAnnotation(annotationClass) != null &&
                    isEqualRequestCodeFromAnnotation(m, annotationClass, requestPCode)) {
                return m;
            }
        }

        return null;
    }

    /**
     * for method-> value() == requestPCode?
     *
     * @param method          Method
     * @param annotationClass 目标注解
     * @param requestPCode    请求码
     * @return true代表相等
     */
    public static boolean isEqualRequestCodeFromAnnotation(Method method,
                                                           Class annotationClass, int requestPCode) {
        // Only the two permission annotations are recognised; any other annotation class leaves
        // the result false. Example: a method marked OnReqPermissionSuccess with value 2, checked
        // against request code 2, returns true.
        boolean result = false;
        // 在拒绝失败回调中检查有没有相同的requestPCode
        if (annotationClass.equals(OnReqPermissionFailed.class)) {
            // Precondition: method must carry this annotation, otherwise getAnnotation returns
            // null before value() is read.
            if (requestPCode == method.getAnnotation(OnReqPermissionFailed.class).value()) {
                result = true;
            }
        } else if (annotationClass.equals(OnReqPermissionSuccess.class)) {
            // 在成功回调中检查是否有相同的requestPCode
            if (requestPCode == method.getAnnotation(OnReqPermissionSuccess.class).value()) {
                result = true;
            }
        }

        return result;
    }


    /**
     * 权限拒绝列表
     *
     * @param permissions 权限
     * @return 拒绝的权限
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static List<String> findDeniedPermissions(Activity activity, String... permissions) {
        // The list is empty when every permission is granted or when none are passed.
        List<String> denyPermissions = new ArrayList<String>();

        for (String value : permissions) {
            // checkSelfPermission exists only from API 23. TargetApi only silences lint, so
            // callers must check isOverMarshmallow first.
            if (activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }

        return denyPermissions;
    }


    public static String[] getPermissions(final Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            String[] permissions = pi.requestedPermissions;
            // The set removes duplicate entries, and the returned array does not keep manifest
            // order.
            Set<String> result = new HashSet<>();
            for (String permission : permissions) {
                if (checkIsDangerPermission(permission)) {
                    result.add(permission);
                }
            }
            return result.toArray(new String[result.size()]);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Returned when the package lookup fails, so this method never returns null.
        return new String[0];
    }

    public static boolean checkIsDangerPermission(String permission) {
        return DANGER_PERMISSIONS.contains(permission);
    }

}
