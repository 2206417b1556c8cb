/*
 * Handles the Retrofit reply for the payment device list on a PaymentOptionsMasterForm. A
 * successful reply stores the list on the form and marks the selected type as PaymentDeviceMode.
 * It then shows the list through a PaymentDeviceKioskAdapter whose listener is the form; an
 * unsuccessful status or a transport failure only shows a toast.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.widget.Toast
import com.example.retailapllication.bean.MainUPIMode
import com.example.retailapllication.bean.ResponseUPIMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentDeviceKioskCallback(private val form: PaymentOptionsMasterForm) : Callback<MainUPIMode> {

        override fun onResponse(call: Call<MainUPIMode>, response: Response<MainUPIMode>) {
            if (response.isSuccessful) {
                val categoriesResponse = response.body()
                // A null body or null data becomes an empty list, so the adapter is still attached
                // and shows no rows.
                val uamFeatures = categoriesResponse?.data ?: ArrayList<ResponseUPIMode>()
                // Pass UAM features dynamically to the adapter
                form.paymentDevices = uamFeatures
                form.selectedPaymentType ="PaymentDeviceMode"
                val adapter = PaymentDeviceKioskAdapter(uamFeatures,form)
                form.recyclerViewPaymentDeviceKiosk.adapter = adapter

            } else {
                response.message()
                Toast.makeText(form, "Failed to load categories", Toast.LENGTH_SHORT).show()
            }
        }
            override fun onFailure(call: Call<MainUPIMode>, t: Throwable) {
                Toast.makeText(form, "Failed to load categories", Toast.LENGTH_SHORT).show()
            }
        }
