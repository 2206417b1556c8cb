/*
 * Checks a date picked as a row's start date against the end date shown in the same row, then
 * stores it on the item or rejects it with a snackbar.
 */
package app.offers.buyxgety

import com.example.retailapllication.bean.BuyXProductDetail

class StartDateSelected : Function1<String, Unit> {

    private val adapter: BuyXProductAdapter
    private val holder: BuyXProductAdapter.ProductViewHolder
    private val detail: BuyXProductDetail

    internal constructor(
        adapter: BuyXProductAdapter,
        holder: BuyXProductAdapter.ProductViewHolder,
        detail: BuyXProductDetail
    ) {
        this.adapter = adapter
        this.holder = holder
        this.detail = detail
    }

    override fun invoke(selectedDate: String) {

        // The end date is read from the row's text, not the item. If either date fails to parse,
        // the check is skipped and the pick is stored.
        val end = adapter.parseDate(holder.endDate.text.toString())
        val start = adapter.parseDate(selectedDate)
        // A start date equal to the end passes, because after() is false for equal dates.
        if (end != null && start != null && start.after(end)) {
            adapter.showSnackbar("Start date must be less than or equal to End date")
            // The field is reset from the item's stored start date, which still holds the last
            // accepted value.
            holder.startDate.text = adapter.formatIsoToDisplay(detail.startdate.orEmpty())
        } else {
            detail.startdate = adapter.toIsoDate(selectedDate)
        }
    }
}
