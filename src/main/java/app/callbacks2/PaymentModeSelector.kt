/*
 * Records a mode picked from the preorder screen's payment mode popup, storing the detail's id and
 * name on the screen in both branches. A mode whose text contains "UPI" sets the label to
 * "Payment" and leaves the popup open. Any other mode puts its own text on the label and closes
 * the popup.
 */
package app.callbacks2

import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.sales.adapters.PaymentModeAdapter
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen

class PaymentModeSelector(val screen: Preordermobilescreen) : PaymentModeAdapter.PaymentModeListener {

    override fun onModeSelected(
        mode: String,
        position: Int,
        detailItem: PaymentModeDetail,
        rvSubs: RecyclerView,
        popupWindow: PopupWindow
    ) {
        detailItem!!.modeName

        // contains is case-sensitive, so a mode text of "upi" takes the else branch.
        if (mode!!.contains("UPI")) {
            screen.paymentModeId = detailItem.modeId.toString()
            screen.paymentModeName = detailItem.modeName.toString()
            screen.paymentmodeS2.text = "Payment"
            screen.paymentmodeimageS2.visibility = View.GONE
        } else {
            screen.paymentModeId = detailItem.modeId.toString()
            screen.paymentModeName = detailItem.modeName.toString()
            screen.paymentmodeimageS2.visibility = View.GONE
            screen.paymentmodeS2.text = mode
            popupWindow.dismiss()
        }
    }
}
