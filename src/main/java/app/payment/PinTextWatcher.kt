/*
 * Implements one text watcher whose behaviour is chosen by an integer mode. The untyped target,
 * view and data fields are cast to the types that mode expects, and a wrong combination throws
 * ClassCastException on the first edit. Mode 0 checks a four-digit OTP against the adapter's
 * stored code and opens the payment edit page. Mode 1 and the default mode reset or look up a
 * customer when a mobile number reaches ten characters. Mode 2 enforces a four-digit PIN in
 * afterTextChanged.
 */
package app.payment

import base.BaseActivity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.Toast
import app.api.RetailApiRetrofit
import app.printing2.ReceiptBuilder
import com.chaos.view.PinView
import com.example.retailapllication.MyApplications
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.masters.DineInNewActivity.CustomerDetailCallback
import com.example.retailapllication.masters.DineInNewActivity.DineInMaster
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage
import com.example.retailapllication.masters.bookingpage.CustomerLookupCallback
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew
import com.google.android.material.textfield.TextInputLayout

/**
 * The primary constructor is private, so the mode is always fixed by one of the two public
 * constructors. The target field is public, so code holding this watcher, such as the lookup
 * callbacks it is passed to, can reach it.
 */
class PinTextWatcher private constructor(
    private val mode: Int,
    @JvmField val target: Any,
    private val view: Any,
    private val data: Any
) : TextWatcher {

    /** PaymentDetailsAdapter dialog path: mode=0, target=PinView, view=PaymentDetailsAdapter, data=PaymentTransactionResponse */
    constructor(adapter: PaymentDetailsAdapter, payment: PaymentTransactionResponse, pinView: PinView)
        : this(0, pinView, adapter, payment)

    /**
     * mode=1: MainBookingPageNew mobile lookup, mode=2: PIN field (target=MyApplications,
     * view=TextInputEditText, data=TextInputLayout), any other mode: DineInMaster mobile lookup.
     */
    constructor(activity: BaseActivity, view: View, layout: LinearLayout, mode: Int)
        : this(mode, activity, view, layout)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        when (mode) {
            0 -> { // Payment dialog — verify OTP and open detail page
                // Nothing happens until exactly four characters are present. Shorter input is
                // ignored in this mode.
                if (s != null && s.length == 4) {
                    val enteredOtp = s.toString()
                    val adapter = view as PaymentDetailsAdapter
                    // A null otp, meaning no successful send yet, never equals the typed string,
                    // so the code is rejected.
                    if (enteredOtp == adapter.otp) {
                        val intent = android.content.Intent(adapter.context, PaymentDetailsAddPage::class.java)
                        val p = data as PaymentTransactionResponse
                        // Each nullable field is sent as a string, and null becomes "". For
                        // example, a null bankName arrives on the edit page as an empty BankName.
                        intent.apply {
                            putExtra("Name",          p.name?.toString() ?: "")
                            putExtra("Mobile",         p.mobile?.toString() ?: "")
                            putExtra("DetailType",     p.detailType?.toString() ?: "")
                            putExtra("CompanyName",    p.companyName?.toString() ?: "")
                            putExtra("ProprietorName", p.proprietorName?.toString() ?: "")
                            putExtra("BankName",       p.bankName?.toString() ?: "")
                            putExtra("AccountNo",      p.accountNo?.toString() ?: "")
                            putExtra("IFSCCode",       p.ifscCode?.toString() ?: "")
                            putExtra("MailId",         p.mailId?.toString() ?: "")
                            putExtra("WhatsappNo",     p.whatsappNo?.toString() ?: "")
                            putExtra("UPIDetailId",    p.upiDetailId?.toString() ?: "")
                            // The UserType extra is filled from the payment's activeStatus.
                            putExtra("UserType",       p.activeStatus?.toString() ?: "")
                            putExtra("UPIId",          p.upiId?.toString() ?: "")
                            // Mode is passed as its own value without string conversion, unlike
                            // the other fields.
                            putExtra("Mode",           p.mode)
                            putExtra("ModeName",       p.modeName?.toString() ?: "")
                            // The constant "send" = "edit" extra goes along with the row's data.
                            putExtra("send", "edit")
                        }
                        adapter.context.startActivity(intent)
                        p.modeName; p.mode
                    } else {
                        Toast.makeText(adapter.context, "Incorrect OTP. Please try again.", Toast.LENGTH_SHORT).show()
                        (target as PinView).setText("")
                    }
                }
            }
            1 -> { // MainBookingPageNew mobile lookup
                val mobileNumber = s.toString()
                val customerLayout = view as LinearLayout
                val frequentTag = data as LinearLayout
                val activity = target as MainBookingPageNew
                // Any edit that leaves fewer than ten characters hides the customer sections,
                // shows the frequent tag and blanks every customer field. Deleting one digit after
                // a lookup therefore discards the looked-up data.
                if (mobileNumber.length < 10) {
                    activity.custLayout.visibility = View.GONE
                    customerLayout.visibility = View.GONE
                    frequentTag.visibility = View.VISIBLE
                    activity.custName.setText("")
                    activity.custAdd.setText("")
                    activity.custGstNo.setText("")
                    activity.custEmailId.setText("")
                    activity.custAadharNo.setText("")
                    activity.custallegi.setText("")
                    activity.custFamilyMem.setText("")
                    activity.totalmembr.setText("")
                    mobileNumber.length
                } else if (mobileNumber.length == 10) {
                    val mobileRequest = mobileNumber.toString()
                    RetailApiRetrofit.getInstance().getApiService().getAddCustomerByMobile(
                        mobileRequest, activity.appId, activity.compId, activity.branId
                    ).enqueue(CustomerLookupCallback(this))
                    // The customer section is shown immediately, before the lookup response
                    // arrives.
                    activity.custLayout.visibility = View.VISIBLE
                    frequentTag.visibility = View.VISIBLE
                } else {
                    Toast.makeText(activity, "Invalid Mobile Number", Toast.LENGTH_SHORT).show()
                    activity.custLayout.visibility = View.GONE
                }
            }
            2 -> {} // PIN checks run in afterTextChanged
            else -> { // DineInMaster mobile lookup
                val mobileNumber = s.toString()
                val customerLayout = view as LinearLayout
                val frequentTag = data as LinearLayout
                val master = target as DineInMaster
                // Same reset as mode 1, but it clears the payment entry fields and hides the
                // payment section instead.
                if (mobileNumber.length < 10) {
                    master.layoutPayment.visibility = View.GONE
                    customerLayout.visibility = View.GONE
                    frequentTag.visibility = View.VISIBLE
                    master.etRemarks.setText("")
                    master.etCashAmount.setText("")
                    master.etUpiAmount.setText("")
                    master.etTipAmount.setText("")
                    master.etCardAmount.setText("")
                    master.etCreditAmount.setText("")
                    master.etDiscount.setText("")
                    master.etRoundOff.setText("")
                    mobileNumber.length
                } else if (mobileNumber.length == 10) {
                    val mobileRequest = mobileNumber.toString()
                    RetailApiRetrofit.getInstance().getApiService().getAddCustomerByMobile(
                        mobileRequest, master.appId, master.compId, master.branchId
                    ).enqueue(CustomerDetailCallback(this))
                    master.layoutPayment.visibility = View.VISIBLE
                    frequentTag.visibility = View.VISIBLE
                } else {
                    master.layoutPayment.visibility = View.GONE
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
        when (mode) {
            0 -> {} // Payment dialog path has no afterTextChanged logic
            1 -> {} // No-op: layout hiding happens in onTextChanged
            2 -> {
                val length = s.length
                val pinInput = view as com.google.android.material.textfield.TextInputEditText
                val pinTextInputLayout = data as TextInputLayout
                // At exactly four digits the soft keyboard is hidden, using the input field's
                // window token, and any error is cleared.
                if (length == 4) {
                    val dstatus = target as MyApplications
                    val imm = dstatus.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(pinInput.windowToken, 0)
                    ReceiptBuilder.clearError(pinTextInputLayout)
                } else if (s.length == 0) {
                    ReceiptBuilder.showError(pinTextInputLayout, "Please Enter PIN")
                } else if (s.length < 4) {
                    ReceiptBuilder.showError(pinTextInputLayout, "Pin must be minimum 4 Numbers")
                } else if (s.length > 4) {
                    // Input longer than four is cut to its first four characters, for example
                    // "12345" becomes "1234". The cursor moves to the end. setText fires this
                    // watcher again with length 4, which then hides the keyboard and clears the
                    // error.
                    pinInput.setText(s.toString().substring(0, 4))
                    pinInput.setSelection(4)
                }
            }
            else -> {} // No-op: layout hiding happens in onTextChanged
        }
    }
}
