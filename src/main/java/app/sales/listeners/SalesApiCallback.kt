/*
 * Handles the replies of several sales-screen API calls through one Retrofit callback, choosing a
 * branch by the integer kind fixed at construction. Each branch casts the body to the response
 * type it expects and writes the results into fields or collections on the screen. The kind must
 * therefore match the call this instance is enqueued on, or the cast throws. Kinds 1 to 4 first
 * pass the call through ApiHelpers.isSuccessful, the default branch uses
 * ResponseValidator.isValid, and kind 0 reads the body directly. On failure the callback only
 * builds text from the error or the request URL and leaves the screen unchanged.
 */
package app.sales.listeners

import com.example.retailapllication.bean.ConfigMasterMainGet
import com.example.retailapllication.bean.FeatAddonUAMMain
import com.example.retailapllication.bean.PaymentTransactionMain
import com.example.retailapllication.bean.PaymentdeviceaccessgetMain
import com.example.retailapllication.bean.PopuptaxMain
import com.example.retailapllication.bean.SubCategoryMainGet
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import app.api.ApiHelpers
import validation.ResponseValidator
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Objects

/**
 * Retrofit [Callback] shared by several sales screen API calls; [kind] selects which response
 * is applied to [screen].
 */
class SalesApiCallback<T>(
    val kind: Int,
    val screen: SalesScreenMobile
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        when (kind) {
            0 -> {
                // The configs are indexed by configName, and with duplicate names the last entry
                // wins. A missing name leaves the screen's current id as it was; for example, a
                // list holding only "Dine In" updates dineInConfigId alone.
                val configMasterMainGet = response.body() as ConfigMasterMainGet?
                configMasterMainGet?.data?.let { list ->
                    val map = list.associateBy { it.configName }
                    screen.dineInConfigId = map["Dine In"]?.configId ?: screen.dineInConfigId
                    screen.bookingType = map["TakeAway"]?.configId ?: screen.bookingType
                    screen.dineInTakeAwayConfigId = map["DineIn,TakeAway"]?.configId ?: screen.dineInTakeAwayConfigId
                }
            }

            1 -> {
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    if (response.body() != null) {
                        val paymentdeviceaccessgetMain = response.body() as PaymentdeviceaccessgetMain
                        if (paymentdeviceaccessgetMain.data != null) {
                            // currentOrderId becomes "Y" only when statusCode is 1 and data is
                            // non-null. When data is null, the field keeps its old value.
                            screen.currentOrderId =
                                if (paymentdeviceaccessgetMain.statusCode == 1) "Y" else "N"
                        }
                    }
                }
            }

            2 -> {
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    if (response.body() != null) {
                        val subCategoryMain = response.body() as SubCategoryMainGet?
                        val adapter = screen.subCategoryAdapter
                        // A null data list empties the adapter instead of leaving the old
                        // sub-categories in place.
                        adapter.items = subCategoryMain?.data ?: emptyList()
                        adapter.notifyDataSetChanged()
                        // Select the first sub-category, falling back to its category
                        if (adapter.items.isNotEmpty()) {
                            // The first row is marked selected and its handler is fired at once,
                            // so its products load without a tap.
                            adapter.selectedPosition = 0
                            val first = adapter.items[0]
                            if (first.prodSubCat != null) {
                                adapter.callback.onSubClicked(first.prodSubCat)
                            } else {
                                adapter.callback.onViewMoreClicked(first.prodCat)
                            }
                        }
                        Objects.toString(response.raw())
                    }
                }
            }

            3 -> {
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    if (response.body() != null) {
                        val featAddonMain = response.body() as FeatAddonUAMMain
                        // Feature names are collected from every detail under every header. The
                        // collection is not cleared in this branch, so entries added by earlier
                        // calls remain.
                        if (featAddonMain.data != null) {
                            (response.body() as FeatAddonUAMMain?)?.data?.forEach { addonRes ->
                                addonRes.featAddonHdr?.forEach { hdr ->
                                    hdr.featureDtls?.takeIf { it.isNotEmpty() }?.forEach { dtl ->
                                        screen.enabledOptionNames.add(dtl.featureAddonName)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            4 -> if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                val taxes = response.body() as PopuptaxMain?
                if (taxes != null) {
                    // Both lists are cleared and then refilled together, so index i in each refers
                    // to the same active tax: its name in one and its configId as text in the
                    // other. Taxes whose activeStatus is not "A", compared ignoring case, are
                    // skipped.
                    screen.taxConfigNames.clear()
                    screen.heldBillList.clear()
                    taxes.data.forEach { tax ->
                        if (tax.activeStatus.equals("A", ignoreCase = true)) {
                            screen.taxConfigNames.add(tax.configName)
                            screen.heldBillList.add(tax.configId.toString())
                        }
                    }
                }
            }

            else -> {
                // Any kind other than 0 to 4 lands here and expects a PaymentTransactionMain body.
                if (ResponseValidator.isValid(call, "call", response, "response")) {
                    // filteredTransactions is cleared here and not refilled in this branch, so the
                    // size check below reads the transactions list instead.
                    screen.transactions.clear()
                    screen.filteredTransactions.clear()
                    val mainRes = response.body() as PaymentTransactionMain?
                    screen.transactions = mainRes?.data!!
                    screen.transactions.size
                    val body = response.body() as PaymentTransactionMain
                    // UPI is marked "Y" only when statusCode is 1 and at least one transaction
                    // came back. Otherwise it is marked "N", and paymentTransactions keeps its
                    // previous value.
                    if (body.statusCode == 1 && screen.transactions.size >= 1) {
                        screen.defaultUpiEnabled = "Y"
                        screen.paymentTransactions = body.data
                    } else {
                        screen.defaultUpiEnabled = "N"
                    }
                }
            }
        }
    }

    /**
     * No branch here touches the screen, so after a failure the fields set in onResponse keep
     * whatever values they held before.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        when (kind) {
            0 -> {
                val url = call.request().url
                t.toString()
                Objects.toString(url)
            }
            1 -> Unit
            2 -> t.toString()
            3 -> Unit
            4 -> t.localizedMessage
            else -> Unit
        }
    }
}
