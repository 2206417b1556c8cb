/*
 * Fills the kiosk pay-at-counter list when the payment-mode request completes. A 2xx response sets
 * form.selectedPaymentType to "PaymentMode" and installs a new PayAtCounterAdapter on
 * recyclerViewpayAtCounterKiosk. An error code or a transport failure only shows a short toast.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.widget.Toast
import com.example.retailapllication.bean.MainUPIMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentModeKioskResponseCallback( private val form: PaymentOptionsMasterForm
) :  Callback<MainUPIMode> {


    override fun onResponse(call: Call<MainUPIMode>, response: Response<MainUPIMode>) {
        if (response.isSuccessful) {
            // A missing body or data list becomes an empty list, so no rows are shown. Unlike the
            // other callbacks, this one does not store the list on form.
            val fetchedPaymentMode = response.body()?.data ?: mutableListOf()
            form.selectedPaymentType = "PaymentMode"

            val adapter = PayAtCounterAdapter(
                fetchedPaymentMode, "PaymentMode", form.selectedPayAtCounters,
                form, form.selectedPayAtCounterKiosks
            )
            form.recyclerViewpayAtCounterKiosk.adapter = adapter
        } else {
            // Handle error
            val errorMessage = response.message()

            Toast.makeText(form, "Failed to load categories", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<MainUPIMode>, t: Throwable) {
        Toast.makeText(form, "Failed to load categories", Toast.LENGTH_SHORT).show()
    }
}
