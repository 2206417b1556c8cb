/*
 * Routes a reply into OfferCodeViewModel by selector: 0 sets categoryProducts and 1 sets offers,
 * both through setValue on the main thread; any other number posts a GetOfferCodeMainGet to
 * responseLiveData.
 */
package app.viewmodel

import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.GetOfferCodeMainGet
import com.example.retailapllication.bean.OfferMainGet
import kotlin.jvm.internal.Lambda

class OfferCodeForwarder(
    val viewModel: OfferCodeViewModel,
    val selector: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) = when (selector) {
        0 -> viewModel.categoryProducts.setValue(value as CategoryMainGet?)
        1 -> viewModel.offers.setValue(value as OfferMainGet?)
        else -> viewModel.responseLiveData.postValue(value as GetOfferCodeMainGet?)
    }
}
