/*
 * Runs a single location update for one of two map screens. Mode 0 casts target to the supplier
 * add screen; any other mode casts it to the employee screen. On a result that has a last
 * location, the screen's map is centred there at zoom 15. The callback stored in that screen is
 * then removed, so the camera moves once per registration.
 */
package app.callbacks;

import base.BaseActivity;

import com.google.android.gms.maps.CameraUpdateFactory;

import com.google.android.gms.location.LocationCallback;

import com.example.retailapllication.masters.employeemaster.EmployeeMasterPost;
import com.example.retailapllication.masters.suppliermaster.SupplierAddMaster;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.model.LatLng;

public final class LocationUpdateCallback extends LocationCallback {
    public final int mode;
    public final BaseActivity target;

    public LocationUpdateCallback(BaseActivity activity, int i) {
        this.mode = i;
        this.target = activity;
    }

    @Override // app.location.LocationCallbackBase
    public final void onLocationResult(LocationResult locationResult) {
        switch (this.mode) {
            case 0:
                super.onLocationResult(locationResult);
                // A result without a last location leaves the camera alone and keeps updates
                // registered, so the next result is tried.
                if (locationResult.getLastLocation() != null) {
                    double latitude = locationResult.getLastLocation().getLatitude();
                    double longitude = locationResult.getLastLocation().getLongitude();
                    LatLng currentLatLng = new LatLng(latitude, longitude);
                    SupplierAddMaster supplierAddMaster = (SupplierAddMaster) this.target;
                    supplierAddMaster.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 15.0f));
                    // Unregisters the callback held in the screen's locationCallback field, not
                    // this object directly, so updates stop only for whatever instance that field
                    // holds.
                    supplierAddMaster.locationClient.removeLocationUpdates(supplierAddMaster.locationCallback);
                    return;
                }
                return;
            default:
                // Same steps as mode 0, applied to the employee screen's map and location client.
                super.onLocationResult(locationResult);
                if (locationResult.getLastLocation() != null) {
                    double latitude2 = locationResult.getLastLocation().getLatitude();
                    double longitude2 = locationResult.getLastLocation().getLongitude();
                    LatLng currentLatLng2 = new LatLng(latitude2, longitude2);
                    EmployeeMasterPost employeeMasterPost = (EmployeeMasterPost) this.target;
                    employeeMasterPost.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng2, 15.0f));
                    employeeMasterPost.locationClient.removeLocationUpdates(employeeMasterPost.locationCallback);
                    return;
                }
                return;
        }
    }
}
