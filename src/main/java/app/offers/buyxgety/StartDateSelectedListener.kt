/*
 * Handles a picked From date: it is compared with the To box, rejected with a message and rolled
 * back to detail.disFrom if later, and otherwise converted and stored in detail.disFrom.
 */
package app.offers.buyxgety

import com.example.retailapllication.bean.BuyXFetchProdDetail

/** Start-date listener — keeps From <= To; rolls the textbox back on violation. */
internal class StartDateSelectedListener(
    private val fragment: CategoryAdapter,
    private val views: CategoryAdapter.CategoryHolder,
    private val detail: BuyXFetchProdDetail,
) : (String) -> Unit {
    override fun invoke(selectedDate: String) {
        val endDate = fragment.parseDate(views.toDateInput.text.toString())
        // If either date fails to parse, the check is skipped and the pick is stored; equal dates
        // also pass.
        val startDate = endDate?.let { fragment.parseDate(selectedDate) }
        if (endDate != null && startDate != null && startDate.after(endDate)) {
            fragment.showMessage("Start date must be less than or equal to End date")
            views.fromDateInput.setText(fragment.formatDate(detail.disFrom ?: ""))
        } else {
            detail.disFrom = fragment.convertDate(selectedDate)
        }
    }
}
