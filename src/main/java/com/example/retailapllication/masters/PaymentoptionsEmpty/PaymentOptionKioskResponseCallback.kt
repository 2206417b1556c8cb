/*
 * Loads kiosk modes into form and shows them in recyclerViewKioskSales. A 2xx response stores the
 * list in form.kioskModes, sets selectedPaymentType to "PaymentOption" and builds a
 * PayAtCounterAdapter, imported here under the alias PaymentDeviceOptionAdapter. An error code or
 * a transport failure leaves the list untouched and shows a toast.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.widget.Toast
import com.example.retailapllication.bean.MainUPIMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.example.retailapllication.masters.PaymentoptionsEmpty.PayAtCounterAdapter as PaymentDeviceOptionAdapter

class PaymentOptionKioskResponseCallback( private val form: PaymentOptionsMasterForm
):  Callback<MainUPIMode> {

    override fun onResponse(call: Call<MainUPIMode>, response: Response<MainUPIMode>) {
        if (response.isSuccessful) {
            form.kioskModes = response.body()?.data ?: mutableListOf()

            form.selectedPaymentType = "PaymentOption"
            val adapter = PaymentDeviceOptionAdapter(
                form.kioskModes, "PaymentOption", form.selectedPayAtCounters,
                form, form.selectedPayAtCounterKiosks
            )
            // This adapter is given the same form fields, selectedPayAtCounters and
            // selectedPayAtCounterKiosks, that the payment-mode kiosk callback passes to its
            // adapter.
            form.recyclerViewKioskSales.adapter = adapter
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
