/*
 * Routes a reply into OfferCodeViewModel by selector: 0 sets freeItems and 1 sets items, both
 * needing the main thread; any other number posts a CommonData to save.
 */
package app.viewmodel

import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemNameSearchMain
import kotlin.jvm.internal.Lambda

class ItemNameSearchForwarder(
    val viewModel: OfferCodeViewModel,
    val selector: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) = when (selector) {
        0 -> viewModel.freeItems.setValue(value as ItemNameSearchMain?)
        1 -> viewModel.items.setValue(value as ItemNameSearchMain?)
        else -> viewModel.save.postValue(value as CommonData?)
    }
}
