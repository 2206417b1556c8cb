/*
 * Factory contract: given a wrapped context and map options, it returns the map view delegate, and
 * failures in the remote call surface as RemoteException.
 */
package mapinternal;

import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Creates the map view's delegate in Google Play services, for the wrapped context.
 */
public interface MapCreator {
    MapDelegate createDelegate(IObjectWrapper context, GoogleMapOptions options) throws RemoteException;
}
