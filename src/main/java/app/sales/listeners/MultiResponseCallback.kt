/*
 * Handles the results of several Retrofit requests for `SalesScreenMobile` in one callback class,
 * choosing the handling by the integer `kind` and writing results straight into the screen's
 * fields and views. The current bill is identified by `screen.selectedKey`, which selects the
 * entries in the per-bill maps `customerByBill`, `reorderFlagByBill`, `reorderIdsByBill` and
 * `cartByBill`. Each branch casts the body to the bean type it expects, so the caller must pair
 * each `kind` with a `Call` of the matching response type. A `kind` outside the companion codes is
 * treated as a pincode lookup, and failures give no user feedback.
 */
package app.sales.listeners

import app.printing2.ReceiptBuilder
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.example.retailapllication.R
import com.example.retailapllication.bean.ConfigMasterMainGet
import com.example.retailapllication.bean.CustomerMobileResponseMain
import com.example.retailapllication.bean.HoderMain
import com.example.retailapllication.bean.PaymentGatewayConfigMain
import com.example.retailapllication.bean.ReorderdataMain
import com.example.retailapllication.bean.ReorderdataResponse
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.zipcode.PincodeResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * `kind` picks the branch in `onResponse`; the screen is used both as the Android context for
 * toasts and snackbars and as the store for results.
 */
class MultiResponseCallback<T>(
    val kind: Int,
    val screen: SalesScreenMobile,
) : Callback<T> {

    /**
     * Runs once per response; every branch except the pincode one needs a non-null body of its
     * kind's type, because the cast to a non-null type throws otherwise.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            CUSTOMER_LOOKUP -> {
                if (!response.isSuccessful) {
                    Toast.makeText(screen, "Failed to retrieve customer details. Please check the mobile number.", Toast.LENGTH_SHORT).show()
                    return
                }

                val mainResponse = response.body() as CustomerMobileResponseMain

                // Only status 1 fills the form, and it reads `data[0]`, so a status-1 response
                // must carry at least one customer.
                when (mainResponse.statusCode) {
                    // Status 0: nothing to show
                    0 -> Unit

                    1 -> {
                        val customer = mainResponse.data[0]

                        // Hides the search list and the add button and shows the editable customer
                        // form, which the following lines fill in.
                        screen.searchCustomerLL.visibility = View.GONE
                        screen.addNew_customer.visibility = View.GONE
                        screen.searchedCusRecyclerView.visibility = View.GONE
                        screen.add_new_customer_edit_LL.visibility = View.VISIBLE

                        screen.phoneNumber_AC.setText(customer.custMobile ?: "")
                        screen.customerName_AC.setText(customer.custName ?: "")
                        screen.customerGST_AC.setText(customer.custGSTIN ?: "")
                        // Store per-bill
                        screen.customerByBill[screen.selectedKey.toString()] = customer

                        // The template turns a null zip into the text "null", so this check treats
                        // null and empty the same and clears the field for both.
                        val zipValue = "${customer.zip}"
                        if (zipValue != "null" && zipValue.isNotEmpty()) {
                            screen.zipcode_AC.setText(zipValue)
                        } else {
                            screen.zipcode_AC.setText("")
                        }

                        screen.customerAddress_AC.setText(customer.address1 ?: "")
                    }

                    else -> {
                        response.raw().toString()
                        Toast.makeText(screen, "No customer details found for the given mobile number", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            GENERAL_CONFIG -> {
                if (!response.isSuccessful) return

                // Scans every config entry without breaking out of the loop, so if several are
                // named "General", the last one's id is kept.
                for (i in 0 until (response.body() as ConfigMasterMainGet).data.size) {
                    // Keep the id of the "General" config
                    if ((response.body() as ConfigMasterMainGet).data[i].configName == "General") {
                        screen.generalConfigId = (response.body() as ConfigMasterMainGet).data[i].configId
                    }
                }
            }

            REORDER -> {
                if (!response.isSuccessful) return

                response.raw().toString()

                // Parse the reorder API response
                val reorderResponse = response.body() as ReorderdataMain

                // Any status other than 1 leaves the cart and the reorder flags untouched; status
                // 1 needs a non-empty `data`, because the ids come from its first row.
                if (reorderResponse.statusCode != 1) return

                val reorderItems: List<ReorderdataResponse> = (response.body() as ReorderdataMain).data

                // The order and sales ids of the first row stand for the whole bill.
                val salesId = reorderItems[0].salesId
                val orderId = reorderItems[0].orderId

                // Mark the selected bill as a reorder and remember its order and sales ids
                screen.reorderFlagByBill[screen.selectedKey!!] = "Yes"
                screen.reorderIdsByBill[screen.selectedKey.toString()] = Pair(orderId, salesId)
                val cartSchema = screen.cartByBill

                // Items without product details, a variant or a stock row are skipped one by one;
                // a missing stock row also shows an error snackbar for that item.
                reorderItems.forEach { item ->
                    val qty = item.orderQty.toInt()

                    val productDetails = item.productDetail
                        ?.takeIf { it.isNotEmpty() }
                        ?: return@forEach

                    val singlePc = productDetails[0].singlePc.toString()

                    val key = screen.selectedKey ?: ""
                    val tabEntry = cartSchema.getOrPut(key) { LinkedHashMap() }

                    val prodVariantDetails = productDetails[0].prodVariantDetails ?: return@forEach
                    val prodVariant = prodVariantDetails.firstOrNull() ?: return@forEach

                    val stock = prodVariant.stockDetails?.firstOrNull()
                    if (stock == null) {
                        ReceiptBuilder.showSnackbar("StockDetails is Empty", screen, ContextCompat.getDrawable(screen, R.drawable.ic_snackbar_error))
                        return@forEach
                    }

                    // A cart line is identified by product name plus inward detail id, for example
                    // "Rice(42)"; the search below rebuilds the same text from each existing cart
                    // key.
                    val dtlCombined = "${item.prodName}(${stock.inwardDtlId})"

                    // The destructuring takes the `ProductNewCardRes` half of each `Pair(product,
                    // singlePc)` key.
                    val existingKey = tabEntry.keys.firstOrNull {
                        val (model) = it
                        "${model.prodName}(${model.productDetail[0].prodVariantDetails[0].stockDetails[0].inwardDtlId})" == dtlCombined
                    }

                    // Only add the product when it is not in the cart yet
                    if (existingKey == null) {
                        // A product already in the cart keeps its current quantity; the reorder
                        // quantity is used only for new lines.
                        val product = ProductNewCardRes(
                            item.prodName,
                            prodVariant.overAllQty,
                            productDetails,
                            item.counterName,
                        )

                        // The cart maps `Pair(product, singlePc)` to quantity, and the
                        // `LinkedHashMap` keeps insertion order for the adapter.
                        tabEntry[Pair(product, singlePc)] = qty

                        cartSchema[key] = tabEntry

                        product.prodName
                        product.overAllQty
                        tabEntry.toString()
                    }
                }

                // Builds the adapter rows from the selected bill's cart, giving an empty list if
                // that bill has no cart.
                val offlineCartItems = cartSchema[screen.selectedKey].orEmpty().map { (k, v) ->
                    TabModel(k.first, v, k.second.toString())
                }

                screen.clearSearchState()

                // Ensures the bill has a cart map even when every item was skipped.
                cartSchema.putIfAbsent(screen.selectedKey ?: "", LinkedHashMap())

                screen.productAddRecyclerView.isNestedScrollingEnabled = false
                // Replaces all rows and then redraws the whole list, since `notifyDataSetChanged`
                // carries no per-item changes.
                screen.storedtabAdapter.replaceItems(offlineCartItems)
                screen.storedtabAdapter.notifyDataSetChanged()
            }

            PAYMENT_GATEWAY_CONFIG -> {
                if (!response.isSuccessful) return
                if (response.body() == null) return
                val paymentGatewayResponse = response.body() as PaymentGatewayConfigMain

                // A null `data` leaves `paymentGatewayEnabled` at its previous value; otherwise
                // status 1 gives "Y" and any other status gives "N".
                if (paymentGatewayResponse.data != null) {
                    if (paymentGatewayResponse.statusCode == 1) {
                        screen.paymentGatewayEnabled = "Y" // Enable the flag if status is 1
                    } else {
                        screen.paymentGatewayEnabled = "N" // Otherwise, keep it disabled
                    }
                }
            }

            HOLDERS -> {
                if (!response.isSuccessful) return
                // Clears the old list before switching the field to the list from the response.
                screen.holders.clear()
                // Replace the holders with the ones from the response
                screen.holders = (response.body() as HoderMain).data
            }

            else -> {
                // Only a successful body with status "Success" and at least one post office copies
                // the first office's state, district and taluk onto the screen; any other result
                // falls through without changing screen state.
                if (response.isSuccessful) {
                    val result = response.body() as PincodeResponse?

                    if (result?.status == "Success") {
                        val postOffice = (response.body() as PincodeResponse?)?.postOffice

                        if (!postOffice.isNullOrEmpty()) {
                            try {
                                screen.pincodeState = postOffice[0].state
                                screen.currentBillId = postOffice[0].district
                                screen.pincodeTaluk = postOffice[0].taluk
                            } catch (e: Exception) {
                                // An exception while copying is printed and ignored, so the fields
                                // set before it keep their new values.
                                e.printStackTrace()
                            }
                        }
                        return
                    }
                }

                (response.body() as PincodeResponse?)?.message
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // Failures for every `kind` end here without a toast or any state change.
        if (kind == GENERAL_CONFIG) {
            val url = call.request().url
            t.toString()
            url.toString()
        }
    }

    /**
     * These codes match `kind`; the pincode lookup has no constant and is reached by any other
     * value.
     */
    private companion object {
        const val CUSTOMER_LOOKUP = 0
        const val GENERAL_CONFIG = 1
        const val REORDER = 2
        const val PAYMENT_GATEWAY_CONFIG = 3
        const val HOLDERS = 4
    }
}
