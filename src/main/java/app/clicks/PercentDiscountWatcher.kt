/*
 * Recomputes a row's final price as a percentage off its base while the discount is typed, and
 * records the discount on the row's item.
 */
package app.clicks

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import com.example.retailapllication.bean.ComboInwardDetail

class PercentDiscountWatcher(
    private val baseAmount: Double,
    private val holder: ComboInwardAdapter.ComboInwardViewHolder,
    private val item: ComboInwardDetail
) : TextWatcher{
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val enteredText=s.toString()
        // The text is stored before the range check, so a value above 100 is still kept as
        // discountamt, but discounttype is then not set.
        item.discountamt = enteredText
        val enteredValue = enteredText.toDoubleOrNull() ?: 0.0

        // Values up to and including 100 are accepted, and 100 gives 0.0; empty or non-numeric
        // text counts as 0.
        if (100.0 >= enteredValue) {

            item.discounttype="P"

            val percentValue = enteredText.toDoubleOrNull() ?: 0.0
            // With a base of 250.0 and an entry of "10", this gives 250 - 25 = 225.0.
            val finalAmount = baseAmount - ((percentValue / 100) * baseAmount)
            holder.finalPrice.text = finalAmount.toString()
            holder.finalPrice.setTextColor(Color.BLACK)
        } else {
            holder.finalPrice.text = "Sales Loss"
            holder.finalPrice.setTextColor(Color.RED)
        }
    }

}
