/*
 * Checks a date picked as a row's end date against the start date shown in the same row, then
 * stores it on the item or rejects it with a snackbar.
 */
package app.offers.buyxgety

import com.example.retailapllication.bean.BuyXProductDetail

class EndDateSelected : Function1<String, Unit> {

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

        // The start date is read from the row's text, not the item. If either date fails to parse,
        // the check is skipped and the pick is stored.
        val start = adapter.parseDate(holder.startDate.text.toString())
        val end = adapter.parseDate(selectedDate)
        // An end date on the same day as the start passes, because before() is false for equal
        // dates.
        if (start != null && end != null && end.before(start)) {
            adapter.showSnackbar("End date must be greater than or equal to start date")
            // The field is reset from the item's stored end date, which still holds the last
            // accepted value.
            holder.endDate.setText(adapter.formatIsoToDisplay(detail.enddate.orEmpty()))
        } else {
            detail.enddate = adapter.toIsoDate(selectedDate)
        }
    }
}
