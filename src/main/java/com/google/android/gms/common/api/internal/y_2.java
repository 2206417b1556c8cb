package com.google.android.gms.common.api.internal;

import java.util.Set;

import app.common.ConnectionStatus;
import com.google.android.gms.common.internal.LNBLI;

/**
 * A client's side of a sign-in: the account accessor (OEQQN) and scopes (TLZEC) it was given;
 * once QARVW is set it asks its client (MJVWH) for the remote service with them; PSCEA reports a
 * failed sign-in to the client.
 */
public class y_2 {
    public final RemoteClient MJVWH;
    public LNBLI OEQQN;
    public Set TLZEC;
    public boolean QARVW;

    public y_2(RemoteClient client) {
        this.MJVWH = client;
    }

    public interface RemoteClient {
        void getRemoteService(LNBLI accessor, Set scopes);

        void onSignInFailed(ConnectionStatus status);
    }

    public void PSCEA(ConnectionStatus status) {
        MJVWH.onSignInFailed(status);
    }
}
