package com.google.android.gms.common.api.internal;

/** A step of an API client that is run on the client manager's thread (TaskActionRunnable kind 3). */
public interface v_2 {
    void EFSGY();
}
