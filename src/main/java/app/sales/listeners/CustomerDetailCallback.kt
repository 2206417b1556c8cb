/*
 * Handles a Retrofit response for customer details on the sales screen. An unsuccessful HTTP
 * status shows a warning popup and stops there. A successful response with at least one record
 * stores the first record's mobile and passes the list to SalesScreenMobile.requestCustomerCheck.
 * It then reloads customers, writes displayName (else userName) into both header labels, switches
 * the add/edit and search panels, clears the add-customer fields and dismisses the dialog. A
 * successful response with no records only shows a warning, and a transport failure changes
 * nothing on screen.
 */
package app.sales.listeners

import android.view.View
import com.example.retailapllication.R
import com.example.retailapllication.bean.CustomerDetaimMainGet
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles the customer-details response: shows the chosen customer on the sales screen,
 * resets the add-customer form and closes the bottom sheet.
 */
class CustomerDetailCallback(
    val activity: SalesScreenMobile,
    val displayName: String,
    val userName: String,
    val dialog: BottomSheetDialog
) : Callback<CustomerDetaimMainGet> {

    override fun onResponse(
        call: Call<CustomerDetaimMainGet>,
        response: Response<CustomerDetaimMainGet>
    ) {
        val a = activity
        // Retrofit counts any status outside 200–299 as unsuccessful. The method returns here
        // without touching the form or the dialog.
        if (!response.isSuccessful) {
            // Error responses carry no body, so fall back to the HTTP message
            a.showPopup(R.drawable.badge_warning, response.body()?.response?.toString() ?: response.message())
            response.body()?.response
            response.body()?.response
            return
        }

        response.body().toString()
        val body = response.body()
        // The safe call makes a null body or a null list compare as false. Both cases then fall
        // into the no-details branch along with an empty list.
        if (body?.customerDetails?.isNotEmpty() == true) {
            val msg: String = body.response.toString()
            a.showPopup(R.drawable.list_icon, msg)

            // Only the first record supplies the stored mobile, and a null mobile is stored as an
            // empty string. The full list still goes to requestCustomerCheck.
            a.customerMobile2 = body.customerDetails!![0].custMobile ?: ""
            body.customerDetails!![0].custId
            body.customerDetails!![0].custName
            SalesScreenMobile.requestCustomerCheck(a, body.customerDetails!!)

            a.loadCustomers()

            a.plus_icon_addCus.visibility = View.GONE
            a.plus_icon_addCusS2.visibility = View.GONE

            // displayName wins. userName is used only when displayName is empty, and when both are
            // empty the labels keep their earlier text and styling.
            if (displayName.isNotEmpty()) {
                a.userName_MobNo.text = displayName
                a.userName_MobNoS2.text = displayName

                // Long labels scroll as a marquee
                if (displayName.length > 10) {
                    a.userName_MobNo.setSelected(true)
                    a.userName_MobNo.setHorizontallyScrolling(true)
                    a.userName_MobNo.ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
                    a.userName_MobNo.setSingleLine(true)
                    a.userName_MobNo.setFocusable(true)
                    a.userName_MobNo.setFocusableInTouchMode(true)
                    a.userName_MobNo.marqueeRepeatLimit = -1

                    a.userName_MobNoS2.setSelected(true)
                    a.userName_MobNoS2.setHorizontallyScrolling(true)
                    a.userName_MobNoS2.ellipsize = android.text.TextUtils.TruncateAt.MARQUEE
                    a.userName_MobNoS2.setSingleLine(true)
                    a.userName_MobNoS2.setFocusable(true)
                    a.userName_MobNoS2.setFocusableInTouchMode(true)
                    a.userName_MobNoS2.marqueeRepeatLimit = -1
                } else {
                    // Every marquee setting is undone so that a short label does not keep the
                    // scrolling state left by an earlier long one.
                    a.userName_MobNo.setHorizontallyScrolling(false)
                    a.userName_MobNo.setSelected(false)
                    a.userName_MobNo.ellipsize = null
                    a.userName_MobNo.setSingleLine(false)
                    a.userName_MobNo.setFocusable(false)
                    a.userName_MobNo.setFocusableInTouchMode(false)

                    a.userName_MobNoS2.setHorizontallyScrolling(false)
                    a.userName_MobNoS2.setSelected(false)
                    a.userName_MobNoS2.ellipsize = null
                    a.userName_MobNoS2.setSingleLine(false)
                    a.userName_MobNoS2.setFocusable(false)
                    a.userName_MobNoS2.setFocusableInTouchMode(false)
                }
            } else if (userName.isNotEmpty()) {
                // This path also clears the marquee settings, since an earlier long displayName
                // may have turned them on.
                a.userName_MobNo.text = userName
                a.userName_MobNo.setSelected(false)
                a.userName_MobNo.setHorizontallyScrolling(false)
                a.userName_MobNo.ellipsize = null
                a.userName_MobNo.setSingleLine(false)
                a.userName_MobNo.setFocusable(false)
                a.userName_MobNo.setFocusableInTouchMode(false)

                a.userName_MobNoS2.text = userName
                a.userName_MobNoS2.setSelected(false)
                a.userName_MobNoS2.setHorizontallyScrolling(false)
                a.userName_MobNoS2.ellipsize = null
                a.userName_MobNoS2.setSingleLine(false)
                a.userName_MobNoS2.setFocusable(false)
                a.userName_MobNoS2.setFocusableInTouchMode(false)
            }

            // Only the exact text "edit" shows the edit button; any other value shows the add
            // button.
            if (a.editMode.equals("edit")) {
                a.addNew_customer.visibility = View.GONE
                a.editNew_customer.visibility = View.VISIBLE
            } else {
                a.addNew_customer.visibility = View.VISIBLE
                a.editNew_customer.visibility = View.GONE
            }

            // The view returns from the add/edit form to the search panel. The form fields are
            // cleared so the form starts empty when it is opened again.
            a.searchCustomerLL.visibility = View.VISIBLE
            a.add_new_customer_edit_LL.visibility = View.GONE

            a.search_cus_name_phone.text?.clear()
            a.customerAddress_AC.text?.clear()
            a.zipcode_AC.text?.clear()
            a.phoneNumber_AC.text?.clear()
            a.customerName_AC.text?.clear()
            a.customerGST_AC.text?.clear()
            // The bottom sheet closes only on this path. The error and no-details paths leave it
            // open for another try.
            dialog.dismiss()
            response.body()!!.response
            response.body()!!.response
        } else {
            val raw = response.raw()
            response.body()?.response
            raw.toString()
            // Reached for a successful status whose body is null or whose list is null or empty.
            a.showPopup(R.drawable.badge_warning, "No customer details found")
        }
    }

    /**
     * Retrofit calls this for a network error or a failure to build the request or convert the
     * response. The URL and message are read, but nothing is shown, so the dialog stays open.
     */
    override fun onFailure(call: Call<CustomerDetaimMainGet>, t: Throwable) {
        val url = call.request().url
        t.message
        url.toString()
    }
}
