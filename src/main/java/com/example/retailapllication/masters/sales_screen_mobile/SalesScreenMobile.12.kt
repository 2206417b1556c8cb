package com.example.retailapllication.masters.sales_screen_mobile

import app.sales.adapters.BillTabAdapter
import android.view.GestureDetector
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import api.RetrofitApiRetrofit
import base.BaseActivity
import app.sales.listeners.MultiResponseCallback
import com.example.retailapllication.bean.CustomerMobileNumbeResponse
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.google.android.material.textfield.TextInputEditText
import images.ImageLoader
import java.util.Objects
import listeners.ResultListener

class SalesScreenMobile : BaseActivity(), ResultListener, GestureDetector.OnGestureListener {
    // ================= UI =================
    lateinit var overallScreen: LinearLayout
    lateinit var bookingScreenMain: LinearLayout
    lateinit var bookingScreenMainS2: LinearLayout
    lateinit var paymentModeText: TextView
    lateinit var paymentModeImage: ImageView

    lateinit var paymentMode: TextView
    lateinit var headerImage: ImageView
    lateinit var headerText: TextView
    lateinit var editNewCustomerLayout: LinearLayout
    lateinit var addNewCustomerLayout: LinearLayout
    lateinit var phoneNumberField: EditText
    lateinit var customerNameField: TextInputEditText
    lateinit var customerGstField: TextInputEditText
    lateinit var headerTextS2: TextView
    lateinit var headerImageS2: ImageView
    lateinit var zipcodeField: TextInputEditText
    lateinit var customerAddressField: TextInputEditText

    lateinit var paymentModeTextS2: TextView
    lateinit var paymentModeS2: TextView
    lateinit var paymentModeImageS2: ImageView
    lateinit var totalAmountTextView: TextView

    lateinit var closeBT_EP: LinearLayout
    lateinit var searchCustomerLayout: LinearLayout
    lateinit var orderCompletedPage: LinearLayout

    // ================= STATE =================
    var customerMobile: String = ""
    var paymentDone: String = ""
    var selectedKey: String? = null
    var currentOrderId: String? = null

    var editMode: String = ""

    var appId: Int? = null
    var branchId: Int? = null
    var compId: Int? = null

    // ================= STORAGE =================
    val customerByBill = LinkedHashMap<String, CustomerMobileNumbeResponse>()
    val paymentResponses = LinkedHashMap<String, PaymentTransactionResponse>()
    val existingBookings = LinkedHashMap<String, String>()
    val billList = ArrayList<Any>()
    val paymentModes = LinkedHashMap<String, PaymentModeDetail>()
    val billStatuses = LinkedHashMap<String, String>()

    // ================= ADAPTER =================
    lateinit var billAdapter: BillTabAdapter

    val TAG: String

    /**
     * Switches the screen to the bill tab identified by selectedKey and rebuilds customer, payment
     * mode, total and completion views from the per-bill maps. Every map lookup below uses
     * this.selectedKey after it is reassigned, so the parameter only matters through that
     * assignment.
     */
    fun loadCustomerDetails(selectedKey: String?) {

        if (paymentDone != "Y") {
            this.loadPaymentOptions()
        }
        RetrofitApiRetrofit.getInstance()
        val holdListCall = RetrofitApiRetrofit.createService()
            .getHoldList(compId!!, branchId!!, appId!!)
        // Result comes back asynchronously through this activity's ResultListener with request
        // code 4, so the hold list may arrive after the rest of this method has finished.
        holdListCall.enqueue(MultiResponseCallback(4, this))

        this.loadLoginPreferences()
        // This branch runs before this.selectedKey is updated, so the booking is posted for the
        // previously active tab, not the one being opened. existingBookings returns null for an
        // unknown key, and null.equals("Yes") is false, so unknown keys fall to postNewBooking.
        if (existingBookings[this.selectedKey].equals("Yes")) {
            this.postExistingBooking(this.selectedKey!!, "N")
        } else {
            this.postNewBooking(this.selectedKey, "N")
        }

        // A null key becomes the empty string, which has no entries in the per-bill maps, so the
        // screen falls into the empty "Add Customer" and default payment state.
        val keys = selectedKey ?: ""

        // Set active tab
        this.selectedKey = keys
        billAdapter.selectedTab = keys
        billAdapter.notifyDataSetChanged()
        refreshTabs()
        // The run block resets every customer field and returns null, so the let block below is
        // skipped when no customer is stored for this bill.
        val cust = customerByBill[this.selectedKey] ?: run {
            headerText.text = "Add Customer"
            headerText.textSize = 12f
            headerTextS2.text = "Add Customer"
            headerTextS2.textSize = 12f
            editMode = ""
            headerImage.visibility = View.VISIBLE
            headerImageS2.visibility = View.VISIBLE
            phoneNumberField.text?.clear()
            customerNameField.text?.clear()
            customerGstField.text?.clear()
            zipcodeField.text?.clear()
            customerAddressField.text?.clear()
            searchCustomerLayout.visibility = View.VISIBLE
            addNewCustomerLayout.visibility = View.VISIBLE
            editNewCustomerLayout.visibility = View.GONE
            null
        }
        cust?.let {
            headerText.text = it.custName?:it.custMobile
            headerTextS2.text = it.custName?:it.custMobile
            phoneNumberField.setText( it.custMobile?:"")
            customerNameField.setText(it.custName?:"")
            customerGstField.setText( it.custGSTIN?:"")
            // Kotlin's toString on a nullable gives "null", so that text is filtered out and an
            // empty field is shown instead.
            zipcodeField.setText(it.zip?.toString()?.takeIf { it != "null" } ?:"")

            customerAddressField.setText(it.address1?:"")
            editMode = "edit"
            searchCustomerLayout.visibility = View.VISIBLE
            addNewCustomerLayout.visibility = View.GONE
            headerImage.visibility = View.GONE
            headerImageS2.visibility = View.GONE
            editNewCustomerLayout.visibility = View.VISIBLE
            customerMobile = it.custMobile?:""
            val custId = it.custId
            val custName = it.custName

        }

        val selectedKey = this.selectedKey
        // Payment mode sets only the label text; the transaction block after it can override both
        // the text and image visibility for the same bill.
        val pay: PaymentModeDetail? = this.paymentModes[selectedKey]
        pay?.run {
            val modeText = pay.modeName ?: ""
            // UPI modes show the generic "Payment" label because the specific app name and icon
            // come from the payment transaction, if one exists.
            if (modeText.contains("UPI", ignoreCase = true)) {
                val modeId = pay.modeId
                paymentMode.text = "Payment"
                paymentModeImage.visibility = View.GONE
                paymentModeS2.text = "Payment"
                paymentModeImageS2.visibility = View.GONE
            } else {
                val modeId = pay.modeId

                paymentModeImage.visibility = View.GONE
                paymentMode.text = modeText
                paymentModeImageS2.visibility = View.GONE
                paymentModeS2.text = modeText
            }
        } ?: run {
            // No payment mode for this bill, show default payment mode text
            paymentModeText.visibility = View.VISIBLE
            paymentMode.text = "Payment"
            paymentModeImage.visibility = View.GONE

            paymentModeTextS2.visibility = View.VISIBLE
            paymentModeS2.text = "Payment"
            paymentModeImageS2.visibility = View.GONE
        }

        // A recorded transaction takes precedence: its modeName replaces the label set above, and
        // the icon is shown only when uPIIcon is non-empty.
        val paymentDetails = this.paymentResponses[selectedKey]
        if (paymentDetails != null) {
            paymentModeImage.visibility = View.VISIBLE
            paymentModeImageS2.visibility = View.VISIBLE
            val modeId = paymentDetails.mode
            val iconUrl = paymentDetails.uPIId
            val txtmyntype = paymentDetails.uPIId
            paymentMode.text = paymentDetails.modeName
            paymentModeS2.text = paymentDetails.modeName

            // Each icon replaces its text label on both screen variants; without an icon the text
            // stays visible and the image hidden.
            if (!paymentDetails.uPIIcon.isNullOrEmpty()) {
                paymentModeImage.visibility = View.VISIBLE
                paymentModeText.visibility = View.GONE

                ImageLoader.get()
                    .load(paymentDetails.uPIIcon)
                    .into(paymentModeImage)

                paymentModeImageS2.visibility = View.VISIBLE
                paymentModeTextS2.visibility = View.GONE

                ImageLoader.get()
                    .load(paymentDetails.uPIIcon)
                    .into(paymentModeImageS2)
            } else {
                paymentModeText.visibility = View.VISIBLE
                paymentModeImage.visibility = View.GONE

                paymentModeTextS2.visibility = View.VISIBLE
                paymentModeImageS2.visibility = View.GONE
            }
        } else {
            // No payment transaction for this bill
            paymentModeText.visibility = View.VISIBLE
            paymentModeImage.visibility = View.GONE

            paymentModeTextS2.visibility = View.VISIBLE
            paymentModeImageS2.visibility = View.GONE
        }

        // Check if there are payment options for the current key
        if (!hasOptionModes(this.selectedKey)) {
            // reset the total amount if no payment options exist
            Objects.toString(totalAmountTextView.text)
            // Without payment options for this bill, the displayed total is forced to zero
            // regardless of its previous value.
            totalAmountTextView.text = "₹0.00"
        }

        // Order status check and visibility toggle
        val status =
            this.selectedKey?.let { billStatuses[it] } ?: ""
        // Only the exact status text, ignoring case, counts as completed; a missing status is ""
        // and keeps the booking screens visible.
        val isCompleted = status.equals("Transaction Completed", ignoreCase = true)

        // Hide all screens based on status
        bookingScreenMain.visibility = if (isCompleted) View.GONE else View.VISIBLE
        bookingScreenMainS2.visibility = if (isCompleted) View.GONE else View.VISIBLE
        overallScreen.visibility = if (isCompleted) View.GONE else View.VISIBLE

        // Show completed page if status = Completed
        orderCompletedPage.visibility = if (isCompleted) View.VISIBLE else View.GONE

        // The payment page is refreshed only for completed bills, after the completed page has
        // been made visible.
        if (isCompleted) {
            refreshPaymentPage()
        }
    }

}
