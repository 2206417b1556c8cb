/*
 * Checks a date picked as a BuyXOffersAdapter row's end date against that row's from-date text,
 * then stores it in disTo or rejects it with a snackbar.
 */
package app.offers.buyxgety

import com.example.retailapllication.bean.BuyXFetchProdDetail

class FetchDisToDateSelected : Function1<String, Unit> {

    private val adapter: BuyXOffersAdapter
    private val holder: BuyXOffersAdapter.ViewHolder
    private val detail: BuyXFetchProdDetail

    internal constructor(
        adapter: BuyXOffersAdapter,
        holder: BuyXOffersAdapter.ViewHolder,
        detail: BuyXFetchProdDetail
    ) {
        this.adapter = adapter
        this.holder = holder
        this.detail = detail
    }

    override fun invoke(selectedDate: String) {

        // The start date is read from the row's text. If either date fails to parse, the check is
        // skipped and the pick is stored.
        val start = adapter.parseDate(holder.fromDateEdit.text.toString())
        val end = adapter.parseDate(selectedDate)
        // Equal dates pass, because before() is false for them.
        if (start != null && end != null && end.before(start)) {
            adapter.showSnackbar("End date must be greater than or equal to start date")
            // The field is reset from disTo, which still holds the last accepted end date.
            holder.toDateEdit.setText(adapter.formatIsoToDisplay(detail.disTo.orEmpty()))
        } else {
            detail.disTo = adapter.toIsoDate(selectedDate)
        }
    }
}
