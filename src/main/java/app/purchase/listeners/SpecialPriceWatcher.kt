/*
 * Stores the edited text as the product's special price, parsed as a double, so the bean follows
 * the field as the user types.
 */
package app.purchase.listeners

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.selectprodnamelistadater

class SpecialPriceWatcher(
    private val item: selectprodnamelistadater
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // unused
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // unused
    }

    override fun afterTextChanged(editable: Editable?) {
        // Empty or unparsable text, such as "1,5", stores 0.0.
        val value = editable.toString().toDoubleOrNull() ?: 0.0
        item.prodspecialprice = value
    }
}
