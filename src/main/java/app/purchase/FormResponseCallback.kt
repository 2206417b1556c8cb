/*
 * Handles the Retrofit replies for two different requests on the purchase add page, picked by
 * mode. Mode 0 reads the body as a CommonData save result, shows its message in a toast and resets
 * the entry form, the totals and the added-product list. Any other mode reads the body as a
 * PincodeResponse and either fills the supplier city, state and district fields from its first
 * post office or clears them. The body type is Any, so each branch casts it, and the caller must
 * pair each mode with the request whose body type matches.
 */
package app.purchase

import android.widget.Toast

import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage
import com.example.retailapllication.zipcode.PincodeResponse

import java.util.Objects

import retrofit2.Call
import retrofit2.Callback

/**
 * mode picks the branch in both onResponse and onFailure: 0 for the save request, any other value
 * for the pincode lookup.
 */
class FormResponseCallback(
    val page: PurchaseMasterAddPage,
    val mode: Int
) : Callback<Any> {

    override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
        // In both branches an unsuccessful HTTP response does nothing.
        when (mode) {
            0 -> {
                if (response.isSuccessful) {
                    Objects.toString(response.raw())

                    // body()!! throws if a successful response has no body, and the cast needs the
                    // mode 0 call to return CommonData.
                    val model = response.body()!! as CommonData
                    val response_ = model.getResponse()
                    Toast.makeText(page, response_, Toast.LENGTH_SHORT).show()

                    // UI resets
                    page.apply {
                        // These clears leave the form empty and ready for the next purchase entry.
                        selectSupplierSpinner.text.clear()
                        purchaseType.text?.clear()
                        duetodate.text?.clear()
                        invoiceNumber.text?.clear()
                        searchProductname.text?.clear()

                        // Totals are written directly here because clearing the list below does
                        // not go through recalculateTotals.
                        totalQtyValue.setText("0")
                        totalamtValue.setText("0")

                        // The page's adapter shares this list, so it must be told with
                        // notifyDataSetChanged before the removed rows disappear.
                        purchaseEntryAddedProdadapter.products.clear()
                        purchaseEntryAddedProdadapter.notifyDataSetChanged()
                    }

                }
            }

            else -> {
                if (response.isSuccessful) {

                    // The status check is an exact, case-sensitive match on "Success".
                    if ((response.body()!! as PincodeResponse).status == "Success") {

                        val postOffice = (response.body()!! as PincodeResponse).getPostOffice()

                        try {
                            // Only the first post office is used; an empty list throws
                            // IndexOutOfBoundsException, which lands in the catch and clears the
                            // fields.
                            val state = postOffice[0].getState()
                            val district = postOffice[0].getDistrict()
                            val taluk = postOffice[0].getTaluk()
                            val country = postOffice[0].getCountry()

                            page.suppliercity.setText(taluk)
                            page.supplierstate.setText(state)
                            page.supplierdistrict.setText(district)

                            // After a successful lookup the three fields stop taking focus, and
                            // the clearing branches below do not make them focusable again.
                            page.suppliercity.isFocusable=false
                            page.supplierstate.isFocusable=false
                            page.supplierdistrict.isFocusable=false

                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Safe defaults
                            page.suppliercity.setText("")
                            page.supplierstate.setText("")
                            page.supplierdistrict.setText("")

                        }
                    } else {
                        // Status is not "Success" → clear the address fields
                        page.suppliercity.setText("")
                        page.supplierstate.setText("")
                        page.supplierdistrict.setText("")

                    }
                }

            }
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        when(mode)
        {
            // A network failure in mode 0 shows nothing to the user.
            0->{

            }
            else->{
                // Only the lookup mode reports a network failure, and it does so with a toast.
                Toast.makeText(page, "zopcode Responce Onfailure", Toast.LENGTH_SHORT).show()


            }
        }
    }
}
