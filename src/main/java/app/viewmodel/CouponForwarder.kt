/*
 * Routes a reply into OfferViewModel by selector: 0 sets categoryOptions and 1 sets offers, both
 * through setValue on the main thread; any other number posts to couponOffers, and a value of the
 * wrong type throws ClassCastException.
 */
package app.viewmodel

import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CouponOfferMainGet
import com.example.retailapllication.bean.OfferMainGet
import kotlin.jvm.internal.Lambda

class CouponForwarder(
    val viewModel: OfferViewModel,
    val selector: Int,
) : Lambda<Unit>(1), SelectorViewModelForwarder {
    override fun invoke(value: Any?) = when (selector) {
        0 -> viewModel.categoryOptions.setValue(value as CategoryMainGet?)
        1 -> viewModel.offers.setValue(value as OfferMainGet?)
        else -> viewModel.couponOffers.postValue(value as CouponOfferMainGet?)
    }
}
