package com.google.android.gms.common.api.internal;

import java.util.Set;

/**
 * Coordinates one sign-in: the client side that hears of its outcome (DDIHS), the scopes asked
 * for (TLZEC) and the sign-in connection, which is closed once the answer is handled (KADCS).
 */
public class M_2 {
    public final y_2 DDIHS;
    public Set TLZEC;
    public final SignInConnection KADCS;

    public M_2(y_2 callback, Set scopes, SignInConnection connection) {
        this.DDIHS = callback;
        this.TLZEC = scopes;
        this.KADCS = connection;
    }

    public interface SignInConnection {
        void disconnect();
    }
}
