/*
 * Routes one reply into a field of OfferCodeViewModel chosen by selector, so one class can serve
 * several requests.
 */
package app.viewmodel

import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemNameSearchMain
import com.example.retailapllication.bean.RewardTypeMainGet
import kotlin.jvm.internal.Lambda

class CategoryLookupForwarder(
    val viewModel: OfferCodeViewModel,
    val selector: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Selectors 0 to 2 use setValue, which LiveData allows only on the main thread; any other
     * number, such as 3 or -1, posts to update instead. A null value passes each cast, but a value
     * of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?) = when (selector) {
        0 -> viewModel.categories.setValue(value as CategoryMainGet?)
        1 -> viewModel.freeSpecItems.setValue(value as ItemNameSearchMain?)
        2 -> viewModel.rewardTypes.setValue(value as RewardTypeMainGet?)
        else -> viewModel.update.postValue(value as CommonData?)
    }
}
