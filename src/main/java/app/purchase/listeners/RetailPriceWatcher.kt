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
     * Parses as Int directly, so any decimal such as "9.5" stores 0 rather than 9.
     */
    override fun afterTextChanged(s: Editable?) {
        val value = s.toString().toIntOrNull()
        product.prodretailprice = value ?: 0
    }
}
