package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.Repository
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.CouponOfferMainGet
import com.example.retailapllication.bean.ItemNameSearchMain
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.bean.RewardTypeMainGet

/**
 * Holds one LiveData per response kind. Several fields share a type, so forwarders pick the target
 * by selector, not by type.
 */
class OfferViewModel(val repository: Repository) : ViewModel() {

    val offers = MutableLiveData<OfferMainGet>()
    val categories = MutableLiveData<CategoryMainGet>()
    val rewardTypes = MutableLiveData<RewardTypeMainGet>()
    val itemNameList = MutableLiveData<ItemNameSearchMain>()
    val itemNameSuggestions = MutableLiveData<ItemNameSearchMain>()
    val itemNameFilters = MutableLiveData<ItemNameSearchMain>()
    /**
     * The two CommonData holders are separate, so a result written to one is not seen by observers
     * of the other.
     */
    val commonDataPrimary = MutableLiveData<CommonData>()
    val commonDataSecondary = MutableLiveData<CommonData>()
    val couponOffers = MutableLiveData<CouponOfferMainGet>()
    val commonDataA = MutableLiveData<CommonData>()
    /**
     * This is a separate holder from categories even though both carry CategoryMainGet.
     */
    val categoryOptions = MutableLiveData<CategoryMainGet>()

}
