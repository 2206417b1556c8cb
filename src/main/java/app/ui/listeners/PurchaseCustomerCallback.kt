/*
 * Receives the customer list for the purchase quotation screen and turns it into that screen's
 * customer dropdown. Mobile numbers become the suggestions and also key a map to each customer.
 * Both go to a CustomerSelectListener installed on the same dropdown. An unsuccessful HTTP status
 * or a network failure only shows a short toast.
 */
package app.ui.listeners

import android.widget.ArrayAdapter
import android.widget.Toast
import com.example.retailapllication.R
import com.example.retailapllication.bean.Purchasecustomermain
import com.example.retailapllication.bean.Purchasecustomerresponce
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PurchaseCustomerCallback(
    private val activity: com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain,
) : Callback<Purchasecustomermain> {
    override fun onResponse(
        call: Call<Purchasecustomermain>,
        response: Response<Purchasecustomermain>,
    ) = if (response.isSuccessful) {
        // A missing body or missing data gives an empty list, leaving the dropdown with no
        // suggestions.
        val productNames = response.body()?.data ?: arrayListOf()
        productNames.size
        response.body()?.data.toString()

        val customerOrders = productNames.map { it.mobileNo ?: "Unknown" } as ArrayList<String>
        customerOrders.toString()

        // A customer with no mobile number is listed as "Unknown". When several customers share a
        // key, the map keeps the last one while the list keeps every entry, so duplicate
        // suggestions all lead to the same customer.
        val productMap =
            productNames.associateBy { it.mobileNo ?: "Unknown" } as LinkedHashMap<String, Purchasecustomerresponce>
        productMap.toString()

        val productAdapter =
            ArrayAdapter(
                activity,
                R.layout.item_autocomplete,
                customerOrders,
            )

        productAdapter.toString()

        activity.selectcustomerspinner.setAdapter(productAdapter)
        activity.selectcustomerspinner.layout?.toString()

        activity.selectcustomerspinner.setOnItemClickListener(CustomerSelectListener(customerOrders, productMap, activity))
    } else {
        response.message()
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
    }
    override fun onFailure(
        call: Call<Purchasecustomermain>,
        t: Throwable,
    ) {
        Toast.makeText(activity, "Failed to load purchase", Toast.LENGTH_SHORT).show()
    }
}
