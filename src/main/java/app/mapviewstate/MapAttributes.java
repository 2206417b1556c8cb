/*
 * Holds the map view attribute ids in one fixed order.
 */
package app.mapviewstate;

import com.example.retailapllication.R;

public final class MapAttributes {

    /**
     * Order matters here: when this array is passed to obtainStyledAttributes, each attribute's
     * value comes back at the index its id has in the array. Inserting or reordering entries
     * shifts those indices.
     */
    public static final int[] attributeIds = {R.attr.ambientEnabled, R.attr.backgroundColor, R.attr.cameraBearing, R.attr.cameraMaxZoomPreference, R.attr.cameraMinZoomPreference, R.attr.cameraTargetLat,
            R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.latLngBoundsNorthEastLatitude, R.attr.latLngBoundsNorthEastLongitude, R.attr.latLngBoundsSouthWestLatitude, R.attr.latLngBoundsSouthWestLongitude, R.attr.liteMode, R.attr.mapId,
            R.attr.mapType, R.attr.uiCompass, R.attr.uiMapToolbar, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiScrollGesturesDuringRotateOrZoom, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures,
            R.attr.useViewLifecycle, R.attr.zOrderOnTop};
}
