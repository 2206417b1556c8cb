/*
 * A callback whose single method zza receives a result Bundle and may throw RemoteException.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * A receiver waiting for a value from the measurement service.
 */
public interface zzcv {
    void zza(Bundle result) throws RemoteException;
}
