/*
 * Routes a reply into LoyaltyViewModel by selector: 0 sets categoryList, 1 sets itemNameFilters
 * and 2 sets rewardTypes, all through setValue and so only from the main thread; any other number
 * posts a CommonData to commonDataC.
 */
package app.viewmodel

import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemNameSearchMain
import com.example.retailapllication.bean.RewardTypeMainGet
import kotlin.jvm.internal.Lambda

class LoyaltyForwarder(
    val viewModel: LoyaltyViewModel,
    val selector: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) = when (selector) {
        0 -> viewModel.categoryList.setValue(value as CategoryMainGet?)
        1 -> viewModel.itemNameFilters.setValue(value as ItemNameSearchMain?)
        2 -> viewModel.rewardTypes.setValue(value as RewardTypeMainGet?)
        else -> viewModel.commonDataC.postValue(value as CommonData?)
    }
}
