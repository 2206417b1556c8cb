/*
 * Routes a reply into OfferViewModel by selector: 0 sets categories, 1 sets itemNameFilters and 2
 * sets rewardTypes, each through setValue on the main thread; editCoupons passes 3, which, like
 * any other number, posts to commonDataSecondary.
 */
package app.viewmodel

import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemNameSearchMain
import com.example.retailapllication.bean.RewardTypeMainGet
import kotlin.jvm.internal.Lambda

class OfferViewModelForwarder(
    val viewModel: OfferViewModel,
    val selector: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) = when (selector) {
        0 -> viewModel.categories.setValue(value as CategoryMainGet?)
        1 -> viewModel.itemNameFilters.setValue(value as ItemNameSearchMain?)
        2 -> viewModel.rewardTypes.setValue(value as RewardTypeMainGet?)
        else -> viewModel.commonDataSecondary.postValue(value as CommonData?)
    }
}
