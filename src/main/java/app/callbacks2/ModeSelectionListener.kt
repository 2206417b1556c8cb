/*
 * Handles a payment mode chosen on the preorder screen. It hides the hint list, shows the touch
 * list, and shows or hides the payment option button according to the screen's optionActive flag.
 * The chosen name is looked up in modeNames, and the entry at the same position in
 * transactionList, modeIds and flowNames is copied onto the screen. Last, it wires the payment
 * option button to a ProductCategoryItemClickListener built from this listener's own constructor
 * values.
 */
package app.callbacks2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import app.adapter.PaymentModeAdapter2

class ModeSelectionListener(
    val amount: Double,
    val hintView: RecyclerView,
    val touchView: RecyclerView,
    val screen: Preordermobilescreen,
    val flowName: String,
    val modeName: String
) : PaymentModeAdapter2.OnModeSelectedListener {

    override fun onModeSelected(data: PaymentTransactionResponse?) {
        // A null selection throws here through !!.
        val mode: String? = data!!.modeName
        hintView.visibility = View.GONE

        if (screen.optionActive.equals("N", ignoreCase = true)) {
            // optionActive of "N", in any case, also removes the touch listener from touchView.
            touchView.setOnTouchListener(null)
            screen.paymentoption.visibility = View.GONE
        } else {
            screen.paymentoption.visibility = View.VISIBLE
        }

        touchView.visibility = View.VISIBLE

        val selectedModeName = data.modeName
        // indexOf gives -1 for a name not in modeNames, which leaves the earlier selection in
        // place. The lists read below must be at least as long as modeNames, or the index lookup
        // throws.
        val index = screen.modeNames.indexOf(selectedModeName)

        if (index >= 0 && index < screen.modeNames.size) {
            screen.selectedMode = screen.transactionList[index].modeName
            screen.selectedModeId = screen.modeIds[index] as String?
            screen.selectedFlowName = screen.flowNames[index] as String
        }

        screen.paymentoption.setOnClickListener(
            ProductCategoryItemClickListener(
                amount, hintView, touchView, screen, flowName, modeName
            )
        )
    }
}
