/*
 * Receives the results of an asynchronous Geocoder lookup and hands the first address to
 * showAddress, or shows "No address found!" when the list is empty.
 */
package app.customermaster

import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen

class GeocodeResultListener(
    private val screen: CustomerMasterMainAddMobScreen
) : Geocoder.GeocodeListener {

    override fun onGeocode(addresses: MutableList<Address>) {
        // Posts to the main looper so that the toast and showAddress run on the UI thread.
        Handler(Looper.getMainLooper()).post {

        if (addresses.isNotEmpty()) {

            val address = addresses[0]
            screen.showAddress(address)

        } else {

            Toast.makeText(
                screen,
                "No address found!",
                Toast.LENGTH_SHORT
            ).show()

        }
        }
    }
}
