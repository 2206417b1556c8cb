/*
 * Holds the offer code screens' state as LiveData and starts each backend request through
 * forwardTo, so the reply arrives later on the main thread. Loader methods return at once, and
 * screens observe the fields instead of using a return value. The list loaders differ in endpoint
 * and in the forwarder and selector they hand the reply to, while updateOfferCodeStatus is the
 * only method that writes a field itself and then calls back.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.Repository
import app.api.RetailApiRetrofit
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.GetOfferCodeMainGet
import com.example.retailapllication.bean.GetOfferCodeMainRes
import com.example.retailapllication.bean.ItemNameSearchMain
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.bean.RewardTypeMainGet

/**
 * The offer code screens' view model: one LiveData per list or reply. The lists are filled by the
 * forwarders (OfferCodeForwarder, CategoryLookupForwarder, ItemNameSearchForwarder), and the save
 * and update replies by the submit handler through the same forwarders.
 */
class OfferCodeViewModel(val repository: Repository) : ViewModel() {

    /**
     * A field keeps its last value until a new reply replaces it, so a screen that starts
     * observing later still receives it.
     */
    val responseLiveData = MutableLiveData<GetOfferCodeMainGet>()
    val offers = MutableLiveData<OfferMainGet>()
    val rewardTypes = MutableLiveData<RewardTypeMainGet>()
    val categories = MutableLiveData<CategoryMainGet>()
    val categoryProducts = MutableLiveData<CategoryMainGet>()
    val items = MutableLiveData<ItemNameSearchMain>()
    val freeItems = MutableLiveData<ItemNameSearchMain>()
    val freeSpecItems = MutableLiveData<ItemNameSearchMain>()
    val save = MutableLiveData<CommonData>()
    val update = MutableLiveData<CommonData>()
    val commonDataA = MutableLiveData<CommonData>()

    /**
     * loadCategories and loadCategoryProducts hit the same categories endpoint; only the forwarder
     * and selector that receive the reply differ.
     */
    fun loadCategories(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getProductCategories(appId, compId, branchId).forwardTo(CategoryLookupForwarder(this, 0))

    fun loadCategoryProducts(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getProductCategories(appId, compId, branchId).forwardTo(OfferCodeForwarder(this, 0))

    fun getOffers(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getOfferMainGet(appId, compId, branchId).forwardTo(OfferCodeForwarder(this, 1))

    fun loadRewardTypes(typeName: String) =
        RetailApiRetrofit.createService().getRewardTypeMain(typeName).forwardTo(CategoryLookupForwarder(this, 2))

    /**
     * The three item loaders share one search endpoint and the same arguments; they differ only in
     * the forwarder and selector given the reply.
     */
    fun loadItems(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo(ItemNameSearchForwarder(this, 1))

    fun loadFreeItems(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo(ItemNameSearchForwarder(this, 0))

    fun loadFreeSpecItems(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo(CategoryLookupForwarder(this, 1))

    /**
     * Sets an offer code's active status (the delete endpoint takes the new status); the signed-in
     * user is sent as the updater. The reply is stored in commonDataA and handed to [callback].
     */
    fun updateOfferCodeStatus(
        status: String,
        compId: Int,
        br_Id: Int,
        offerCodeStatus: GetOfferCodeMainRes,
        context: Context,
        callback: (CommonData?) -> Unit
    ) {
        // The user id comes from the POZO_RETAIL preferences; when none was stored it falls back
        // to 0 and is still sent.
        val userId = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).getInt("userId", 0)
        RetailApiRetrofit.createService()
            .deleteOfferCode(offerCodeStatus.uniqueId.toString(), status, userId.toString())
            .forwardTo {
                // Setting value directly works because forwardTo's observer runs on the main
                // thread; the field is updated before callback runs, so the callback sees it
                // current.
                commonDataA.value = it as CommonData?
                callback(it)
            }
    }
}
