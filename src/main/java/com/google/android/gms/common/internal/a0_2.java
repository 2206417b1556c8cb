package com.google.android.gms.common.internal;

import android.os.IBinder;

/** An account accessor that lives in another process: the binder it talks to and its descriptor. */
public class a0_2 implements LNBLI {
    public final IBinder remote;
    public final String descriptor;

    public a0_2(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
