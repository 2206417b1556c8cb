/*
 * Tests authenticator bit masks by exact comparison against the three constants and their allowed
 * combinations.
 */
package biometric;

import android.os.Build;

/**
 * Checks on an authenticator mask: bit 15 (BIOMETRIC_STRONG, 0x000F), bit 8 (BIOMETRIC_WEAK,
 * 0x00FF) and DEVICE_CREDENTIAL (0x8000).
 */
public final class AuthenticatorUtils {
    public static final int BIOMETRIC_STRONG = 0x000F;
    public static final int BIOMETRIC_WEAK = 0x00FF;
    public static final int DEVICE_CREDENTIAL = 0x8000;

    private AuthenticatorUtils() {
    }

    public static boolean isDeviceCredentialAllowed(int authenticators) {
        // True for any mask with the 0x8000 bit set, for example 0x80FF.
        return (authenticators & DEVICE_CREDENTIAL) != 0;
    }

    /**
     * The platform accepts strong, weak, credential, or a biometric class with credential; strong
     * with credential only from API 30, and none of the other bits.
     */
    public static boolean isSupportedCombination(int authenticators) {
        switch (authenticators) {
            case BIOMETRIC_STRONG:
            case BIOMETRIC_WEAK:
            case DEVICE_CREDENTIAL:
            case BIOMETRIC_WEAK | DEVICE_CREDENTIAL:
                return true;
            case BIOMETRIC_STRONG | DEVICE_CREDENTIAL:
                // False only on API 28 and 29, so 0x800F passes on API 27 and on API 30.
                return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
            default:
                // Only exact matches pass, so a mask with an extra bit such as 0x801F falls here
                // and yields false, while 0 yields true.
                return authenticators == 0;
        }
    }
}
