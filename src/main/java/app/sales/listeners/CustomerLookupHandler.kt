/*
 * Takes a picked customer record, stores it on the sales screen, writes either the name or the
 * mobile number into both header labels, and resets the customer sheet to its edit state. The
 * handler is a plain two-argument function, so it can be passed anywhere a
 * (CustomerMobileNumbeResponse, Int) -> Unit lambda is expected. The record is also filed under
 * the screen's current selectedKey. Every step writes directly to the screen's views, so it must
 * run only after those views are bound.
 */
package app.sales.listeners

import android.text.TextUtils
import android.view.View
import com.example.retailapllication.bean.CustomerMobileNumbeResponse
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile

/**
 * Applies a chosen customer to [screen]: shows the name (marquee when long) or the mobile number
 * in both header labels, switches to edit mode and clears the add-customer form.
 */
class CustomerLookupHandler(val screen: SalesScreenMobile) : (CustomerMobileNumbeResponse, Int) -> Unit {

    /**
     * A non-empty custName wins over custMobile. When both are empty, the labels keep their
     * previous text while all the later steps still run.
     */
    override fun invoke(response: CustomerMobileNumbeResponse, position: Int) {
        screen.customerResponse = response
        screen.headerImage.visibility = View.GONE
        screen.secondHeaderImage.visibility = View.GONE
        if (response.custName.isNotEmpty()) {
            screen.headerText.text = response.custName
            screen.secondHeaderText.text = response.custName
            // Names longer than ten characters, for example a 14-letter name, scroll as an endless
            // marquee because the repeat limit is -1. A marquee only animates while the view is
            // selected, single-line and focusable, so all these flags are set together on both
            // labels.
            if (response.custName.length > 10) {
                screen.headerText.isSelected = true
                screen.headerText.setHorizontallyScrolling(true)
                screen.headerText.ellipsize = TextUtils.TruncateAt.MARQUEE
                screen.headerText.isSingleLine = true
                screen.headerText.isFocusable = true
                screen.headerText.isFocusableInTouchMode = true
                screen.headerText.marqueeRepeatLimit = -1
                screen.secondHeaderText.isSelected = true
                screen.secondHeaderText.setHorizontallyScrolling(true)
                screen.secondHeaderText.ellipsize = TextUtils.TruncateAt.MARQUEE
                screen.secondHeaderText.isSingleLine = true
                screen.secondHeaderText.isFocusable = true
                screen.secondHeaderText.isFocusableInTouchMode = true
                screen.secondHeaderText.marqueeRepeatLimit = -1
                (response.custName)
            } else {
                // Short names clear any marquee state left by an earlier long name, because the
                // same two label views are reused for every selection.
                screen.headerText.setHorizontallyScrolling(false)
                screen.headerText.isSelected = false
                screen.headerText.ellipsize = null
                screen.headerText.isSingleLine = false
                screen.headerText.isFocusable = false
                screen.headerText.isFocusableInTouchMode = false
                screen.secondHeaderText.setHorizontallyScrolling(false)
                screen.secondHeaderText.isSelected = false
                screen.secondHeaderText.ellipsize = null
                screen.secondHeaderText.isSingleLine = false
                screen.secondHeaderText.isFocusable = false
                screen.secondHeaderText.isFocusableInTouchMode = false
            }
        } else if (response.custMobile.isNotEmpty()) {
            // A mobile number is shown without a marquee and gets the same flag reset as the
            // short-name case.
            screen.headerText.text = response.custMobile
            screen.headerText.isSelected = false
            screen.headerText.setHorizontallyScrolling(false)
            screen.headerText.ellipsize = null
            screen.headerText.isSingleLine = false
            screen.headerText.isFocusable = false
            screen.headerText.isFocusableInTouchMode = false
            screen.secondHeaderText.text = response.custMobile
            screen.secondHeaderText.isSelected = false
            screen.secondHeaderText.setHorizontallyScrolling(false)
            screen.secondHeaderText.ellipsize = null
            screen.secondHeaderText.isSingleLine = false
            screen.secondHeaderText.isFocusable = false
            screen.secondHeaderText.isFocusableInTouchMode = false
            (response.toString())
        }
        // customerMobile2 takes the record's mobile number even when the name was the one
        // displayed. The elvis operator turns a null number into an empty string.
        screen.customerMobile2 = response.custMobile ?: ""
        (response.custId)
        (response.custName)
        // The map key is selectedKey as a string, so a second selection under the same key
        // replaces the earlier record.
        screen.customerByBill.put(screen.selectedKey.toString(), response)
        // Setting editMode to "edit", showing the edit layout and hiding both add layouts switches
        // the sheet from creating a customer to editing one.
        screen.editMode = "edit"
        screen.searchCustomerLayout.visibility = View.VISIBLE
        screen.addNewCustomerLayout.visibility = View.GONE
        screen.editNewCustomerLayout.visibility = View.VISIBLE
        screen.addCustomerEditLayout.visibility = View.GONE
        // The form fields are cleared through safe calls, so a null Editable is skipped. The sheet
        // is dismissed only after the fields are cleared.
        screen.searchCustomerField.text?.clear()
        screen.customerAddressField.text?.clear()
        screen.zipcodeField.text?.clear()
        screen.phoneNumberField.text?.clear()
        screen.customerNameField.text?.clear()
        screen.customerGstField.text?.clear()
        screen.addCustomerSheet.dismiss()
    }
}
