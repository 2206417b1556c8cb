/*
 * Validates one payment field of PaymentDetailsAddPage each time its text changes, with the field
 * chosen by the fieldIndex fixed at construction. Only afterTextChanged does any work: it trims
 * the text, runs the check for that index, and writes or clears the error on the matching page
 * view. For a well-formed IFSC code it also starts an asynchronous lookup through IfscApiRetrofit
 * and passes the reply to PaymentDetailsAddCallback. The rules for phone numbers, account numbers
 * and UPI IDs come from the page's own validators.
 */
package app.payment

import android.text.Editable
import android.text.TextWatcher
import api.ApiService
import app.api.IfscApiRetrofit
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage

/**
 * fieldIndex picks the branch in afterTextChanged. Values 0 to 4 match the companion constants,
 * and any other value falls to the else branch.
 */
class AddPageTextWatcher(private val addPage: PaymentDetailsAddPage, private val fieldIndex: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // Because of the trim, a field holding only spaces counts as empty. A null Editable
        // becomes the text "null" rather than an empty string.
        val inputText = s.toString().trim()
        when (fieldIndex) {
            AddPageTextWatcher.Companion.WHATS_APP_NO_PG_INDEX -> {
                if (inputText.isEmpty()) {
                    addPage.whatsAppNumberPG.error = "Mobile number cannot be empty"
                } else if (!addPage.isValidPhoneNumber(inputText)) {
                    addPage.whatsAppNumberPG.error = "Invalid mobile number"
                } else {
                    addPage.whatsAppNumberPG.error = null
                }
            }

            AddPageTextWatcher.Companion.IFSC_CODE_PG_INDEX -> {
                if (inputText.isEmpty()) {
                    addPage.ifsCodePG.error = "IFSC code cannot be empty"
                } else if (!inputText.matches("^[A-Z]{4}0[A-Z0-9]{6}$".toRegex())) {
                    addPage.ifsCodePG.error = "Invalid IFSC code"
                } else if (inputText.length == 11) {
                    addPage.ifsCodePG.error = null
                    // create the API client instance before using its Retrofit
                    synchronized(IfscApiRetrofit::class.java) {
                        IfscApiRetrofit()
                    }
                    // Every edit that leaves a matching code enqueues a fresh request. Retrofit's
                    // enqueue runs the call asynchronously, and the callback, built with the page
                    // and 0, receives the result.
                    val apiService: ApiService = IfscApiRetrofit.ServiceFactory.create<ApiService>(ApiService::class.java)
                    apiService.getIfscDetails(inputText)
                        .enqueue(PaymentDetailsAddCallback(addPage, 0) as retrofit2.Callback<com.example.retailapllication.bean.IFSCMainResponse>)
                }
            }

            AddPageTextWatcher.Companion.ACCOUNT_NUMBER_PDF_INDEX -> {
                if (inputText.isEmpty()) {
                    addPage.accountNumberPD.error = "Account number cannot be empty"
                } else if (!addPage.isValidAccountNumber(inputText)) {
                    addPage.accountNumberPD.error = "Invalid account number"
                } else {
                    addPage.accountNumberPD.error = null
                }
            }

            AddPageTextWatcher.Companion.UPI_ID_PDF_INDEX -> {
                if (inputText.isEmpty()) {
                    addPage.upiIdPD.error = "UPI ID cannot be empty"
                } else if (!addPage.isValidUpiId(inputText)) {
                    addPage.upiIdPD.error = "Invalid UPI ID format"
                } else {
                    addPage.upiIdPD.error = null
                }
            }


            AddPageTextWatcher.Companion.AUTO_COMPLETE_PAYMENT_MODE_INDEX -> {
                if (inputText.isEmpty()) {
                    addPage.mode_ACTV.error = "Payment mode cannot be empty"
                } else {
                    addPage.mode_ACTV.error = null
                }
            }

            else -> {
                if (inputText.isEmpty()) {
                    addPage.whatsAppNumberPD.error = "Mobile number cannot be empty"
                } else if (!addPage.isValidPhoneNumber(inputText)) {
                    addPage.whatsAppNumberPD.error = "Invalid mobile number"
                } else {
                    addPage.whatsAppNumberPD.error = null
                }
            }
        }
    }

    companion object {
        private const val WHATS_APP_NO_PG_INDEX = 0
        private const val IFSC_CODE_PG_INDEX = 1
        private const val ACCOUNT_NUMBER_PDF_INDEX = 2
        private const val UPI_ID_PDF_INDEX = 3
        private const val AUTO_COMPLETE_PAYMENT_MODE_INDEX = 4
    }
}
