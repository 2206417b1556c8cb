/*
 * Handles clicks on the sales offer screen, where the integer mode given at construction picks the
 * action: switch to offer mode "A", validate and submit an offer mapping, open the features
 * screen, or open a date picker. Submission reads four inputs from SalesOfferMainActivity and
 * marks empty ones with input errors. Only when validation passes does it resolve the offer and
 * category from the activity's lists, reset the form and adapters, and then branch on
 * activity.offerMode. Within that branch, mainFlag or productAddFlag decides whether an entry is
 * appended or an existing adapter row is replaced. Replacement keeps the activity's key sets and
 * maps in step with the adapter row, and resets the flag to "N" once the required pending values
 * are present.
 */
package app.sales.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.ui.clearError
import app.ui.showInputError
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.OfferDetail
import com.example.retailapllication.masters.sales_screen_mobile.SalesOfferMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.features.FeaturesMainActivity
import app.api.ApiHelpers

/**
 * Holds no state of its own: every field, list, adapter and flag it reads or writes belongs to
 * activity, and mode never changes, so one instance performs the same kind of action on every
 * click.
 */
class OfferSubmitClickListener(
    val activity: SalesOfferMainActivity,
    val mode: Int
) : View.OnClickListener {
    /**
     * The clicked view v is never read; the branch comes only from mode, and any value other than
     * 0, 1 or 2 falls to the date picker.
     */
    override fun onClick(v: View?) {
        when (mode) {
            0 -> { // Switches to offer mode "A"
                activity.setOfferMode("A", false, false, true, false, false)
            }

            1 -> { // Validates the inputs and submits the offer mapping
                val offerName = activity.offerNameSpinner.text.toString()
                val category = activity.categoryWiseSpinner.text.toString()
                // The safe calls turn null text into an empty string, and trim makes an input of
                // only spaces count as empty, so it fails the checks below.
                val minQty = activity.minimumQtyEdit.text?.toString()?.trim() ?: ""
                val minPurchase = activity.minPurchaseEdit.text?.toString()?.trim() ?: ""

                // Flags every empty field among all four at once, so the user sees each missing
                // input in one click rather than one error per click.
                fun showRequiredFields() {
                    if (offerName.isEmpty()) activity.parentOfferNameLayout.showInputError("Please Select the Offer Name")
                    if (category.isEmpty()) activity.parentCategoryWiseLayout.showInputError("Please Select the Category Name")
                    if (minQty.isEmpty()) activity.parentMinQtyLayout.showInputError("Enter Minimum Quantity")
                    if (minPurchase.isEmpty()) activity.parentMinPurchaseLayout.showInputError("Enter Minimum Purchase")
                }

                when {
                    // Branches are tried top to bottom and the first match wins; in mode A the
                    // category is not required, so only offer name, quantity and purchase are
                    // flagged here.
                    offerName.isEmpty() && activity.offerMode
                        .equals("A", ignoreCase = true) -> {
                        activity.parentOfferNameLayout.showInputError("Please Select the Offer Name")
                        if (minQty.isEmpty()) activity.parentMinQtyLayout.showInputError("Enter Minimum Quantity")
                        if (minPurchase.isEmpty()) activity.parentMinPurchaseLayout.showInputError("Enter Minimum Purchase")
                    }

                    // Because && binds tighter than ||, this reads offerName.isEmpty() ||
                    // (category.isEmpty() && mode C), so in any mode other than A an empty offer
                    // name lands here; e.g. mode P with no offer name shows its errors from this
                    // branch, not the next one.
                    offerName.isEmpty() || category.isEmpty() && activity.offerMode
                        .equals("C", ignoreCase = true) -> {
                        showRequiredFields()
                    }

                    // Reached only with a non-empty offer name, since an empty one is caught
                    // above, so in practice this matches an empty category in mode P.
                    offerName.isEmpty() || category.isEmpty() && activity.offerMode
                        .equals("P", ignoreCase = true) -> {
                        showRequiredFields()
                    }

                    // Mode A, or any mode other than C or P, with an empty category reaches this
                    // point because the category checks above apply only to C and P; if both
                    // numbers are filled, such a submission passes without a category.
                    minQty.isEmpty() || minPurchase.isEmpty() -> {
                        if (minQty.isEmpty()) activity.parentMinQtyLayout.showInputError("Enter Minimum Quantity")
                        if (minPurchase.isEmpty()) activity.parentMinPurchaseLayout.showInputError("Enter Minimum Purchase")
                    }

                    else -> {
                        // Resolve offer + category
                        val offer = activity.offers.firstOrNull { it.offerName == activity.pendingCategory }
                        // Both lookups take the first match and yield null when nothing matches;
                        // the offer is matched on activity.pendingCategory and the category on
                        // activity.selectedCategoryName, and both run before cleanupInputs so
                        // their results are captured before the form is reset.
                        val category = activity.categoryList.firstOrNull {
                            it.prodCatName == activity.selectedCategoryName
                        }

                        // Runs on every submission that passes validation, before the
                        // mode-specific work, so the inputs are cleared and the category picker
                        // re-enabled even when that work ends in only a toast or a snackbar.
                        fun cleanupInputs() {
                            activity.categoryWiseSpinner.text.clear()
                            activity.offerNameSpinner.text.clear()
                            ApiHelpers.clearField(activity.minPurchaseEdit)
                            ApiHelpers.clearField(activity.minimumQtyEdit)

                            activity.offerNameSpinner.clearFocus()
                            activity.categoryWiseSpinner.clearFocus()
                            activity.productSpinner.clearFocus()
                            activity.parentMinPurchaseLayout.clearFocus()
                            activity.parentMinQtyLayout.clearFocus()
                            activity.parentProductSpinnerLayout.visibility = View.GONE
                            activity.categoryWiseSpinner.isEnabled = true
                            activity.categoryWiseSpinner.isFocusable = true
                            activity.categoryWiseSpinner.isClickable = true
                            activity.parentCategoryWiseLayout.isEnabled = true

                            // The soft keyboard is hidden through the window token of
                            // submitMappingButton; the flag 0 requests no extra hide options.
                            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(activity.submitMappingButton.windowToken, 0)

                            // Item‑wise adapters refresh
                            activity.offerAdapter.offset = activity.allOfferCount
                            // Each adapter first receives its current count from the activity
                            // (offset, positionOffset, startIndex), then notifyDataSetChanged
                            // redraws it using that value.
                            activity.offerAdapter.notifyDataSetChanged()
                            activity.categoryOfferAdapter.positionOffset = activity.categoryOfferCount
                            activity.categoryOfferAdapter.notifyDataSetChanged()
                            activity.productOfferAdapter.startIndex = activity.productOfferCount
                            activity.productOfferAdapter.notifyDataSetChanged()
                        }

                        cleanupInputs()

                        // Matching here is exact, so any offerMode other than "A", "C" or "P" adds
                        // nothing after the form has already been cleared.
                        when (activity.offerMode) {

                            "A" -> {
                                activity.parentOfferNameLayout.clearError()
                                // category may be null here, since mode A does not require one,
                                // and addOfferEntry receives it as is; a missing offer shows a
                                // short toast instead.
                                if (offer != null) activity.addOfferEntry(offer, category)
                                else Toast.makeText(activity, "No offer selected", Toast.LENGTH_SHORT).show()
                            }

                            "C" -> {
                                activity.parentOfferNameLayout.clearError()
                                activity.parentCategoryWiseLayout.clearError()
                                // mainFlag chooses the path, ignoring case: "Y" replaces a row in
                                // categoryOfferAdapter with an ItemWiseTemplate, "CatY" replaces a
                                // row in categoryOfferAdapterNew with an OfferDetail, and any
                                // other value appends a new entry as in mode A.
                                if (activity.mainFlag.equals("Y", true)) {
                                    // If offer, category or pendingCategoryId is null, nothing
                                    // changes and mainFlag keeps its value, so this replace path
                                    // is taken again on the next submission.
                                    if (offer != null && category != null && activity.pendingCategoryId != null) {
                                        // The key joins the offer id and the category code with a
                                        // dash; a prodCat that prints as 12.0 becomes "12", so an
                                        // offerId of 5 gives the key "5-12".
                                        val prodCatText = category.prodCat.toString().replace(".0", "")
                                        val key = offer.offerId.toString() + "-" + prodCatText
                                        // The duplicate check runs before the old key is dropped,
                                        // so any key already in categoryOfferKeys, including one
                                        // equal to the row's current key, only shows the snackbar,
                                        // and mainFlag is still reset below.
                                        if (activity.categoryOfferKeys.contains(key)) {
                                            activity.showSnackbar(" Category All Ready Added")
                                        } else {
                                            // The value in pendingOfferType is taken out of both
                                            // categoryOfferKeys and categoryOfferMap before the
                                            // new key goes in, so the set and the map stay in step
                                            // with the replaced row.
                                            if (activity.pendingOfferType != null) {
                                                activity.categoryOfferKeys.remove(activity.pendingOfferType)
                                                if (activity.categoryOfferMap.containsKey(activity.pendingOfferType)) {
                                                    activity.categoryOfferMap.remove(activity.pendingOfferType)
                                                }
                                            }
                                            activity.categoryOfferKeys.add(key)
                                            val updated = ItemWiseTemplate(
                                                offerId = offer.offerId,
                                                offerFrom = offer.offerFrom,
                                                offerTo = offer.offerTo,
                                                offerName = offer.offerName,
                                                offerAmt = offer.offerAmt,
                                                offerType = offer.offerType,
                                                prodCat = category.prodCat,
                                                prodCatName = category.prodCatName
                                            )
                                            // pendingCategoryId selects the adapter row to
                                            // overwrite; it was already checked non-null in the
                                            // enclosing condition.
                                            activity.categoryOfferAdapter.updateItem(
                                                activity.pendingCategoryId!!,
                                                updated
                                            )
                                            activity.categoryOfferMap[key] = updated
                                        }
                                        // Reset on every pass through this block, whether the
                                        // entry was stored or rejected as a duplicate, so the next
                                        // mode C submission appends unless the flag is set again.
                                        activity.mainFlag = "N"
                                    }
                                } else if (activity.mainFlag.equals("CatY", true)) {
                                    // Same replace-and-rekey steps as the "Y" path, but the row
                                    // comes from pendingProductId, the old key from pendingDetail,
                                    // and the entry is an OfferDetail kept in categoryDetailMap;
                                    // the key format is the same, so both paths check duplicates
                                    // against one categoryOfferKeys set.
                                    if (offer != null && category != null && activity.pendingProductId != null) {
                                        val prodCatText = category.prodCat.toString().replace(".0", "")
                                        val key = offer.offerId.toString() + "-" + prodCatText
                                        if (activity.categoryOfferKeys.contains(key)) {
                                            activity.showSnackbar(" Category All Ready Added")
                                        } else {
                                            if (activity.pendingDetail != null) {
                                                activity.categoryOfferKeys.remove(activity.pendingDetail)
                                                if (activity.categoryDetailMap.containsKey(activity.pendingDetail)) {
                                                    activity.categoryDetailMap.remove(activity.pendingDetail)
                                                }
                                            }
                                            activity.categoryOfferKeys.add(key)
                                            // Copies every offer field except the category, which
                                            // comes from the resolved category, and sets
                                            // loyalOfferSelection to false.
                                            val updated = OfferDetail(
                                                offerId = offer.offerId,
                                                offerFrom = offer.offerFrom,
                                                offerTo = offer.offerTo,
                                                offerName = offer.offerName,
                                                offerAmt = offer.offerAmt,
                                                offerType = offer.offerType,
                                                prodCat = category.prodCat,
                                                prodCatName = category.prodCatName,
                                                uniqueId = offer.uniqueId,
                                                prodId = offer.prodId,
                                                prodName = offer.prodName,
                                                size = offer.size,
                                                uom = offer.uom,
                                                weekWiseOffer = offer.weekWiseOffer,
                                                limitUsage = offer.limitUsage,
                                                activeStatus = offer.activeStatus,
                                                minQty = offer.minQty,
                                                minPurchase = offer.minPurchase,
                                                loyalOfferSelection = false
                                            )
                                            activity.categoryOfferAdapterNew.updateItem(
                                                activity.pendingProductId!!,
                                                updated
                                            )
                                            activity.categoryDetailMap[key] = updated
                                        }
                                        activity.mainFlag = "N"
                                    }
                                } else {
                                    // Any other mainFlag value, including the "N" left after a
                                    // replacement, appends the offer just as mode A does.
                                    if (offer != null) activity.addOfferEntry(offer, category)
                                    else Toast.makeText(activity, "No offer selected", Toast.LENGTH_SHORT).show()
                                }
                            }

                            "P" -> {
                                activity.parentOfferNameLayout.clearError()
                                activity.parentCategoryWiseLayout.clearError()
                                // productAddFlag plays the same role in mode P that mainFlag plays
                                // in mode C: "Y" replaces a row in productOfferAdapter, "ProY"
                                // replaces one in productOfferAdapterNew, and anything else
                                // appends.
                                if (activity.productAddFlag.equals("Y", true)) {
                                    if (offer != null && category != null && activity.pendingWeekId != null) {
                                        // This key joins the offer id to pendingWeekTo instead of
                                        // a category code, e.g. offerId 5 with pendingWeekTo 3
                                        // gives "5-3", and it is checked against productOfferKeys.
                                        val key = offer.offerId.toString() + "-" + activity.pendingWeekTo
                                        if (activity.productOfferKeys.contains(key)) {
                                            activity.showSnackbar(" Product All Ready Added")
                                        } else {
                                            // pendingDateText holds the key that is dropped from
                                            // productOfferKeys and productOfferMap before the new
                                            // key is registered.
                                            if (activity.pendingDateText != null) {
                                                activity.productOfferKeys.remove(activity.pendingDateText)
                                                if (activity.productOfferMap.containsKey(activity.pendingDateText)) {
                                                    activity.productOfferMap.remove(activity.pendingDateText)
                                                }
                                            }
                                            activity.productOfferKeys.add(key)
                                            // Besides the offer fields, the entry carries the
                                            // pending name and week range in offerName2, offerTo2
                                            // and offerFrom2, and is marked with selectionFlag
                                            // true.
                                            val updated = ItemWiseTemplate(
                                                offerId = offer.offerId,
                                                offerFrom = offer.offerFrom,
                                                offerTo = offer.offerTo,
                                                offerName = offer.offerName,
                                                offerAmt = offer.offerAmt,
                                                offerType = offer.offerType,
                                                offerName2 = activity.pendingOfferName,
                                                offerTo2 = activity.pendingWeekTo,
                                                offerFrom2 = activity.pendingWeekFrom,
                                                prodCat = category.prodCat,
                                                prodCatName = category.prodCatName,
                                                selectionFlag = true
                                            )
                                            activity.productOfferAdapter!!.updateItem(
                                                activity.pendingWeekId!!,
                                                updated
                                            )
                                            activity.productOfferMap[key] = updated
                                        }
                                        // Reset whether the entry was stored or rejected as a
                                        // duplicate, as with mainFlag in mode C.
                                        activity.productAddFlag = "N"
                                    }
                                } else if (activity.productAddFlag.equals("ProY", true)) {
                                    if (offer != null && category != null && activity.pendingWeekNumber != null) {
                                        // The "ProY" key uses pendingSpan, the same value stored
                                        // as prodId in the entry below, and pendingPeriod is the
                                        // old key removed from productOfferKeys and
                                        // productDetailMap.
                                        val key = offer.offerId.toString() + "-" + activity.pendingSpan
                                        if (activity.productOfferKeys.contains(key)) {
                                            activity.showSnackbar(" Product All Ready Added")
                                        } else {
                                            if (activity.pendingPeriod != null) {
                                                activity.productOfferKeys.remove(activity.pendingPeriod)
                                                if (activity.productDetailMap.containsKey(activity.pendingPeriod)) {
                                                    activity.productDetailMap.remove(activity.pendingPeriod)
                                                }
                                            }
                                            activity.productOfferKeys.add(key)
                                            // Unlike the mode C OfferDetail, uniqueId, prodId,
                                            // prodName, size, uom, minQty and minPurchase come
                                            // from pending values on the activity rather than from
                                            // the offer, and loyalOfferSelection is true.
                                            val updated = OfferDetail(
                                                offerId = offer.offerId,
                                                offerFrom = offer.offerFrom,
                                                offerTo = offer.offerTo,
                                                offerName = offer.offerName,
                                                offerAmt = offer.offerAmt,
                                                offerType = offer.offerType,
                                                prodCat = category.prodCat,
                                                prodCatName = category.prodCatName,
                                                uniqueId = activity.pendingPeriodCount,
                                                prodId = activity.pendingSpan,
                                                prodName = activity.pendingEntireYear,
                                                size = activity.selectedWeekCount,
                                                uom = activity.pendingWeekCount,
                                                weekWiseOffer = offer.weekWiseOffer,
                                                limitUsage = offer.limitUsage,
                                                activeStatus = offer.activeStatus,
                                                minQty = activity.pendingTime,
                                                minPurchase = activity.pendingUnit,
                                                loyalOfferSelection = true
                                            )
                                            activity.productOfferAdapterNew!!.updateItem(
                                                activity.pendingWeekNumber!!,
                                                updated
                                            )
                                            activity.productDetailMap[key] = updated
                                        }
                                        activity.productAddFlag = "N"
                                    }
                                } else {
                                    // Any other productAddFlag value appends the offer just as
                                    // mode A does.
                                    if (offer != null) activity.addOfferEntry(offer, category)
                                    else Toast.makeText(activity, "No offer selected", Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    }
                }
            }

            2 -> { // Opens the features screen
                activity.startActivity(Intent(activity, FeaturesMainActivity::class.java))
            }

            else -> {
                // Every mode other than 0, 1 and 2 lands here and opens the activity's date picker
                // with the fixed argument "EB".
                activity.openDatePicker("EB")
            }
        }
    }
}
