package app.viewmodel

import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.GetOfferCodeMainGet
import com.example.retailapllication.bean.OfferMainGet
import kotlin.jvm.internal.Lambda

/**
 * Selectors beyond 1 expect GetOfferCodeMainGet.
 */
class OfferCodeForwarder(
    val viewModel: SecondarySubmitClickListener,
    val selector: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * A mismatched value type throws ClassCastException at the cast.
     */
    override fun invoke(value: Any?) = when (selector) {
        0 -> viewModel.categoryOptions.a(value as CategoryMainGet)
        1 -> viewModel.offers.a(value as OfferMainGet)
        else -> viewModel.couponOffers.SRMKW(value as GetOfferCodeMainGet)
    }
}
