/*
 * Fills the tax dropdown of the product add/edit screen from a tax list response. Four parallel
 * screen lists get one entry per tax at the same position: the id, a name-percentage label shown
 * in the dropdown, the percentage with a % sign, and the bare percentage. A zero-percent tax
 * becomes the default selection, and edit mode then switches to the product's own tax. The chosen
 * tax is kept in selectedImageTag (id) and subCategoryImageTag (percentage).
 */
package app.dialog

import android.widget.ArrayAdapter
import com.example.retailapllication.R
import com.example.retailapllication.bean.TaxSpinnerMainBooking
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import app.employee.callbacks.SpinnerItemClickListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TaxLoadCallback(val  screen: AddOrEditProdcutMaster) : Callback<TaxSpinnerMainBooking> {
    override fun onResponse(call: Call<TaxSpinnerMainBooking>, response: Response<TaxSpinnerMainBooking>) {
        if (response.isSuccessful) {
            screen.variantImageItems.clear()
            screen.variantPriceItems.clear()
            screen.variantStockItems.clear()
            screen.variantQrItems.clear()

            // The lists are cleared before this check, so a body without data leaves them empty
            // and the dropdown untouched.
            val taxList = response.body()?.data ?: return
            taxList.forEach { tax ->
                screen.variantImageItems.add(tax.taxId)
                screen.variantPriceItems.add("${tax.taxIdName}-${tax.taxPercentage}%")
                screen.variantStockItems.add("${tax.taxPercentage}%")
                screen.variantQrItems.add("${tax.taxPercentage}")

                if (tax.taxIdName.equals("NIL", true) && tax.taxPercentage?.toDouble() == 0.0) {
                    screen.selectedImageTag = tax.taxId.toString() // Default tax ID for NIL
                }
            }
            val adapter = ArrayAdapter(screen, R.layout.custom_spinner, R.id.tvSpinnerItem, screen.variantPriceItems)
            screen.taxACTV.setAdapter(adapter)


            // The first "0%" entry wins; with taxes GST at 5 and NIL at 0, the percent list is
            // "5%", "0%", so position 1 becomes the default.
            val defaultPosition = screen.variantStockItems.indexOfFirst { it == "0%" }
            if (defaultPosition != -1) {
                screen.taxACTV.setText(screen.variantStockItems[defaultPosition], false)
                screen.selectedImageTag = screen.variantImageItems[defaultPosition]
                screen. subCategoryImageTag = screen.variantQrItems[defaultPosition]  // tax percentage
            }

            val action = screen. intent.getStringExtra("ACTION")
            if (action == "Edit") {
                val product = screen.productDetails
                val productTax = product.taxId
                // The product's taxId is compared as text against each tax id; if nothing matches,
                // the default selection stays.
                val matchingTax = response.body()?.data?.find { it.taxId.toString() == productTax }
                matchingTax?. let {
                    screen.taxACTV.setText("${it.taxPercentage}%", false)

                    screen.selectedImageTag = it.taxId
                    screen.subCategoryImageTag = it.taxPercentage.toString()
                }
            }

            screen. taxACTV.onItemClickListener = SpinnerItemClickListener(screen,2)

            // Tapping the field empties it and opens the full list, with the keyboard hidden.
            screen. taxACTV.setOnClickListener {
                screen. taxACTV.clearFocus()
                screen. taxACTV.showDropDown()
                screen.  taxACTV.setText("", false)
                DialogUtils.hideKeyboard(screen, screen.  taxACTV)
            }

        }
    }

    override fun onFailure(call: Call<TaxSpinnerMainBooking>, t: Throwable) {

    }
}
