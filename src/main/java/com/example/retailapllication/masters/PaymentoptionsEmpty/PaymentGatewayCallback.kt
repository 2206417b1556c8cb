/*
 * Handles the Retrofit reply for the gateway list in the form's recyclerViewPaymentGateway. On a
 * successful status it marks the selected type as PaymentGateWay and binds a
 * PaymentMethodSelectAdapter, with the form as listener, over the returned CCAvenueMainRes
 * entries. Other statuses and transport failures show a toast and leave the list as it was.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.widget.Toast
import com.example.retailapllication.bean.CCAvenueMainGet
import com.example.retailapllication.bean.CCAvenueMainRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentGatewayCallback(private val form: PaymentOptionsMasterForm) : Callback<CCAvenueMainGet> {

        override fun onResponse(call: Call<CCAvenueMainGet>, response: Response<CCAvenueMainGet>) {
            if (response.isSuccessful) {
                 // A null body or null data falls back to an empty list, giving an empty adapter
                 // rather than none.
                 val uamFeatures = response.body()?.data ?: ArrayList<CCAvenueMainRes>()
                uamFeatures.toString()
                // Pass UAM features dynamically to the adapter
                form.selectedPaymentType ="PaymentGateWay"
                val adapter = PaymentMethodSelectAdapter(uamFeatures,form)

                form.recyclerViewPaymentGateway.adapter = adapter

            } else {
                response.message()
                Toast.makeText(form, "Failed to load UAM features", Toast.LENGTH_SHORT).show()
            }
        }
            override fun onFailure(call: Call<CCAvenueMainGet>, t: Throwable) {
                Toast.makeText(form, "Failed to load UAM features", Toast.LENGTH_SHORT).show()
            }
        }
