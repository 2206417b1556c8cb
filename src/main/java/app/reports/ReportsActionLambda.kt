/*
 * A single one-argument function object whose behaviour is chosen by the `type` given at
 * construction, with `target` and `payload` cast to whatever that branch needs. Type 0 stores a
 * picked date range and reloads the reports. Type 1 cancels a `CancellationSignal` and a coroutine
 * `Job`. Types 2 and 3 push `CommonData` into a view model's or repository's LiveData and then
 * forward it to a callback. Type 4 maps the message into a `MediatorLiveData`, and any other type
 * handles a scanned barcode list. Every branch returns `Unit`, and a `target` or `payload` of the
 * wrong class fails with a `ClassCastException` when invoked.
 */
package app.reports

import android.os.CancellationSignal
import androidx.arch.core.util.Function
import androidx.camera.core.ImageProxy
import androidx.core.util.Pair
import androidx.lifecycle.MediatorLiveData
import app.viewmodel.OfferViewModel
import app.viewmodel.PromoRepository
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct
import com.google.mlkit.vision.barcode.common.Barcode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Job

class ReportsActionLambda(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(message: Any?): Any? {
        when (type) {
            // If either end of the range is null, nothing is stored and no reload happens.
            0 -> {
                // Date range picked: store both dates, show them and reload the reports
                val selection = message as Pair<Long?, Long?>
                val startDate = selection.first
                val endDate = selection.second
                if (startDate != null && endDate != null) {
                    // The time zone is set on the shared `payload` format object, so it stays UTC
                    // for anyone who uses that formatter later.
                    val format = payload as SimpleDateFormat
                    // The picker's days are UTC midnights, so they are formatted in UTC.
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    val fromDate = format.format(Date(startDate))
                    val activity = target as ReportsMainMobScreenAct
                    activity.fromDate = fromDate
                    val toDate = format.format(Date(endDate))
                    activity.toDate = toDate
                    activity.selectFromandTodate.text = activity.fromDate + " - " + toDate
                    activity.datePrint.text = activity.fromDate + " - " + activity.toDate
                    // The reload runs after both dates are stored, so it reads the new range.
                    activity.loadReports()
                }
                return Unit
            }
            1 -> {
                (target as CancellationSignal).cancel()
                (payload as Job).cancel(null)
                return Unit
            }
            2 -> {
                // LiveData `setValue` must run on the main thread, so this branch expects to be
                // invoked there.
                val data = message as CommonData
                (target as OfferViewModel).commonDataA.setValue(data)
                (payload as (CommonData) -> Unit).invoke(data)
                return Unit
            }
            3 -> {
                val data = message as CommonData
                (target as PromoRepository).commonDataA.setValue(data)
                (payload as (CommonData) -> Unit).invoke(data)
                return Unit
            }
            4 -> {
                // The androidx `Function` converts the message, and the result becomes the
                // mediator's value.
                val value = (payload as Function<Any?, Any?>).apply(message)
                (target as MediatorLiveData<Any?>).value = value
                return Unit
            }
            else -> {
                // Hand the first non-empty scanned value to the screen, then release the frame
                for (barcode in message as List<Barcode>) {
                    val imageProxy = payload as ImageProxy
                    val rawValue = barcode.rawValue
                    if (rawValue.isNullOrEmpty()) {
                        continue
                    }
                    (target as SalesScreenMobile).processBarcode(rawValue)
                    imageProxy.close()
                    return Unit
                }
                (payload as ImageProxy).close()
                return Unit
            }
        }
    }
}
