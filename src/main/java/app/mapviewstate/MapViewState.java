/*
 * Holds a MapView together with the Context and GoogleMapOptions it was created with, plus a
 * listener list and a callback handler, on top of a map lifecycle delegate.
 */
package app.mapviewstate;

import app.callbacks.CallbackHandler;

import android.content.Context;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

import java.util.ArrayList;

import maps.lifecycle.MapLifecycleDelegate;

public final class MapViewState extends MapLifecycleDelegate {
    public final Context context;
    public final ArrayList listeners = new ArrayList();
    public final GoogleMapOptions options;
    /**
     * Starts null; nothing in this class sets it.
     */
    public CallbackHandler mapLayerState = null;
    public final MapView mapView;

    public MapViewState(MapView mapView, Context context, GoogleMapOptions googleMapOptions) {
        this.mapView = mapView;
        this.context = context;
        this.options = googleMapOptions;
    }
}
