/*
 * Thin adapter over IMapViewDelegate. Each lifecycle call and getView passes straight through, and
 * a failure across the process boundary comes back as RemoteException for the caller to handle.
 */
package mapinternal;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.internal.IMapViewDelegate;

import mapview.MapListenerWrapper;

/**
 * The map view's delegate in Google Play services: its lifecycle calls, its view and the map-ready
 * registration.
 */
public final class MapDelegate {
    public final IMapViewDelegate delegate;

    public MapDelegate(IMapViewDelegate delegate) {
        this.delegate = delegate;
    }

    public void onCreate(Bundle savedState) throws RemoteException {
        delegate.onCreate(savedState);
    }

    public IObjectWrapper getView() throws RemoteException {
        return delegate.getView();
    }

    public void onDestroy() throws RemoteException {
        delegate.onDestroy();
    }

    /** The listener is told once the map is ready. */
    public void registerCallback(MapListenerWrapper callback) throws RemoteException {
        // getMapAsync delivers the ready map through the wrapper's zzb, which forwards it to the
        // app's MapListener.
        delegate.getMapAsync(callback);
    }
}
