/*
 * A ViewModelProvider.Factory for several screens. It picks the class to build from the requested
 * type and gives each one the same repository.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.Repository
import app.viewmodel.CancellationViewModel
import app.viewmodel.LoyaltyViewModel
import app.viewmodel.OfferCodeViewModel
import app.viewmodel.OfferViewModel
import app.viewmodel.PromoRepository

/**
 * Builds the offer screens' view models (coupon offers, loyalty cards, offer codes, promo codes)
 * and the cancellation rules' one on the repository the screen hands in.
 */
class ViewModelFactory(private val repository: Repository) : ViewModelProvider.Factory {
    /**
     * The result of the when is cast to T without a runtime check, which is what the suppression
     * covers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(OfferViewModel::class.java) -> OfferViewModel(repository)
        modelClass.isAssignableFrom(LoyaltyViewModel::class.java) -> LoyaltyViewModel(repository)
        modelClass.isAssignableFrom(OfferCodeViewModel::class.java) -> OfferCodeViewModel(repository)
        modelClass.isAssignableFrom(PromoRepository::class.java) -> PromoRepository(repository)
        modelClass.isAssignableFrom(CancellationViewModel::class.java) -> CancellationViewModel(repository)
        else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    } as T
}
