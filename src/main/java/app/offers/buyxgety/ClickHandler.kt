/*
 * Runs a row click chosen by kind, casting first, second and third to the types that kind expects.
 * A mismatched set throws ClassCastException when the click happens, and any other kind does
 * nothing.
 */
package app.offers.buyxgety

import android.view.View
import android.widget.RadioButton
import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import kotlin.jvm.internal.Ref
import app.sales.adapters.SalesProductListAdapter
import com.example.retailapllication.bean.new_api.ProductNewCardRes

/**
 * Click actions of list rows, picked by [kind]: 1 a buy X get Y pair row's end date (the picker,
 * then EndDateSelected), 3 the purchase entry's stock "No" radio (No checked, Yes cleared, stock
 * not available), 6 a phone sales product card's plus (the card's product goes to the screen's
 * quantity listener).
 */
class ClickHandler(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            1 -> {
                val adapter = first as BuyXProductAdapter
                val holder = second as BuyXProductAdapter.ProductViewHolder
                // The picked date goes to EndDateSelected together with the adapter, the holder
                // and the row's item.
                adapter.showDatePicker(holder.endDate, EndDateSelected(adapter, holder, third as BuyXProductDetail))
            }
            // Both radios are read from their Ref.ObjectRef wrappers, so the buttons changed are
            // the ones the wrappers hold at click time, not when the handler was made.
            3 -> {
                ((first as Ref.ObjectRef<*>).element as RadioButton).isChecked = true
                ((second as Ref.ObjectRef<*>).element as RadioButton).isChecked = false
                (third as Purchaseentryadd).stockAvailable = "N"
            }
            6 -> (third as SalesProductListAdapter).selectionListener.onIncreaseQuantity(second as ProductNewCardRes)
        }
    }
}
