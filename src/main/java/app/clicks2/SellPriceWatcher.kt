package app.clicks2

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.PurchaseprodnameResponce
import kotlin.jvm.internal.Ref

class SellPriceWatcher(private val product: PurchaseprodnameResponce,private val amountHolder: Ref.IntRef,private val quantity: Ref.ObjectRef<String>, private val viewHolder: QuotationAdapter.QuotationViewHolder,private val adapter: QuotationAdapter) :TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val typedText = s?.toString()
        val sellPrice = typedText?.let { it.toDoubleOrNull() } ?: 0.0
        product.sellPrice = sellPrice

        // Uses the row's quantity, which QuantityWatcher keeps on the product (the quantity of a
        // rebound row's own bind stays empty until it is typed again).
        val txt = product.quantity?.toIntOrNull()?.toDouble()?:0.0
        amountHolder.element = (txt * product.sellPrice.toDouble()).toInt()

        product.amount=amountHolder.element.toString()
        // The row's tax, bill and net amounts follow its amount.
        product.taxamt = (amountHolder.element * product.taxPercentage / 100).toInt().toString()
        product.billamt = (amountHolder.element + amountHolder.element * product.taxPercentage / 100).toInt().toString()
        product.netamt = amountHolder.element
        viewHolder.amountText.setText(amountHolder.element.toString())
        val currentTotalAmount = amountHolder.element
        adapter.activity.updateTotalAmount(currentTotalAmount)

    }
}
