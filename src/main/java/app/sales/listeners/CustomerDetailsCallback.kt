/*
 * Handles the reply to a customer-details request made from the sales screen, and updates that
 * screen through its public fields and methods. When a reply succeeds with at least one customer,
 * it shows the server message and stores the first customer's mobile. It then passes the list to
 * requestCustomerCheck, calls loadCustomers, and labels two header views. Next it sets the add and
 * edit buttons by editMode, resets the entry fields and closes the bottom sheet. Any other reply
 * only shows an error popup.
 */
package app.sales.listeners

import android.text.TextUtils
import android.view.View
import com.example.retailapllication.R
import com.example.retailapllication.bean.CustomerDetaimMainGet
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.google.android.material.bottomsheet.BottomSheetDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * mobile and service hold the texts for the header views; dialog is the sheet closed once a
 * customer is applied.
 */
class CustomerDetailsCallback(
    private val activity: SalesScreenMobile,
    private val mobile: String,
    private val service: String,
    private val dialog: BottomSheetDialog
) : Callback<CustomerDetaimMainGet> {
    override fun onResponse(
        call: Call<CustomerDetaimMainGet>,
        response: Response<CustomerDetaimMainGet>
    ) {
        // isSuccessful covers HTTP codes 200 to 299; any other code goes to the error popup below.
        if (response.isSuccessful) {
            val resource = response.body()
            // Requires a body and a non-empty customer list, so the index 0 reads below cannot
            // fail; an empty list counts as no customer found.
            if (resource != null && resource.customerDetails != null && resource.customerDetails!!.isNotEmpty()) {
                activity.showPopup(R.drawable.baseline_check_circle_24, resource.response.toString())
                // Only the first customer's mobile is kept, and a null mobile is stored as an
                // empty string.
                activity.customerMobile2 = resource.customerDetails!![0].custMobile ?: ""
                activity.requestCustomerCheck(resource.customerDetails!!)
                activity.loadCustomers()
                activity.plus_icon_addCus.visibility = View.GONE
                activity.plus_icon_addCusS2.visibility = View.GONE
                // mobile takes precedence over service; if both are empty the header text is left
                // unchanged.
                if (mobile.isNotEmpty()) {
                    activity.userName_MobNo.text = mobile
                    activity.userName_MobNoS2.text = mobile
                    // Long numbers scroll as a marquee, short ones are shown as plain text
                    if (mobile.length > 10) {
                        // A marquee only runs while the view is selected, single-line and
                        // scrolling horizontally. For example, a 12-digit number scrolls, while a
                        // 10-digit one stays plain.
                        activity.userName_MobNo.isSelected = true
                        activity.userName_MobNo.setHorizontallyScrolling(true)
                        activity.userName_MobNo.ellipsize = TextUtils.TruncateAt.MARQUEE
                        activity.userName_MobNo.isSingleLine = true
                        activity.userName_MobNo.isFocusable = true
                        activity.userName_MobNo.isFocusableInTouchMode = true
                        // -1 repeats the marquee without end.
                        activity.userName_MobNo.marqueeRepeatLimit = -1
                        activity.userName_MobNoS2.isSelected = true
                        activity.userName_MobNoS2.setHorizontallyScrolling(true)
                        activity.userName_MobNoS2.ellipsize = TextUtils.TruncateAt.MARQUEE
                        activity.userName_MobNoS2.isSingleLine = true
                        activity.userName_MobNoS2.isFocusable = true
                        activity.userName_MobNoS2.isFocusableInTouchMode = true
                        activity.userName_MobNoS2.marqueeRepeatLimit = -1
                    } else {
                        // Undoes each marquee setting, so a short number replacing a long one
                        // stops scrolling.
                        activity.userName_MobNo.setHorizontallyScrolling(false)
                        activity.userName_MobNo.isSelected = false
                        activity.userName_MobNo.ellipsize = null
                        activity.userName_MobNo.isSingleLine = false
                        activity.userName_MobNo.isFocusable = false
                        activity.userName_MobNo.isFocusableInTouchMode = false
                        activity.userName_MobNoS2.setHorizontallyScrolling(false)
                        activity.userName_MobNoS2.isSelected = false
                        activity.userName_MobNoS2.ellipsize = null
                        activity.userName_MobNoS2.isSingleLine = false
                        activity.userName_MobNoS2.isFocusable = false
                        activity.userName_MobNoS2.isFocusableInTouchMode = false
                    }
                } else if (service.isNotEmpty()) {
                    // Service text always gets the plain, non-scrolling setup, whatever its
                    // length.
                    activity.userName_MobNo.text = service
                    activity.userName_MobNo.isSelected = false
                    activity.userName_MobNo.setHorizontallyScrolling(false)
                    activity.userName_MobNo.ellipsize = null
                    activity.userName_MobNo.isSingleLine = false
                    activity.userName_MobNo.isFocusable = false
                    activity.userName_MobNo.isFocusableInTouchMode = false
                    activity.userName_MobNoS2.text = service
                    activity.userName_MobNoS2.isSelected = false
                    activity.userName_MobNoS2.setHorizontallyScrolling(false)
                    activity.userName_MobNoS2.ellipsize = null
                    activity.userName_MobNoS2.isSingleLine = false
                    activity.userName_MobNoS2.isFocusable = false
                    activity.userName_MobNoS2.isFocusableInTouchMode = false
                }
                // The match is case-sensitive, so only exactly "edit" shows the edit button;
                // "Edit" or an empty editMode shows the add button.
                if (activity.editMode.equals("edit", ignoreCase = false)) {
                    activity.addNew_customer.visibility = View.GONE
                    activity.editNew_customer.visibility = View.VISIBLE
                } else {
                    activity.addNew_customer.visibility = View.VISIBLE
                    activity.editNew_customer.visibility = View.GONE
                }
                // Returns to the search layout and empties the search box and the new-customer
                // fields, so the next entry starts blank.
                activity.searchCustomerLL.visibility = View.VISIBLE
                activity.add_new_customer_edit_LL.visibility = View.GONE
                activity.search_cus_name_phone.text?.clear()
                activity.customerAddress_AC.text?.clear()
                activity.zipcode_AC.text?.clear()
                activity.phoneNumber_AC.text?.clear()
                activity.customerName_AC.text?.clear()
                activity.customerGST_AC.text?.clear()
                // The sheet is dismissed only on this path; both error branches leave it open for
                // another try.
                dialog.dismiss()
            } else {
                activity.showPopup(
                    R.drawable.baseline_error_24,
                    "No customer details found"
                )
            }
        } else {
            activity.showPopup(
                R.drawable.baseline_error_24,
                response.body()?.response.toString()
            )
        }
    }

    override fun onFailure(call: Call<CustomerDetaimMainGet>, t: Throwable) {
        // Nothing is shown on a failed request
    }

}
