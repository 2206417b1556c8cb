/*
 * Handles the Retrofit response for two searches started from `SalesScreenMobile`: a customer
 * lookup by mobile number and a product lookup by scanned code. Two public constructors fix
 * `kind`, and the searched text is kept as `query` so the response handling can reuse it. A
 * customer result either opens the new-customer form with the searched number, fills the form from
 * the first match and stores it for the current bill, or shows a toast. A product result opens
 * options for each row whose QR code equals the query, or otherwise records the scanned code and
 * calls `onProductNotFound`.
 */
package app.sales.listeners

import android.view.View
import android.widget.Toast
import com.example.retailapllication.bean.CustomerMobileResponseMain
import com.example.retailapllication.bean.new_api.ProductNewCardMain
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The private constructor means `kind` can only be one of the two values set by the public
 * constructors.
 */
class SearchResponseCallback<T> private constructor(
    val screen: SalesScreenMobile,
    val kind: Int,
    val query: String,
) : Callback<T> {

    /**
     * The argument order alone decides the overload: screen first means a customer search.
     */
    constructor(screen: SalesScreenMobile, customerMobile: String) : this(screen, CUSTOMER, customerMobile)

    /**
     * Code first means a product search.
     */
    constructor(barcode: String, screen: SalesScreenMobile) : this(screen, PRODUCT, barcode)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            CUSTOMER -> {
                if (!response.isSuccessful) {
                    Toast.makeText(screen, "Failed to retrieve customer details. Please check the mobile number.", Toast.LENGTH_SHORT).show()
                    return
                }

                val mainResponse = response.body() as CustomerMobileResponseMain

                when (mainResponse.statusCode) {
                    // Status 0: open the new-customer form with the searched number
                    0 -> {
                        screen.searchCustomerLL.visibility = View.GONE
                        screen.addNew_customer.visibility = View.GONE
                        screen.add_new_customer_edit_LL.visibility = View.VISIBLE
                        screen.phoneNumber_AC.setText(query)
                    }

                    1 -> {
                        // Status 1 reads `data[0]`, so the response must hold at least one
                        // customer.
                        val customer = mainResponse.data[0]

                        screen.searchCustomerLL.visibility = View.GONE
                        screen.addNew_customer.visibility = View.GONE
                        screen.searchedCusRecyclerView.visibility = View.GONE
                        screen.add_new_customer_edit_LL.visibility = View.VISIBLE

                        screen.phoneNumber_AC.setText(customer.custMobile ?: "")
                        screen.customerName_AC.setText(customer.custName ?: "")
                        screen.customerGST_AC.setText(customer.custGSTIN ?: "")
                        // Store per-bill
                        screen.customerByBill[screen.selectedKey.toString()] = customer

                        // Null becomes the text "null" here, so both null and empty zips clear the
                        // field.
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

            else -> {
                if (response.isSuccessful) {
                    val productResponse = response.body() as ProductNewCardMain?
                    if (productResponse != null && !productResponse.data.isNullOrEmpty()) {
                        val rows = (response.body() as ProductNewCardMain?)?.data ?: return
                        rows.size
                        // Open every product whose QR code matches the scanned value
                        for (product in rows) {
                            // Only the first product detail's QR code is compared; rows without
                            // details or without a code are skipped.
                            val qr = product.productDetail
                                ?.firstOrNull()
                                ?.qrCode

                            if (qr != null && qr == query) {
                                // Runs once for every matching row, so several matching rows open
                                // the options several times.
                                screen.showProductOptions(product, "N")
                            }
                        }
                        // Returns whenever the data is non-empty, even if no row matched, so in
                        // that case neither options nor the not-found handling appear.
                        return
                    }
                }

                // Reached when the call failed or the data was null or empty; every status code
                // leads to the same steps.
                val notFoundResponse = response.body() as ProductNewCardMain?
                if (notFoundResponse?.statusCode == 0) {
                    screen.scannedBarcode = query
                    screen.orderId = "apiCall"
                    screen.onProductNotFound()
                } else {
                    screen.scannedBarcode = query
                    screen.orderId = "apiCall"
                    screen.onProductNotFound()
                }

                response.raw().toString()
                // This toast follows the `onProductNotFound` call on every path that reaches here.
                Toast.makeText(screen, "No products found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            // Failures show nothing to the user for either kind.
            PRODUCT -> t.toString()
        }
    }

    /**
     * `kind` is 0 for a customer search and 1 for a product search.
     */
    private companion object {
        const val CUSTOMER = 0
        const val PRODUCT = 1
    }
}
