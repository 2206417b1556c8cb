/*
 * Routes a reply into LoyaltyViewModel by selector: fetchItemNameSuggestions passes 0 for
 * itemNameSuggestions, fetchItemNameList passes 1 for itemNameList, and any other number posts to
 * commonDataB.
 */
package app.viewmodel

import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemNameSearchMain
import kotlin.jvm.internal.Lambda

class LoyaltyItemSearchForwarder(
    val viewModel: LoyaltyViewModel,
    val selector: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) = when (selector) {
        0 -> viewModel.itemNameSuggestions.setValue(value as ItemNameSearchMain?)
        1 -> viewModel.itemNameList.setValue(value as ItemNameSearchMain?)
        else -> viewModel.commonDataB.postValue(value as CommonData?)
    }
}
