/*
 * Answers whether the device can authenticate with a set of authenticator bits, choosing a
 * platform path by SDK level. An unsupported combination is rejected first on every level. From 30
 * the platform BiometricManager decides with the bits, and at 29 it decides without them. Below 29
 * fingerprint hardware and enrollment decide, except that device credential alone is judged by the
 * lock screen on every level below 30.
 */
package biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

/**
 * Whether the device can authenticate with the given authenticators. Result codes: 0 success,
 * 1 hardware unavailable, 11 none enrolled, 12 no hardware, 15 security update required,
 * -2 unsupported.
 */
public class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_ERROR_HW_UNAVAILABLE = 1;
    public static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;
    public static final int BIOMETRIC_ERROR_UNSUPPORTED = -2;

    /** Where the manager finds the platform services. */
    public static class Injector {
        public final Context context;

        public Injector(Context context) {
            // The application context is kept when one exists, and the given context only when it
            // has none; every system service is looked up from the kept one.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public final Injector injector;

    public BiometricManager(Injector injector) {
        this.injector = injector;
    }

    /**
     * Returns one of the BIOMETRIC_ codes, or on SDK 30 and above whatever the platform returns
     * for the bits. Example: on SDK 28 with fingerprint hardware present and no enrolled prints,
     * the result is 11.
     */
    public int canAuthenticate(int authenticators) {
        if (!AuthenticatorUtils.isSupportedCombination(authenticators)) {
            return BIOMETRIC_ERROR_UNSUPPORTED;
        }
        Context context = injector.context;
        if (Build.VERSION.SDK_INT >= 30) {
            android.hardware.biometrics.BiometricManager manager = context.getSystemService(android.hardware.biometrics.BiometricManager.class);
            return manager == null ? BIOMETRIC_ERROR_HW_UNAVAILABLE : manager.canAuthenticate(authenticators);
        }
        // Device credential alone needs only a secure lock screen.
        if (authenticators == AuthenticatorUtils.DEVICE_CREDENTIAL) {
            KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
            return keyguard != null && keyguard.isDeviceSecure() ? BIOMETRIC_SUCCESS : BIOMETRIC_ERROR_NONE_ENROLLED;
        }
        if (Build.VERSION.SDK_INT == 29) {
            android.hardware.biometrics.BiometricManager manager = context.getSystemService(android.hardware.biometrics.BiometricManager.class);
            // The no-argument platform call ignores the bits, so at 29 every combination other
            // than credential alone gets the same answer.
            return manager == null ? BIOMETRIC_ERROR_HW_UNAVAILABLE : manager.canAuthenticate();
        }
        FingerprintManager fingerprint = app.fingerprint.FingerprintHelper.getFingerprintManager(context);
        if (fingerprint == null || !fingerprint.isHardwareDetected()) {
            return BIOMETRIC_ERROR_NO_HARDWARE;
        }
        return fingerprint.hasEnrolledFingerprints() ? BIOMETRIC_SUCCESS : BIOMETRIC_ERROR_NONE_ENROLLED;
    }
}
