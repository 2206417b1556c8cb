/*
 * A log sink: zza gets a zzs level, a message, an argument list and two flags.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

/**
 * Receives the measurement library's log messages.
 */
public interface zzv {
    void zza(zzs level, String message, List args, boolean serviceOnly, boolean monitoring);
}
