/*
 * Posts a CommonData reply to OfferCodeViewModel.commonDataA and then hands the same value to the
 * callback; because postValue is deferred, the callback may run before observers receive it.
 */
package app.viewmodel

import app.offers2.OfferCodeResultHandler
import com.example.retailapllication.bean.CommonData
import kotlin.jvm.internal.Lambda

class CommonDataForwarder(
    val viewModel: OfferCodeViewModel,
    val callback: OfferCodeResultHandler,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val commonData = value as CommonData?
        viewModel.commonDataA.postValue(commonData)
        callback.invoke(commonData)
    }
}
