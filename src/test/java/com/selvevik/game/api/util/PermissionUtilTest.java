/*
 * Covers three PermissionUtil helpers: listing the manifest's runtime permissions, filtering out
 * those already granted, and finding the annotated callback for a request code.
 */
package com.selvevik.game.api.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.selvevik.game.api.annotation.OnReqPermissionFailed;
import com.selvevik.game.api.annotation.OnReqPermissionSuccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

	/**
	 * Fixture with one method for each annotation, both tied to request code 7, used to look up
	 * callbacks by annotation type and code.
	 */
	static class Requester {
		@OnReqPermissionSuccess(7)
		void granted() {
		}

		@OnReqPermissionFailed(7)
		void denied() {
		}
	}

	@Test
	public void manifestDangerousPermissionsExcludeInternet() {
		// Compared as sets so declaration order does not matter. Only these two may come back;
		// INTERNET must not appear.
		assertEquals(new HashSet<>(Arrays.asList(Manifest.permission.READ_PHONE_STATE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE)),
				new HashSet<>(Arrays.asList(PermissionUtil.getPermissions(RuntimeEnvironment.getApplication()))));
	}

	@Test
	public void deniedPermissionsDropOnceGranted() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String[] wanted = PermissionUtil.getPermissions(activity);
		// Nothing has been granted yet, so both start out denied.
		assertEquals(2, PermissionUtil.findDeniedPermissions(activity, wanted).size());

		// Granting on the application's shadow is what the activity's permission check sees, so
		// only storage stays denied. The result is compared as a List.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE),
				PermissionUtil.findDeniedPermissions(activity, wanted));
	}

	@Test
	public void findsMethodByAnnotationAndRequestCode() {
		assertEquals("granted",
				PermissionUtil.findMethodWithRequestCode(Requester.class, OnReqPermissionSuccess.class, 7).getName());
		assertEquals("denied",
				PermissionUtil.findMethodWithRequestCode(Requester.class, OnReqPermissionFailed.class, 7).getName());
		// Code 8 has no annotated method, so the lookup returns null rather than throwing.
		assertNull(PermissionUtil.findMethodWithRequestCode(Requester.class, OnReqPermissionSuccess.class, 8));
	}
}
