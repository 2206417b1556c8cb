/*
 * Applies a UPI option tapped in a popup to the preorder screen. It stores the option's
 * upiDetailId and the option itself, sets the payment mode text to its modeName and closes the
 * popup in both branches. When the option has an icon, the icon is loaded into the image view and
 * the text view is hidden; otherwise the text view is shown and the image hidden.
 */
package app.callbacks2

import android.view.View
import android.widget.PopupWindow
import app.adapter.PaymentActions
import images.ImageLoader
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen

class UpiOptionSelector(val screen: Preordermobilescreen) : PaymentActions.OnUpiItemClickListener {

    override fun onUpiItemClick(
        upiOption: PaymentTransactionResponse,
        position: Int,
        popupWindow: PopupWindow
    ) {
        // Shown first; the no-icon branch below hides it again.
        screen.paymentmodeimageS2.visibility = View.VISIBLE

        val selectedMode = upiOption.mode
        val selectedModeId = upiOption.upiId
        // upiId is read but not stored on its own; upiDetailId and the option itself (the
        // advance's account details) reach the screen.
        val selectedUpiId: String = upiOption.upiId
        val selectedUpiDetailId: String = upiOption.upiDetailId
        screen.upiDetailId = selectedUpiDetailId
        screen.accountDetail = upiOption

        screen.paymentmodeS2.text = upiOption.modeName

        // A null or empty upiIcon takes the text-only path.
        if (!upiOption.upiIcon.isNullOrEmpty()) {
            screen.paymentmodeimageS2.visibility = View.VISIBLE
            screen.paymentmodetextS2.visibility = View.GONE
            ImageLoader.get().load(upiOption.upiIcon).into(screen.paymentmodeimageS2)
            popupWindow.dismiss()
        } else {
            screen.paymentmodetextS2.visibility = View.VISIBLE
            screen.paymentmodeimageS2.visibility = View.GONE
            popupWindow.dismiss()
        }
    }
}
