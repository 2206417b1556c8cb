/*
 * Handles a picked To date: it is compared with the From box, rejected with a message and rolled
 * back to detail.disTo if earlier, and otherwise converted and stored in detail.disTo.
 */
package app.offers.buyxgety

import com.example.retailapllication.bean.BuyXFetchProdDetail

/** End-date listener — keeps To >= From; rolls the textbox back on violation. */
internal class EndDateSelectedListener(
    private val fragment: CategoryAdapter,
    private val views: CategoryAdapter.CategoryHolder,
    private val detail: BuyXFetchProdDetail,
) : (String) -> Unit {
    override fun invoke(selectedDate: String) {
        val startDate = fragment.parseDate(views.fromDateInput.text.toString())
        // If either date fails to parse, the check is skipped and the pick is stored; equal dates
        // also pass.
        val endDate = startDate?.let { fragment.parseDate(selectedDate) }
        if (startDate != null && endDate != null && endDate.before(startDate)) {
            fragment.showMessage("End date must be greater than or equal to start date")
            views.toDateInput.setText(fragment.formatDate(detail.disTo ?: ""))
        } else {
            detail.disTo = fragment.convertDate(selectedDate)
        }
    }
}
