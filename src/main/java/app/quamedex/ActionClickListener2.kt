/*
 * Routes a click, by its numeric kind, to one of several actions: closing a popup, passing a row
 * to an adapter's edit callback, checking and posting the loyalty card form, sharing a report by
 * SMS or WhatsApp, or opening an add page in edit mode with a record's fields as extras. Each
 * constructor puts the adapter or screen in target and the row item or mode in payload. onClick
 * then casts both to the types its kind expects. The loyalty save builds a map, turns it into JSON
 * with Gson, sends it through RetailApiRetrofit and passes the call to a forwarder bound to the
 * page's view model.
 */
package app.quamedex

import android.content.Intent
import android.net.Uri
import android.widget.PopupWindow
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.offers.ItemWiseAdapter
import app.offers.SalesProductOfferAdapter
import app.offers2.LoyaltyPointsAdapter
import app.offers2.OfferCodeAdapter
import app.payment.PaymentDetailsAdapter
import app.viewmodel.LoyaltyForwarder
import app.viewmodel.LoyaltyItemSearchForwarder
import app.viewmodel.forwardTo
import app.api.RetailApiRetrofit
import com.example.retailapllication.bean.GetOfferCodeMainRes
import com.example.retailapllication.bean.LoyatyPointsMainGet
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardAddPage
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeAddPage
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct
import com.google.gson.Gson

/**
 * One click handler shared by several screens and lists; [kind] picks the action and the types
 * that [target] and [payload] must have:
 * 4 closes the pre-order payment-mode popup (payload: the PopupWindow);
 * 6 and 7 hand a row and its position to the edit handler of SalesProductOfferAdapter / ItemWiseAdapter;
 * 15 saves the loyalty card form of LoyatyCardAddPage (payload: the page's "send" mode);
 * 16 sends the report share sheet of ReportsMainMobScreenAct by SMS or WhatsApp (target: the type);
 * 18 and 19 open a loyalty card / an offer code in its add page for editing;
 * 24 opens a payment detail in its add page for editing; 25 asks to deactivate a payment detail.
 */
class ActionClickListener2(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
    val position: Int = -1
) : android.view.View.OnClickListener {

    /** A list row: (adapter, position, kind, item). */
    constructor(adapter: RecyclerView.Adapter<*>, position: Int, kind: Int, item: Any?) : this(kind, adapter, item, position)

    /** A list row: (adapter, position, item, kind). */
    constructor(adapter: RecyclerView.Adapter<*>, position: Int, item: Any?, kind: Int) : this(kind, adapter, item, position)

    /** A screen with a mode string: (screen, mode, kind). */
    constructor(screen: LoyatyCardAddPage, mode: String?, kind: Int) : this(kind, screen, mode)

    /**
     * Only kind 24 reads the view, taking its context from it. The other kinds take their context
     * from target or payload.
     */
    override fun onClick(view: android.view.View?) {
        // A target or payload of the wrong type throws ClassCastException at its cast. Every kind
        // not listed, 25 among them, takes the else branch. That branch needs a
        // PaymentDetailsAdapter target and a PaymentTransactionResponse payload, and asks for
        // confirmation with the action code D.
        when (kind) {
            4 -> (payload as PopupWindow).dismiss()
            // position is -1 when the listener was built by the primary constructor without one,
            // and the edit callback then receives -1.
            6 -> (target as SalesProductOfferAdapter).listener.invoke(payload, position)
            7 -> (target as ItemWiseAdapter).offerListener.invoke(payload, position)
            // payload is the page's mode, and a null mode counts as a create.
            15 -> saveLoyaltyCard(target as LoyatyCardAddPage, payload as String?)
            16 -> {
                val screen = payload as ReportsMainMobScreenAct
                // The number is trimmed first, so one made only of spaces counts as empty; the
                // toast shows and the share sheet stays open.
                val number = screen.phoneNumberField.text.toString().trim()
                if (number.isEmpty()) {
                    Toast.makeText(screen, "Enter Mobile Number", Toast.LENGTH_SHORT).show()
                    return
                }
                // Kotlin == calls equals, so only the exact string WhatsApp passes the number and
                // the text Hi to openWhatsApp. Any other target, null included, goes to SMS.
                if (target == "WhatsApp") {
                    screen.openWhatsApp(number, "Hi")
                } else {
                    // ACTION_SENDTO with an smsto: URI lets Android pick the messaging app and
                    // fills only the recipient, with no message body.
                    screen.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$number")))
                }
                // This runs only after a number was entered, whichever channel was used.
                screen.shareBillSheet.dismiss()
            }
            18 -> {
                val adapter = target as LoyaltyPointsAdapter
                val card = payload as LoyatyPointsMainGet
                // orEmpty turns null lists into empty ones, and each is copied into an ArrayList
                // because putParcelableArrayListExtra takes only that type. send is edit, the mode
                // string that saveLoyaltyCard treats as an update.
                val intent = Intent(adapter.context, LoyatyCardAddPage::class.java)
                    .putExtra("UniqueId", card.uniqueId).putExtra("OfferId", card.offerId)
                    .putExtra("MinQty", card.minQty).putExtra("MinPurchase", card.minPurchase)
                    .putExtra("Point", card.point).putExtra("RewardType", card.rewardType)
                    .putExtra("ExchangePoint", card.exchangePoint).putExtra("Description", card.description)
                    .putExtra("ActiveStatus", card.activeStatus)
                    .putParcelableArrayListExtra("AmongDetails", ArrayList(card.amongDetails.orEmpty()))
                    .putParcelableArrayListExtra("RewardTypeDetails", ArrayList(card.rewardTypeDetails.orEmpty()))
                    .putParcelableArrayListExtra("RewardOrderTypeDetails", ArrayList(card.rewardOrderTypeDetails.orEmpty()))
                    .putExtra("send", "edit")
                adapter.context.startActivity(intent)
            }
            19 -> {
                val adapter = target as OfferCodeAdapter
                val code = payload as GetOfferCodeMainRes
                // The extras are the same as for kind 18, except that Point and ExchangePoint are
                // not sent.
                val intent = Intent(adapter.context, OfferCodeAddPage::class.java)
                    .putExtra("UniqueId", code.uniqueId).putExtra("OfferId", code.offerId)
                    .putExtra("MinQty", code.minQty).putExtra("MinPurchase", code.minPurchase)
                    .putExtra("RewardType", code.rewardType).putExtra("Description", code.description)
                    .putExtra("ActiveStatus", code.activeStatus)
                    .putParcelableArrayListExtra("AmongDetails", ArrayList(code.amongDetails.orEmpty()))
                    .putParcelableArrayListExtra("RewardTypeDetails", ArrayList(code.rewardTypeDetails.orEmpty()))
                    .putParcelableArrayListExtra("RewardOrderTypeDetails", ArrayList(code.rewardOrderTypeDetails.orEmpty()))
                    .putExtra("send", "edit")
                adapter.context.startActivity(intent)
            }
            24 -> {
                // The Elvis return ends the click without any action when no view is passed.
                val context = (view ?: return).context
                val detail = payload as PaymentTransactionResponse
                // ?.toString() keeps a missing value null instead of the text null, and a null
                // mode is sent as 0.
                val intent = Intent(context, PaymentDetailsAddPage::class.java)
                    .putExtra("Name", detail.name).putExtra("Mobile", detail.mobile)
                    .putExtra("DetailType", detail.detailType)
                    .putExtra("CompanyName", detail.companyName?.toString())
                    .putExtra("ProprietorName", detail.proprietorName?.toString())
                    .putExtra("BankName", detail.bankName?.toString()).putExtra("AccountNo", detail.accountNo?.toString())
                    .putExtra("IFSCCode", detail.ifscCode?.toString()).putExtra("MailId", detail.mailId?.toString())
                    .putExtra("WhatsappNo", detail.whatsappNo?.toString()).putExtra("UPIDetailId", detail.upiDetailId)
                    .putExtra("UPIId", detail.upiId).putExtra("ModeName", detail.modeName)
                    .putExtra("Mode", detail.mode ?: 0).putExtra("send", "edit")
                context.startActivity(intent)
            }
            else -> (target as PaymentDetailsAdapter).showConfirmation(
                "Inactive this record?", "Deactivated Successfully", "D", payload as PaymentTransactionResponse
            )
        }
    }

    /**
     * Checks the loyalty card form and posts it: "edit" updates the card that the page was opened
     * with (reply in commonDataC), anything else creates one (reply in commonDataB); the page
     * observes both.
     */
    private fun saveLoyaltyCard(page: LoyatyCardAddPage, mode: String?) {
        // The checks run in a fixed order and stop at the first failure, which shows one message
        // and posts nothing. Both an offer id and a non-empty name field are required.
        if (page.offerId == null || page.offerNameInput.text.isNullOrEmpty()) {
            page.offerNameLayout.error = "Please Select Offer Name"
            return
        }
        if (page.rewardTypeId == null) {
            Toast.makeText(page, "Please Select Reward Type", Toast.LENGTH_SHORT).show()
            return
        }
        if (page.loyaltyPointsInput.text.isNullOrEmpty()) {
            page.loyaltyPointsLayout.error = "Please Enter Points"
            return
        }
        if (page.exchangeOfInput.text.isNullOrEmpty()) {
            page.exchangeOfLayout.error = "Please Enter Exchange Points"
            return
        }
        // The reward type name must match Free Product exactly, case included. Other reward types
        // may leave selectedFreeProducts empty.
        if (page.rewardTypeName == "Free Product" && page.selectedFreeProducts.isEmpty()) {
            Toast.makeText(page, "Please Choose Free Product", Toast.LENGTH_SHORT).show()
            return
        }
        // Min quantity, min purchase and description are sent as the raw field text and may be
        // empty, since no check covers them. AmongDetails is one map holding two id lists, and
        // either list may be empty.
        val body = mutableMapOf<String, Any?>(
            "AppId" to page.appId, "CompId" to page.companyId, "BranchId" to page.branchId,
            "OfferId" to page.offerId,
            "MinQty" to page.minQuantityInput.text.toString(),
            "MinPurchase" to page.minPurchaseInput.text.toString(),
            "Point" to page.loyaltyPointsInput.text.toString(),
            "ExchangePoint" to page.exchangeOfInput.text.toString(),
            "RewardType" to page.rewardTypeId,
            "Description" to page.descriptionInput.text.toString(),
            "AmongDetails" to listOf(mapOf(
                "ProdId" to page.selectedProducts.map { it.selectedIdData },
                "ProdCat" to page.selectedItems.map { it.selectedIdData }
            ))
        )
        // With any other reward type this key is never put, so it is absent from the map rather
        // than null.
        if (page.rewardTypeName == "Free Product") {
            body["RewardTypeDetails"] = listOf(mapOf("ProdId" to page.selectedFreeProducts.map { it.selectedIdData }))
        }
        // Order-type details go only with a Discount reward whose specific-products status is Y.
        // For example, Discount with status N adds no such key.
        if (page.rewardTypeName == "Discount" && page.specificProductsStatus == "Y") {
            body["RewardOrderTypeDetails"] = listOf(mapOf(
                "ProdId" to page.selectedSpecProducts.map { it.selectedIdData },
                "ProdCat" to page.selectedSpecItems.map { it.selectedIdData }
            ))
        }
        val service = RetailApiRetrofit.createService()
        // The check uses String?.equals with ignoreCase, so edit or EDIT updates, while null or
        // any other mode creates.
        if (mode.equals("edit", ignoreCase = true)) {
            // An update also carries the record's identity and the five removed-id collections,
            // each copied by toList into a List before Gson serialises the map.
            body["UniqueId"] = page.uniqueId
            body["ActiveStatus"] = page.activeStatus
            body["UpdatedBy"] = page.userId
            body["RemovedCategoryIds"] = page.removedItemIds.toList()
            body["RemovedProductIds"] = page.removedProductIds.toList()
            body["RemovedFreeProductIds"] = page.removedFreeProductIds.toList()
            body["RemovedSpecIds"] = page.removedSpecIds.toList()
            body["RemovedSpecProductIds"] = page.removedFreeProdSpecIds.toList()
            service.updateLoyaltyPoints(Gson().toJson(body)).forwardTo(LoyaltyForwarder(page.viewModel, 3))
        } else {
            // A create sends CreatedBy in place of UpdatedBy and carries no removed-id lists.
            body["CreatedBy"] = page.userId
            service.addLoyaltyPoints(Gson().toJson(body)).forwardTo(LoyaltyItemSearchForwarder(page.viewModel, 2))
        }
    }
}
