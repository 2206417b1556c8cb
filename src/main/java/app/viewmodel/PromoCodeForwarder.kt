/*
 * A one-argument Kotlin function object, usable with forwardTo, that posts each reply into the
 * view model's promo list LiveData.
 */
package app.viewmodel

import com.example.retailapllication.bean.PromoCodeMainGet
import kotlin.jvm.internal.Lambda

/**
 * Routes a promo code reply into PromoRepository by selector; the promo list (selector 2, and any
 * other) goes to responseLiveData, which the main promo page observes. A null value is a failed
 * load.
 */
class PromoCodeForwarder(
    val viewModel: PromoRepository,
    val selector: Int,
) : Lambda<Unit>(1), GenericForwarder {
    override fun invoke(value: Any?) {
        // A non-null reply of another type throws ClassCastException.
        viewModel.responseLiveData.postValue(value as PromoCodeMainGet?)
    }
}
