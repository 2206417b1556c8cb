package com.google.android.gms.common.internal;

import android.os.IBinder;

import app.common.ConnectionStatus;

/**
 * The answer to resolving the signed-in account (app.signin.SignInResponse): the binder of the
 * account accessor (b) and the outcome (c).
 */
public final class y_2 {
    public final IBinder b;
    public final ConnectionStatus c;

    public y_2(IBinder accountAccessor, ConnectionStatus status) {
        this.b = accountAccessor;
        this.c = status;
    }
}
