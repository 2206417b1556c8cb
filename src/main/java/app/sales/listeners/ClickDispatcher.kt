/*
 * Routes taps from many unrelated screens through one View.OnClickListener. The constructor stores
 * a target object and an integer kind. onClick casts the target to the class that kind expects and
 * runs that screen's action. Most branches only change the target's views or start another
 * activity. The combo, catalogue, employee access and image upload branches build JSON or an
 * intent from the target's state, and three of them hand it to a Retrofit call or the share
 * chooser. Any kind not listed in the companion object falls through to the image upload branch,
 * so target and kind must be given as a matching pair or the cast throws ClassCastException.
 */
package app.sales.listeners

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.FileProvider

import app.api.RetailApiRetrofit
import callbacks.ApiCallback
import com.example.retailapllication.R
import app.raldania.RaldaNiaAdapter as ComboAdapter
import compat.ResourceHelper
import app.dinein.WaiterSearchWatcher
import app.access.EmployeeAccessEditActivity as EmployeeAccessEditor
import app.access.EmployeeAccessAddActivity as EmployeeAccessSearch
import app.printing2.AppMessages as DatePickerHelper
import app.listeners.DispatchRunnable as RunnableDispatcher

import com.example.retailapllication.KioskSetUp.Kiosk_MainActivity
import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.ProductMasterResponse
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRules
import com.example.retailapllication.masters.CancellationReschedule.CancellationRescheduleRules.CancellationRescheduleRulesAdd
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivity
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd
import com.example.retailapllication.masters.DineInNewActivity.CustomerSearchHandler
import com.example.retailapllication.masters.ImageBulkUpload.ImageBulkUpload
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import com.example.retailapllication.masters.sales_screen_mobile.OfferAdapter
import com.example.retailapllication.masters.sales_screen_mobile.features.FeaturesMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.CatalogueMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.GenerateCatalougeActivity
import com.example.retailapllication.masters.sales_screen_mobile.masters.PrinterPreference.Printerpreferencemain
import com.example.retailapllication.masters.sales_screen_mobile.masters.employeecccessmob.EmployeeAccessMob
import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.util.ArrayList
import java.util.Locale

import kotlin.jvm.internal.Ref

/**
 * Click listener that runs the action selected by [kind] on the screen, adapter or holder passed as [target].
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Takes an offer but keeps only the adapter, with kind 0, so the click reaches the
     * TYPE_SALES_OFFER_BACK branch; the offer itself is not stored anywhere.
     */
    constructor(offerAdapter: OfferAdapter, offer: OfferMainRes) : this(offerAdapter, 0)

    /**
     * Each branch casts target on its own, so a target that does not match its kind is only caught
     * when that button is tapped, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (kind) {
            TYPE_SALES_OFFER_BACK -> {
                // The offer listener is only read here; the click has no further effect.
                val offerAdapter = target as OfferAdapter
                offerAdapter.deleteListener
            }

            // The dialog is read from the reference at tap time, so the reference may be filled
            // after this listener is created; its element must then be an androidx.appcompat
            // AlertDialog.
            TYPE_DT_DIALOG_DISMISS -> {
                // Dismisses the dialog held in the captured reference.
                val dialogDateTime = target as Ref.ObjectRef<*>
                (dialogDateTime.element as androidx.appcompat.app.AlertDialog).dismiss()
            }

            TYPE_KIOSK_PREV -> {
                // "Previous page" button: hides the current kiosk page and shows the one before it.
                val activity = target as Kiosk_MainActivity
                // The guard keeps pageIndex at 0 or above, so at index 0 the tap does nothing.
                // From index 2, page 2 is hidden, pageIndex becomes 1 and page 1 is shown.
                if (activity.pageIndex > 0) { 
                    (activity.pageLayouts[activity.pageIndex] as android.view.View).visibility = android.view.View.GONE 
                    activity.pageIndex = activity.pageIndex - 1 
                    (activity.pageLayouts[activity.pageIndex] as android.view.View).visibility = android.view.View.VISIBLE 
                    // Called only after the index has changed, so updatePageArrows sees the new
                    // page.
                    activity.updatePageArrows() 
                } 
                
            }

            TYPE_FEATURES_HOME -> {
                // Home icon: opens the dashboard.
                val outer = target as FeaturesMainActivity 
                outer.startActivity(android.content.Intent(outer, DashboardScreenMobile::class.java)) 
                outer.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
                
            }

            TYPE_CATALOGUE_CLOSE_SEARCH -> {
                // Clears the selected products and the catalogue adapter's list.
                val outer = target as CatalogueMainActivity
                // The selection and the shown list are emptied together, and the adapter is told
                // to redraw after its list is replaced wholesale.
                outer.selectedProducts.clear() 
                val catalogueAdapter = outer.productAdapter
                catalogueAdapter.productList = emptyList()
                catalogueAdapter.notifyDataSetChanged()
                
            }

            TYPE_CATALOGUE_SHARE -> {
                // Shares the latest generated catalogue PDF.

                val activity = target as GenerateCatalougeActivity 
                // The button is disabled first so repeated taps cannot open several choosers. Both
                // error paths re-enable it at once. On success it stays disabled here, and a
                // RunnableDispatcher with code 19 is posted on the button after 500 ms.
                activity.shareCatalouge.isEnabled = false 
                // The path is read from the PDF_PREFS preferences under latest_pdf_path; a missing
                // or empty value leads to the "generate one" toast.
                val latestPdfPath = activity.getSharedPreferences("PDF_PREFS", 0).getString("latest_pdf_path", null) 
                if (latestPdfPath != null && latestPdfPath.isNotEmpty()) { 
                    val pdfFile = File(latestPdfPath) 
                    // A stored path can outlive its file, so existence is checked before a content
                    // URI is built.
                    if (!pdfFile.exists()) { 
                        Toast.makeText(activity, "PDF not found!", 0).show() 
                        activity.shareCatalouge.isEnabled = true 
                    } else { 
                        // The authority is the package name plus ".provider" and must match a
                        // FileProvider declared for the app. The file must lie under a path that
                        // provider exposes, or getUriForFile throws IllegalArgumentException.
                        val contentUri = FileProvider.getUriForFile(
                            activity, 
                            activity.applicationContext.packageName + ".provider",
                            pdfFile
                        )
                        val intent = android.content.Intent("android.intent.action.SEND") 
                        intent.type = "application/pdf" 
                        intent.putExtra("android.intent.extra.STREAM", contentUri) 
                        intent.putExtra("android.intent.extra.TEXT", "Explore our latest product catalogue. Reach out for more information! ") 
                        intent.addFlags(1) 
                        // Wrapping the send intent in a chooser lets the user pick the receiving
                        // app each time.
                        activity.startActivity(android.content.Intent.createChooser(intent, "Share PDF using")) 
                        activity.shareCatalouge.postDelayed(RunnableDispatcher(activity, 19), 500L)
                    } 
                } else { 
                    Toast.makeText(activity, "No PDF found! Please generate one.", 0).show() 
                    activity.shareCatalouge.isEnabled = true 
                } 
                
            }

            TYPE_PRINTER_HOME -> {
                // Home icon: opens the dashboard.
                val outer = target as Printerpreferencemain 
                // Unlike the features home button, no transition animation is set after starting
                // the dashboard.
                outer.startActivity(android.content.Intent(outer, DashboardScreenMobile::class.java)) 
                
            }

            TYPE_CANCEL_RESCHEDULE_ADD -> {
                // "Add" button: opens the rule editor in admin mode.
                val outer = target as CancellationRescheduleRules 
                val intent = android.content.Intent(outer, CancellationRescheduleRulesAdd::class.java) 
                intent.putExtra("ProductAdmin", "Admin") 
                outer.startActivity(intent) 
                
            }

            TYPE_CANCEL_RESCHEDULE_TO_DATE -> {
                // "To Date" field: opens the date picker for it.
                val outer = target as CancellationRescheduleRulesAdd 
                val toDate = outer.toDate 
                DatePickerHelper.showDatePicker(
                    outer,
                    toDate 
                ) 
                
            }

            TYPE_COMBO_ADD_SEARCH -> {
                // Saves a new combo unless a combo with the same name already exists.

                val activity = target as RaldaNiaActivity 
                // filteredComboList is emptied on every tap, whichever path follows.
                activity.filteredComboList.clear() 
                // Lowercasing with Locale.ROOT makes the duplicate test ignore case the same way
                // on any device locale. If editComboText is null, filterText is null and matches
                // only combos whose name is also null.
                val filterText = activity.editComboText?.lowercase(Locale.ROOT)
                val currentList = activity.comboList 
                // With no combos loaded there is nothing to compare against, so the name is saved
                // straight away; this branch and the final else build the same request.
                if (currentList.isEmpty()) {
                    (activity.addnewcombo as android.view.View).visibility = android.view.View.VISIBLE
                    (activity.updatemethod as android.view.View).visibility = android.view.View.GONE
                    val jSONObject = org.json.JSONObject() 
                    try { 
                        jSONObject.put("ComboId", activity.editComboName) 
                        jSONObject.put("ComboName", activity.editComboText) 
                        // Both ValidFrom and ValidTo get the same value: today's date as
                        // yyyy-MM-dd followed by the literal T00:00:00.
                        val formattedDate = java.time.LocalDate.now().format(
                            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        ) + "T00:00:00" 
                        jSONObject.put("ValidFrom", formattedDate) 
                        jSONObject.put("ValidTo", formattedDate) 
                        jSONObject.put("UpdatedBy", activity.userId) 
                    } catch (e: org.json.JSONException) { 
                        // A JSONException is only logged; the request is still sent with whatever
                        // fields were put before it.
                        e.printStackTrace() 
                    } 
                    // The response is handled by ApiCallback with code 7, bound to the activity.
                    app.api.ApiHelpers.retailService(jSONObject).updateComboName(jSONObject.toString()).enqueue(ApiCallback(activity, 7) as retrofit2.Callback<com.example.retailapllication.bean.CommonData>)
                } else if (currentList.any { it.comboName?.lowercase(Locale.ROOT) == filterText }) {
                    val window = activity.window 
                    val snackbar = Snackbar.make(window.decorView.findViewById<android.view.View>(android.R.id.content), "Combo Name is Already Added", Snackbar.LENGTH_LONG)
                    val snackbarView = snackbar.view
                    // The snackbar is moved from its default place using a top margin of 50 and
                    // side margins of 10; its params are cast to FrameLayout.LayoutParams, as they
                    // come from the content view.
                    snackbarView.layoutParams = (snackbarView.layoutParams as android.widget.FrameLayout.LayoutParams).apply {
                        topMargin = 50 
                        gravity = 49 
                        leftMargin = 10 
                        rightMargin = 10 
                    } 
                    snackbarView.background = ResourceHelper.getDrawable(activity, R.drawable.snackbar_background)
                    val textView = snackbarView.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
                    textView.setTextColor(ResourceHelper.getColor(activity, R.color.snackbar_text_color))
                    // The !! turns a missing icon drawable into a NullPointerException before the
                    // snackbar is shown.
                    val drawable = ResourceHelper.getDrawable(activity, R.drawable.ic_snackbar_error)!!
                    drawable.setTint(-65536) 
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null) 
                    // The icon sits to the left of the message, spaced by the PX5 dimension.
                    textView.compoundDrawablePadding = activity.resources.getDimensionPixelSize(R.dimen.PX5)
                    snackbar.show()
                } else { 
                    (activity.addnewcombo as android.view.View).visibility = android.view.View.VISIBLE
                    (activity.updatemethod as android.view.View).visibility = android.view.View.GONE
                    val jSONObject = org.json.JSONObject() 
                    try { 
                        jSONObject.put("ComboId", activity.editComboName) 
                        jSONObject.put("ComboName", activity.editComboText) 
                        val formattedDate = java.time.LocalDate.now().format(
                            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        ) + "T00:00:00" 
                        jSONObject.put("ValidFrom", formattedDate) 
                        jSONObject.put("ValidTo", formattedDate) 
                        jSONObject.put("UpdatedBy", activity.userId) 
                    } catch (e: org.json.JSONException) { 
                        e.printStackTrace() 
                    } 
                    app.api.ApiHelpers.retailService(jSONObject).updateComboName(jSONObject.toString()).enqueue(ApiCallback(activity, 7) as retrofit2.Callback<com.example.retailapllication.bean.CommonData>)
                } 
                
            }

            TYPE_RALDANIA_ADD_SUBMIT -> {
                // "Add" / "Update" button for combo line items.

                val outer = target as RaldaNiaActivityAdd 
                val edit = outer.combopackname
                // Each field is trimmed and null text becomes an empty string, so a field holding
                // only spaces counts as empty in the checks below.
                val comboNo = edit.text?.toString()?.trim() ?: "" 
                val comboQty = outer.comboqty.text?.toString()?.trim() ?: ""
                val defaultQty = outer.defaultqty.text?.toString()?.trim() ?: ""
                val raldaNiaCode = outer.comboqrCode.text?.toString()?.trim() ?: ""
                // The keyboard is hidden before validation, so it closes whether or not the item
                // is accepted.
                val inputManager = outer.getSystemService("input_method") as InputMethodManager
                inputManager.hideSoftInputFromWindow(outer.btnAdd.windowToken, 0)
                // All four required inputs must be non-empty. Otherwise the final else marks every
                // empty field at once, not just the first.
                if (comboNo.length != 0 && comboQty.length != 0 && defaultQty.length != 0 && outer.productName.getText().length != 0) {
                    // A product whose hasVariant is Y must have a variant chosen before anything
                    // is added; nothing else changes on this path.
                    if (outer.hasVariant == "Y" && outer.varientName.getText().length == 0) {
                        if (outer.varientName.getText().length == 0) {
                            RaldaNiaActivityAdd.setErrorText(outer.parentVarientName, "Select Variant Name")
                        } 
                    } else if (outer.checkStock != "Y" || (comboQty.toIntOrNull() ?: 0) * (defaultQty.toIntOrNull() ?: 0) <= outer.availableStock) {
                        // The product is looked up by name. In add mode it supplies the product
                        // id, size and UOM name.
                        val matchingItem = outer.itemsListCopy.firstOrNull { it.prodName == outer.selectedProductName }
                        // In edit mode the old key is removed from selectedSet first, so the
                        // edited row does not count as a duplicate of itself.
                        if (outer.editMode == "Y") {
                            val itemKey = outer.editItemKey
                            outer.selectedSet.remove(itemKey) 
                            // Edit-mode keys are editProdId, " - " with spaces, then
                            // defaultVariant, the same form as the add-mode keys below.
                            val variantKey = outer.editProdId + " - " + outer.defaultVariant
                            // If the new key is still present after the old one was removed,
                            // another row already holds this product and variant. Nothing is
                            // replaced, but edit mode still ends.
                            if (outer.selectedSet.contains(variantKey)) { 
                                outer.showSnackbar(" Product All Ready Added") 
                            } else { 
                                val itemMap = outer.itemsMap 
                                // The old map entry is dropped before the new one is put, so a
                                // changed variant leaves no stale entry; when the key is
                                // unchanged, the put below restores it.
                                if (itemMap.containsKey(outer.editItemKey)) {
                                    outer.itemsMap.remove(outer.editItemKey)
                                    val dbg = outer.itemsMap.size 
                                } 
                                val prevSetSize = outer.selectedSet.size 
                                outer.selectedSet.add(variantKey) 
                                val displayName = outer.editProdDisplayName
                                val stock = outer.availableStock
                                val newDetail = BuyXProductDetail(
                                    outer.editProdId,
                                    outer.editProdName,
                                    displayName,
                                    defaultQty,
                                    raldaNiaCode, 
                                    outer.defaultVariant, 
                                    outer.onePieceFlag,
                                    outer.checkStock,
                                    outer.hasVariant,
                                    stock
                                ) 
                                val pAdapter = outer.comboAdapterAdd
                                // editPosition must be set when edit mode starts. An out-of-range
                                // position skips the list update, while the map and set are still
                                // updated.
                                val prevDetail = outer.editPosition!!
                                if (prevDetail >= 0 && prevDetail < pAdapter.items.size) { 
                                    pAdapter.items[prevDetail] = newDetail 
                                    pAdapter.notifyItemChanged(prevDetail)
                                } 
                                outer.itemsMap[variantKey] = newDetail 
                                val afterAdd = outer.itemsMap.size 
                            } 
                            // Edit mode ends on both outcomes, so the next tap adds rather than
                            // edits.
                            outer.editMode = "N"
                        } else { 
                            val variant = outer.defaultVariant
                            val onePiece = outer.onePieceFlag
                            val checkStock = outer.checkStock
                            val stock = outer.availableStock
                            val hasVariant = outer.hasVariant
                            val uom = matchingItem?.productDetail?.firstOrNull()
                            val size = uom?.size ?: ""
                            val uomName = uom?.uomName ?: ""
                            // prodId comes from the matched product, else from its first detail
                            // entry, else it is empty.
                            val prodId = matchingItem?.prodId ?: uom?.prodId ?: ""
                            // Keys join product id and variant with " - ". For example, prodId 12
                            // and variant L give "12 - L", so the same product with another
                            // variant is a separate entry.
                            val selectedKey = prodId + " - " + variant
                            if (outer.selectedSet.contains(selectedKey)) { 
                                outer.showSnackbar("Selected Product is Already Added") 
                            } else { 
                                outer.selectedSet.add(selectedKey) 
                                // The display name is the product name with size and UOM in
                                // brackets, for example "Rice ( 5 - Kg )".
                                val displayName = matchingItem?.prodName + " ( " + size + " - " + uomName + " )"
                                val itemName = matchingItem!!.prodName ?: ""
                                val detailFull = BuyXProductDetail(
                                    prodId, 
                                    itemName, 
                                    displayName,
                                    defaultQty,
                                    raldaNiaCode, 
                                    variant,
                                    onePiece,
                                    checkStock,
                                    hasVariant,
                                    stock
                                ) 
                                // The map, the set and the adapter list are updated together, so
                                // later duplicate checks and edits see the new row.
                                outer.itemsMap[selectedKey] = detailFull 
                                outer.comboAdapterAdd.items.add(detailFull)
                                outer.comboAdapterAdd.notifyDataSetChanged()
                            } 
                            // Runs after every add-mode tap that passes the stock check, even a
                            // rejected duplicate.
                            outer.updateListVisibility() 
                        } 
                        // Whenever the stock check passes, even for a duplicate, the combo name
                        // and quantity are locked and the product fields are cleared and reopened
                        // for the next item. This reset is skipped on the missing-variant and
                        // low-stock paths.
                        outer.parentcombopackname.isEnabled = false
                        outer.parentComboqty.isEnabled = false
                        outer.parentProductName.isEnabled = true
                        outer.productName.isEnabled = true
                        outer.productName.isClickable = true
                        outer.productName.isFocusable = true
                        outer.combopackname.setTextColor(-16777216)
                        outer.comboqty.setTextColor(-16777216)
                        outer.productName.text.clear()
                        outer.varientName.text?.clear()
                        outer.defaultqty.text?.clear()
                        outer.comboqrCode.text?.clear()
                        // The button label returns to Add for the next item.
                        outer.btnAdd.text = "Add" 
                        (outer.parentVarientName as android.view.View).visibility = android.view.View.GONE
                        (outer.parentOnepiece as android.view.View).visibility = android.view.View.GONE
                        outer.checkboxcombo.isChecked = false
                        // onePieceFlag is reset together with the checkbox, so the next item
                        // starts at N.
                        outer.onePieceFlag = "N"
                    } else { 
                        outer.showSnackbar("Your Stock is Low.You Have 0 quantity Available") 
                    } 
                } else { 
                    if (comboNo.length == 0) { 
                        RaldaNiaActivityAdd.setErrorText(outer.parentcombopackname, "Enter Combo Name")
                    } 
                    if (comboQty.length == 0) { 
                        RaldaNiaActivityAdd.setErrorText(outer.parentComboqty, "Enter Quantity")
                    } 
                    if (defaultQty.length == 0) { 
                        RaldaNiaActivityAdd.setErrorText(outer.parentdefaultqty, "Enter Default Qty")
                    } 
                    if (outer.productName.getText().length == 0) {
                        RaldaNiaActivityAdd.setErrorText(outer.parentProductName, "Select Product Name")
                    } 
                } 
                
            }

            TYPE_COMBO_EDIT_FOCUS -> {
                // Tap on a combo row: focuses its input and shows the keyboard.

                val holder = target as ComboAdapter.ComboViewHolder
                val focusTarget = holder.comboName
                // Rows whose input is not focusable ignore the tap, so no keyboard appears for
                // them.
                if (focusTarget.isFocusable) { 
                    focusTarget.requestFocus() 
                    val systemService = holder.itemView.context.getSystemService("input_method")
                    (systemService as android.view.inputmethod.InputMethodManager).showSoftInput(focusTarget, 1) 
                } 
                
            }

            TYPE_WAITER_SEARCH_CLOSE -> {
                val obj = target as WaiterSearchWatcher
                // Only focus moves back to etSearch on master; the search text is left as it is.
                obj.master.etSearch.requestFocus() 
                
            }

            TYPE_DINEIN_EDIT_PHONE_FOCUS -> {
                // Clears the phone field, opens its suggestions and focuses it.

                val dineInMaster = (target as CustomerSearchHandler).activity
                // A threshold of 1 lets suggestions follow a single typed character. The old
                // number is cleared before the list opens.
                dineInMaster.actvPhone.setThreshold(1) 
                dineInMaster.actvPhone.text.clear() 
                dineInMaster.actvPhone.showDropDown() 
                dineInMaster.actvPhone.requestFocus() 
                
            }

            TYPE_EMP_ACCESS_CLOSE -> {
                // Closes the activity.
                val outer = target as EmployeeAccessMob 
                outer.finish() 
                
            }

            TYPE_EMPLOYEE_DROPDOWN_SHOW -> {
                // Opens the employee name suggestions.

                val search = target as EmployeeAccessSearch
                search.EmployeeAccessNameOnly.showDropDown()
                
            }

            TYPE_EMPLOYEE_ACCESS_SAVE -> {
                // Builds the employee access request from the per-menu access lists.

                val accessEditor = target as EmployeeAccessEditor
                // accessValues gives one MenuId per row. Each access list and accessIds must have
                // at least as many entries, since all of them are read at the same index.
                val pFlags = accessEditor.accessValues
                val jSONObject = org.json.JSONObject() 
                val jSONArray = org.json.JSONArray() 
                val occurrenceIndexCounter = pFlags.size 
                // A row that throws JSONException is logged and left out; the other rows still go
                // into the array.
                for (i in 0 until occurrenceIndexCounter) {
                    try { 
                        val mobj = org.json.JSONObject() 
                        val idx = i 
                        // The cast requires accessValues to hold numbers; toInt drops any
                        // fraction.
                        mobj.put("MenuId", (pFlags[idx] as Number).toInt()) 
                        // Each access flag is sent as "Y" or "N" from the boolean at the same
                        // index. The editor fills its lists in the listener's order (add, read,
                        // update, delete): deleteAccessList, addAccessList, viewAccessList,
                        // editAccessList.
                        mobj.put("ReadAccess", if (accessEditor.addAccessList[idx]) "Y" else "N")
                        mobj.put("AddAccess", if (accessEditor.deleteAccessList[idx]) "Y" else "N")
                        mobj.put("UpdateAccess", if (accessEditor.viewAccessList[idx]) "Y" else "N")
                        mobj.put("DeleteAccess", if (accessEditor.editAccessList[idx]) "Y" else "N")
                        mobj.put("AccessId", accessEditor.accessIds[idx])
                        jSONArray.put(mobj) 
                    } catch (e: org.json.JSONException) { 
                        e.printStackTrace() 
                    } 
                } 
                try { 
                    jSONObject.put("EmpAccessDetails", jSONArray) 
                    jSONObject.put("UpdatedBy", accessEditor.screenId)
                    jSONObject.put("AppId", accessEditor.accessType)
                    jSONObject.put("BranchId", accessEditor.editMenuId)
                    jSONObject.put("CompId", accessEditor.addMenuId)
                    jSONObject.put("EmpId", accessEditor.employeeId)
                } catch (e: org.json.JSONException) { 
                    e.printStackTrace() 
                } 
                // Walks the request in 4000-character pieces; the pieces are not used.
                val requestBody = jSONObject.toString() 
                val chunkSize = 4000 
                val totalLength = requestBody.length 
                // The count rounds up. A 9000-character body gives ceil(2.25) = 3 pieces: 0 to
                // 4000, 4000 to 8000 and 8000 to 9000, the last one cut short by min.
                val numberOfChunks = java.lang.Math.ceil(totalLength.toDouble() / chunkSize).toInt() 
                for (i in 0 until numberOfChunks) {
                    val startIndex = i * chunkSize 
                    val endIndex = java.lang.Math.min(totalLength, startIndex + chunkSize) 
                    requestBody.substring(startIndex, endIndex) 
                } 
                
            }

            else -> {
                // Uploads the image URLs of the products that have one.
                val upload = target as ImageBulkUpload
                val adapter = upload.imageAdapter 
                // A null adapter ends the tap with no request and no message.
                if (adapter != null) { 
                    val productList = adapter.items
                    try { 
                        val productImagesArray = org.json.JSONArray() 
                        for (product in productList as ArrayList<ProductMasterResponse>) { 
                            val prodLogo = product.getProdLogo() 
                            val prodId = product.getProdId() 
                            // Products with a null or empty logo are skipped, so only rows with an
                            // image URL reach the request.
                            if (prodLogo == null || prodLogo.isEmpty()) continue 
                            val productImageObject = org.json.JSONObject() 
                            productImageObject.put("ProdId", prodId) 
                            productImageObject.put("ImageUrl", prodLogo) 
                            productImagesArray.put(productImageObject) 
                        } 
                        // If no product has an image, the toast is shown and no call is made.
                        if (productImagesArray.length() > 0) { 
                            val jSONObject = org.json.JSONObject() 
                            jSONObject.put("ProductImages", productImagesArray) 
                            jSONObject.put("UpdatedBy", upload.userId) 
                            val requestBody = jSONObject.toString() 
                            // getInstance is called before createService; its result is not kept.
                            RetailApiRetrofit.getInstance()
                            // The response is handled by an ApiCallback with code 23, bound to the
                            // upload screen.
                            RetailApiRetrofit.createService().updateImageBulkUpload(requestBody).enqueue(app.retail.callback.ApiCallback(upload, 23) as retrofit2.Callback<com.example.retailapllication.bean.CommonData>)
                        } else { 
                            Toast.makeText(upload, "No valid images to upload", 0).show() 
                        } 
                    } catch (e: org.json.JSONException) { 
                        e.printStackTrace() 
                    } 
                } 
                
            }
        }
    }

    /**
     * The values 0 to 16 pick the named branches in onClick; any other value reaches the image
     * upload branch.
     */
    companion object {
        const val TYPE_SALES_OFFER_BACK = 0
        const val TYPE_DT_DIALOG_DISMISS = 1
        const val TYPE_KIOSK_PREV = 2
        const val TYPE_FEATURES_HOME = 3
        const val TYPE_CATALOGUE_CLOSE_SEARCH = 4
        const val TYPE_CATALOGUE_SHARE = 5
        const val TYPE_PRINTER_HOME = 6
        const val TYPE_CANCEL_RESCHEDULE_ADD = 7
        const val TYPE_CANCEL_RESCHEDULE_TO_DATE = 8
        const val TYPE_COMBO_ADD_SEARCH = 9
        const val TYPE_RALDANIA_ADD_SUBMIT = 10
        const val TYPE_COMBO_EDIT_FOCUS = 11
        const val TYPE_WAITER_SEARCH_CLOSE = 12
        const val TYPE_DINEIN_EDIT_PHONE_FOCUS = 13
        const val TYPE_EMP_ACCESS_CLOSE = 14
        const val TYPE_EMPLOYEE_DROPDOWN_SHOW = 15
        const val TYPE_EMPLOYEE_ACCESS_SAVE = 16
    }
}
