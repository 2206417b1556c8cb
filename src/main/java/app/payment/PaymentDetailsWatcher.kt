/*
 * Validates one field of PaymentDetailsAddPage after each text change, picking the field by the
 * fieldIndex given at construction. afterTextChanged trims the text and sets or clears the error
 * on that view. For a well-formed IFSC code it also enqueues a lookup through IfscApiRetrofit, and
 * the reply goes to PaymentDetailsTypeCallback. Email uses Android's Patterns.EMAIL_ADDRESS, while
 * UPI IDs and phone numbers use the page's validators.
 */
package app.payment

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import api.ApiService
import app.api.IfscApiRetrofit
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage

/**
 * Indices 0 to 3 select email, IFSC code, UPI ID and mobileNoInput. Any other value checks
 * mobileNumberPG.
 */
class PaymentDetailsWatcher(private val detailsPage: PaymentDetailsAddPage, private val fieldIndex: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val inputText = s.toString().trim()
        when (fieldIndex) {
            0 -> {
                if (inputText.isEmpty()) {
                    detailsPage.emailIDPG.error = "Email cannot be empty"
                } else if (!Patterns.EMAIL_ADDRESS.matcher(inputText).matches()) {
                    detailsPage.emailIDPG.error = "Invalid email format"
                } else {
                    detailsPage.emailIDPG.error = null
                }
            }

            1 -> {
                if (inputText.isEmpty()) {
                    detailsPage.ifsCodePD.error = "IFSC code cannot be empty"
                } else if (!inputText.matches("^[A-Z]{4}0[A-Z0-9]{6}$".toRegex())) {
                    detailsPage.ifsCodePD.error = "Invalid IFSC code"
                } else if (inputText.length == 11) {
                    detailsPage.ifsCodePD.error = null
                    // create the API client instance before using its Retrofit
                    synchronized(IfscApiRetrofit::class.java) {
                        IfscApiRetrofit()
                    }
                    // Each edit that leaves a valid code sends a new request. The callback is
                    // built with the page and 0 and receives the IFSCMainResponse asynchronously.
                    val apiService: ApiService = IfscApiRetrofit.ServiceFactory.create<ApiService>(ApiService::class.java)
                    apiService.getIfscDetails(inputText)
                        .enqueue(PaymentDetailsTypeCallback(detailsPage, 0) as retrofit2.Callback<com.example.retailapllication.bean.IFSCMainResponse>)
                }
            }

            2 -> {
                if (inputText.isEmpty()) {
                    detailsPage.upiIdInput.error = "UPI ID cannot be empty"
                } else if (!detailsPage.isValidUpiId(inputText)) {
                    detailsPage.upiIdInput.error = "Invalid UPI ID format"
                } else {
                    detailsPage.upiIdInput.error = null
                }
            }

            3 -> {
                if (inputText.isEmpty()) {
                    detailsPage.mobileNoInput.error = "Mobile number cannot be empty"
                } else if (!detailsPage.isValidPhoneNumber(inputText)) {
                    detailsPage.mobileNoInput.error = "Invalid mobile number"
                } else {
                    detailsPage.mobileNoInput.error = null
                }
            }

            else -> {
                // Index 3 and this fallback both use isValidPhoneNumber, but they report on
                // different views.
                if (inputText.isEmpty()) {
                    detailsPage.mobileNumberPG.error = "Mobile number cannot be empty"
                } else if (!detailsPage.isValidPhoneNumber(inputText)) {
                    detailsPage.mobileNumberPG.error = "Invalid mobile number"
                } else {
                    detailsPage.mobileNumberPG.error = null
                }
            }
        }
    }
}
