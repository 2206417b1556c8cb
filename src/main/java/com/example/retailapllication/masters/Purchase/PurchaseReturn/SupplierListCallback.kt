/*
 * Retrofit callback that fills the supplier dropdown on PurchaseReturnAdd. The dropdown opens on
 * tap whenever it has entries. Picking a supplier stores its id as a string in activity.supId and
 * writes its name into the picked row's spinnerText. The response is not checked for success, so a
 * null body or null data simply gives an empty dropdown.
 */
package com.example.retailapllication.masters.Purchase.PurchaseReturn

import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurcheseorderaddsuppilerResponce
import com.example.retailapllication.bean.Purcheseorderaddsuppilermain
import java.util.Objects

class SupplierListCallback(val activity: PurchaseReturnAdd) : retrofit2.Callback<Purcheseorderaddsuppilermain> {
    override fun onResponse(
        call: retrofit2.Call<Purcheseorderaddsuppilermain>,
        response: retrofit2.Response<Purcheseorderaddsuppilermain>
    ) {
        Objects.toString(response.raw())
        val responseList: List<PurcheseorderaddsuppilerResponce> =response.body()?.data ?: arrayListOf()

        val supplierNames = responseList.map { it.suppName ?: "" }
        // Keyed by supplier name, with a missing name stored as "". Suppliers with the same name
        // resolve to the last one in the list.
        val supplierMap = responseList.associateBy { it.suppName ?: "" }

        val adapter = ArrayAdapter(
            activity,
            R.layout.activity_spinner,
            supplierNames
        )

        activity. supplierSpinner.setAdapter(adapter)

        activity. supplierSpinner.setOnClickListener {
            // Does not open the dropdown when there are no suppliers to show.
            if (adapter.count > 0) {
                activity.supplierSpinner.showDropDown()
            }
        }

        activity. supplierSpinner.setOnItemClickListener { parent, view, position, idd ->
            val selectedobj=supplierMap[adapter.getItem(position)]
            if (selectedobj != null){
                activity.supId = selectedobj.suppId.toString()
                // view is the clicked dropdown row. Its text is set only when that row contains a
                // TextView with this id.
                val text12=view.findViewById<View>(R.id.spinnerText)
                if (text12 is TextView){
                    text12.text = selectedobj.suppName.toString()
                    }
            }
        }

    }

    override fun onFailure(
        call: retrofit2.Call<Purcheseorderaddsuppilermain>,
        t: Throwable
    ) {
    }

}
