/*
 * Parses an edited quantity as an integer, 0 for empty or non-numeric text, records it in the
 * shared IntRef, stores it as text on the product and shows it in the row's quantity text.
 */
package app.purchase.listeners

import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.selectprodnamelistadater
import kotlin.jvm.internal.Ref

class QuantityWatcher(
    private val quantityRef: Ref.IntRef,
    private val item: selectprodnamelistadater?,
    private val viewHolder: PurchaseProductAdapter.ProductViewHolder
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // not used
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // not used
    }

    override fun afterTextChanged(editable: Editable?) {

        // Writing into the IntRef makes the value visible to any code holding the same reference.
        quantityRef.element = editable.toString().toIntOrNull() ?: 0

        item?.quantity = quantityRef.element.toString()

        // With a null item, qty is null and the quantity text is set to null, which a TextView
        // shows as empty.
        val qty = item?.quantity
        viewHolder.quantityText.setText(qty)
    }
}
