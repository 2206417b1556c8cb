/*
 * Posts a CommonData reply into one of two view models and then gives it to a result handler, with
 * selector choosing the pair.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import app.cancellation.CancellationRulesAdapter.ResponseHandler as CancellationResultHandler
import app.offers2.LoyaltyPointsResultHandler
import com.example.retailapllication.bean.CommonData
import kotlin.jvm.internal.Lambda

class ViewModelForwarder(
    val owner: ViewModel,
    val callback: Lambda<*>,
    val selector: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Selector 0 needs a CancellationViewModel with a CancellationResultHandler; any other number
     * needs a LoyaltyViewModel with a LoyaltyPointsResultHandler, and a mismatched owner or
     * callback throws ClassCastException. The handler may run before observers receive the posted
     * value.
     */
    override fun invoke(value: Any?) = when (selector) {
        0 -> {
            val commonData = value as CommonData?
            (owner as CancellationViewModel).commonDataA.postValue(commonData)
            (callback as CancellationResultHandler).invoke(commonData)
        }
        else -> {
            val commonData = value as CommonData?
            (owner as LoyaltyViewModel).commonDataA.postValue(commonData)
            (callback as LoyaltyPointsResultHandler).invoke(commonData)
        }
    }
}
