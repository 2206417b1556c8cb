package com.google.android.gms.common.internal;

import android.os.IBinder;

import app.common.ConnectionStatus;

/** The account part of a sign-in answer: the accessor's binder (b) and its status (c). */
public class y_2 {
    public final IBinder b;
    public final ConnectionStatus c;

    public y_2(IBinder b, ConnectionStatus c) {
        this.b = b;
        this.c = c;
    }
}
