/*
 * Backs the coupon screens with LiveData fields that remote calls fill. Each lookup makes one
 * RetailApiRetrofit request and passes the reply through forwardTo to CouponForwarder,
 * OfferViewModelForwarder or ItemSearchForwarder, whose selector chooses the field. Because the
 * same endpoint feeds different fields, a screen must observe the field its own fetch writes.
 * addCoupons and editCoupons build a keyed map, turn it into a JSON string with Gson and send that
 * as the body; their replies are posted to commonDataPrimary and commonDataSecondary.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.Repository
import app.api.RetailApiRetrofit
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.CouponOfferMainGet
import com.example.retailapllication.bean.ItemNameSearchMain
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.bean.RewardTypeMainGet
import com.google.gson.Gson

class OfferViewModel(val repository: Repository) : ViewModel() {

    val offers = MutableLiveData<OfferMainGet>()
    val categories = MutableLiveData<CategoryMainGet>()
    val rewardTypes = MutableLiveData<RewardTypeMainGet>()
    val itemNameList = MutableLiveData<ItemNameSearchMain>()
    val itemNameSuggestions = MutableLiveData<ItemNameSearchMain>()
    val itemNameFilters = MutableLiveData<ItemNameSearchMain>()
    val commonDataPrimary = MutableLiveData<CommonData>()
    val commonDataSecondary = MutableLiveData<CommonData>()
    /**
     * Filled by the else branch of CouponForwarder.
     */
    val couponOffers = MutableLiveData<CouponOfferMainGet>()
    val commonDataA = MutableLiveData<CommonData>()
    val categoryOptions = MutableLiveData<CategoryMainGet>()

    // Lists for the coupon add page: offers and categories go by app, company and branch, the
    // product lists by company, branch, app and product type.
    fun fetchOffers(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getOfferMainGet(appId, compId, branchId).forwardTo(CouponForwarder(this, 1))

    /**
     * Uses the same endpoint as fetchCategoryOptions, but OfferViewModelForwarder 0 puts this
     * reply in categories rather than categoryOptions.
     */
    fun fetchCategories(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getProductCategories(appId, compId, branchId).forwardTo(OfferViewModelForwarder(this, 0))

    /**
     * CouponForwarder 0 sets categoryOptions.
     */
    fun fetchCategoryOptions(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getProductCategories(appId, compId, branchId).forwardTo(CouponForwarder(this, 0))

    /**
     * OfferViewModelForwarder 2 sets rewardTypes.
     */
    fun fetchRewardType(typeName: String) =
        RetailApiRetrofit.createService().getRewardTypeMain(typeName).forwardTo(OfferViewModelForwarder(this, 2))

    /**
     * The three item-name fetches hit one endpoint: this one fills itemNameList through
     * ItemSearchForwarder 1, and the next two fill itemNameSuggestions and itemNameFilters.
     */
    fun fetchItemName(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo(ItemSearchForwarder(this, 1))

    /**
     * Suggestions: ItemSearchForwarder 0 sets itemNameSuggestions.
     */
    fun fetchItemNameSuggestions(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo(ItemSearchForwarder(this, 0))

    /**
     * Filters: OfferViewModelForwarder 1 sets itemNameFilters.
     */
    fun fetchItemNameFilters(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo(OfferViewModelForwarder(this, 1))

    /** Posts a new coupon offer; the reply lands in commonDataPrimary. */
    fun addCoupons(
        appId: Int, compId: Int, branchId: Int, offerId: Int, minQty: Int, minPurchase: Int, limitUsage: Int,
        activeStatus: Int, description: String, categoryIds: List<Any?>, freeProductIds: List<Any?>,
        productIds: List<Any?>, rewardIds: List<Any?>, orderTypeIds: List<Any?>, productDetailIds: List<Any?>,
        createdBy: Int, generated: Boolean, rewardType: Int
    ) {
        // mapOf keeps insertion order, so Gson writes the keys in this order. Each id list becomes
        // a JSON array, an empty list giving [], and generated becomes true or false.
        val json = mapOf(
            "AppId" to appId, "CompId" to compId, "BranchId" to branchId, "OfferId" to offerId,
            "MinQty" to minQty, "MinPurchase" to minPurchase, "LimitUsage" to limitUsage,
            "ActiveStatus" to activeStatus, "Description" to description, "RewardType" to rewardType,
            "CategoryIds" to categoryIds, "FreeProductIds" to freeProductIds, "ProductIds" to productIds,
            "RewardIds" to rewardIds, "OrderTypeIds" to orderTypeIds, "ProductDetailIds" to productDetailIds,
            "IsGenerated" to generated, "CreatedBy" to createdBy
        )
        // ItemSearchForwarder 2 falls to its else branch, which posts the reply to
        // commonDataPrimary, so observers receive it later on the main thread.
        RetailApiRetrofit.createService().addCoupons(Gson().toJson(json)).forwardTo(ItemSearchForwarder(this, 2))
    }

    /** Updates a coupon offer, sending the removed ids beside the chosen ones; the reply lands in commonDataSecondary. */
    fun editCoupons(
        uniqueId: Int, appId: Int, compId: Int, branchId: Int, offerId: Int, minQty: Int, minPurchase: Int,
        limitUsage: Int, activeStatus: String, description: String, categoryIds: List<Any?>,
        freeProductIds: List<Any?>, productIds: List<Any?>, rewardIds: List<Any?>, orderTypeIds: List<Any?>,
        amongIds: List<Any?>, removedAmongIds: List<Any?>, removedSpecIds: List<Any?>, specIds: List<Any?>,
        removedProductIds: List<Any?>, selectedProductIds: List<Any?>, removedRewardProductIds: List<Any?>,
        rewardProductIds: List<Any?>, removedFreeProductIds: List<Any?>, selectedFreeProductIds: List<Any?>,
        updatedBy: Int, generated: Boolean, rewardType: Int
    ) {
        // Unlike in addCoupons, ActiveStatus is a String here, so Gson writes it quoted, as "1"
        // rather than 1. UpdatedBy takes the place of CreatedBy, and each Removed list travels
        // beside its selected counterpart.
        val json = mapOf(
            "UniqueId" to uniqueId, "AppId" to appId, "CompId" to compId, "BranchId" to branchId,
            "OfferId" to offerId, "MinQty" to minQty, "MinPurchase" to minPurchase, "LimitUsage" to limitUsage,
            "ActiveStatus" to activeStatus, "Description" to description, "RewardType" to rewardType,
            "CategoryIds" to categoryIds, "FreeProductIds" to freeProductIds, "ProductIds" to productIds,
            "RewardIds" to rewardIds, "OrderTypeIds" to orderTypeIds, "AmongIds" to amongIds,
            "RemovedAmongIds" to removedAmongIds, "RemovedSpecIds" to removedSpecIds, "SpecIds" to specIds,
            "RemovedProductIds" to removedProductIds, "SelectedProductIds" to selectedProductIds,
            "RemovedRewardProductIds" to removedRewardProductIds, "RewardProductIds" to rewardProductIds,
            "RemovedFreeProductIds" to removedFreeProductIds, "SelectedFreeProductIds" to selectedFreeProductIds,
            "IsGenerated" to generated, "UpdatedBy" to updatedBy
        )
        // Selector 3 matches no explicit branch of OfferViewModelForwarder, so the reply is posted
        // to commonDataSecondary.
        RetailApiRetrofit.createService().UpdateCoupons(Gson().toJson(json)).forwardTo(OfferViewModelForwarder(this, 3))
    }

}
