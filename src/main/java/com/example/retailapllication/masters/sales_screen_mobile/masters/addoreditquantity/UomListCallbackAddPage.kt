/*
 * Handles the UOM list response for AddOrEditQunatityAddPage. On success it refills the page's
 * parallel variantItems and stockItems lists, shows stockItems in unitAutoComplete and attaches an
 * ItemClickHandler built with 6, the adapter and the page. Unsuccessful responses and failures
 * change nothing on the page.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity

import android.widget.ArrayAdapter

import app.callbacks2.ItemClickHandler
import com.example.retailapllication.R
import com.example.retailapllication.bean.UOMSpinnerMainBooking

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UomListCallbackAddPage(
    val page: AddOrEditQunatityAddPage
) : Callback<UOMSpinnerMainBooking> {
    override fun onFailure(call: Call<UOMSpinnerMainBooking?>, t: Throwable) {

    }
    override fun onResponse(
        call: Call<UOMSpinnerMainBooking>,
        response: Response<UOMSpinnerMainBooking>
    ) {
        if (response.isSuccessful) {
            val data = response
            data.raw().toString()
            // Both lists are cleared first, so a repeated response replaces the entries instead of
            // appending to them.
            page.variantItems.clear()
            page.stockItems.clear()

            val body = response.body()
            // A successful response must carry a body, because the !! throws otherwise.
            val size = response.body()!!.data.size
            for (p in 0 until size) {
                with(page) {
                    variantItems.add(response.body()!!.data[p].configId)
                    stockItems.add(response.body()!!.data[p].configName)
                }
            }

            val adapter = ArrayAdapter<String>(
                page,
                R.layout.dropdown_menu_popup_item,
                R.id.text_view,
                page.stockItems
            )
            page.unitAutoComplete.setAdapter(adapter)
            page.unitAutoComplete.setOnItemClickListener(
                ItemClickHandler(
                    6,
                    adapter,
                    page
                )
            )

        } else {
            response.raw().toString()
        }
    }

}
