/*
 * Holds one process-wide volatile flag that is true from class load and that zza reads. The class
 * itself never writes it afterwards.
 */
package com.google.android.gms.internal.measurement;

/**
 * Whether the session id feature of the measurement service is on (it is, by default).
 */
public final class zzpr {
    private static volatile boolean enabled = true;

    private zzpr() {
    }

    public static boolean zza() {
        return enabled;
    }
}
