/*
 * Checks that IConstant.getDeviceId returns the ANDROID_ID from secure settings when
 * TelephonyManager.getDeviceId throws a SecurityException. The @Config shadow replaces the
 * telephony manager for every test in this class.
 */
package com.ralsaria.samparkasampada;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = IConstantTest.RefusingTelephonyManager.class)
public class IConstantTest {

    @Test
    public void deviceIdFallsBackToTheAndroidIdWhenTheImeiIsRefused() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted, so the only refusal comes from the shadow's exception and not
        // from a missing permission.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        // A fixed ANDROID_ID that the assertion expects back unchanged.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "3f2a9c10b7d4e855");

        assertEquals("3f2a9c10b7d4e855", IConstant.instance().getDeviceId());
    }

    /**
     * The platform since Android 10: the IMEI is refused to ordinary apps even with the permission.
     */
    @Implements(TelephonyManager.class)
    public static class RefusingTelephonyManager extends ShadowTelephonyManager {
        @Implementation
        @Override
        protected String getDeviceId() {
            // Only the exception type matters to the test; the message text is never checked.
            throw new SecurityException("getDeviceId: the caller does not meet the requirements");
        }
    }
}
