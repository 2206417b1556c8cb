/*
 * The reply type T is not checked, so each branch casts the body with as? and treats a body of
 * another type like an empty one. A failed call or a reply that is not 2xx only shows a toast.
 */
package com.example.retailapllication.masters.PaymentoptionsEmpty

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.MainUPIMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Two answers of the payment options form. Without [json]: the "Payment Flow" config; the "Sales"
 * flow's id and name are what the save sends as FlowId and FlowName, and the kiosk rows show only
 * when a "Kiosk Sales" flow exists. With [json] (the body sent): the answer to an update, whose
 * message is shown before the form is opened again.
 */
class PaymentFlowCallback<T>(private val form: PaymentOptionsMasterForm, private val json: String? = null) : Callback<T> {

    /**
     * Same as the primary constructor with the arguments swapped; passing json here selects the
     * update branch.
     */
    constructor(json: String, form: PaymentOptionsMasterForm) : this(form, json)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (!response.isSuccessful) {
            Toast.makeText(form, "Response is Not Successful", Toast.LENGTH_SHORT).show()
            return
        }
        if (json == null) {
            val flows = (response.body() as? MainUPIMode)?.data.orEmpty()
            // The match ignores case and takes only the first hit; when no "Sales" flow exists,
            // the pending fields keep their earlier values.
            flows.firstOrNull { it.configName.equals("Sales", true) }?.let {
                form.pendingPosition = it.configId
                form.pendingTag = it.configName
            }
            form.kioskSalesLayout.visibility =
                if (flows.any { it.configName.equals("Kiosk Sales", true) }) View.VISIBLE else View.GONE
        } else {
            // A missing message shows an empty toast.
            Toast.makeText(form, (response.body() as? CommonData)?.response ?: "", Toast.LENGTH_SHORT).show()
            // Starts a new instance of the form; the current one is not finished here.
            form.startActivity(Intent(form, PaymentOptionsMasterForm::class.java))
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        Toast.makeText(form, "Response is On Failure", Toast.LENGTH_SHORT).show()
    }
}
