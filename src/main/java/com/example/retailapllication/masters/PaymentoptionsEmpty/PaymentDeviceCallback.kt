/*
 * Fetches the payment-device list for PaymentOptionsMasterForm as a Retrofit callback. On a
 * successful response it stores the list on the form, sets the form's selectedPaymentType and
 * binds a PaymentDeviceAdapter to the device RecyclerView. On an HTTP error or a network failure
 * it shows a short toast instead.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.widget.Toast
import com.example.retailapllication.bean.MainUPIMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentDeviceCallback(
    val form: PaymentOptionsMasterForm
) : Callback<MainUPIMode> {

    override fun onResponse(
        call: Call<MainUPIMode>,
        response: Response<MainUPIMode>
    ) {

        if (response.isSuccessful) {

            // A missing body or a null data field becomes an empty list, so the adapter below
            // shows no rows instead of failing.
            val devices = response.body()?.data ?: arrayListOf()

            form.paymentDevices = devices
            // Marks the device list as loaded; PayAtCounterAdapter is later built with this
            // value.
            form.selectedPaymentType = "PaymentDeviceMode"

            val adapter = PaymentDeviceAdapter(devices, form)
            // A new adapter is built for each response, and it shares the same list instance that
            // was just stored on the form.
            form.recyclerViewPaymentDevice.adapter = adapter

        } else {
            Toast.makeText(form, "Failed to load categories", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onFailure(call: Call<MainUPIMode>, t: Throwable) {
        Toast.makeText(form, "Failed to load categories", Toast.LENGTH_SHORT).show()
    }
}
