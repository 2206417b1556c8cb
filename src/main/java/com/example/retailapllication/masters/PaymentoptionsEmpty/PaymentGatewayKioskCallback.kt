/*
 * Same flow as the non-kiosk gateway callback, but for the form's kiosk list. A successful reply
 * sets the selected type to PaymentGateWay and binds a PaymentMethodAdapter over the
 * CCAvenueMainRes entries, while an error status or failed call shows a toast and changes nothing.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.widget.Toast
import com.example.retailapllication.bean.CCAvenueMainGet
import com.example.retailapllication.bean.CCAvenueMainRes
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentGatewayKioskCallback(private val form: PaymentOptionsMasterForm) : Callback<CCAvenueMainGet> {

        override fun onResponse(call: Call<CCAvenueMainGet>, response: Response<CCAvenueMainGet>) {
            if (response.isSuccessful) {
                 // An absent body or data list yields an empty adapter, which still replaces any
                 // earlier adapter on that list.
                 val uamFeatures = response.body()?.data ?: ArrayList<CCAvenueMainRes>()
                uamFeatures.toString()
                // Pass UAM features dynamically to the adapter
                form.selectedPaymentType ="PaymentGateWay"
                // Pass UAM features dynamically to the adapter
                val adapter = PaymentMethodAdapter(uamFeatures,form)
                form.recyclerViewPaymentGatewayKiosk.adapter = adapter

            } else {
                response.message()
                Toast.makeText(form, "Failed to load UAM features", Toast.LENGTH_SHORT).show()
            }
        }
            override fun onFailure(call: Call<CCAvenueMainGet>, t: Throwable) {
                Toast.makeText(form, "Failed to load UAM features", Toast.LENGTH_SHORT).show()
            }
        }
