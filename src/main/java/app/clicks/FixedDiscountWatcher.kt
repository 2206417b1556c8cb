/*
 * Recomputes a row's final price as a fixed amount off its base while the discount is typed, and
 * records the discount on the row's item.
 */
package app.clicks

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.ComboInwardDetail

class FixedDiscountWatcher(
    private val baseAmount: Double,
    private val holder: ComboInwardAdapter.ComboInwardViewHolder,
    private val item: ComboInwardDetail
) : TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        var enteredText = s.toString()
        val enteredValue = enteredText.toDoubleOrNull() ?: 0.0

        // An amount equal to the base is allowed and gives 0.0; a larger one shows "Sales Loss" in
        // red and leaves the item's discount unchanged.
        if (baseAmount >= enteredValue) {
            item.discountamt = enteredText
            item.discounttype = "F"
            // With a base of 250.0 and an entry of "30", this gives 220.0; empty or non-numeric
            // text counts as 0 but is still stored as typed.
            val finalAmount = baseAmount - (enteredText.toDoubleOrNull() ?: 0.0)
            holder.finalPrice.text = finalAmount.toString()
            holder.finalPrice.setTextColor(Color.BLACK)
        } else {
            holder.finalPrice.text = "Sales Loss"
            holder.finalPrice.setTextColor(Color.RED)
        }
    }

}
