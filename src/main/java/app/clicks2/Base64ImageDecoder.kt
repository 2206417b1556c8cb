/*
 * Removes a quotation row on click by passing its item to the adapter's itemCallback, then asks
 * the activity to adjust its total.
 */
package app.clicks2

import android.view.View
import com.example.retailapllication.bean.PurchaseprodnameResponce
import kotlin.jvm.internal.Ref

/**
 * The action (remove) of a quotation row (kind 0): the row leaves the quotation through the
 * adapter's item callback (ActionHandler 5), and the screen's total is summed without it.
 */
class Base64ImageDecoder(
    private val holder: QuotationAdapter.QuotationViewHolder,
    private val adapter: QuotationAdapter,
    private val item: PurchaseprodnameResponce,
    private val taxAmount: Double,
    private val discountTotal: Ref.IntRef,
    private val netTotal: Ref.IntRef,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.itemCallback.invoke(item)
        // Negating netamt makes updateTotalAmount lower the total by the row's net amount, after
        // the callback has run.
        adapter.activity.updateTotalAmount(-item.netamt)
    }
}
