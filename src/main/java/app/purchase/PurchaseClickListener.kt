/*
 * Handles a click on the purchase page in one of two ways chosen by mode. A mode of 0 starts
 * DashboardScreenMobile. Any other value shows a full-width popup anchored to the clicked view,
 * sized to the larger of the space above and below it. The popup holds a RecyclerView whose
 * ProductListAdapter receives the page's addedProductsById and a TotalsDisplayUpdater built from
 * the popup's quantity and amount TextViews.
 */
package app.purchase

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.PopupDismissListener
import com.example.retailapllication.R
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage

class PurchaseClickListener(
    val page: PurchaseMasterAddPage,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(click: View) {
        val activity = this.page
        if (this.mode != 0) {
            val inflater = activity.getSystemService("layout_inflater") as LayoutInflater
            // Inflated without a parent, so the layout's root layout parameters are not applied;
            // the PopupWindow sets the size instead.
            val contentView = inflater.inflate(R.layout.add_product_dialog_purchase_master, null)
            val heightPixels: Int = activity.resources.displayMetrics.heightPixels
            val screenLocation = IntArray(2)
            click.getLocationOnScreen(screenLocation)
            val yPosition: Int = screenLocation[1]
            // Space below the clicked view: with a 2000 px screen, a view at y 1500 and a height
            // of 100, this is 400, so the popup gets 1500 px and opens above.
            val bottomspace: Int = heightPixels - (click.height + yPosition)
            // Use whichever side of the clicked view has more room
            val height: Int = if (yPosition > bottomspace) yPosition else bottomspace
            // A width of -1 is MATCH_PARENT; focusable true lets the popup take key input and back
            // presses.
            val popupWindow = PopupWindow(contentView, -1, height, true)
            popupWindow.isOutsideTouchable = false
            popupWindow.isFocusable = true
            popupWindow.setBackgroundDrawable(null)

            if (yPosition > bottomspace) {
                popupWindow.showAsDropDown(click, 0, -height) // Show above the click view
            } else {
                popupWindow.showAsDropDown(click, 0, 0) // Show below the click view
            }

            // Find the root LinearLayout
            val root = contentView.findViewById<LinearLayout>(R.id.rooet)
            val recyclerView: RecyclerView =
                contentView.findViewById<RecyclerView>(R.id.recyclerview)
            val tvTotalAmount = contentView.findViewById<TextView>(R.id.tvTotalAmount)
            val tv_total_qty = contentView.findViewById<TextView>(R.id.tv_total_qty)
            // The root layout's click handler wraps this popup, so taps on the popup background
            // are handled by PopupDismissListener.
            root.setOnClickListener(
                PopupDismissListener(
                    popupWindow,
                    1
                )
            )
            // The list starts empty; the page's addedProductsById map and the TotalsDisplayUpdater
            // let the adapter fill rows and keep the two total labels current.
            val adapter =
                ProductListAdapter(
                    activity,
                    ArrayList<Any>(),
                    activity.addedProductsById,
                    TotalsDisplayUpdater(
                        tv_total_qty,
                        tvTotalAmount
                    )
                )
            recyclerView.setLayoutManager(LinearLayoutManager(activity))
            recyclerView.setAdapter(adapter)
        } else {
            activity.startActivity(
                Intent(activity, DashboardScreenMobile::class.java)
            )
        }
    }
}
