/*
 * Runs every check before deciding, so each missing field is marked in one tap, and calls
 * submitOffer only when all of them pass.
 */
package submitlisteners

import android.view.View
import android.widget.Toast
import app.ui.showInputError
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity

/**
 * The phone offer screen's setup submit (kind 2): checks the offer name, the discount and the
 * period the form asks for (a date range, or week days over a whole year from a start date or over
 * a week range), marking each missing field, and then saves the offer over the given week days.
 */
class SubmitOfferClickListener(
    val kind: Int,
    val days: List<Pair<String, Int>>,
    val activity: SalesOfferMainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val screen = activity
        var valid = true
        if (screen.offerName.text.toString().trim().isEmpty()) {
            screen.parentOffer.showInputError("Enter Offer Name")
            valid = false
        }
        if (screen.discountdisc.text.toString().trim().isEmpty()) {
            // The discount field marks its error directly on the EditText rather than through
            // showInputError.
            screen.discountdisc.error = "Enter Discount"
            valid = false
        }
        // With offer type Y the week-day branch applies; any other code needs only the plain date
        // range.
        if (screen.offerTypeCode.equals("Y", ignoreCase = true)) {
            // entireYearDate Y needs a start date and N a week range; any other value skips both
            // date checks.
            if (screen.entireYearDate.equals("Y", ignoreCase = true) && screen.entireYearStartDate.isEmpty()) {
                screen.parentweekonlyentireyear.showInputError("Select Start Date")
                valid = false
            }
            if (screen.entireYearDate.equals("N", ignoreCase = true) && (screen.weekDateFrom.isEmpty() || screen.weekDateTo.isEmpty())) {
                screen.weekparentdatepicker.showInputError("Select Date Range")
                valid = false
            }
            // An all-false or empty selection shows the toast.
            if (screen.weekSelected.none { it }) {
                Toast.makeText(screen, "Select the Week Days", Toast.LENGTH_SHORT).show()
                valid = false
            }
        } else if (screen.dateFrom.isEmpty() || screen.dateTo.isEmpty()) {
            screen.parentdatepicker.showInputError("Select Date Range")
            valid = false
        }
        if (valid) {
            // days is handed on as given; this listener does not compare it with weekSelected.
            screen.submitOffer(days)
        }
    }
}
