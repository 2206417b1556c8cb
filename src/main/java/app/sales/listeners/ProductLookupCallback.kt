/*
 * Handles the OthersreturnMain response for SalesScreenMobile. On success it shows the server
 * message and stores the first returned inwardDtlId in the screen's selectedInwardDtlId. It then
 * reloads the product cards, opens the card whose stock holds that id, clears the entry fields,
 * reloads lists and dismisses the bottom sheet. An unsuccessful response only shows an error
 * popup, and onFailure takes no action.
 */
package app.sales.listeners

import android.view.View
import com.example.retailapllication.R
import com.example.retailapllication.bean.OthersreturnMain
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

/**
 * Product lookup response callback in SalesScreenMobile.
 * Handles finding the matching product card, clearing input fields, and resetting form state.
 */
internal class ProductLookupCallback(
    private val b: SalesScreenMobile,
    private val bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog
) : retrofit2.Callback<OthersreturnMain> {

    override fun onResponse(
        call: retrofit2.Call<OthersreturnMain>,
        response: retrofit2.Response<OthersreturnMain>
    ) {
        if (response.isSuccessful) {
            val main = response.body()!!
            // The success popup with the server's response text appears before any product work
            // starts.
            b.showPopup(R.drawable.ic_check_red_bg, main.response)
            if (response.body() != null &&
                response.body()!!.productDetails.isNotEmpty()
            ) {
                // Only the first product detail's inwardDtlId is kept. If the list is empty,
                // selectedInwardDtlId keeps whatever value it already had.
                b.selectedInwardDtlId = response.body()!!.productDetails[0].inwardDtlId
            }
            // A null id becomes an empty string, so the search then matches stock whose trimmed
            // inwardDtlId is also empty.
            val stockIdToMatch = b.selectedInwardDtlId ?: ""
            // Matching, field clearing and sheet dismissal happen only when loadProductCards
            // invokes this block with the refreshed list.
            b.loadProductCards { updatedData ->
                // ? Find the first product with a matching stock entry
                val filteredProducts = updatedData.firstOrNull { product ->
                    product.productDetail.any { detail ->
                        detail.prodVariantDetails.any { variant ->
                            variant.stockDetails.any { stock ->
                                stock.inwardDtlId?.trim() == stockIdToMatch.trim()
                            }
                        }
                    }
                }
                // ? If something found, show it
                if (filteredProducts != null) {
                    // Only the first matching card is shown. When no stock entry matches, no card
                    // opens, but the fields are still cleared and the sheet is dismissed.
                    b.showProductOptions(
                        filteredProducts,
                        "N"
                    )
                }
                // Each field is cleared through text?.clear(), which skips a null text, and is
                // then also set to an empty string.
                b.enter_barcode_QA.text?.clear()
                b.productName.text?.clear()
                b.size.text?.clear()
                b.mrp_gm.text?.clear()
                b.sellPrice_gm.text?.clear()
                b.whosale_price.text?.clear()
                b.cess.text?.clear()
                b.hsn.text?.clear()
                b.enter_barcode_QA.setText("")
                b.productName.setText("")
                b.size.setText("")
                b.mrp_gm.setText("")
                b.sellPrice_gm.setText("")
                b.whosale_price.setText("")
                b.cess.setText("")
                b.hsn.setText("")
                b.loadUomOptions()
                b.loadActiveOrders()
                b.additionalDetailsChild_LL.visibility = View.GONE
                // The sheet closes last, after the lists are reloaded and the additional details
                // section is hidden.
                bottomSheet.dismiss()

            }
            // These two calls sit outside the loadProductCards block, so they do not wait for the
            // refreshed cards.
            b.setPaperBook()
            b.loadCategories()
        } else {
            // The error text uses the body's response field, and falls back to the HTTP status
            // message when the body or that field is null.
            b.showPopup(R.drawable.ic_close_red_bg, response.body()?.response ?: response.message())
        }
    }

    override fun onFailure(
        call: retrofit2.Call<OthersreturnMain>,
        t: Throwable
    ) {
    }
}
