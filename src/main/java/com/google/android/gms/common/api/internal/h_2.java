package com.google.android.gms.common.api.internal;

/**
 * Gives a value each time it is asked (a provider).
 */
public interface h_2 {
    Object get();
}
