/*
 * Each instance is bound to one offer row; a click calls the adapter's editListener.onEdit with
 * that offer, so the screen can edit it.
 */
package app.sales.listeners

import android.view.View
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.masters.sales_screen_mobile.OfferAdapter

/** The edit button of a row of the phone offer list: hands the row's offer to the screen. */
class EditOfferClickListener(private val adapter: OfferAdapter, private val offer: OfferMainRes) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.editListener.onEdit(offer)
    }
}
