/*
 * Holds the promo code screens' state as LiveData and starts each backend request through
 * forwardTo, whose main-thread observer writes the reply, or null on failure, into the matching
 * field. Loaders return immediately, and screens learn of results by observing. savePromoCode
 * builds one JSON body for both create and update and picks the endpoint and extra keys from the
 * id, while updatePromoCodeActiveStatus also calls back after storing its reply.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import api.Repository
import app.api.RetailApiRetrofit
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemNameSearchMain
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.bean.PromoCodeMainGet
import com.example.retailapllication.bean.RewardTypeMainGet
import com.google.gson.Gson

/**
 * The promo code screens' view model: the promo list (filled by PromoCodeForwarder), the lists of
 * the add page, and the save, update and status replies.
 */
class PromoRepository(val repository: Repository) : ViewModel() {

    val responseLiveData = MutableLiveData<PromoCodeMainGet>()
    val offerLiveData = MutableLiveData<OfferMainGet>()
    val rewardTypeLiveData = MutableLiveData<RewardTypeMainGet>()
    val categoryLiveData = MutableLiveData<CategoryMainGet>()
    val productCategoryLiveData = MutableLiveData<CategoryMainGet>()
    val productLiveData = MutableLiveData<ItemNameSearchMain>()
    val freeProductLiveData = MutableLiveData<ItemNameSearchMain>()
    val rewardProductLiveData = MutableLiveData<ItemNameSearchMain>()
    val addPromoCodeLiveData = MutableLiveData<CommonData>()
    val updatePromoCodeLiveData = MutableLiveData<CommonData>()

    /** The reply of the last status change (set before the caller's callback runs). */
    val commonDataA = MutableLiveData<CommonData>()

    /**
     * getCategoryList and getProductCategoryList send the same categories request but keep the
     * replies apart, so each lands in its own LiveData.
     */
    fun getCategoryList(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getProductCategories(appId, compId, branchId).forwardTo { categoryLiveData.value = it as CategoryMainGet? }

    fun getProductCategoryList(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getProductCategories(appId, compId, branchId).forwardTo { productCategoryLiveData.value = it as CategoryMainGet? }

    fun getOfferList(appId: Int, compId: Int, branchId: Int) =
        RetailApiRetrofit.createService().getOfferMainGet(appId, compId, branchId).forwardTo { offerLiveData.value = it as OfferMainGet? }

    fun getRewardTypeList(typeName: String) =
        RetailApiRetrofit.createService().getRewardTypeMain(typeName).forwardTo { rewardTypeLiveData.value = it as RewardTypeMainGet? }

    /**
     * The three product loaders likewise share one search request; only the LiveData that receives
     * the reply differs.
     */
    fun getProductList(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo { productLiveData.value = it as ItemNameSearchMain? }

    fun getFreeProductList(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo { freeProductLiveData.value = it as ItemNameSearchMain? }

    fun getRewardProductList(compId: Int, branchId: Int, appId: Int, prodType: String) =
        RetailApiRetrofit.createService().getItemNameSearchMain(compId, branchId, appId, prodType).forwardTo { rewardProductLiveData.value = it as ItemNameSearchMain? }

    /**
     * Saves a promo code: id 0 creates one (reply in addPromoCodeLiveData), any other id updates
     * that one (reply in updatePromoCodeLiveData) and also sends the ids removed from each list.
     */
    fun savePromoCode(
        promoCodeId: Int, offerId: Int?, minQty: Int, minPurchase: Double, userId: Int, rewardTypeId: Int?,
        amount: String, description: String, activeStatus: String, compId: Int, branchId: Int, appId: Int,
        categoryIds: IntArray, productIds: Array<String>, freeProductIds: Array<String>, specCategoryIds: IntArray,
        specProductIds: Array<String>, removedCategoryIds: IntArray, removedProductIds: Array<String>,
        removedFreeProductIds: Array<String>, removedSpecCategoryIds: IntArray, removedSpecProductIds: Array<String>
    ) {
        // mutableMapOf keeps insertion order, so Gson writes the keys in this order; with Gson's
        // default settings a null offerId or rewardTypeId is left out rather than written as null.
        // IntArray values become number arrays, and OfferAmt stays a string, so "50" is sent as
        // "50", not 50.
        val json = mutableMapOf<String, Any?>(
            "AppId" to appId, "CompId" to compId, "BranchId" to branchId, "OfferId" to offerId,
            "MinQty" to minQty, "MinPurchase" to minPurchase, "RewardType" to rewardTypeId, "OfferAmt" to amount,
            "Description" to description,
            "AmongDetails" to mapOf("ProdCat" to categoryIds, "ProdId" to productIds),
            "RewardTypeDetails" to mapOf("ProdId" to freeProductIds),
            "RewardOrderTypeDetails" to mapOf("ProdCat" to specCategoryIds, "ProdId" to specProductIds)
        )
        val service = RetailApiRetrofit.createService()
        // Example: id 0 adds CreatedBy and posts to addPromoCode; id 14 adds UniqueId 14,
        // ActiveStatus, UpdatedBy and RemovedDetails and posts to UpdatePromoCode instead.
        if (promoCodeId == 0) {
            json["CreatedBy"] = userId
            service.addPromoCode(Gson().toJson(json)).forwardTo { addPromoCodeLiveData.value = it as CommonData? }
        } else {
            json["UniqueId"] = promoCodeId
            json["ActiveStatus"] = activeStatus
            json["UpdatedBy"] = userId
            // The removed lists are sent only on update; on create they are ignored even when
            // non-empty.
            json["RemovedDetails"] = mapOf(
                "ProdCat" to removedCategoryIds, "ProdId" to removedProductIds, "FreeProdId" to removedFreeProductIds,
                "OrderProdCat" to removedSpecCategoryIds, "OrderProdId" to removedSpecProductIds
            )
            // Both branches store their reply without a callback, so screens must observe the
            // LiveData to learn the outcome.
            service.UpdatePromoCode(Gson().toJson(json)).forwardTo { updatePromoCodeLiveData.value = it as CommonData? }
        }
    }

    /** Sets a promo code's active status through the delete endpoint, then hands the reply to [callback]. */
    fun updatePromoCodeActiveStatus(id: Int, userId: Int, status: String, callback: (CommonData?) -> Unit) {
        // id and userId are sent as decimal strings, so 7 becomes "7".
        RetailApiRetrofit.createService().deletePromoCode(id.toString(), status, userId.toString()).forwardTo {
            // A null reply, meaning the call failed, is both stored and passed to callback.
            commonDataA.value = it as CommonData?
            callback(it)
        }
    }
}
