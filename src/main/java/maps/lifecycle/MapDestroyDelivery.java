/*
 * Queued step that forwards a destroy call to the map delegate held in the lifecycle handle, and
 * rethrows remote failures unchecked.
 */
package maps.lifecycle;

import android.os.RemoteException;

public final class MapDestroyDelivery implements Deliverable {

    public final MapLifecycleDelegate delegate;

    public MapDestroyDelivery(MapLifecycleDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void deliver() {
        mapview.MapHandle handle = delegate.delegate;
        try {
            mapinternal.MapDelegate mapDelegate = (mapinternal.MapDelegate) handle.second;
            mapDelegate.onDestroy();
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public int getKind() {
        // Kind code for this step; the create delivery uses 1.
        return 5;
    }
}
