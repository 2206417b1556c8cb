/*
 * Backs the loyalty screens with LiveData fields that are filled from RetailApiRetrofit calls.
 * Each fetch method builds a service, makes one request and hands the reply through forwardTo to a
 * forwarder whose selector picks the target field, so the same endpoint can fill different fields.
 * The status update instead sets commonDataA itself and then calls the caller's callback. Fields
 * such as loyaltyPoints, commonDataB and commonDataC are written by the else branches of
 * OfferLookupForwarder, LoyaltyItemSearchForwarder and LoyaltyForwarder.
 */
package app.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.Repository
import app.api.RetailApiRetrofit
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemNameSearchMain
import com.example.retailapllication.bean.LoyatyPointsMainData
import com.example.retailapllication.bean.LoyatyPointsMainGet
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.bean.RewardTypeMainGet

class LoyaltyViewModel(val repository: Repository) : ViewModel() {

    val offers = MutableLiveData<OfferMainGet>()
    val categoryList = MutableLiveData<CategoryMainGet>()
    val rewardTypes = MutableLiveData<RewardTypeMainGet>()
    val itemNameList = MutableLiveData<ItemNameSearchMain>()
    val itemNameSuggestions = MutableLiveData<ItemNameSearchMain>()
    val itemNameFilters = MutableLiveData<ItemNameSearchMain>()
    val commonDataA = MutableLiveData<CommonData>()
    val loyaltyPoints = MutableLiveData<LoyatyPointsMainData>()
    val commonDataB = MutableLiveData<CommonData>()
    val commonDataC = MutableLiveData<CommonData>()
    val categoryOptions = MutableLiveData<CategoryMainGet>()

    // Lists for the loyalty card add page: offers and categories go by app, company and branch,
    // the product lists by company, branch, app and product type.
    fun fetchCategoryList(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getProductCategories(appId, compId, branchId).forwardTo(LoyaltyForwarder(this, 0))

    /**
     * Uses the same category endpoint as fetchCategoryList, but OfferLookupForwarder 0 writes the
     * result to categoryOptions, so the two lists are held apart.
     */
    fun fetchCategoryOptions(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getProductCategories(appId, compId, branchId).forwardTo(OfferLookupForwarder(this, 0))

    /**
     * OfferLookupForwarder 1 sets offers through setValue, so the reply has to arrive on the main
     * thread.
     */
    fun fetchOffers(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getOfferMainGet(appId, compId, branchId).forwardTo(OfferLookupForwarder(this, 1))

    /**
     * LoyaltyForwarder 2 stores the reply in rewardTypes.
     */
    fun fetchRewardTypes(typeName: String) =
        RetailApiRetrofit.createService().getRewardTypeMain(typeName).forwardTo(LoyaltyForwarder(this, 2))

    /**
     * The three item-name fetches share one endpoint and differ only in their target: this one
     * fills itemNameList through LoyaltyItemSearchForwarder 1.
     */
    fun fetchItemNameList(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo(LoyaltyItemSearchForwarder(this, 1))

    /**
     * Suggestions go to itemNameSuggestions through LoyaltyItemSearchForwarder 0.
     */
    fun fetchItemNameSuggestions(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo(LoyaltyItemSearchForwarder(this, 0))

    /**
     * Filters go to itemNameFilters through LoyaltyForwarder 1.
     */
    fun fetchItemNameFilters(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo(LoyaltyForwarder(this, 1))

    /**
     * Sets a loyalty card's active status (the delete endpoint takes the new status); the
     * signed-in user is sent as the updater. The reply is stored in commonDataA and handed to
     * [callback].
     */
    fun updateLoyaltyPointsStatus(
        status: String,
        compId: Int,
        br_Id: Int,
        loyaltyPointsDataStatus: LoyatyPointsMainGet,
        context: Context,
        callback: (CommonData?) -> Unit
    ) {
        // userId falls back to 0 when the preference is missing, so the request then sends "0" as
        // the updater.
        val userId = context.getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).getInt("userId", 0)
        RetailApiRetrofit.createService()
            .deleteLoyaltyPoints(loyaltyPointsDataStatus.uniqueId.toString(), status, userId.toString())
            .forwardTo {
                // setValue delivers to active observers synchronously, before callback runs, and
                // LiveData allows it only on the main thread.
                commonDataA.value = it as CommonData?
                callback(it)
            }
    }
}
