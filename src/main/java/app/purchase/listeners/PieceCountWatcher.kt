/*
 * Copies the text of a piece-count field into the bound product's prodnoofpie each time it
 * changes, and only afterTextChanged acts.
 */
package app.purchase.listeners

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.selectprodnamelistadater

class PieceCountWatcher(
    val product: selectprodnamelistadater
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val value = s.toString().toDoubleOrNull()
        // The text is parsed as a double and then truncated, so "3.9" stores 3, and empty or
        // non-numeric text stores 0.
        product.prodnoofpie = value?.toInt() ?: 0
    }
}
