/*
 * Routes clicks from many unrelated screens through one View.OnClickListener, choosing the action
 * by the integer kind passed at construction. Most kinds cast target to one expected activity,
 * adapter holder, popup or search box and then start a screen, restyle a field or dismiss a
 * window. Three kinds do more work. Kind 8 builds a JSON payload from two adapters and hands it to
 * a delete call. Kind 14 checks quantity-range input and adds or edits a quantity-wise offer
 * entry, which means keeping the activity's key sets, maps and adapter lists in step. Kind 20
 * builds a payment-options payload and posts it, while kind 25 opens a purchase amount dialog and
 * wires its listeners.
 */
package app.quamedex

import app.api.RetailApiRetrofit
import app.dispatch.ServiceRegistrar as ServiceFactory
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import com.example.retailapllication.DashBoard
import com.example.retailapllication.R
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.QuantityWisePriceDetails
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexAddActivity
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexMainActivity
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsAddPage
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsOfferMainPage
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardAddPage
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardMainPage
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeMainActivity
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeGeneration
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeMainActivity
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOffer
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOfferAdd
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain
import com.example.retailapllication.masters.TalviVo.TalviVoMain
import com.example.retailapllication.masters.PaymentoptionsEmpty.PaymentOptionsMasterForm
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentrymain
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdd
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnMain
import com.example.retailapllication.masters.Purchase.purchasemaster.Purchasequotationmain
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseordermain
import com.example.retailapllication.masters.chooseyourplan.ChooseYourPlan
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import com.example.retailapllication.masters.paymentOptionNew.PaymentOptionActivityNew
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.reports.ReportsMainMobScreenAct
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import device.DeviceTypeHelper
import app.callbacks2.AlertDialogCloseListener as DialogActionListener
import app.callbacks2.FormTextWatcher
import app.offers.buyxgety.BuyXGetAdapter
import app.offers.buyxgety.BuyXProductAdapter
import app.offers.buyxgety.CategoryAdapter
import app.offers.buyxgety.FieldTextWatcher
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.example.retailapllication.masters.PaymentoptionsEmpty.PaymentFlowCallback as PaymentCallback
import app.purchase.listeners.ActionClickListener
import search.SearchBox
import app.purchase.SupplierAddressErrorWatcher
import app.purchase.SupplierNameErrorWatcher

// One click listener shared by many screens; kind selects which action runs on target.
class ScreenClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * Every branch casts target to the type that its kind expects, so a listener built with a
     * mismatched target and kind throws ClassCastException on the first click, not at
     * construction.
     */
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // The new screen is started without finishing the current one, so the add screen
                // stays on the back stack beneath it.
                val activity = target as QuameDexAddActivity
                activity.startActivity(Intent(activity, QuameDexMainActivity::class.java))
            }
            1 -> {
                val holder = target as BuyXGetAdapter.ItemViewHolder
                // Kinds 1 to 3 share one action: the holder's field is set back to the
                // edit_text_border drawable. Only the holder type and the view that gets restyled
                // differ between them.
                holder.freeQtyEdit.setBackgroundResource(R.drawable.edit_text_border)
            }
            2 -> {
                val holder = target as BuyXProductAdapter.ProductViewHolder
                holder.minQtyField.setBackgroundResource(R.drawable.edit_text_border)
            }
            3 -> {
                val holder = target as CategoryAdapter.CategoryHolder
                holder.categoryRow.setBackgroundResource(R.drawable.edit_text_border)
            }
            4 -> {
                // Kind 4 closes the popup passed as target and does nothing else.
                val popup = target as PopupWindow
                popup.dismiss()
            }
            5 -> {
                val activity = target as CouponsOfferMainPage
                // The add page is opened with two string extras, ProductAdmin set to Admin and
                // send set to add, on the same intent.
                activity.startActivity(Intent(activity, CouponsAddPage::class.java).putExtra("ProductAdmin", "Admin").putExtra("send", "add"))
            }
            6 -> {
                val activity = target as ProductMasterMainMobileScreen
                val intent = Intent(activity, AddOrEditProdcutMaster::class.java)
                intent.putExtra("ACTION", "Add")
                activity.startActivity(intent)
                // overridePendingTransition is called straight after startActivity, so the fade
                // animations apply to this transition.
                activity.overridePendingTransition(R.anim.fade_in_right, R.anim.fade_out_left)
            }
            7 -> {
                val searchBox = target as SearchBox
                // When searchInput is null the let block is skipped, so nothing is cleared and
                // refresh is not called either.
                searchBox.searchInput?.let {
                    it.text?.clear()
                    searchBox.refresh()
                }
            }
            8 -> {
                val activity = target as ItemWiseOfferMain
                // Kind 8 builds one request object holding AppId, CompId and BranchId, an audit
                // user key, and OfferDetails made from the rows of the adapter pair for the
                // current filter. That object is then passed as a string to one of the activity's
                // delete calls.
                val mainObject = JSONObject()

                try {
                    mainObject.put("AppId", activity.appId)
                    mainObject.put("CompId", activity.companyId)
                    mainObject.put("BranchId", activity.branchId)
                    val offerDetailsArray = JSONArray()
                    // The filters A, C and P are checked with three separate ifs, but one filter
                    // value can match only one of them. Any other value leaves OfferDetails as an
                    // empty array and adds no CreatedBy or UpdatedBy key.
                    if (activity.selectedFilter == "A") {
                        // A flag of "Y" writes the user id under CreatedBy, and any other flag
                        // value writes it under UpdatedBy. The C and P blocks below follow the
                        // same rule with their own flags.
                        if (activity.noOfferFlagA == "Y") {
                            mainObject.put("CreatedBy", activity.userId)
                        } else {
                            mainObject.put("UpdatedBy", activity.userId)

                        }

                        // Each adapter returns a JSON array string. Its elements are copied one at
                        // a time into offerDetailsArray, so the rows from the "New" adapter come
                        // first, followed by the rows from the second adapter.
                        val offerArray1 = JSONArray(activity.offerAdapterNew.toJson5())
                        for (i in 0 until offerArray1.length()) {
                            offerDetailsArray.put(offerArray1.get(i))
                        }
                        val offerArray2 = JSONArray(activity.offerAdapter.serializeOffers())

                        for (i in 0 until offerArray2.length()) {
                            offerDetailsArray.put(offerArray2.get(i))
                        }

                    }

                    // Same merge as filter A, but it uses the category adapters (toJson3 output,
                    // then serializeItems output) and the C flag.
                    if (activity.selectedFilter == "C") {
                        if (activity.noOfferFlagC == "Y") {
                            mainObject.put("CreatedBy", activity.userId)
                        } else {
                            mainObject.put("UpdatedBy", activity.userId)

                        }

                        val offerArray1 = JSONArray(activity.categoryAdapterNew.toJson3())
                        for (i in 0 until offerArray1.length()) {
                            offerDetailsArray.put(offerArray1.get(i))
                        }
                        val offerArray2 = JSONArray(activity.categoryAdapter.serializeItems())

                        for (i in 0 until offerArray2.length()) {
                            offerDetailsArray.put(offerArray2.get(i))
                        }

                    }
                    // Same merge again for the product adapters: checked offers from
                    // productAdapterNew first, then the selected offers from productAdapter.
                    if (activity.selectedFilter == "P") {
                        if (activity.noOfferFlagP == "Y") {
                            mainObject.put("CreatedBy", activity.userId)
                        } else {
                            mainObject.put("UpdatedBy", activity.userId)

                        }

                        val offerArray1 = JSONArray(activity.productAdapterNew.getCheckedOffersJson())
                        for (i in 0 until offerArray1.length()) {
                            offerDetailsArray.put(offerArray1.get(i))
                        }
                        val offerArray2 = JSONArray(activity.productAdapter.selectedOffersJson())

                        for (i in 0 until offerArray2.length()) {
                            offerDetailsArray.put(offerArray2.get(i))
                        }

                    }

                    // OfferDetails is added last, after the audit key, and holds the combined
                    // array even when it is empty.
                    mainObject.put("OfferDetails", offerDetailsArray)

                } catch (e: JSONException) {
                    // A JSONException is only printed. Execution carries on to the delete call
                    // below with whatever keys were added before the exception.
                    e.printStackTrace()
                }
                val fullJson = mainObject.toString()
// Each filter calls deleteCategoryOffer when its flag is "Y" and deleteProductOffer otherwise,
// passing the same serialized mainObject. This when has no else, so an unmatched filter sends
// nothing.
when (activity.selectedFilter) {
    "A"->{
        if (activity.noOfferFlagA=="Y"){
            val json = mainObject.toString()
            activity.deleteCategoryOffer(json)

        }else{
            val json = mainObject.toString()
            activity.deleteProductOffer(json)
        }
    }
    "C"->{

        if (activity.noOfferFlagC=="Y"){
            val json = mainObject.toString()
            activity.deleteCategoryOffer(json)

        }else{
            val json = mainObject.toString()
            activity.deleteProductOffer(json)
        }
    }
    "P"->{

        if (activity.noOfferFlagP=="Y"){
            val json = mainObject.toString()
            activity.deleteCategoryOffer(json)

        }else{
            val json = mainObject.toString()
            activity.deleteProductOffer(json)
        }
    }

}
                // resetForm runs after every path above, including the one where no filter matched
                // and no delete call was made.
                activity.resetForm()

            }
            9 -> {
                val activity = target as LoyatyCardMainPage
                activity.startActivity(Intent(activity, LoyatyCardAddPage::class.java).putExtra("ProductAdmin", "Admin"))
            }
            10 -> {
                val fragment = target as ReportsMainMobScreenAct
                fragment.showShareSheet("WhatsApp")
            }
            11 -> {
                val activity = target as OfferCodeMainActivity
                activity.startActivity(Intent(activity, DashBoardReport::class.java))
            }
            12 -> {
                val activity = target as PromoCodeGeneration
                activity.startActivity(Intent(activity, PromoCodeMainActivity::class.java))
            }

            13 -> {
                val activity = target as PromoCodeMainActivity
                activity.startActivity(Intent(activity, DashBoardReport::class.java))
            }
            14 -> {
                val activity = target as QuantityWiseOffer
                // The two dropdown texts are read here only to check whether they are empty. The
                // trimmed quantity texts become "" when the EditText has no text.
                val selectedOfferName = activity.offerNameSpinner.text.toString()
                val selectedCategoryName = activity.categoryWiseSpinner.text.toString()
                val fromQty = activity.fromQtyEdit.text?.toString()?.trim() ?: ""
                val toQty = activity.toQtyEdit.text?.toString()?.trim() ?: ""



                // The offer and category objects are found by matching offerNameText and
                // categoryText, not the dropdown texts read above. firstOrNull returns the first
                // match when names repeat, and null when nothing matches.
                val selectedOffer = activity.offerList.firstOrNull { it.offerName == activity.offerNameText }
                val selectedCategory = activity.categoryList.firstOrNull { it.prodCatName ==  activity.categoryText}

                // The keyboard is hidden using the save button's window token. This happens on
                // every click, before any validation.
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(activity.saveButton.windowToken, 0)

                // The three adapters get their offsets and are refreshed before validation, so a
                // click that fails validation still refreshes the lists.
                activity.offerAdapter.serialOffset = activity.offerViewType
                activity.offerAdapter.refresh()

                activity.categoryOfferAdapter.startIndex = activity.categoryViewType
                activity.categoryOfferAdapter.refresh()


                activity.productOfferAdapter.serialOffset = activity.productViewType
                activity.productOfferAdapter.refresh()

                val validOfferCount =  activity.addedPriceKeys.size

                val currentOfferType = activity.selectedOfferType

                // selectedOfferType chooses the form mode: A for all offers, C for category-wise
                // and P for product-wise. Any other value does nothing beyond the refreshes above.
                when (currentOfferType) {
                    "A" -> {
                        // Any empty required field stops the add. Each empty field gets its own
                        // error on its TextInputLayout, so several errors can show at once, and
                        // then the click returns.
                        if (selectedOfferName.isEmpty() || fromQty.isEmpty() || toQty.isEmpty()&& activity.selectedOfferType == "A") {
                            if (selectedOfferName.isEmpty())
                                activity.showLayoutError(activity.offerNameLayout, "Please Select the Offer Name")
                            if (fromQty.isEmpty())
                                activity.showLayoutError(activity.fromQtyLayout, "Enter From Quantity")
                            if (toQty.isEmpty())
                                activity.showLayoutError(activity.toQtyLayout, "Enter TO Quantity")
                            return
                        }

                        // The range rule requires From to be strictly less than To, and
                        // non-numeric text counts as 0. For example, 5 and 10 pass. 10 and 10 fail
                        // and show the message. "abc" and 3 pass, because 0 is less than 3.
                        if ((fromQty.toIntOrNull() ?: 0) <= (toQty.toIntOrNull() ?: 0)&&(fromQty.toIntOrNull() ?: 0) !=(toQty.toIntOrNull() ?: 0)) {
                            // On success the inputs are cleared and the field errors removed
                            // before the item is added. The trimmed strings were taken earlier, so
                            // clearing does not affect them.
                            activity.resetFormFields()
                            activity.clearLayoutError(activity.offerNameLayout)
                            activity.clearLayoutError(activity.fromQtyLayout)
                            activity.clearLayoutError(activity.toQtyLayout)
                            val clean = fromQty.trim()

                            val clean1 = toQty.trim()

                            // selectedCategory may be null here, because mode A never requires a
                            // category.
                            if (selectedOffer != null) {
                                // Add Offer to Adapter
                                activity.addOfferItem(selectedOffer, selectedCategory, clean, clean1)

                            } else {
                                Toast.makeText(activity, "No offer selected", Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            activity.showMessage("From Quantity cannot be greater than To Quantity")
                        }
                    }

                    "C" -> {
                        // Mode C also requires a category name. The errors follow the same pattern
                        // as mode A, with the category error on prodWiseLayout.
                        if (selectedOfferName.isEmpty() || selectedCategoryName.isEmpty() || fromQty.isEmpty() || toQty.isEmpty()&& activity.selectedOfferType == "C") {
                            if (selectedCategoryName.isEmpty()) {

                                activity.showLayoutError(activity.prodWiseLayout, "Please Select the Category Name")

                            }
                            if (selectedOfferName.isEmpty()) {

                                activity.showLayoutError(activity.offerNameLayout, "Please Select the Offer Name")

                            }
                            if (fromQty.isEmpty())
                                activity.showLayoutError(activity.fromQtyLayout, "Enter From Quantity")
                            if (toQty.isEmpty())
                                activity.showLayoutError(activity.toQtyLayout, "Enter TO Quantity")
                            return
                        }

                        if ((fromQty.toIntOrNull() ?: 0) <= (toQty.toIntOrNull() ?: 0) &&(fromQty.toIntOrNull() ?: 0) !=(toQty.toIntOrNull() ?: 0)) {
                            activity.resetFormFields()
                            activity.clearLayoutError(activity.offerNameLayout)
                            activity.clearLayoutError(activity.fromQtyLayout)
                            activity.clearLayoutError(activity.toQtyLayout)
                            activity.clearLayoutError(activity.prodWiseLayout)
                            val clean = fromQty.trim()

                            val clean1 = toQty.trim()
                            val addedPriceKeys = activity.addedPriceKeys
                            // categoryAddedFlag chooses the path. "Y" edits a row in
                            // categoryOfferAdapter, "CatY" edits a row in categoryPriceAdapter,
                            // and any other value adds a new item through addOfferItem.
                            if (activity.categoryAddedFlag == "Y") {
                                // All three values must be non-null. Otherwise nothing is written
                                // and the flag is not reset, because the reset to "N" sits inside
                                // this block.
                                if (selectedOffer != null && selectedCategory != null && activity.categoryEditPosition != null) {

                                    // The category number loses its ".0" text, so a prodCat of
                                    // 12.0 gives "12". This catNo then forms part of the duplicate
                                    // key.
                                    val catNo = selectedCategory.prodCat.toString().replace(".0", "")
                                    // The key is built by ServiceFactory.concatThree from the
                                    // offer id, "-" and catNo. It is checked against
                                    // activity.addedPriceKeys, the same collection that later
                                    // records it.
                                    val uniqueKey = ServiceFactory.concatThree(selectedOffer.offerId, "-", catNo)
                                    val allPriceKeys = addedPriceKeys // existing keys

                                    if (uniqueKey in allPriceKeys) {
                                        // A duplicate key only shows a message. The flag below is
                                        // still reset to "N", so the edit mode ends either way.
                                        activity.showMessage(" Category All Ready Added")

                                    } else {
                                        val offerFrom = activity.offerFromText
                                        // The old map entry is removed using offerFromText as its
                                        // key, before the new entry is stored under uniqueKey.
                                        if (activity.categoryOfferMap.containsKey(offerFrom)) {
                                            activity.categoryOfferMap.remove(activity.offerFromText)
                                            val afterRemoveCount = activity.categoryOfferMap.size

                                        }

                                        val beforeCount = allPriceKeys.size

                                        // Step 1: Instantly add to uniqueKeys
                                        allPriceKeys.add(uniqueKey)
                                        val afterAddCount = allPriceKeys.size

                                        // The edited row takes the offer fields from
                                        // selectedOffer, the category fields from
                                        // selectedCategory, and the trimmed From and To
                                        // quantities.
                                        val productItem = ItemWiseTemplate(
                                            selectedOffer.offerId ,
                                            selectedOffer.offerFrom ,
                                            selectedOffer.offerTo,
                                            selectedOffer.offerName,
                                            selectedOffer.offerAmt,
                                            selectedOffer.offerType,
                                            selectedCategory.prodCat,
                                            selectedCategory.prodCatName,
                                            clean,
                                            clean1
                                        )


                                        val safeList = activity.categoryOfferAdapter.items
                                        // The row in the list is replaced only when
                                        // categoryEditPosition is within 0 and size minus 1. Out
                                        // of range, the list stays unchanged but the map below
                                        // still gets the item.
                                        if (activity.categoryEditPosition!! >= 0 && activity.categoryEditPosition!! < safeList.size) {
                                            safeList[activity.categoryEditPosition!!] = productItem
                                            activity.categoryOfferAdapter.notifyItemChanged(activity.categoryEditPosition!!)
                                        }

                                        // categoryOfferMap and the adapter list both hold the new
                                        // item, both tied to the key that was just added.
                                        activity.categoryOfferMap[uniqueKey] = productItem
                                        val afterCount = activity.categoryOfferMap.size
                                        val priceUniqueCount = allPriceKeys.size
                                    }
                                    activity.categoryAddedFlag = "N"
                                }

                            } else if(activity.categoryAddedFlag == "CatY"){
                                // The "CatY" path mirrors "Y" but edits categoryPriceAdapter. It
                                // uses categoryWiseEditPosition and stores the item in productMap.
                                if (selectedOffer != null && selectedCategory != null && activity.categoryWiseEditPosition != null) {

                                    val catNo = selectedCategory.prodCat.toString().replace(".0", "")
                                    val uniqueKey = ServiceFactory.concatThree(selectedOffer.offerId, "-", catNo)

                                    val allCatKeysCategory = addedPriceKeys // existing keys

                                    if (uniqueKey in allCatKeysCategory) {
                                        activity.showMessage(" Category All Ready Added")


                                    } else {
                                        val offerTo = activity.offerToText
                                        // Here the old productMap entry is removed using
                                        // offerToText as its key.
                                        if (activity.productMap.containsKey(offerTo)) {
                                            activity.productMap.remove(activity.offerToText)
                                            val afterRemoveCount = activity.productMap.size

                                        }

                                        val beforeCount = allCatKeysCategory.size

                                        // Step 1: Instantly add to uniqueKeys
                                        allCatKeysCategory.add(uniqueKey)
                                        val afterAddCount = allCatKeysCategory.size

                                        // The final argument is false on this path, while the
                                        // matching product path below passes true. The
                                        // product-level fields come from selectedOffer.
                                        val productItem = QuantityWisePriceDetails(
                                            selectedOffer.offerId ,
                                            selectedOffer.offerFrom ,
                                            selectedOffer.offerTo ,
                                            selectedOffer.offerName ,
                                            selectedOffer.offerAmt ,
                                            selectedOffer.offerType ,
                                            selectedCategory.prodCat ,
                                            selectedCategory.prodCatName,
                                            selectedOffer.uniqueId,
                                            selectedOffer.prodId,
                                            selectedOffer.prodName,
                                            selectedOffer.size,
                                            selectedOffer.uom,
                                            selectedOffer.weekWiseOffer,
                                            selectedOffer.limitUsage,
                                            selectedOffer.activeStatus,
                                            clean,
                                            clean1,
                                            false

                                        )


                                        val safeList = activity.categoryPriceAdapter.offers
                                        // The same bounds rule applies: only an index within 0 and
                                        // size minus 1 replaces a row and triggers
                                        // notifyItemChanged.
                                        if (activity.categoryWiseEditPosition!! >= 0 && activity.categoryWiseEditPosition!! < safeList.size) {
                                            safeList[activity.categoryWiseEditPosition!!] = productItem
                                            activity.categoryPriceAdapter.notifyItemChanged(activity.categoryWiseEditPosition!!)
                                        }

                                        activity.productMap[uniqueKey] = productItem
                                        val afterCount = activity.productMap.size
                                        val priceUniqueCount = allCatKeysCategory.size


                                    }
                                    // The flag returns to "N" after both the duplicate case and
                                    // the successful edit.
                                    activity.categoryAddedFlag = "N"
                                }
                            }else{
                                if (selectedOffer != null) {
                                    activity.addOfferItem(selectedOffer, selectedCategory, clean, clean1)
                                } else {
                                    Toast.makeText(activity, "No offer selected", Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            activity.showMessage("From Quantity cannot be greater than To Quantity")
                        }
                    }

                    "P" -> {
                        // Mode P needs the same four fields as mode C, and the errors are reported
                        // in the same way.
                        if (selectedOfferName.isEmpty() || selectedCategoryName.isEmpty() || fromQty.isEmpty() || (toQty.isEmpty()&& activity.selectedOfferType == "P")) {
                            if (selectedCategoryName.isEmpty()) {

                                activity.showLayoutError(activity.prodWiseLayout, "Please Select the Category Name")

                            }
                            if (selectedOfferName.isEmpty()) {

                                activity.showLayoutError(activity.offerNameLayout, "Please Select the Offer Name")

                            }
                            if (fromQty.isEmpty())
                                activity.showLayoutError(activity.fromQtyLayout, "Enter From Quantity")
                            if (toQty.isEmpty())
                                activity.showLayoutError(activity.toQtyLayout, "Enter TO Quantity")
                            return
                        }

                        if ((fromQty.toIntOrNull() ?: 0) <= (toQty.toIntOrNull() ?: 0)&& (fromQty.toIntOrNull() ?: 0) !=(toQty.toIntOrNull() ?:0)) {
                            activity.resetFormFields()
                            activity.clearLayoutError(activity.offerNameLayout)
                            activity.clearLayoutError(activity.fromQtyLayout)
                            activity.clearLayoutError(activity.toQtyLayout)
                            activity.clearLayoutError(activity.prodWiseLayout)
                            val clean = fromQty.trim()

                            val clean1 = toQty.trim()
                            // Product keys live in activity.addedProductKeys, which is kept apart
                            // from the category keys used in mode C.
                            val addedPriceKeysProduct = activity.addedProductKeys
                            // productAddedFlag works like categoryAddedFlag. "Y" edits
                            // productOfferAdapter, "ProY" edits productPriceAdapter, and any other
                            // value adds a new item.
                            if (activity.productAddedFlag == "Y") {
                                if (selectedOffer != null && selectedCategory != null && activity.productEditPosition != null) {

                                    // The duplicate key for this path combines the offer id with
                                    // toQtyText, not with a category number.
                                    val uniqueKey = ServiceFactory.concatThree(selectedOffer.offerId, "-", activity.toQtyText)

                                    if (uniqueKey in addedPriceKeysProduct) {
                                        activity.showMessage(" Product All Ready Added")

                                    } else {
                                        val offerAmt = activity.offerAmtText
                                        // The previous productOfferMap entry is removed using
                                        // offerAmtText as its key.
                                        if (activity.productOfferMap.containsKey(offerAmt)) {
                                            activity.productOfferMap.remove(activity.offerAmtText)
                                            val afterRemoveCount = activity.productOfferMap.size

                                        }
                                        val beforeCount = activity.addedPriceKeys.size

                                        // Step 1: Instantly add to uniqueKeys
                                        addedPriceKeysProduct.add(uniqueKey)
                                        val afterAddCount = addedPriceKeysProduct.size

                                        // This ItemWiseTemplate takes the activity's productText,
                                        // toQtyText and fromQtyText together with the category and
                                        // the trimmed quantities. Unlike the mode C template, it
                                        // also passes true.
                                        val productItem = ItemWiseTemplate(
                                            selectedOffer.offerId ,
                                            selectedOffer.offerFrom ,
                                            selectedOffer.offerTo ,
                                            selectedOffer.offerName ,
                                            selectedOffer.offerAmt ,
                                            selectedOffer.offerType ,
                                            activity.productText,
                                            activity.toQtyText,activity.fromQtyText,
                                            selectedCategory.prodCat,
                                            selectedCategory.prodCatName,
                                            true,
                                            clean,
                                            clean1
                                        )


                                        val safeList = activity.productOfferAdapter.items
                                        // Replacement again needs productEditPosition to be within
                                        // 0 and size minus 1. Otherwise only the map and key set
                                        // change.
                                        if (activity.productEditPosition!! >= 0 && activity.productEditPosition!! < safeList.size) {
                                            safeList[activity.productEditPosition!!] = productItem
                                            activity.productOfferAdapter.notifyItemChanged(activity.productEditPosition!!)
                                        }

                                        activity.productOfferMap[uniqueKey] = productItem
                                        val afterCount = activity.productOfferMap.size
                                        val priceUniqueCount = addedPriceKeysProduct.size


                                    }
                                    // The flag is reset whether the key was a duplicate or was
                                    // added.
                                    activity.productAddedFlag = "N"
                                }

                            } else if(activity.productAddedFlag == "ProY"){
                                if (selectedOffer != null && selectedCategory != null && activity.productWiseEditPosition != null) {

                                    // The "ProY" duplicate key uses offerTypeText as its second
                                    // part.
                                    val uniqueKey = ServiceFactory.concatThree(selectedOffer.offerId, "-", activity.offerTypeText)

                                    if (uniqueKey in addedPriceKeysProduct) {
                                        activity.showMessage(" Product All Ready Added")

                                    } else {
                                        val prodName = activity.prodNameText
                                        // The previous productCategoryMap entry is removed using
                                        // prodNameText as its key.
                                        if (activity.productCategoryMap.containsKey(prodName)) {
                                            activity.productCategoryMap.remove(activity.prodNameText)
                                            val afterRemoveCount = activity.productCategoryMap.size

                                        }
                                        val beforeCount = addedPriceKeysProduct.size

                                        // Step 1: Instantly add to uniqueKeys
                                        addedPriceKeysProduct.add(uniqueKey)
                                        val afterAddCount = addedPriceKeysProduct.size

                                        // Several middle fields come from activity text properties
                                        // rather than from selectedOffer, and the final argument
                                        // is true.
                                        val productItem = QuantityWisePriceDetails(
                                            selectedOffer.offerId ,
                                            selectedOffer.offerFrom ,
                                            selectedOffer.offerTo ,
                                            selectedOffer.offerName ,
                                            selectedOffer.offerAmt ,
                                            selectedOffer.offerType ,
                                            selectedCategory.prodCat,
                                            selectedCategory.prodCatName,
                                            activity.offsetValue,
                                            activity.offerTypeText,
                                            activity.offerIdText,
                                            activity.limitValue,
                                            activity.totalValue    ,
                                            selectedOffer.weekWiseOffer,
                                            selectedOffer.limitUsage,
                                            selectedOffer.activeStatus,
                                            clean,
                                            clean1,
                                            true

                                        )


                                        val safeList = activity.productPriceAdapter.offers
                                        // The row is replaced only within bounds, then
                                        // productPriceAdapter is notified for that single
                                        // position.
                                        if (activity.productWiseEditPosition!! >= 0 && activity.productWiseEditPosition!! < safeList.size) {
                                            safeList[activity.productWiseEditPosition!!] = productItem
                                            activity.productPriceAdapter.notifyItemChanged(activity.productWiseEditPosition!!)
                                        }

                                        activity.productCategoryMap[uniqueKey] = productItem
                                        val afterCount = activity.productCategoryMap.size
                                        val priceUniqueCount = addedPriceKeysProduct.size


                                    }
                                    // The product edit mode ends here whatever the outcome of the
                                    // duplicate check.
                                    activity.productAddedFlag = "N"
                                }
                            } else
                            {
                                if (selectedOffer != null) {
                                    activity.addOfferItem(selectedOffer, selectedCategory, clean, clean1)
                                } else {
                                    Toast.makeText(activity, "No offer selected", Toast.LENGTH_SHORT).show()
                                }
                            }
                        } else {
                            activity.showMessage("From Quantity cannot be greater than To Quantity")
                        }
                    }
                }
            }
            15 -> {
                val activity = target as SalesWiseOffer
                // Kind 15 opens the sales-wise add screen with ProductAdmin set to Admin.
                activity.startActivity(Intent(activity, SalesWiseOfferAdd::class.java).putExtra("ProductAdmin", "Admin"))
            }
            16 -> {
                val activity = target as SalesWiseOfferAdd
                activity.startActivity(Intent(activity, DashBoardReport::class.java))
            }
            17 -> {
                val activity = target as PaymentDetailsAddPage
                // Kind 17 switches the payment details page to its UPI Details section without
                // starting a new screen.
                activity.onSectionSelected("UPI Details")
            }
            18 -> {
                val activity = target as PaymentDetailsMain
                activity.startActivity(Intent(activity, DashBoardReport::class.java))
            }

            19 -> {
                val activity = target as TalviVoMain
                activity.startActivity(Intent(activity, DashBoardReport::class.java))
            }
            20->{

                submitPaymentOptions(v)
            }
            21 -> {
                val activity = target as Purchaseentrymain
                activity.startActivity(Intent(activity, DashBoardReport::class.java))
            }

            22 -> {
                val activity = target as PurchaseReturnAdd
                activity.startActivity(Intent(activity, PurchaseReturnMain::class.java))
            }

            23 -> {
                val activity = target as PurchaseReturnMain
                activity.startActivity(Intent(activity, DashBoardReport::class.java))
            }

            24 -> {
                openQuotationDashboard(v)
            }

            25->{

                showSupplierDialog(v)

            }

            26-> {
                openPurchaseOrderAdd(v)
            }

            27->{
                openDashboard(v)

            }
            28 -> {

                 openDashBoardReport(v)

            }

            else -> {
                // Every kind not listed, including negative values, treats target as
                // PriceChangeMain. It saves the price updates and then clears the search text.
                val activity = target as PriceChangeMain

                activity.savePriceUpdates()

                activity.searchEdit.text.clear()
            }
        }
    }
    private fun openDashBoardReport(v: View?) {

        // Kind 28 opens DashBoardReport from the new payment option screen.
        val activity = target as PaymentOptionActivityNew
        val intent = Intent(activity, DashBoardReport::class.java)
        activity.startActivity(intent)
    }

    private fun submitPaymentOptions(v: View?) {

        // Kind 20 builds and posts the payment options for the activity's pending flow.
        val activity = target as PaymentOptionsMasterForm

        // An empty paymentOptionResponses means nothing has been saved yet. That case gives "0",
        // which later chooses CreatedBy and the addPaymentOptions endpoint. Any saved response
        // gives "1", which chooses UpdatedBy and addPaymentOption.
        val planIds = if (activity.paymentOptionResponses.isEmpty()) "0" else "1"

        // Each entry is destructured as mode name and mode id and turned into a map with ModeId
        // and ModeName. The same is done for device and gateway states below.
        val selectedAtCounterModes = activity.payAtCounterStates
            .map { (modeName, modeId) ->
                mapOf("ModeId" to modeId, "ModeName" to modeName)
            }


        val selectedPaymentDeviceModes = activity.paymentDeviceStates
            .map { (modeName, modeId) ->
                mapOf("ModeId" to modeId, "ModeName" to modeName)
            }

        val selectedPaymentGatewayModes = activity.paymentGatewayStates
            .map { (modeName, modeId) ->
                mapOf("ModeId" to modeId, "ModeName" to modeName)
            }
        val combinedList = mutableListOf<Map<String, Any>>()
        // Selected options are grouped by their first component, the option name, so repeated
        // selections of one option give a single entry.
        val groupedByMode = activity.selectedOptionStates.groupBy { it.first }
        groupedByMode.forEach { (modeName, entries) ->
            val (_, optionId) = entries.first()
            // Only the three exact option names get mode lists. Any other name maps to an empty
            // list.
            val allModeDetails = when (modeName) {
                "Pay at the counter" -> selectedAtCounterModes
                "Payment Device" -> selectedPaymentDeviceModes
                "Payment Gateway" -> selectedPaymentGatewayModes
                else -> emptyList<Map<String, Any>>()
            }
            // Options with no mode details are left out, so OptionDetails can be empty when
            // nothing matches.
            if (allModeDetails.isNotEmpty()) {
                combinedList.add(
                    mapOf(
                        "OptionName" to modeName,
                        "OptionId" to optionId,
                        "ModeDetails" to allModeDetails
                    )
                )
            }
        }


        val createdByKey = if (planIds == "0") "CreatedBy" else "UpdatedBy"

        val paymentDetails = mapOf(
            "FlowId" to activity.pendingPosition,
            "FlowName" to activity.pendingTag,
            "OptionDetails" to combinedList
        )

        // linkedMapOf keeps insertion order, so the JSON keys are written in the order listed.
        // KioskDefaultOption is always sent as an empty string.
        val mainPayload = linkedMapOf(
            "AppId" to activity.appId,
            "CompId" to activity.companyId,
            "BranchId" to activity.branchId,
            createdByKey to activity.userId,
            "PaymentDetails" to listOf(paymentDetails),
            "KioskDefaultOption" to ""
        )

        // Gson serializes the nested maps and lists directly to a JSON string.
        val finalJson = Gson().toJson(mainPayload)
        val size=activity.paymentOptionResponses.size
        // The request is enqueued asynchronously. PaymentCallback gets both the JSON and the
        // activity to handle the reply.
        if(activity.paymentOptionResponses.isEmpty()) {

            val paymentOptionService = RetailApiRetrofit.getInstance().getApiService()
            paymentOptionService.addPaymentOptions(finalJson)
                .enqueue(PaymentCallback(finalJson, activity))
        }else{
            val paymentOptionService = RetailApiRetrofit.getInstance().getApiService()

            paymentOptionService.addPaymentOption(finalJson)
                .enqueue(PaymentCallback(finalJson, activity))
        }

    }
    private fun showSupplierDialog(view: View?) {

        // Kind 25 opens the amount dialog on the purchase order add screen.
        val purchaseOrderAdd = target as Purchaseorderadd

        val inflater = LayoutInflater.from(purchaseOrderAdd)
        val dialogView: View
        // Only a device type of exactly "Mobile" gets the mobile layout. Every other value uses
        // amount_dialog.
        if (DeviceTypeHelper.getDeviceType(purchaseOrderAdd.applicationContext) == "Mobile") {
            dialogView = inflater.inflate(R.layout.amount_dialog_mobile, null)
        }
        else {
            dialogView = inflater.inflate(R.layout.amount_dialog, null)
        }


        val builder = AlertDialog.Builder(purchaseOrderAdd)
            .setView(dialogView)
        // The dialog is shown before the lookups below. The views come from dialogView itself, so
        // they can be found either way.
        val alertDialog = builder.create()
        alertDialog.show()
        val close: LinearLayout = dialogView.findViewById(R.id.close)
        // The activity's field properties are reassigned on every open, so they always point at
        // the views of the latest dialog.
        purchaseOrderAdd.amountField = dialogView.findViewById(R.id.amount)
        purchaseOrderAdd.rateField = dialogView.findViewById(R.id.rateField)
        purchaseOrderAdd.discountField = dialogView.findViewById(R.id.discountField)
        purchaseOrderAdd.taxField = dialogView.findViewById(R.id.taxField)
        purchaseOrderAdd.totalField = dialogView.findViewById(R.id.totalField)
        purchaseOrderAdd.remarksField = dialogView.findViewById(R.id.remarksField)
        purchaseOrderAdd.itemsLayoutFirst = dialogView.findViewById(R.id.itemsLayoutFirst)
        purchaseOrderAdd.itemsLayoutSecond = dialogView.findViewById(R.id.itemsLayoutSecond)
        purchaseOrderAdd.itemsLayoutThird = dialogView.findViewById(R.id.itemsLayoutThird)
        val textInputLayout: TextInputLayout = dialogView.findViewById(R.id.amountlayout)
        val rateLayout: TextInputLayout = dialogView.findViewById(R.id.rateLayout)
        val discountLayout: TextInputLayout = dialogView.findViewById(R.id.discountLayout)
        val saveButton: LinearLayout = dialogView.findViewById(R.id.saveButton)
        // A touch outside the dialog does not close it. The close button and the save listener are
        // the intended exits.
        alertDialog.setCanceledOnTouchOutside(false)
        // The close row uses the dialog listener with kind 4.
        close.setOnClickListener(DialogActionListener(alertDialog, 4))
        // discountField gets two watchers, this FormTextWatcher and the
        // SupplierAddressErrorWatcher added below. Both run on every edit.
        purchaseOrderAdd.discountField.addTextChangedListener(FormTextWatcher(purchaseOrderAdd, 1))
        // The save button gets the three layouts so its handler can mark errors, and the dialog so
        // it can close it.
        saveButton.setOnClickListener(
            ActionClickListener(
                purchaseOrderAdd,
                textInputLayout,
                rateLayout,
                discountLayout,
                alertDialog,
                1
            )
        )
        // amountField, rateField and discountField each get a watcher tied to their own
        // TextInputLayout.
        purchaseOrderAdd.amountField.addTextChangedListener(
            FieldTextWatcher(
                purchaseOrderAdd,
                textInputLayout,
                3
            )
        )
        purchaseOrderAdd.rateField.addTextChangedListener(
            SupplierNameErrorWatcher(
                purchaseOrderAdd,
                rateLayout,
                2
            )
        )
        purchaseOrderAdd.discountField.addTextChangedListener(
            SupplierAddressErrorWatcher(
                purchaseOrderAdd,
                discountLayout,
                2
            )
        )
    }
    private fun openQuotationDashboard(view: View?) {

        // Kind 24 opens DashBoardReport from the purchase quotation screen.
        val activity = target as Purchasequotationmain
        val intent = Intent(activity, DashBoardReport::class.java)
        activity.startActivity(intent)
    }
    private fun openDashboard(view: View?) {

        // Kind 27 opens the main DashBoard and uses the vertical fade animations for that
        // transition.
        val activity = target as ChooseYourPlan
        val intent = Intent(activity, DashBoard::class.java)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.fade_in_up, R.anim.fade_out_down)
    }
    private fun openPurchaseOrderAdd(view: View?) {

        // Kind 26 opens the purchase order add screen from the purchase order list.
        val activity = target as Purchaseordermain

        val intent = Intent(activity, Purchaseorderadd::class.java)

        activity.startActivity(intent)
    }
}
