/*
 * Passes the newest location from a fused location batch to updateLocation, then unregisters
 * itself from fusedLocationClient, so only the first non-empty result is used.
 */
package app.customermaster

import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback(
    private val screen: CustomerMasterMainAddMobScreen
) : LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {

        // An empty batch is ignored, and the callback stays registered.
        if (locationResult.locations.isNotEmpty()) {

            val location = locationResult.lastLocation

            val latitude = location?.latitude ?: 0.0
            val longitude = location?.longitude ?: 0.0

            screen.updateLocation(location!!)

            screen.fusedLocationClient.removeLocationUpdates(this)

        }
    }
}
