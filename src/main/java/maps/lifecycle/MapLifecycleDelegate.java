/*
 * Drives map creation for a MapView and shows a Play services error panel. onCreate runs a
 * Deliverable at once when a map handle already exists. Otherwise it queues the Deliverable,
 * merges the saved state, and creates the map delegate through the maps factory. The new delegate
 * is paired with the MapView in a MapHandle, and listeners collected before the map existed are
 * registered on it. Remote failures are rethrown as RuntimeRemoteException.
 */
package maps.lifecycle;

import app.callbacks.CallbackHandler;

import mapinternal.MapCreator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.internal.zaf;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;
import java.util.LinkedList;

public abstract class MapLifecycleDelegate<T extends mapview.MapHandle> {
    public final CallbackHandler lifecycleCallback = new CallbackHandler(this, 6);
    /**
     * Saved instance state merged across onCreate calls made before the map exists; stays null
     * until the first non-null bundle arrives.
     */
    public Bundle savedState;
    /**
     * Raw list of Deliverables queued in arrival order while no handle exists; it is created on
     * the first queued call.
     */
    public LinkedList lifecycleListeners;
    /**
     * Handle pairing the MapView with its map delegate; while it is null, onCreate queues instead
     * of delivering.
     */
    public mapview.MapHandle delegate;

    /**
     * Adds a vertical panel to the MapView with a message for the current Play services status.
     * When a resolution exists, the panel also gets a button that opens it.
     */
    public static void showErrorView(MapView mapView) {
        com.google.android.gms.common.GoogleApiAvailabilityLight myGoogleApi = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance();
        Context context = mapView.getContext();
        int isAvailable = myGoogleApi.isGooglePlayServicesAvailable(context, com.google.android.gms.common.GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        String errorMessage = zaf.zac(context, isAvailable);
        String errorPositiveButton = zaf.zae(context, isAvailable);
        LinearLayout layout = new LinearLayout(mapView.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(params);
        mapView.addView(layout);
        TextView errorMsg = new TextView(mapView.getContext());
        errorMsg.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        errorMsg.setText(errorMessage);
        layout.addView(errorMsg);
        // A null intent means nothing can resolve the status, so only the message is shown.
        Intent intent = myGoogleApi.getErrorResolutionIntent(context, isAvailable, null);
        if (intent != null) {
            Button errorButton = new Button(context);
            errorButton.setId(android.R.id.button1);
            errorButton.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            errorButton.setText(errorPositiveButton);
            layout.addView(errorButton);
            errorButton.setOnClickListener(new StartActivityClickListener(context, intent));
        }
    }

    public final void onCreate(Bundle savedInstanceState, Deliverable deliverable) {
        if (this.delegate != null) {
            deliverable.deliver();
        } else {
            if (this.lifecycleListeners == null) {
                this.lifecycleListeners = new LinkedList();
            }
            this.lifecycleListeners.add(deliverable);
            if (savedInstanceState != null) {
                Bundle bundle2 = this.savedState;
                if (bundle2 == null) {
                    // The first bundle is cloned so later putAll merges do not change the caller's
                    // bundle; keys from later calls overwrite earlier ones.
                    this.savedState = (Bundle) savedInstanceState.clone();
                } else {
                    bundle2.putAll(savedInstanceState);
                }
            }

            CallbackHandler lVar = this.lifecycleCallback;
            // This cast assumes the subclass is app.mapviewstate.MapViewState; any other subclass throws
            // ClassCastException.
            app.mapviewstate.MapViewState mapViewState = (app.mapviewstate.MapViewState) this;
            // The callback handler is stored first because replaceCallback below is called on this
            // field.
            mapViewState.mapLayerState = lVar;
            if (mapViewState.delegate == null) {
                // If Play services are unavailable, the exception is swallowed: no map is created
                // and onCreate returns normally.
                try {
                    Context context = mapViewState.context;
                    // Initialization runs under the MapsInitializer class lock, so it does not
                    // overlap other code locking that class.
                    synchronized (com.google.android.gms.maps.MapsInitializer.class) {
                        com.google.android.gms.maps.MapsInitializer.initialize(context);
                    }
                    MapCreator provider = mapinternal.MapsFactoryProvider.getFactory(mapViewState.context);
                    com.google.android.gms.dynamic.IObjectWrapper create = com.google.android.gms.dynamic.ObjectWrapper.wrap(mapViewState.context);
                    mapinternal.MapDelegate mapDelegate = provider.createDelegate(create, mapViewState.options);
                    // A null delegate creates nothing, and the collected listeners stay in the
                    // list.
                    if (mapDelegate != null) {
                        mapViewState.mapLayerState.replaceCallback(new mapview.MapHandle(mapViewState.mapView, mapDelegate));
                        for (mapview.MapListener mapListener : (ArrayList<mapview.MapListener>) mapViewState.listeners) {
                            // Registration reads mapViewState.delegate rather than the new handle,
                            // so it needs that field set by the replaceCallback step above.
                            mapview.MapHandle mapHandle = mapViewState.delegate;
                            try {
                                ((mapinternal.MapDelegate) mapHandle.second).registerCallback(new mapview.MapListenerWrapper(mapListener));
                            } catch (RemoteException e) {
                                throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                            }
                        }
                        // Cleared after registration so these listeners are not registered again
                        // by a later pass.
                        mapViewState.listeners.clear();
                    }
                } catch (RemoteException e) {
                    throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
                } catch (com.google.android.gms.common.GooglePlayServicesNotAvailableException e) {
                }
            }
        }
    }
}
