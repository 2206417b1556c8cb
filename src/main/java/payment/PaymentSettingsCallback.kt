/*
 * Flattens the add-on reply into a list of feature names and hides the gateway and device rows
 * whose add-on is absent. It only ever hides: when an add-on is present its rows are left as they
 * were, and an unsuccessful reply changes nothing.
 */
package payment

import android.view.View
import com.example.retailapllication.bean.FeatAddonUAMMain
import com.example.retailapllication.masters.PaymentoptionsEmpty.PaymentOptionsMasterForm
import app.serial.ResultHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The user's feature add-ons on the payment options form: the gateway and device rows (sales and
 * kiosk) stay hidden unless the "Payment Gateway" / "Payment Device" add-on is bought.
 */
class PaymentSettingsCallback(private val form: PaymentOptionsMasterForm) : Callback<FeatAddonUAMMain> {

    override fun onResponse(call: Call<FeatAddonUAMMain>, response: Response<FeatAddonUAMMain>) {
        if (!response.isSuccessful) return
        // Null data, headers or detail lists count as empty, so a successful reply without them
        // hides all four rows.
        val addons = response.body()?.data.orEmpty()
            .flatMap { it.featAddonHdr.orEmpty() }
            .flatMap { it.featureDtls.orEmpty() }
            .map { it.featureAddonName }
        // The names are matched exactly, including case.
        if (!addons.contains("Payment Gateway")) {
            form.paymentGateWayLL.visibility = View.GONE
            form.paymentGateWayKioskLL.visibility = View.GONE
        }
        if (!addons.contains("Payment Device")) {
            form.paymentDeviceLL.visibility = View.GONE
            form.paymentDeviceKioskLL.visibility = View.GONE
        }
    }

    override fun onFailure(call: Call<FeatAddonUAMMain>, t: Throwable) {
        ResultHandler.logFailure(call, t)
    }
}
