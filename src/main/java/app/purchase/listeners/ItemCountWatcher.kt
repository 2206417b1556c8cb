/*
 * Mirrors an edited field into the row's discount input by parsing the text as an integer and
 * writing it back, so empty or non-numeric text such as "abc" shows as "0".
 */
package app.purchase.listeners

import android.text.Editable
import android.text.TextWatcher

class ItemCountWatcher(
    private val holder: PurchaseProductAdapter.ProductViewHolder
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // not used
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // not used
    }

    override fun afterTextChanged(editable: Editable?) {
        val input = editable.toString().toIntOrNull() ?: 0
        val qty = input

        holder.discountInput.setText(qty.toString())
    }
}
