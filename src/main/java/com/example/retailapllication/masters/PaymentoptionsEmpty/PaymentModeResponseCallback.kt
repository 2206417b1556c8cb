/*
 * Loads the pay-at-counter modes into form when the payment-mode request returns. On a 2xx
 * response, the list is saved in form.payAtCounterModes, selectedPaymentType becomes
 * "PaymentMode", and a PaymentOptionAdapter over that list replaces the adapter of
 * recyclerViewpayAtCounter. Otherwise only a toast is shown, and the previous list and adapter
 * stay.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.widget.Toast
import com.example.retailapllication.bean.MainUPIMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentModeResponseCallback ( private val form: PaymentOptionsMasterForm
) :  Callback<MainUPIMode> {

    override fun onResponse(call: Call<MainUPIMode>, response: Response<MainUPIMode>) {
        if (response.isSuccessful) {
            // A null body or null data gives an empty list.
            form.payAtCounterModes = response.body()?.data ?: mutableListOf()

            form.selectedPaymentType = "PaymentMode"
            val adapter = PaymentOptionAdapter(
                form.payAtCounterModes, "PaymentMode", form.selectedPaymentGateways,
                form, form.selectedPaymentDevices
            )
            form.recyclerViewpayAtCounter.adapter = adapter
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
