/*
 * Copies the text of an edited field into the product's inward price as a whole number, so the
 * row's bean follows what the user types.
 */
package app.purchase.listeners

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.selectprodnamelistadater

class InwardPriceWatcher(
    private val item: selectprodnamelistadater?
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {

        // Empty or non-integer text, such as "12.5", stores 0.
        val inputQty = editable.toString().toIntOrNull() ?: 0

        item?.prodinwardPrice = inputQty
    }
}
