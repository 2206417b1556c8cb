/*
 * A single Function1 whose invoke branches on kind. Kind is fixed for each instance, so an
 * instance only ever runs one branch. The branches cover a ledger screen's custom date range and
 * reload, an offer's start and end date labels, posting cancellation rules, picking the selected
 * item on a back event, and settling a future from a throwable. Others append a string to a list,
 * remove an offer template together with its category key, and fill an employee's coordinates and
 * address from a location. Each branch reads only target and p1, and changes nothing on this
 * object.
 */
package app.callbacks

import android.location.Geocoder
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.backevent.BackEvent
import app.backevent.BackEventHandler
import androidx.core.util.Pair as DateRangeSelection
import androidx.core.util.component1
import androidx.core.util.component2
import app.result.ResultHolder
import app.serial.ResultHandler
import app.viewmodel.CancellationViewModel
import com.example.retailapllication.bean.CancellationRescheduleRulesMainGet
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.masters.Offers.BuyXandGetXorY.BuyXandGetXorY
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.masters.employee.EmployeeMaster
import com.example.retailapllication.masters.sales_screen_mobile.masters.ledger.LedgerMainActivityMobScreen
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException

/**
 * One callback object serving several unrelated call sites; kind picks the branch, and target and
 * p1 are cast to the types that branch expects, so a wrong pairing throws ClassCastException.
 */
class MultiValueCallback(
    val target: Any,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Both ends must be set; a half-picked range leaves the ledger dates and list
                // untouched.
                val (startDate, endDate) = p1 as DateRangeSelection<Long?, Long?>

                if (startDate != null && endDate != null) {


                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                    // The picker's days are UTC midnights, so they are read in UTC.
                    sdf.timeZone = TimeZone.getTimeZone("UTC")

                    // startDateString and startToDate format the same value in the same way, so
                    // the label and fromDate carry identical text.
                    val startDateString = sdf.format(Date(startDate))
                    val endDateString = sdf.format(Date(endDate))
                    val startToDate=sdf.format(Date(startDate))
                   var activity= target as LedgerMainActivityMobScreen

                    // fromDate and toDate take the same dd-MM-yyyy text shown in the label, e.g.
                    // "01-04-2024 to 30-04-2024".
                    activity.fromDate= startToDate
                    val endDateToString=sdf.format(Date(endDate))

                    activity.toDate= endDateToString


                    // Year and month labels are reset because a custom range replaces any year or
                    // month filter.
                    activity.yearTV.setText("Year")
                    activity.monthTV.setText("Month")
                    activity.dateTV.text="$startDateString to $endDateString"  // Update TextView

                    // Reload only after both dates are stored, so the query sees the new range.
                    activity.loadLedger()
                }
            }

            // Unlike kind 0, no time zone is set here, so the dates are formatted in the device's
            // default zone.
            1 -> {
                val (startDate, endDate) = p1 as DateRangeSelection<Long?, Long?>
                // A missing end falls back to 0L, the epoch, which then fails the end >= start
                // check unless start is also missing.
                val start = startDate ?: 0L
                val end = endDate ?: 0L

                val startDateObj = Date(start)
                val endDateObj = Date(end)

                val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
                val startDateStr = sdf.format(startDateObj)
                val endDateStr = sdf.format(endDateObj)

                // Compares full instants, and equal values pass. With both ends missing, both
                // become the epoch and the range counts as valid. With only the start missing, the
                // start is shown as the epoch date.
                val isValidRange = endDateObj >= startDateObj
                val activity= target as BuyXandGetXorY
                if (isValidRange) {

                    // Only the padding differs between modes; the date text is the same.
                    if (activity.deviceType == "Mobile") {
                        activity.startdate.text = " $startDateStr "
                        activity.Enddate.text = " $endDateStr "
                    }
                    else{
                        activity.startdate.text = "$startDateStr "
                        activity.Enddate.text = " $endDateStr  "
                    }
                } else {
                    // On an invalid range the previously shown dates stay as they were.
                    Toast.makeText(activity, "End date must be greater than or equal to start date", Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                // Null is passed through to the rules LiveData as is.
                val obj = p1 as CancellationRescheduleRulesMainGet?
                val activity= target as CancellationViewModel

                activity.cancellationRules.value = obj
            }

            3 -> {
                // The cast only checks the argument's type; the contents of the event are not
                // used.
                p1 as BackEvent

                val activity= target as BackEventHandler

                // When several items are selected, the last one in list order wins; with none
                // selected this becomes null.
                activity.selectedItem = activity.items.lastOrNull { it.isSelected }


            }

            4 -> {
                val t = p1 as Throwable?
                val activity= target as ResultHolder

                // A null throwable means normal completion, so the future must already be done;
                // require throws IllegalArgumentException otherwise.
                if (t == null) {
                    require(activity.future.isDone())
                } else if (t is CancellationException) {
                    activity.future.cancel(true)
                } else {
                    // The cause is unwrapped when present so the future fails with the underlying
                    // error rather than its wrapper.
                    activity.future.fail((t as Throwable).cause ?: t)

                }
            }

            5 -> {
                val items = p1 as String
                val activity= target as ArrayList<String>

                // A p1 that is not a String throws ClassCastException in the cast above, before
                // anything is added.
                activity.add(items)
            }

            6 -> {
                val it=p1 as ItemWiseTemplate

                val activity= target as SalesOfferMainActivity

                val list1=activity.offerAdapterCatWise

                // The template is removed from the adapter's list before the adapter is told to
                // redraw.
                list1.templates.remove(it)

                // Redraws every row, not just the one removed.
                list1.notifyDataSetChanged()

                activity.pendingOfferId = it.getOfferId().toString()
                // Strips ".0" so a category read as a number, e.g. 12.0, becomes "12" and matches
                // the key format "offerId-category".
                activity.pendingOfferDetail = it.getProdCat().toString().replace(".0", "")

                val categoryMap=activity.categoryOfferMap

                val oldSize=categoryMap.size

                // The key is built from the two values just stored on the activity, so it matches
                // what was saved there.
                val key=ResultHandler.concatThree(activity.pendingOfferId, "-", activity.pendingOfferDetail)

                // The key is dropped from both collections; removal from a collection that lacks
                // it does nothing.
                activity.categoryOfferKeys.remove(key)

                // The map is changed only when it actually holds the key.
                if (categoryMap.containsKey(key)) {
                    categoryMap.remove(key)
                    val newSize=categoryMap.size
                }
            }

            else -> {
                // A null location only shows a toast, and the fields keep their old text.
                val location = p1 as Location?
                val activity=target as EmployeeMaster

                if (location != null) {

                    val latitude = location.latitude
                    val longitude = location.longitude
                    // Coordinates are shown even if the address lookup later fails.
                    activity.latitudeField.setText(latitude.toString())
                    activity.longitudeField.setText(longitude.toString())

                    // Reverse geocoding to get address
                    val geocoder = Geocoder(activity, Locale.getDefault())
                    val mainHandler = Handler(Looper.getMainLooper())
                    // The lookup runs on a new thread so it does not block the main thread. Every
                    // view change after it goes through mainHandler, because views may only be
                    // touched on the main thread.
                    Thread {
                    try {
                        // getFromLocation blocks on a network lookup and throws IOException when
                        // the service is unavailable; at most one result is asked for.
                        val addresses = geocoder.getFromLocation(latitude, longitude, 1)
                        // When no address is found, the address and zip fields stay as they were
                        // and no message is shown.
                        if (!addresses.isNullOrEmpty()) {
                            val address = addresses[0]
                            val fullAddress = address.getAddressLine(0) // full detailed address
                            // Keeps the first four comma-separated parts, e.g. "A, B, C, D, E, F"
                            // becomes "A, B, C, D".
                            val shortAddress = fullAddress
                                .split(",")
                                .map { it.trim() }
                                .take(4) // only first 4 parts
                                .joinToString(", ")

                            mainHandler.post {
                            activity.addressLine1Field.setText(shortAddress)
                            // postalCode may be null, which clears the field.
                            activity.zipcodeField.setText(address.postalCode)
                            }

                        }
                    } catch (e: IOException) {
                        // The error is printed, and a toast is posted to the main thread. The
                        // coordinates already shown are kept.
                        e.printStackTrace()
                        mainHandler.post {
                        Toast.makeText(activity, "Failed to get address", Toast.LENGTH_SHORT).show()
                        }
                    }
                    }.start()
                } else {
                    Toast.makeText(activity, "Unable to get location", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
