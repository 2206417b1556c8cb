package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.Repository
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemNameSearchMain
import com.example.retailapllication.bean.LoyatyPointsMainData
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.bean.RewardTypeMainGet

/**
 * One LiveData per response. The three CommonData holders and the two category holders are
 * distinct channels.
 */
class LoyaltyViewModel(val repository: Repository) : ViewModel() {

    val offers = MutableLiveData<OfferMainGet>()
    val categoryList = MutableLiveData<CategoryMainGet>()
    val rewardTypes = MutableLiveData<RewardTypeMainGet>()
    val itemNameList = MutableLiveData<ItemNameSearchMain>()
    val itemNameSuggestions = MutableLiveData<ItemNameSearchMain>()
    val itemNameFilters = MutableLiveData<ItemNameSearchMain>()
    /**
     * commonDataA is filled by ViewModelForwarder's non-zero branch before its callback runs.
     */
    val commonDataA = MutableLiveData<CommonData>()
    val loyaltyPoints = MutableLiveData<LoyatyPointsMainData>()
    val commonDataB = MutableLiveData<CommonData>()
    /**
     * commonDataC is the default branch of LoyaltyForwarder and is kept apart from commonDataA and
     * commonDataB.
     */
    val commonDataC = MutableLiveData<CommonData>()
    val categoryOptions = MutableLiveData<CategoryMainGet>()
}
