/*
 * Bridges the map-ready callback of Play services: zzb receives the remote map delegate, wraps it
 * in a GoogleMap and hands it to the app's MapListener.
 */
package mapview;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzas;

/**
 * Passes the map-ready call of Google Play services on to the app's listener.
 */
public final class MapListenerWrapper extends zzas {
    public final MapListener listener;

    public MapListenerWrapper(MapListener listener) {
        this.listener = listener;
    }

    @Override
    public void zzb(IGoogleMapDelegate map) throws RemoteException {
        listener.onMapReady(new GoogleMap(map));
    }
}
