/*
 * A ViewModelProvider.Factory that builds only CancellationViewModel and passes it the repository
 * given here.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.Repository
import app.viewmodel.CancellationViewModel

/** Builds the cancellation and reschedule rules screens' view model over their repository. */
class CancellationViewModelFactory(private val repository: Repository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of CancellationViewModel, such
        // as ViewModel itself.
        if (modelClass.isAssignableFrom(CancellationViewModel::class.java)) {
            return CancellationViewModel(repository) as T
        }
        // Any other requested class fails here.
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }
}
