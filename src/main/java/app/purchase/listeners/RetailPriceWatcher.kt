/*
 * Writes a retail-price field into the bound product's prodretailprice as an Int whenever its text
 * changes. Empty or non-numeric text stores 0, and only afterTextChanged acts.
 */
package app.purchase.listeners

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.selectprodnamelistadater

class RetailPriceWatcher(
    val product: selectprodnamelistadater
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Parses as a decimal and keeps the whole part, so "9.5" stores 9.
     */
    override fun afterTextChanged(s: Editable?) {
        val value = s.toString().toDoubleOrNull()?.toInt()
        product.prodretailprice = value ?: 0
    }
}
