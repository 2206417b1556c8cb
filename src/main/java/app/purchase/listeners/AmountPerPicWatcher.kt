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
     * Truncated to a whole number then held as a double: "2.75" stores 2.0.
     */
    override fun afterTextChanged(s: Editable?) {
        val value = s.toString().toDoubleOrNull()
        product.prodamtperpic = (value?.toInt() ?: 0).toDouble()
    }
}
