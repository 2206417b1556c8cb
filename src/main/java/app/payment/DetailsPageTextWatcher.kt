/*
 * Validates one field of PaymentDetailsAddPage whenever its text changes, with the field chosen by
 * the fieldIndex passed in. afterTextChanged trims the input, then either sets an error message on
 * the matching view or clears it with null; the other two callbacks do nothing. Email is checked
 * against Android's Patterns.EMAIL_ADDRESS and the owner name only for being non-empty. The
 * remaining fields go through the page's own validators.
 */
package app.payment

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage

/**
 * fieldIndex values 0 to 3 select email, account number, UPI ID and owner name. Any other value,
 * negative ones included, checks mobileNumberPD.
 */
class DetailsPageTextWatcher(private val detailsPage: PaymentDetailsAddPage, private val fieldIndex: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }


    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }


    override fun afterTextChanged(s: Editable?) {
        // Trimming turns whitespace-only input into an empty string, so "   " gets the empty-field
        // message rather than a format error.
        val inputText = s.toString().trim()
        when (fieldIndex) {
            0 -> {
                if (inputText.isEmpty()) {
                    detailsPage.emailIDPD.error = "Email cannot be empty"
                } else if (!Patterns.EMAIL_ADDRESS.matcher(inputText).matches()) {
                    detailsPage.emailIDPD.error = "Invalid email format"
                } else {
                    detailsPage.emailIDPD.error = null
                }
            }

            1 -> {
                if (inputText.isEmpty()) {
                    detailsPage.accountNumberPG.error = "Account number cannot be empty"
                } else if (!detailsPage.isValidAccountNumber(inputText)) {
                    detailsPage.accountNumberPG.error = "Invalid account number"
                } else {
                    detailsPage.accountNumberPG.error = null
                }
            }

            2 -> {
                if (inputText.isEmpty()) {
                    detailsPage.upiIdPG.error = "UPI ID cannot be empty"
                } else if (!detailsPage.isValidUpiId(inputText)) {
                    detailsPage.upiIdPG.error = "Invalid UPI ID format"
                } else {
                    detailsPage.upiIdPG.error = null
                }
            }

            3 -> {
                // Only emptiness is checked here, so any non-blank name, even a single character,
                // clears the error.
                if (inputText.isEmpty()) {
                    detailsPage.ownerName.error = "Owner name cannot be empty"
                } else {
                    detailsPage.ownerName.error = null
                }
            }

            else -> {
                if (inputText.isEmpty()) {
                    detailsPage.mobileNumberPD.error = "Mobile number cannot be empty"
                } else if (!detailsPage.isValidPhoneNumber(inputText)) {
                    detailsPage.mobileNumberPD.error = "Invalid mobile number"
                } else {
                    detailsPage.mobileNumberPD.error = null
                }
            }
        }
    }
}
