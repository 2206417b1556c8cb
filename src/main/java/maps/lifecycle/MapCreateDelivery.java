/*
 * Performs a queued map creation step: it hands the saved state to the map delegate, then installs
 * the delegate's view as the only child of the container MapView.
 */
package maps.lifecycle;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.maps.MapView;

public final class MapCreateDelivery implements Deliverable {

    public final MapLifecycleDelegate delegate;
    public final Bundle savedState;

    public MapCreateDelivery(MapLifecycleDelegate delegate, Bundle bundle) {
        this.delegate = delegate;
        this.savedState = bundle;
    }

    @Override
    public void deliver() {
        mapview.MapHandle handle = delegate.delegate;
        MapView containerView = (MapView) handle.first;
        mapinternal.MapDelegate mapDelegate = (mapinternal.MapDelegate) handle.second;

        try {
            Bundle optionsBundle = new Bundle();
            // The delegate's onCreate gets a separate Bundle, and copying back afterwards lets
            // whatever it writes reach savedState.
            mapinternal.BundleUtil.copyBundle(savedState, optionsBundle);
            mapDelegate.onCreate(optionsBundle);
            mapinternal.BundleUtil.copyBundle(optionsBundle, savedState);

            View unwrappedView = (View) com.google.android.gms.dynamic.ObjectWrapper.unwrap(mapDelegate.getView());
            handle.third = unwrappedView;

            // Clearing the container first means that after each delivery it holds exactly this
            // one view.
            containerView.removeAllViews();
            containerView.addView(unwrappedView);

        } catch (RemoteException e) {
            // deliver() declares no checked exceptions, so the remote failure is rethrown
            // unchecked.
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }
    }

    @Override
    public int getKind() {
        return 1;
    }
}
