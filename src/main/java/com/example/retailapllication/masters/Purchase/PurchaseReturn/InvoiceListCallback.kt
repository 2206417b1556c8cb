/*
 * Retrofit callback that fills the invoice dropdown of a PurchaseReturnAdd screen and records the
 * picked invoice's id on that activity. When ResponseValidator accepts the response, the full list
 * is stored on the activity and each invoice number is shown as a dropdown label. When a label is
 * picked, the callback looks it up in a map from number to record and copies that record's
 * invoiceId to the activity.
 */
package com.example.retailapllication.masters.Purchase.PurchaseReturn

import android.widget.ArrayAdapter
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseRetungetinvoiceResponce
import com.example.retailapllication.bean.PurchaseReturnGetinvoiceMain
import validation.ResponseValidator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class InvoiceListCallback(
    val activity:PurchaseReturnAdd
)
 : Callback<PurchaseReturnGetinvoiceMain> {
    override fun onResponse(
        call: Call<PurchaseReturnGetinvoiceMain>,
        response: Response<PurchaseReturnGetinvoiceMain>
    ) {
        if (ResponseValidator.isValid(call, "call", response, "response")) {
            // A null body or null data gives an empty list, so the activity gets no invoices and
            // the dropdown is empty.
            val responseList = response.body()?.getData()?.toMutableList() ?: arrayListOf()
            activity.invoices = responseList
            val invoiceNames = responseList.map { it.invoiceNo ?: "" }
            // Keyed by invoice number, with a missing number stored as "". If two records share a
            // key, the later one replaces the earlier, so both labels resolve to the last record.
            val invoiceMap = responseList.associateBy { it.invoiceNo ?:"" }
            val invoiceadapter = ArrayAdapter(
                activity,
                R.layout.activity_spinner,invoiceNames
            )
            activity. selectinvoicespinner.setAdapter(invoiceadapter)
            activity. selectinvoicespinner.setOnItemClickListener { parent, view, position, id ->
                val selectedobj: PurchaseRetungetinvoiceResponce? = invoiceMap[invoiceadapter.getItem(position)]
                if (selectedobj != null){
                    activity.invoiceId = selectedobj.invoiceId
                }
            }
        }

    }
    /**
     * A failed call leaves the activity's invoices and the dropdown as they were.
     */
    override fun onFailure(
        call: Call<PurchaseReturnGetinvoiceMain>,
        t: Throwable
    ) {

    }
}
