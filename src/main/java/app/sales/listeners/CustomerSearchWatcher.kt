/*
 * Runs on every edit of the customer search box on the sales screen. It caps the field at ten
 * characters while the text is all digits and refills the screen's selectedItems from
 * allCustomers. It also switches the add and edit customer buttons. When the text is exactly ten
 * digits and no local customer matches, it looks the number up on the server and hands the reply
 * to SearchResponseCallback. On each call selectedItems is cleared and refilled, and a new
 * CustomerAdapter is attached.
 */
package app.sales.listeners

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import app.api.RetailApiRetrofit
import app.extensions.setLinearLayout
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

class CustomerSearchWatcher(private val sm: SalesScreenMobile) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            // Reversing keeps the same characters, so the digit check gives the same answer as on
            // the original text; empty text also passes all{} and gets the ten-character filter.
            val inputText = s.reversed()
            if (inputText.all { it.isDigit() }) {
                sm.search_cus_name_phone.filters = arrayOf(InputFilter.LengthFilter(10))
            } else {
                sm.search_cus_name_phone.filters = emptyArray()
            }
        }
        val query = s.toString().lowercase()
        sm.selectedItems.clear()

        // With an empty query the list stays empty, and editMode (compared ignoring case) decides
        // whether the edit or the add button shows.
        if (query.isEmpty()) {
            sm.selectedItems.clear()
            if (sm.editMode.equals("edit", false)) {
                sm.addNew_customer.visibility = View.GONE
                sm.editNew_customer.visibility = View.VISIBLE
            } else {
                sm.addNew_customer.visibility = View.VISIBLE
                sm.editNew_customer.visibility = View.GONE
            }
        } else {
            sm.searchedCusRecyclerView.visibility = View.VISIBLE
            sm.addNew_customer.visibility = View.GONE
            // Matching is a case-insensitive substring test, so "98" matches any name or mobile
            // containing 98; a null name or mobile never matches.
            sm.selectedItems.addAll(
                sm.allCustomers.filter {
                    (it.custName?.lowercase()?.contains(query) == true)
                            || (it.custMobile?.lowercase()?.contains(query) == true)
                }
            )


        }
        val mobileQuery = s.toString()
        // "9876543210" qualifies, while nine digits or text with a space in it does not.
        val isValidMobile = mobileQuery.length == 10 &&
                mobileQuery.all { it.isDigit() }

        // A full mobile number with no local match is looked up on the server
        if (isValidMobile && sm.selectedItems.isEmpty()) {
            RetailApiRetrofit.getInstance()
            // The three ids are force-unwrapped, so a null id throws here before any request is
            // sent.
            RetailApiRetrofit.createService().getCustomerMobileByNumber(
                mobileQuery, sm.appId!!, sm.compId!!, sm.branchId!!
            ).enqueue(SearchResponseCallback<com.example.retailapllication.bean.CustomerMobileResponseMain>(sm, mobileQuery))
        }
        // The adapter is rebuilt on every edit, even when the matches did not change, so the list
        // always shows the current selectedItems.
        sm.customerAdapter = CustomerAdapter(
            sm.selectedItems,CustomerLookupHandler(sm))
        sm.searchedCusRecyclerView.apply {
          setLinearLayout(1, this)
            adapter = sm.customerAdapter
        }
        sm.selectedItems.size

    }

}
