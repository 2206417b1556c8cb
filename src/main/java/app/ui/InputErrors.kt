/*
 * Kotlin extensions on TextInputLayout that pass the layout and message to ReceiptBuilder's static
 * showError and clearError.
 */
package app.ui

import app.printing2.ReceiptBuilder
import com.google.android.material.textfield.TextInputLayout

/** Shows the message in red under the form field. */
fun TextInputLayout.showInputError(message: String) {
    ReceiptBuilder.showError(this, message)
}

/** Removes the field's error message. */
fun TextInputLayout.clearError() {
    ReceiptBuilder.clearError(this)
}
