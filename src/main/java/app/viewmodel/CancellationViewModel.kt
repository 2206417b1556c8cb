/*
 * Holds LiveData a screen can observe: one for a CancellationRescheduleRulesMainGet and three for
 * CommonData; ViewModelForwarder with selector 0 posts its replies into commonDataA.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.Repository
import com.example.retailapllication.bean.CancellationRescheduleRulesMainGet
import com.example.retailapllication.bean.CommonData

class CancellationViewModel(val repository: Repository) : ViewModel() {

    val cancellationRules = MutableLiveData<CancellationRescheduleRulesMainGet>()
    val commonDataA = MutableLiveData<CommonData>()
    val commonDataB = MutableLiveData<CommonData>()
    val commonDataC = MutableLiveData<CommonData>()
}
