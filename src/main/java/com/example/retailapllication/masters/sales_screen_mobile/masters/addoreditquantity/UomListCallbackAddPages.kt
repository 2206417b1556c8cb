/*
 * Refills the variantItems and stockItems lists of AddOrEditQunatityAddPages from a successful UOM
 * response. It then binds stockItems to unitAutoComplete and wires ItemSelectionListener in mode
 * 0. Other outcomes leave the page untouched.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity

import android.widget.ArrayAdapter

import com.example.retailapllication.R
import com.example.retailapllication.bean.UOMSpinnerMainBooking

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UomListCallbackAddPages(
    val page: AddOrEditQunatityAddPages
) : Callback<UOMSpinnerMainBooking> {
    override fun onResponse(
        call: Call<UOMSpinnerMainBooking>,
        response: Response<UOMSpinnerMainBooking>
    ) {
        if (response.isSuccessful) {
            val data = response
            data.raw().toString()
            page.variantItems.clear()
            page.stockItems.clear()

            val body = response.body()
            val size = response.body()!!.data.size
            // Each configId is added at the same index as its configName. ItemSelectionListener
            // relies on this when it maps a tapped name back through indexOf. A response with two
            // entries fills indexes 0 and 1 of both lists.
            for (i in 0 until size) {
                page.variantItems.add(response.body()!!.data[i].configId)
                page.stockItems.add(response.body()!!.data[i].configName)
            }

            // The adapter wraps page.stockItems itself as its backing list.
            val adapter = ArrayAdapter<String>(
                page,
                R.layout.dropdown_menu_popup_item,
                R.id.text_view,
                page.stockItems
            )
            page.unitAutoComplete.setAdapter(adapter)
            page.unitAutoComplete.setOnItemClickListener(
                ItemSelectionListener(
                    adapter,
                    page,
                    0
                )
            )

        } else {
            response.raw().toString()
        }
    }
    override fun onFailure(call: Call<UOMSpinnerMainBooking?>, t: Throwable) {
    }


}
