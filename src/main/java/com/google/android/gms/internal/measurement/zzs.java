/*
 * Five levels, listed alphabetically, so their ordinals do not rank severity.
 */
package com.google.android.gms.internal.measurement;

/**
 * The level of a measurement log message.
 */
public enum zzs {
    DEBUG,
    ERROR,
    INFO,
    VERBOSE,
    WARN
}
