/*
 * Routes a reply into LoyaltyViewModel by selector: fetchCategoryOptions passes 0 for
 * categoryOptions, fetchOffers passes 1 for offers, and any other number posts a
 * LoyatyPointsMainData to loyaltyPoints.
 */
package app.viewmodel

import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.LoyatyPointsMainData
import com.example.retailapllication.bean.OfferMainGet
import kotlin.jvm.internal.Lambda

class OfferLookupForwarder(
    val viewModel: LoyaltyViewModel,
    val selector: Int,
) : Lambda<Unit>(1), SelectorViewModelForwarder {
    override fun invoke(value: Any?) = when (selector) {
        0 -> viewModel.categoryOptions.setValue(value as CategoryMainGet?)
        1 -> viewModel.offers.setValue(value as OfferMainGet?)
        else -> viewModel.loyaltyPoints.postValue(value as LoyatyPointsMainData?)
    }
}
