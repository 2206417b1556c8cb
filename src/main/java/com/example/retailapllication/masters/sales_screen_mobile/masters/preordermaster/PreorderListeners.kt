/*
 * Declares the two hooks that PreOrderProductsCardAdapter calls: a summary callback that receives
 * the whole item list on each bind, and a remove handler. The remove handler only builds and shows
 * a confirmation popup. The deletion itself is done by a MultiClickListener working on the
 * screen's Preorderbookingadapter, and cancelling just dismisses the popup.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster

import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.offers.buyxgety.MultiClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import kotlin.jvm.internal.Ref

/** The pre-order booking list's totals follow every change of its products. */
fun interface ProductSummaryListener {
    /**
     * Because this is a fun interface, a lambda can be assigned directly to the adapter's
     * summaryHelper.
     */
    fun onProductsChanged(items: ArrayList<ProductNewCardRes>)
}

/**
 * A booking product's remove: a confirmation popup whose delete (MultiClickListener kind 3) takes
 * the product off the pre-order screen's list.
 */
class ProductRemoveListener(@JvmField val outer: Preordermobilescreen) {

    fun onRemove(item: ProductNewCardRes) {
        val view = LayoutInflater.from(outer).inflate(R.layout.custom_dialog_bill, null)
        // The last argument makes the popup focusable, so it takes key input, including back,
        // while it is shown.
        val popup = PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        view.findViewById<TextView>(R.id.textViewTitle).text = "Remove ${item.prodName}?"
        view.findViewById<TextView>(R.id.LinearLayout2).text = "Remove"
        view.findViewById<TextView>(R.id.textViewCancel).text = "Cancel"
        // The item is wrapped in a Ref.ObjectRef, the holder type MultiClickListener takes,
        // together with the popup it can dismiss.
        val product = Ref.ObjectRef<ProductNewCardRes>()
        product.element = item
        view.findViewById<LinearLayout>(R.id.LinearSaveBill).setOnClickListener(MultiClickListener(outer.Preorderbookingadapter, product, popup, 3))
        view.findViewById<LinearLayout>(R.id.LinearCancel).setOnClickListener { popup.dismiss() }
        // The popup is shown centred over the screen's decor view, with no offset.
        popup.showAtLocation(outer.window.decorView, Gravity.CENTER, 0, 0)
    }
}
