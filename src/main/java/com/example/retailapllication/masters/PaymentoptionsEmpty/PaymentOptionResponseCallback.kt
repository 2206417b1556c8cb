/*
 * Loads gateway modes into form and shows them in recyclerViewSales. A 2xx response stores the
 * list in form.gatewayModes, sets selectedPaymentType to "PaymentOption" and installs a
 * PaymentOptionAdapter. Non-2xx codes and transport failures only show a toast.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.widget.Toast
import com.example.retailapllication.bean.MainUPIMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentOptionResponseCallback( private val form: PaymentOptionsMasterForm
): Callback<MainUPIMode> {

    override fun onResponse(call: Call<MainUPIMode>, response: Response<MainUPIMode>) {
        if (response.isSuccessful) {
            form.gatewayModes = response.body()?.data ?: mutableListOf()


            // All four callbacks write selectedPaymentType, so it holds the type of whichever
            // successful response was handled last.
            form.selectedPaymentType = "PaymentOption"
            val adapter = PaymentOptionAdapter(
                form.gatewayModes, "PaymentOption", form.selectedPaymentGateways,
                form, form.selectedPaymentDevices
            )
            form.recyclerViewSales.adapter = adapter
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
