/*
 * Copies the text of an amount-per-piece field into the bound product's prodamtperpic each time it
 * changes. The before and during callbacks do nothing, and empty or non-numeric text stores 0.0.
 */
package app.purchase.listeners

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.selectprodnamelistadater

class AmountPerPicWatcher(
    val product: selectprodnamelistadater
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Held as a double with its fractional part: "2.75" stores 2.75.
     */
    override fun afterTextChanged(s: Editable?) {
        val value = s.toString().toDoubleOrNull()
        product.prodamtperpic = value ?: 0.0
    }
}
