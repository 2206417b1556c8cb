/*
 * A one-argument callback for an offer code status request. A non-null reply, whatever it holds,
 * shows the given message with R.drawable.ic_success under the title Success. Null shows the fixed
 * failure text with R.drawable.ic_cancel under the title Error.
 */
package app.offers2

import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import kotlin.jvm.internal.Lambda

/**
 * Reports an offer code status change: a reply (non-null) shows [message] with the success icon,
 * a failed call (null) the failure text with the cancel icon.
 */
class OfferCodeResultHandler(
    val adapter: OfferCodeAdapter,
    val message: String,
) : Lambda<Unit>(1), Function1<CommonData?, Unit> {
    override fun invoke(data: CommonData?) {
        if (data != null) adapter.showResultDialog(adapter, R.drawable.ic_success, message, "Success")
        else adapter.showResultDialog(adapter, R.drawable.ic_cancel, "Failed to process", "Error")
    }
}
