/*
 * Routes each click to one of many screen-specific behaviours, chosen by the integer action given
 * at construction, with target cast to the type that action expects. Most branches open another
 * activity, mark an option as selected, or switch which layout is visible. Action 10 validates and
 * applies an item-wise offer choice. Actions 20 and 21 build JSON request bodies and enqueue
 * Retrofit calls whose responses go to MultiCallback, and action 8 starts a barcode scan or asks
 * for camera permission. A target of the wrong type throws ClassCastException only when the view
 * is tapped, and every action code without its own branch falls through to the kiosk pager.
 */
package app.quamedex

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.callbacks2.MasterDateListener
import app.callbacks5.MultiCallback
import app.click.ClickListener
import app.click.PreferenceClickListener
import app.click.PreferenceListAdapter
import app.dispatch.ServiceRegistrar as ServiceFactory
import app.offers.buyxgety.BuyXGetAdapter
import app.offers.buyxgety.BuyXOffersAdapter
import app.offers.buyxgety.CategoryAdapter
import app.password.PasswordToggleDelegate
import app.preference.PreferenceSelectAdapter
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdapter
import com.google.zxing.integration.android.IntentIntegrator as ScanIntentParser
import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity
import com.example.retailapllication.R
import com.example.retailapllication.TokenActivity
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.OfferDetail
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.masters.Offers.QuameDex.QuameDexMainActivity
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsAddPage
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain
import com.example.retailapllication.masters.Offers.LoyatyCards.LoyatyCardAddPage
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeAddPage
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeMainActivity
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeAddPage
import com.example.retailapllication.masters.Offers.PromoCode.PromoCodeMainActivity
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsAddPage
import com.example.retailapllication.masters.PaymentDetails.PaymentDetailsMain
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnAdd
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseordermain
import com.example.retailapllication.masters.chooseyourplan.ChooseYourPlan
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import com.example.retailapllication.masters.pricechangemaster.PriceChangeMain
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.OfferAdapter
import com.example.retailapllication.masters.sales_screen_mobile.ReferAndEarnSplashScreen
import com.example.retailapllication.masters.sales_screen_mobile.SplashScreenNew
import com.example.retailapllication.masters.sales_screen_mobile.masters.preference.PreferenceMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.ProductMasterMainMobileScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster.PurchaseMasterAddPage
import com.example.retailapllication.masters.sales_screen_mobile.tax.TaxPage
import app.calendar.DatePickerHeader
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject
import java.util.Calendar

/**
 * Both properties are fixed at construction, so one instance always performs the same branch on
 * the same object; each button that needs a different behaviour or target gets its own instance.
 */
class ActionClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    // Activate action for an offer row
    constructor(adapter: OfferAdapter, offer: OfferMainRes) : this(adapter to offer, 26)

    // action selects the behaviour; target is the object the handler works on
    override fun onClick(view: View) {
        // Every branch returns straight after its work, so no branch runs into another. The
        // clicked view is never read; all state comes from target.
        when (action) {
            0 -> {
                // The dashboard is started without finishing this activity, so Back returns here.
                val ctx = target as QuameDexMainActivity
                ctx.startActivity(Intent(ctx, DashBoardReport::class.java))

                return
            }
            1 -> {
                // Only closes the dialog that the adapter holds as preference; nothing is saved.
                val dialog = (target as PreferenceListAdapter).preference
                dialog.dismiss()
                return
            }
            2 -> {
                // Builds, fills and shows the preference selection dialog, storing it on the
                // activity so other code can reach it.
                val activity = target as PreferenceMainActivity
                val builder = AlertDialog.Builder(activity)
                val inflater = LayoutInflater.from(activity)
                // Only the exact string "Mobile" selects the bottom-sheet layout; any other value,
                // including an empty one, gets the pc layout.
                val layout = if (activity.getScreenWidth().equals("Mobile")) {
                    inflater.inflate(R.layout.activity_new_preference_bottom_sheet, null)
                } else {
                    inflater.inflate(R.layout.activity_new_preference_bottom_sheet_pc, null)
                }
                builder.setView(layout)
                // The dialog is stored on the activity before the adapter is built, so the
                // `activity.dialog!!` reads below get this dialog rather than null or one from an
                // earlier opening.
                activity.dialog = builder.create()
                val recycler = layout.findViewById<RecyclerView>(R.id.preferenceRecycler)
                val closeButton = layout.findViewById<LinearLayout>(R.id.closeDialog)
                val secondaryButton = layout.findViewById<LinearLayout>(R.id.closeLayout)
                val resetText = layout.findViewById<TextInputLayout>(R.id.textReset)
                val dropdown = layout.findViewById<AutoCompleteTextView>(R.id.auto_complete)
                // The dropdown only displays the current filter text: it is disabled and cannot
                // take focus, and the reset field next to it cannot be clicked either.
                dropdown.setText(activity.filterText)
                dropdown.isClickable = false
                dropdown.isFocusable = false
                dropdown.isEnabled = false
                resetText.isClickable = false
                resetText.isFocusable = false
                dropdown.setTextColor(ContextCompat.getColor(activity, R.color.blackTextColor))
                recycler.setHasFixedSize(true)
                recycler.setLayoutManager(LinearLayoutManager(activity))
                // The adapter receives the same dialog instance that is shown below, along with
                // the activity's employee list.
                val adapter = PreferenceSelectAdapter(
                    activity,
                    activity.employeeList,
                    activity.dialog!!
                )
                recycler.setAdapter(adapter)
                // Showing the dialog before the listeners are attached is harmless, because this
                // whole handler runs on the main thread and no tap can be processed until it
                // returns.
                activity.dialog!!.show()
                // Both buttons are wired through separate int-keyed dispatchers: code 0 of
                // ClickListener with the adapter, and code 1 of PreferenceClickListener.
                closeButton.setOnClickListener(ClickListener(0, adapter, activity))
                secondaryButton.setOnClickListener(PreferenceClickListener(activity, 1))

                return
            }
            // Actions 3, 4 and 5 do the same thing for three different holders: they put the
            // rounded_edittext background back on the holder's minimum-quantity, free-quantity or
            // category quantity field.
            3 -> {
                (target as BuyXGetAdapter.ItemViewHolder).minQtyEdit.setBackgroundResource(
                    R.drawable.rounded_edittext
                )
                return
            }
            4 -> {
                (target as BuyXOffersAdapter.ViewHolder).freeQtyEdit.setBackgroundResource(
                    R.drawable.rounded_edittext
                )
                return
            }
            5 -> {
                (target as CategoryAdapter.CategoryHolder).quantityEdit.setBackgroundResource(
                    R.drawable.rounded_edittext
                )
                return
            }
            6 -> {
                ((target as Ref.ObjectRef<*>).element as AlertDialog).dismiss()
                return
            }
            7 -> {
                // Selects the specific-products option: the flag becomes "Y", the product section
                // is made visible (0 is View.VISIBLE), and the selected background moves from the
                // order-type label to the specific label.
                val page = target as CouponsAddPage
                page.specificProductsFlag = "Y"
                page.specificProductsLayout.setVisibility(0)
                page.specificLabel.setBackgroundResource(R.drawable.specific_option_selected_background)
                page.orderTypeLabel.setBackgroundResource(android.R.color.transparent)
                return
            }
            8 -> {
                val screen = target as ProductMasterMainMobileScreen
                // A result of 0 is PackageManager.PERMISSION_GRANTED. Otherwise the permission is
                // requested with code 1001, and the answer arrives at the screen's own permission
                // callback; nothing in this branch retries the scan after a grant.
                if (ContextCompat.checkSelfPermission(
                        screen,
                        "android.permission.CAMERA"
                    ) == 0
                ) {
                    val scanner = ScanIntentParser(screen)
                    scanner.setupScanner()
                    // These hints go into the integrator's extras map. Entries put there before
                    // startScanning are copied into the scan intent, so they must be added first.
                    val hints = scanner.scanHints
                    hints.put("BEEP_ENABLED", true)
                    hints.put("BARCODE_IMAGE_ENABLED", true)
                    scanner.startScanning()
                } else {
                    ActivityCompat.requestPermissions(
                        screen,
                        arrayOf("android.permission.CAMERA"),
                        1001
                    )
                }
                return
            }
            9 -> {
                // Flips the password field between masked and plain text while keeping the cursor
                // where the user left it.
                val delegate = target as PasswordToggleDelegate
                if (delegate.passwordField != null) {
                    // The selection end is read before the transformation changes, because
                    // replacing the transformation method can move the cursor.
                    val pos = delegate.passwordField.getSelectionEnd()
                    // A field currently using PasswordTransformationMethod is unmasked by setting
                    // null; a field with any other method, or none, gets masked.
                    if (delegate.passwordField != null && delegate.passwordField.getTransformationMethod() is PasswordTransformationMethod) {
                        delegate.passwordField.setTransformationMethod(null)
                    } else {
                        delegate.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    }
                    // getSelectionEnd returns -1 when the field has no selection, and the restore
                    // is skipped in that case.
                    if (pos >= 0) {
                        delegate.passwordField.setSelection(pos)
                    }
                    // Called after the field has changed, so the toggle reflects the new masked or
                    // plain state.
                    delegate.refreshToggle()
                }
                return
            }
            10 -> {
                // Validates the offer name and category fields against selectedFilter, then resets
                // the form and adds or edits an offer row for the A, C or P filter.
                val page = target as ItemWiseOfferMain
                val selectedOfferName = page.getOfferNameSpinner().getText().toString()
                val selectedCategoryName = page.getCategorySpinner().getText().toString()
                // The rules come down to these: filter "A" needs only an offer name; "C" and "P"
                // need both an offer and a category; any other filter needs only an offer name.
                // For example, "P" with offer "X" and an empty category passes these first two
                // checks and is rejected further down.
                if (selectedOfferName.length == 0 && page.selectedFilter.contentEquals("A")) {
                    ItemWiseOfferMain.showLayoutError(
                        page.getParentOfferNameLayout(),
                        "Please Select the Offer Name"
                    )
                } else if (selectedOfferName.length == 0 || (selectedCategoryName.length == 0 && page.selectedFilter
                        .contentEquals("C"))
                ) {
                    // Both checks run, so both fields can be flagged at once. With an empty offer
                    // name under any filter other than "A", an empty category is flagged as well.
                    if (selectedOfferName.length == 0) {
                        ItemWiseOfferMain.showLayoutError(
                            page.getParentOfferNameLayout(),
                            "Please Select the Offer Name"
                        )
                    }
                    if (selectedCategoryName.length == 0) {
                        ItemWiseOfferMain.showLayoutError(
                            page.getParentCategoryLayout(),
                            "Please Select the Category Name"
                        )
                    }
                } else {
                    // Reached only with a non-empty offer name. The only case that fails here is
                    // filter "P" with an empty category, which falls through to the error display
                    // below.
                    if (selectedOfferName.length != 0 && (
                                selectedCategoryName.length != 0 || !page.selectedFilter
                                    .contentEquals("P"))
                    ) {
                        // The lookups match on the page's selected-name values, not on the spinner
                        // text read above. firstOrNull yields null when no list entry matches, and
                        // the branches below check for that.
                        val selectedOffer = page.getOfferList().firstOrNull {
                            it.offerName == page.getSelectedOfferName()
                        }
                        val selectedCategory = page.getCategoryList().firstOrNull {
                            it.prodCatName == page.getSelectedCategoryName()
                        }
                        // The form is reset, the keyboard hidden and all three adapters refreshed
                        // before the filter is examined. This happens even when the filter matches
                        // none of A, C or P, or when a duplicate snackbar or "No offer selected"
                        // toast follows. Visibility 4 is View.INVISIBLE, so the product field
                        // keeps its space in the layout.
                        page.getCategorySpinner().getText().clear()
                        page.getOfferNameSpinner().getText().clear()
                        page.getOfferNameSpinner().clearFocus()
                        page.getCategorySpinner().clearFocus()
                        page.getProductSpinner().clearFocus()
                        page.getParentProductLayout().setVisibility(4)
                        page.getCategorySpinner().setEnabled(true)
                        page.getCategorySpinner().setFocusable(true)
                        page.getCategorySpinner().setClickable(true)
                        page.getParentCategoryLayout().setEnabled(true)
                        // "input_method" is the value of Context.INPUT_METHOD_SERVICE; any window
                        // token from this page is enough to dismiss the keyboard.
                        val imm = page.getSystemService("input_method") as InputMethodManager
                        imm.hideSoftInputFromWindow(page.getSaveButton().getWindowToken(), 0)
                        val offerAdapter = page.getOfferAdapter()
                        offerAdapter.setOffset(page.getOfferCount())
                        offerAdapter.notifyDataSetChanged()
                        val categoryAdapter = page.getCategoryAdapter()
                        categoryAdapter.setOffset(page.getCategoryCount())
                        categoryAdapter.notifyDataSetChanged()
                        val productAdapter = page.getProductAdapter()
                        productAdapter.setNumberOffset(page.getProductCount())
                        productAdapter.notifyDataSetChanged()
                        val addedCategoryKeys = page.getAddedCategoryKeys()
                        addedCategoryKeys.size
                        val filter = page.getSelectedFilter()
                        // A one-character string hashes to its character code, so 65, 67 and 80
                        // are the hashes of "A", "C" and "P". Each case is confirmed with equals,
                        // and any other filter returns here with nothing added.
                        val h = filter.hashCode()
                        if (h != 65) {
                            if (h != 67) {
                                if (h != 80 || !filter.equals("P")) {
                                    return
                                }
                                ItemWiseOfferMain.clearLayoutError(page.getParentOfferNameLayout())
                                ItemWiseOfferMain.clearLayoutError(page.getParentCategoryLayout())
                                // In the product filter, the edit mode chooses the path: "Y"
                                // replaces an ItemWiseTemplate row in getProductAdapter, "ProY"
                                // replaces an OfferDetail row in getProductAdapterNew, and any
                                // other value adds the selection as a new entry.
                                val isEdit = page.getProductEditMode() == "Y"
                                val addedProductKeys = page.getAddedProductKeys()
                                if (isEdit) {
                                    // The edit goes ahead only with a resolved offer, a resolved
                                    // category and a remembered row position. If any of these is
                                    // missing, the method returns with the edit mode still "Y".
                                    if (selectedOffer != null && selectedCategory != null && page.getProductTemplatePosition() != null) {
                                        // Product keys are built by concatThree from the offer id,
                                        // "-" and the product id. addedProductKeys holds one such
                                        // key per offer-product pair already on the list.
                                        val newKey =
                                            ServiceFactory.concatThree(
                                                selectedOffer.offerId,
                                                "-",
                                                page.getEditProductId()
                                            )
                                        // The duplicate check runs before the old key is removed.
                                        // An edit that keeps the same offer and product therefore
                                        // produces the row's own key, which is still in the set,
                                        // and is reported as already added.
                                        if (!addedProductKeys.contains(newKey)) {
                                            val oldKey = page.getProductTemplateKey()
                                            val productMap = page.getProductItemsByKey()
                                            // The row's previous key is removed from the set and
                                            // its map entry dropped, so that offer-product pair
                                            // can be chosen again later.
                                            oldKey?.let {
                                                addedProductKeys.remove(it)
                                                if (productMap.containsKey(page.getProductTemplateKey())) {
                                                    productMap.remove(page.getProductTemplateKey())
                                                    productMap.size
                                                }
                                            }
                                            addedCategoryKeys.size
                                            addedProductKeys.add(newKey)
                                            // The final true marks this template as a
                                            // product-level entry; the category path below uses
                                            // the shorter constructor without the product fields.
                                            val newItem = ItemWiseTemplate(
                                                selectedOffer.offerId,
                                                selectedOffer.offerFrom,
                                                selectedOffer.offerTo,
                                                selectedOffer.offerName,
                                                selectedOffer.offerAmt,
                                                selectedOffer.offerType,
                                                page.getEditProductName(),
                                                page.getEditProductId(),
                                                page.getEditProductDetail(),
                                                selectedCategory.prodCat,
                                                selectedCategory.prodCatName,
                                                true
                                            )
                                            val adapter = page.getProductAdapter()
                                            val pos: Int = page.getProductTemplatePosition()
                                            // A position outside the list still updates the key
                                            // set and map, but leaves the visible rows unchanged.
                                            if (pos >= 0 && pos < adapter.getItems().size) {
                                                adapter.getItems()[pos] = newItem
                                                adapter.notifyItemChanged(pos)
                                            }
                                            productMap[newKey] = newItem
                                            productMap.size
                                            addedProductKeys.size
                                        } else {
                                            page.showSnackbar(" Product All Ready Added")
                                        }
                                        // The edit mode is reset only inside the guard, after a
                                        // replacement or a duplicate warning.
                                        page.setProductEditMode("N")
                                    }
                                    return
                                }
                                if (page.getProductEditMode() == "ProY") {
                                    if (selectedOffer != null && selectedCategory != null && page.getProductEditPosition() != null) {
                                        // Unlike the "Y" path, this key and the new detail use the
                                        // selected product id rather than the edit product id, and
                                        // the remaining product fields come from the page.
                                        val newKey =
                                            ServiceFactory.concatThree(
                                                selectedOffer.offerId,
                                                "-",
                                                page.getSelectedProductId()
                                            )
                                        if (!addedProductKeys.contains(newKey)) {
                                            val oldKey = page.getProductEditKey()
                                            val productDetails = page.getProductDetailsByKey()
                                            oldKey?.let {
                                                addedProductKeys.remove(it)
                                                if (productDetails.containsKey(page.getProductEditKey())) {
                                                    productDetails.remove(page.getProductEditKey())
                                                    productDetails.size
                                                }
                                            }
                                            addedProductKeys.size
                                            addedProductKeys.add(newKey)
                                            // The offer fields come from selectedOffer, while
                                            // product id, name, size, UOM, minimum quantity and
                                            // minimum purchase come from the page's current
                                            // product selection. The final true marks it as a
                                            // product entry.
                                            val newDetail = OfferDetail(
                                                selectedOffer.offerId,
                                                selectedOffer.offerFrom,
                                                selectedOffer.offerTo,
                                                selectedOffer.offerName,
                                                selectedOffer.offerAmt,
                                                selectedOffer.offerType,
                                                selectedCategory.prodCat,
                                                selectedCategory.prodCatName,
                                                page.getProductUniqueId(),
                                                page.getSelectedProductId(),
                                                page.getSelectedProductName(),
                                                page.getProductSize(),
                                                page.getProductUom(),
                                                selectedOffer.weekWiseOffer,
                                                selectedOffer.limitUsage,
                                                selectedOffer.activeStatus,
                                                page.getProductMinQty(),
                                                page.getProductMinPurchase(),
                                                true
                                            )
                                            val adapter = page.getProductAdapterNew()
                                            val pos: Int = page.getProductEditPosition()
                                            if (pos >= 0 && pos < adapter.getItems().size) {
                                                adapter.getItems()[pos] = newDetail
                                                adapter.notifyItemChanged(pos)
                                            }
                                            productDetails[newKey] = newDetail
                                            productDetails.size
                                            addedProductKeys.size
                                        } else {
                                            page.showSnackbar(" Product All Ready Added")
                                        }
                                        page.setProductEditMode("N")
                                    }
                                    return
                                }
                                // selectedCategory may still be null here and is passed to
                                // addSelectedOffer as it is.
                                if (selectedOffer != null) {
                                    page.addSelectedOffer(selectedOffer, selectedCategory)
                                    return
                                }
                                // Duration 0 is Toast.LENGTH_SHORT. Reached when the offer text
                                // matches no entry in the offer list.
                                Toast.makeText(page, "No offer selected", 0).show()
                                return
                            }
                            if (!filter.equals("C")) {
                                return
                            }
                            ItemWiseOfferMain.clearLayoutError(page.getParentOfferNameLayout())
                            ItemWiseOfferMain.clearLayoutError(page.getParentCategoryLayout())
                            // In the category filter, "Y" replaces an ItemWiseTemplate row in
                            // getCategoryAdapter, "CatY" replaces an OfferDetail row in
                            // getCategoryAdapterNew, and any other mode adds the selection.
                            if (page.getCategoryEditMode() == "Y") {
                                if (selectedOffer != null && selectedCategory != null && page.getCategoryTemplatePosition() != null) {
                                    // When prodCat is a floating value such as 5.0, its text "5.0"
                                    // becomes "5", so the category key holds an integer-looking id
                                    // and stays consistent with keys built from the same text.
                                    val prodCatString =
                                        java.lang.String.valueOf(selectedCategory.prodCat).replace(".0", "")
                                    val newKey =
                                        ServiceFactory.concatThree(
                                            selectedOffer.offerId,
                                            "-",
                                            prodCatString
                                        )
                                    // Category keys share the offer-dash-id form with product keys
                                    // but live in the separate addedCategoryKeys set. As in the
                                    // product path, re-saving the same pair counts as a duplicate.
                                    if (!addedCategoryKeys.contains(newKey)) {
                                        val oldKey = page.getCategoryTemplateKey()
                                        val categoryMap = page.getCategoryOffersByKey()
                                        oldKey?.let {
                                            addedCategoryKeys.remove(it)
                                            if (categoryMap.containsKey(page.getCategoryTemplateKey())) {
                                                categoryMap.remove(page.getCategoryTemplateKey())
                                                categoryMap.size
                                            }
                                        }
                                        addedCategoryKeys.size
                                        addedCategoryKeys.add(newKey)
                                        // This shorter template has no product fields, so the row
                                        // describes a whole category under the offer.
                                        val newItem = ItemWiseTemplate(
                                            selectedOffer.offerId,
                                            selectedOffer.offerFrom,
                                            selectedOffer.offerTo,
                                            selectedOffer.offerName,
                                            selectedOffer.offerAmt,
                                            selectedOffer.offerType,
                                            selectedCategory.prodCat,
                                            selectedCategory.prodCatName
                                        )
                                        val adapter = page.getCategoryAdapter()
                                        val pos: Int = page.getCategoryTemplatePosition()
                                        if (pos >= 0 && pos < adapter.getItems().size) {
                                            adapter.getItems()[pos] = newItem
                                            adapter.notifyItemChanged(pos)
                                        }
                                        categoryMap[newKey] = newItem
                                        categoryMap.size
                                        addedCategoryKeys.size
                                    } else {
                                        page.showSnackbar(" Category All Ready Added")
                                    }
                                    page.setCategoryEditMode("N")
                                }
                                return
                            }
                            // "CatY" takes the product id, name, size, UOM, limits and minimums
                            // from selectedOffer itself. It stores the detail in the map returned
                            // by getProductOffersByKey, and the final false marks it as a category
                            // entry.
                            if (page.getCategoryEditMode() == "CatY") {
                                if (selectedOffer != null && selectedCategory != null && page.getCategoryEditPosition() != null) {
                                    val prodCatString =
                                        java.lang.String.valueOf(selectedCategory.prodCat).replace(".0", "")
                                    val newKey =
                                        ServiceFactory.concatThree(
                                            selectedOffer.offerId,
                                            "-",
                                            prodCatString
                                        )
                                    if (!addedCategoryKeys.contains(newKey)) {
                                        val oldKey = page.getCategoryEditKey()
                                        val productMap = page.getProductOffersByKey()
                                        oldKey?.let {
                                            addedCategoryKeys.remove(it)
                                            if (productMap.containsKey(page.getCategoryEditKey())) {
                                                productMap.remove(page.getCategoryEditKey())
                                                productMap.size
                                            }
                                        }
                                        addedCategoryKeys.size
                                        addedCategoryKeys.add(newKey)
                                        val newDetail = OfferDetail(
                                            selectedOffer.offerId,
                                            selectedOffer.offerFrom,
                                            selectedOffer.offerTo,
                                            selectedOffer.offerName,
                                            selectedOffer.offerAmt,
                                            selectedOffer.offerType,
                                            selectedCategory.prodCat,
                                            selectedCategory.prodCatName,
                                            selectedOffer.uniqueId,
                                            selectedOffer.prodId,
                                            selectedOffer.prodName,
                                            selectedOffer.size,
                                            selectedOffer.uom,
                                            selectedOffer.weekWiseOffer,
                                            selectedOffer.limitUsage,
                                            selectedOffer.activeStatus,
                                            selectedOffer.minQty,
                                            selectedOffer.minPurchase,
                                            false
                                        )
                                        val adapter = page.getCategoryAdapterNew()
                                        val pos: Int = page.getCategoryEditPosition()
                                        if (pos >= 0 && pos < adapter.getItems().size) {
                                            adapter.getItems()[pos] = newDetail
                                            adapter.notifyItemChanged(pos)
                                        }
                                        productMap[newKey] = newDetail
                                        productMap.size
                                        addedCategoryKeys.size
                                    } else {
                                        page.showSnackbar(" Category All Ready Added")
                                    }
                                    // As in the "Y" path, the edit mode goes back to "N" only when
                                    // offer, category and position were all present.
                                    page.setCategoryEditMode("N")
                                }
                                return
                            }
                            if (selectedOffer != null) {
                                page.addSelectedOffer(selectedOffer, selectedCategory)
                                return
                            }
                            Toast.makeText(page, "No offer selected", 0).show()
                            return
                        }
                        if (!filter.equals("A")) {
                            return
                        }
                        // With filter "A" only the offer name is validated, so only its error is
                        // cleared; the category error is left as it was.
                        ItemWiseOfferMain.clearLayoutError(page.getParentOfferNameLayout())
                        if (selectedOffer != null) {
                            page.addSelectedOffer(selectedOffer, selectedCategory)
                            return
                        }
                        Toast.makeText(page, "No offer selected", 0).show()
                        return
                    }
                    // Reached only for filter "P" with a non-empty offer and an empty category, so
                    // in practice only the category error is shown.
                    if (selectedOfferName.length == 0) {
                        ItemWiseOfferMain.showLayoutError(
                            page.getParentOfferNameLayout(),
                            "Please Select the Offer Name"
                        )
                    }
                    if (selectedCategoryName.length == 0) {
                        ItemWiseOfferMain.showLayoutError(
                            page.getParentCategoryLayout(),
                            "Please Select the Category Name"
                        )
                    }
                }
                return
            }
            11 -> {
                val page = target as PurchaseMasterAddPage
                val calendar = Calendar.getInstance()
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. MONTH is
                // zero-based, which is what DatePickerDialog expects, so the dialog opens on
                // today's date. The chosen date goes to MasterDateListener under code 1.
                val year = calendar.get(1)
                val month = calendar.get(2)
                val day = calendar.get(5)
                DatePickerDialog(
                    page, MasterDateListener(page, 1), year, month, day
                ).show()
                return
            }
            12 -> {
                // Same selection pattern as action 7, for the loyalty card page: the flag becomes
                // "Y", the product section is shown and the specific option is highlighted.
                val page = target as LoyatyCardAddPage
                page.specificProductsStatus = "Y"
                page.specificProductsLayout.setVisibility(0)
                page.specificTextView.setBackgroundResource(R.drawable.specific_option_selected_background)
                page.orderTextView.setBackgroundResource(android.R.color.transparent)
                return
            }
            13 -> {
                // The add page is opened in admin mode with send set to "add"; this activity stays
                // on the back stack.
                val ctx = target as OfferCodeMainActivity
                ctx.startActivity(
                    Intent(ctx, OfferCodeAddPage::class.java)
                        .putExtra("ProductAdmin", "Admin").putExtra("send", "add")
                )
                return
            }
            14 -> {
                val returnPage = target as TaxPage
                // overridePendingTransition is called right after startActivity, so the slide
                // animation applies to this transition.
                returnPage.startActivity(Intent(returnPage as Context, DashboardScreenMobile::class.java))
                returnPage.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                return
            }
            15 -> {
                // Same selection pattern as actions 7 and 12, for promo codes.
                val page = target as PromoCodeAddPage
                page.specificProductsFlag = "Y"
                page.specificProductsLayout.setVisibility(0)
                page.specificTextView.setBackgroundResource(R.drawable.specific_option_selected_background)
                page.orderTextView.setBackgroundResource(android.R.color.transparent)
                return
            }
            16 -> {
                // Unlike action 13, only the ProductAdmin extra is passed; no "send" extra is set.
                val context = target as PromoCodeMainActivity
                context.startActivity(
                    Intent(context, PromoCodeAddPage::class.java)
                        .putExtra("ProductAdmin", "Admin")
                )
                return
            }
            17 -> {
                val page = target as QuantityWiseOffer
                // startActivity only queues the launch, so clearAllForms runs while this page is
                // still in the foreground. The forms are empty if the user comes back.
                page.startActivity(Intent(page as Context, DashBoardReport::class.java))
                page.clearAllForms()
                return
            }
            18 -> {
                (target as PaymentDetailsAddPage).onSectionSelected("Payment Gateway")
                return
            }
            19 -> {
                val page = target as PaymentDetailsMain
                page.startActivity(
                    Intent(page, PaymentDetailsAddPage::class.java)
                        .putExtra("ProductAdmin", "Admin")
                )
                return
            }
            20 -> {
                val returnPage = target as PurchaseReturnAdd
                // getChildCount counts the row views currently laid out, not the adapter's items.
                // An empty list blocks submission with a snackbar.
                if (returnPage.recyclerView.getChildCount() == 0) {
                    returnPage.showSnackbar("please add the product before submit")
                } else {
                    val body = JSONObject()
                    val adapter = returnPage.productInvoiceAdapter
                    // Each adapter item is wrapped in a ReturnDetailItem. The list is serialized
                    // by Gson and parsed back into a JSONArray, so ReturnDetails nests in the body
                    // as an array rather than as a quoted string.
                    val returnDetails = adapter.items.map { detail ->
                        detail.prodName
                        detail.prodId
                        detail.returnQty
                        detail.inwardDtlId
                        detail.inwardId
                        detail.receivedQty
                        detail.issuedQty
                        detail.mrp
                        detail.taxAmt
                        detail.amount
                        detail.taxId
                        PurchaseReturnAdapter.ReturnDetailItem(detail)
                    }
                    val jsonDetails = JSONArray(Gson().toJson(returnDetails))
                    // If any put throws, the fields after it are skipped and the request is still
                    // sent with whatever was already in the body.
                    try {
                        body.put("CompId", returnPage.compId)
                        body.put("AppId", returnPage.appId)
                        body.put("BranchId", returnPage.branchId)
                        // CustSuppId and SuppId both take the supplier field's text. BillAmt and
                        // TotalAmount are sent as 0, TaxAmt comes from pendingCount, PaymentMode
                        // from selectedCount, and PaymentStatus is fixed at "p".
                        body.put("CustSuppId", returnPage.supplierId.getText().toString())
                        body.put("InvoiceNo", returnPage.tempValue)
                        body.put("SuppId", returnPage.supplierId.getText().toString())
                        body.put("BillAmt", 0)
                        body.put("TaxAmt", returnPage.pendingCount)
                        body.put("TotalAmount", 0)
                        body.put("PaymentMode", returnPage.selectedCount)
                        body.put("PaymentStatus", "p")
                        // When no userId is stored, CreatedBy is sent as 0.
                        body.put("CreatedBy", returnPage.prefs.getInt("userId", 0))
                        body.put("ReturnDetails", jsonDetails)
                    } catch (e: Exception) {
                        e.toString()
                    }
                    // The body is passed both to build the service and, as a string, to the call.
                    // enqueue returns at once, and the response is delivered to MultiCallback with
                    // code 3 on the return page.
                    val retro = app.api.ApiHelpers.retailService(body)
                    retro.addPurchaseReturn(body.toString()).enqueue(MultiCallback(returnPage, 3) as retrofit2.Callback<com.example.retailapllication.bean.CommonData>)
                }
                return
            }
            21 -> {
                val page = target as Purchaseorderadd
                // Product rows must exist before the supplier, then the lines' product names and
                // quantities (the add button clears its own fields) are checked in that order.
                // Only the first missing one is reported.
                if (page.recyclerView.getChildCount() == 0) {
                    Toast.makeText(page, "Enter Product Details", 0).show()
                } else {
                    val supplier = page.supplierNameSpinner.text.toString()
                    // A joined string is empty only when every entry is empty or the list has
                    // none. For example, ["", "Rice"] joins to "Rice" and passes, even though the
                    // first line has no name.
                    val product = page.taxItems.joinToString("")
                    val quantity = page.unitItems.joinToString("")
                    if (supplier.length == 0) {
                        Toast.makeText(page, "Enter supplier name", 0).show()
                    } else if (product.length == 0) {
                        Toast.makeText(page, "Enter product name", 0).show()
                    } else if (quantity.length == 0) {
                        Toast.makeText(page, "Enter Quantity", 0).show()
                    } else {
                        val items = page.supplierItems
                        // One order line is built for each supplierItems index, and the other
                        // lists are read with getOrNull. If supplierItems has 3 entries but
                        // taxItems has 2, the third line gets an empty ProdName instead of
                        // throwing.
                        val entries = items.mapIndexed { idx, _ ->
                            mapOf(
                                "ProdName" to (page.taxItems.getOrNull(idx) ?: ""),
                                "ProdVariantName" to (page.discountItems.getOrNull(idx) ?: ""),
                                "ProdId" to (page.supplierItems.getOrNull(idx) ?: ""),
                                "OrderQty" to (page.unitItems.getOrNull(idx) ?: "")
                            )
                        }

                        // Gson writes this map as a JSON object, and OrderDetails becomes an array
                        // of objects with the four keys built above.
                        val jsonBody = mapOf(
                            "AppId" to page.appId,
                            "CompId" to page.companyId,
                            "BranchId" to page.branchId,
                            "PurOrderDate" to page.timestamp,
                            "CreatedBy" to page.createdBy,
                            "SuppId" to page.selectedSupplier,
                            "OrderDetails" to entries
                        )
                        val jsonRequest =
                            Gson().toJson(jsonBody).toString()
                        RetailApiRetrofit.getInstance()
                        RetailApiRetrofit.createService()
                            .orderform(jsonRequest)
                            .enqueue(MultiCallback(page, 7) as retrofit2.Callback<com.example.retailapllication.bean.CommonData>)
                    }
                }
                return
            }
            22 -> {
                val page = target as Purchaseordermain
                // Opens the dashboard without finishing this screen.
                page.startActivity(Intent(page as Context, DashBoardReport::class.java))
                return
            }
            23 -> {
                val page = target as ChooseYourPlan
                // Selecting yearly: the yearly price text takes the spinner colour and the monthly
                // text turns white, the selected background moves to the yearly layout, and the
                // plan list reloads with "Y".
                page.yearlyPriceText.setTextColor(
                    ContextCompat.getColor(
                        page,
                        R.color.spinner_text_color
                    )
                )
                page.monthlyPriceText.setTextColor(
                    ContextCompat.getColor(
                        page,
                        R.color.white
                    )
                )
                page.yearlyLayout.setBackgroundResource(R.drawable.plan_option_selected_background)
                page.monthlyLayout.setBackgroundResource(R.drawable.plan_option_background)
                page.loadPlans("Y")
                return
            }
            24 -> {
                val picker = target as DatePickerHeader
                // The confirm button is enabled only when the current selection is complete,
                // checked before the input mode switches.
                picker.confirmButton.setEnabled(picker.getDateSelector().isSelectionComplete())
                picker.headerToggleButton.toggle()
                // Any mode other than 1 becomes 1, and 1 becomes 0: for example 0 gives 1, 1 gives
                // 0 and 2 gives 1. The fragment is restarted after the mode and description
                // change.
                picker.inputMode = if (picker.inputMode == 1) 0 else 1
                picker.updateToggleContentDescription(picker.headerToggleButton)
                picker.startPickerFragment()
                return
            }
            25 -> {
                val changeMain = target as PriceChangeMain
                // Visibility 8 is View.GONE, so the header gives up its space while the root
                // layout is shown and the search box is reset for picking a product.
                changeMain.headerLayout.setVisibility(8)
                changeMain.rootLayout.setVisibility(0)
                changeMain.searchInput.setHint("Select Product")
                changeMain.searchInput.setText("")
                return
            }
            26 -> {
                (target as Pair<*, *>).let { (it.first as OfferAdapter).deleteListener.onDelete(it.second as OfferMainRes, "A") }
                return
            }
            27 -> {
                // Moves from this splash to TokenActivity with a left-to-right slide. finish
                // removes the splash from the back stack.
                val page = target as ReferAndEarnSplashScreen
                val intent = Intent(page as Context, TokenActivity::class.java)
                page.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                page.startActivity(intent)
                page.finish()
                return
            }
            28 -> {
                // Moves on to the refer-and-earn splash, which in turn leads to TokenActivity
                // through action 27. finish means Back cannot return here.
                val page = target as SplashScreenNew
                page.startActivity(Intent(page as Context, ReferAndEarnSplashScreen::class.java))
                page.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                page.finish()
                return
            }
            else -> {
                // Every action code without a branch above, including negative ones, lands here.
                val page = target as Kiosk_MainActivity
                // Advances one kiosk page unless the last page is showing. With 3 pages and
                // pageIndex 1, page 1 is hidden, page 2 is shown and the index becomes 2; a
                // further tap at index 2 changes nothing.
                if (page.pageIndex < page.pageLayouts.size - 1) {
                    page.pageLayouts[page.pageIndex].setVisibility(8)
                    page.pageIndex++
                    page.pageLayouts[page.pageIndex].setVisibility(0)
                    page.updatePageArrows()
                }
                return
            }
        }
    }


}

// The scanner calls of action 8 under the names of zxing's IntentIntegrator: the orientation is
// left free, the extras map takes the hints, and initiateScan starts the scan.
private fun ScanIntentParser.setupScanner() { setOrientationLocked(false) }
/**
 * The unchecked cast exposes the integrator's own extras map for writing, so entries put through
 * scanHints are the ones attached when the scan starts.
 */
@Suppress("UNCHECKED_CAST")
private val ScanIntentParser.scanHints get() = moreExtras as MutableMap<String, Any>
/**
 * initiateScan launches the scanner for a result, so the scanned code arrives in the activity's
 * own result callback rather than here.
 */
private fun ScanIntentParser.startScanning() { initiateScan() }
