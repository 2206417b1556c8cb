/*
 * Filters the pre-order screen's customer list as the search box changes, matching the text
 * against each customer's name or mobile number. All-digit input is capped at 10 characters. A
 * 10-digit number with no local match is sent to the server, and ChangeCallback handles the reply.
 * On every edit the watcher rewrites the screen's filteredCustomers and then reattaches
 * customerAdapter to the result list.
 */
package app.callbacks2

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import app.api.RetailApiRetrofit
import app.serial.PayloadDispatcher
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import java.util.Locale

class CustomerSearchWatcher(private val screen: Preordermobilescreen) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
                val input = s.trim()
                // Empty or all-space input counts as numeric here, because all on an empty
                // sequence is true, so the 10-character cap is applied to it too.
                val isNumeric = input.all { it.isDigit() }
                // Digits only: treat the input as a phone number of at most 10 characters
                if (isNumeric) {
                    screen.search_cus_name_phone.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                } else {
                    screen.search_cus_name_phone.filters = arrayOf<InputFilter>()
                }
        }
        val text = s.toString()
        val query =
            text.lowercase()
        // The list is emptied before every refill, so matches never pile up across edits, and an
        // empty box leaves it empty.
        screen.filteredCustomers.clear()
        if (text.isEmpty()) {
            screen.filteredCustomers.clear()
            // The comparison is case-sensitive: only the exact mode "edit" shows the edit button
            // instead of the add button.
            if (screen.screenMode
                    .equals("edit", ignoreCase = false)
            ) {
                screen.addNew_customer.visibility = View.GONE
                screen.editNew_customer.visibility = View.VISIBLE
            } else {
                screen.addNew_customer.visibility = View.VISIBLE
                screen.editNew_customer.visibility = View.GONE
            }
        } else {
            screen.searchedCusRecyclerView.visibility = View.VISIBLE
            screen.addNew_customer.visibility = View.GONE
            // A null customer or a null field compares as an empty string; e.g. typing "987" keeps
            // anyone whose name or mobile contains 987.
            screen.filteredCustomers.addAll(
                screen.allCustomers
                    .filter { customer ->
                        (customer?.custName ?: "").lowercase(
                            Locale.ROOT
                        ).contains(query) ||
                                (customer?.custMobile ?: "").lowercase(
                                    Locale.ROOT
                                ).contains(query)
                    }
            )
        }

        // A full 10-digit number with no local match is looked up on the server
        val isNumeric = text.all { it.isDigit() }
        if (text.length == 10 && isNumeric) {
            if (screen.filteredCustomers.isEmpty()) {
                RetailApiRetrofit.getInstance()
                val apiService = RetailApiRetrofit.createService()
                // companyId, branchId and userId must be set by now; a null one throws before the
                // request is sent.
                apiService.getCustomerMobileByNumber(
                    text,
                    screen.companyId!!,
                    screen.branchId!!, screen.userId!!
                ).enqueue(ChangeCallback(0, screen, text) as retrofit2.Callback<com.example.retailapllication.bean.CustomerMobileResponseMain>)
            }
        }


        val recyclerView = screen.searchedCusRecyclerView
        PayloadDispatcher.setLinearLayout(1, recyclerView)
        screen.searchedCusRecyclerView.adapter = screen.customerAdapter
    }
}
