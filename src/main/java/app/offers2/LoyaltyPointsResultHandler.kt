/*
 * A one-argument callback for a loyalty card status request: only whether the reply is null picks
 * the dialog, so any non-null reply, whatever it holds, shows the given message as a success.
 */
package app.offers2

import com.example.retailapllication.bean.CommonData
import kotlin.jvm.internal.Lambda

/**
 * Reports a loyalty card status change: a reply (non-null) shows [message] as a success, a failed
 * call (null) shows the failure dialog.
 */
class LoyaltyPointsResultHandler(
    val adapter: LoyaltyPointsAdapter,
    val message: String,
) : Lambda<Unit>(1), Function1<CommonData?, Unit> {
    override fun invoke(data: CommonData?) {
        if (data != null) adapter.showResultDialog(adapter, message, "Success")
        else adapter.showResultDialog(adapter, "Failed to process", "Error")
    }
}
