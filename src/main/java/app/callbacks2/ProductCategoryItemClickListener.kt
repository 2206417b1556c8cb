/*
 * Checks the split amount typed on the preorder screen and starts the screen's UPI payment only
 * when that amount is positive. Otherwise it shows a toast and stops.
 */
package app.callbacks2

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen

/**
 * The pay button of a preorder's split row once a UPI mode is picked: the typed split amount must
 * be above zero, then the advance is paid with the UPI app chosen.
 */
class ProductCategoryItemClickListener(
    private val amount: Double,
    private val hintView: RecyclerView,
    private val touchView: RecyclerView,
    private val screen: Preordermobilescreen,
    private val flowName: String,
    private val modeName: String
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Text that does not parse as a number, including empty text, counts as 0.0 and is
        // refused. For example, "250" passes, while "0", "-5" or "abc" show the toast.
        val entered = screen.enterpaymentsplit.text.toString().toDoubleOrNull() ?: 0.0
        if (entered <= 0) {
            Toast.makeText(screen, "Please split the payment", Toast.LENGTH_SHORT).show()
            return
        }
        screen.startUpiPayment()
    }
}
