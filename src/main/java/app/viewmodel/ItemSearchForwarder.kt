/*
 * Routes a reply into OfferViewModel by selector: 0 sets itemNameSuggestions and 1 sets
 * itemNameList, both on the main thread; any other number, such as the 2 that addCoupons passes,
 * posts to commonDataPrimary.
 */
package app.viewmodel

import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemNameSearchMain
import kotlin.jvm.internal.Lambda

class ItemSearchForwarder(
    val viewModel: OfferViewModel,
    val selector: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) = when (selector) {
        0 -> viewModel.itemNameSuggestions.setValue(value as ItemNameSearchMain?)
        1 -> viewModel.itemNameList.setValue(value as ItemNameSearchMain?)
        else -> viewModel.commonDataPrimary.postValue(value as CommonData?)
    }
}
