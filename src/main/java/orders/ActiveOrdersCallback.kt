/*
 * A Retrofit callback that rebuilds the sales screen's three parallel tax lists from a successful
 * reply and rebinds the tax dropdown to the names. The lists are cleared together and filled in
 * one loop, so a position picked in the dropdown indexes the same tax in the id, percentage and
 * name lists.
 */
package orders

import android.widget.ArrayAdapter
import app.purchase.ItemSelectListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.TaxSpinnerMainBooking
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The company's active taxes for the phone sales screen's quick add: their ids, percentages and
 * names fill the tax dropdown, whose pick (ItemSelectListener kind 2) sets the product's tax.
 */
class ActiveOrdersCallback(private val screen: SalesScreenMobile) : Callback<TaxSpinnerMainBooking> {

    override fun onResponse(call: Call<TaxSpinnerMainBooking>, response: Response<TaxSpinnerMainBooking>) {
        val taxes = response.body()?.data
        // An unsuccessful reply, or one without data, leaves the earlier lists and adapter as they
        // were.
        if (!response.isSuccessful || taxes == null) return
        screen.taxIdList.clear()
        screen.taxPercentList.clear()
        screen.taxNameList.clear()
        for (tax in taxes) {
            screen.taxIdList.add(tax.taxId)
            // A missing percentage becomes "0" and a missing name an empty string, so every tax
            // adds exactly one entry to each list and the three lists stay the same length.
            screen.taxPercentList.add(tax.taxPercentage?.toString() ?: "0")
            screen.taxNameList.add(tax.taxIdName ?: "")
        }
        screen.taxACTV.setAdapter(ArrayAdapter(screen, R.layout.list_item, R.id.list_item_amount_name, screen.taxNameList))
        screen.taxACTV.onItemClickListener = ItemSelectListener(screen, 2)
    }

    override fun onFailure(call: Call<TaxSpinnerMainBooking>, t: Throwable) {
        // A transport failure only prints the stack trace, and the dropdown keeps its earlier
        // contents.
        t.printStackTrace()
    }
}
