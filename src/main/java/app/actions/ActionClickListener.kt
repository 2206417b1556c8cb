/*
 * Handles clicks for many screens through one listener, choosing the behaviour by an integer kind
 * and casting the shared untyped target to the screen that kind expects. Most kinds start another
 * activity. Kind 1 toggles a printer panel and starts a background job with the gateway's subnet
 * prefix. Kind 3 checks the variant form and adds or replaces a row in a variant list adapter.
 * Kind 8 builds an employee-access JSON payload and posts it. Any other kind requests an image for
 * each named product. Target and kind must match, because each branch casts with `as` and a
 * mismatch throws ClassCastException at click time.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import android.view.View
import android.widget.Toast

import app.access.EmployeeAccessAddActivity

import app.api.RetailApiRetrofit

import callbacks.ApiCallback
import com.example.retailapllication.R

import com.example.retailapllication.bean.AddorEditProdQtyProdVariantDetail
import com.example.retailapllication.bean.AddorEditProdQtyProductDetail
import com.example.retailapllication.bean.AddorEditProdQtyStockDetail
import com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts.CancelApplicableProducts
import com.example.retailapllication.masters.CancellationReschedule.CancelPaymentChange.CancelPaymentChange
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivity
import com.example.retailapllication.masters.RaldaniaNew.RaldaNiaActivityAdd
import com.example.retailapllication.masters.ImageBulkUpload.ImageBulkUpload
import com.example.retailapllication.masters.ImageBulkUpload.ProductImageFetchCallback
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import com.example.retailapllication.masters.sales_screen_mobile.features.FeaturesMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.features.catalogue.CatalogueMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.masters.PrinterPreference.Printerpreferencemain
import com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity.AddOrEditQunatityAddPage
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainAddMobScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster.CustomerMasterMainMobScreen
import com.example.retailapllication.masters.sales_screen_mobile.masters.employeecccessmob.EmployeeAccessMob

import app.printing2.NetworkUtils

import app.dinein.WaiterSearchWatcher

import app.text.trimmedText
import app.dispatch.ServiceFactory

import app.offers.EditItemCallback as ItemActionHandler

import io.paperdb.Paper

import java.util.regex.Pattern

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import app.productdetail.VariantAdapter

import app.serial.PayloadDispatcher

import app.callbacks2.RunnableTask

/**
 * The target is stored as Any and cast only inside onClick, so a wrong pairing fails on the first
 * click, not at construction.
 */
class ActionClickListener(val target: Any, val actionKind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionKind) {
            0 -> {
                val catalogueMainActivity = target as CatalogueMainActivity
                // Deletes the "selectedProducts" key from Paper's default book before leaving the
                // catalogue.
                Paper.book().delete("selectedProducts")
                catalogueMainActivity.startActivity(
                    Intent(catalogueMainActivity, FeaturesMainActivity::class.java)
                )
                // Slide-in-right and slide-out-left animation for this forward move; kind 5 uses
                // the reverse pair.
                catalogueMainActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
            1 -> {
                val printerpreferencemain = target as Printerpreferencemain

                // Visibility is the toggle state: a visible panel is hidden and its icon turned
                // back to 0 degrees; a hidden panel is shown, its icon turned to 90 degrees, and a
                // new scan starts.
                if (printerpreferencemain.wifiPrinterIconLayout.visibility == View.VISIBLE) {
                    printerpreferencemain.wifiPrinterIconLayout.visibility = View.GONE
                    printerpreferencemain.wifiPrinterIcon.animate().rotation(0f).setDuration(100L).start()
                } else {
                    printerpreferencemain.wifiPrinterIconLayout.visibility = View.VISIBLE
                    printerpreferencemain.wifiPrinterIcon.animate().rotation(90f).setDuration(100L).start()
                    // Empties the list before the new background job starts, so rows from an
                    // earlier run are not mixed with new ones.
                    printerpreferencemain.printerList.clear()
                    val service = printerpreferencemain.applicationContext.getSystemService(Context.WIFI_SERVICE)
                    val dhcpInfo = (service as WifiManager).dhcpInfo
                    val dhcpInfo2 = dhcpInfo.toString()
                    // DhcpInfo.gateway packs the address with its first octet in the lowest byte,
                    // so each octet is taken by shifting 8 bits at a time; for example 0x0101A8C0
                    // gives 192, 168, 1, 1.
                    val i = dhcpInfo.gateway
                    // Gateway address as dotted IPv4, then cut to the first three octets
                    var formatIpAddress = ((i and 255).toString() + "." + ((i shr 8) and 255).toString() + "." + ((i shr 16) and 255).toString()) + "." + ((i shr 24) and 255).toString()

                    val lastIndexOf = formatIpAddress.lastIndexOf(".")
                    if (lastIndexOf != -1) {
                        formatIpAddress = formatIpAddress.substring(0, lastIndexOf)
                    }

                    // Passes the screen and the three-octet prefix to RunnableTask on a new
                    // thread, so that work runs off the UI thread.
                    Thread(RunnableTask(29, printerpreferencemain, formatIpAddress)).start()
                }
                return
            }
            2 -> {
                val cancelApplicableProducts = target as CancelApplicableProducts
                cancelApplicableProducts.startActivity(
                    Intent(cancelApplicableProducts, DashBoardReport::class.java)
                        .putExtra("ProductAdmin", "Admin")
                )
            }

            3 -> {
                val addOrEditQunatityAddPage = target as AddOrEditQunatityAddPage

                // Reads all four form fields up front; only the name may be left empty, because an
                // empty name is filled in automatically below.
                val text = addOrEditQunatityAddPage.productQtyVariantDropdown.text.toString()
                val str = addOrEditQunatityAddPage.variantNameInput.trimmedText()
                val text2 = addOrEditQunatityAddPage.quantityVariantInput.text.toString()
                val text3 = addOrEditQunatityAddPage.sellPriceVariantInput.text.toString()

                // Fields are checked in order UOM, quantity, price; only the first empty one gets
                // an error, and nothing is saved or cleared.
                if (text.isEmpty()) {
                    addOrEditQunatityAddPage.productQtyVariantDropdown.error = "Please select UOM & Size"
                } else if (text2.isEmpty()) {
                    addOrEditQunatityAddPage.quantityVariantInput.error = "Enter quantity"
                } else if (text3.isEmpty()) {
                    addOrEditQunatityAddPage.sellPriceVariantInput.error = "Enter selling price"
                } else {
                    val str3: String
                    // The dropdown text is split on single spaces: "500 ml" gives size "500" and
                    // UOM "ml"; a missing token becomes "" and tokens after the second are
                    // ignored.
                    val list = text.split(" ")
                    val str4 = list.getOrNull(0) ?: ""
                    val list2 = list.getOrNull(1)
                    str3 = list2 ?: ""

                    // Reuses the adapter already on the list; on the first save it creates an
                    // empty VariantAdapter with an ItemActionHandler for this page, attaches it
                    // and sets the layout through PayloadDispatcher.
                    val adapter = addOrEditQunatityAddPage.variantListRecycler.adapter as? VariantAdapter
                    val variants = adapter ?: VariantAdapter(ArrayList(), ItemActionHandler(addOrEditQunatityAddPage, 3)).also {
                        addOrEditQunatityAddPage.variantListRecycler.adapter = it
                        PayloadDispatcher.setLinearLayout(1, addOrEditQunatityAddPage.variantListRecycler)
                    }

                    var str5 = str
                    // Used as an indexed mutable list of (variant, product) pairs: rows are added
                    // at the end and replaced by position.
                    val arrayList2 = variants.variantToProductMap
                    if (str5.isEmpty()) {
                        // Name the variant with the lowest "# Variant N" number not yet taken
                        val arrayList = ArrayList<Int>()
                        val iterator = arrayList2.iterator()
                        while (iterator.hasNext()) {
                            val pair = iterator.next() as Pair<AddorEditProdQtyProdVariantDetail, AddorEditProdQtyProductDetail>
                            val properties = pair.first

                            val str6 = properties.prodVariantName ?: ""

                            // find is not anchored, so a name such as "Large # Variant 2" also
                            // reserves number 2; names without a match are skipped.
                            val matcher = Pattern.compile("# Variant (\\d+)").matcher(str6)
                            val number = if (matcher.find(0)) {
                                matcher.group(1)?.toIntOrNull()
                            } else {
                                null
                            }
                            if (number != null) {
                                arrayList.add(number)
                            }
                        }

                        // Walks the sorted numbers while they count up from 1 and stops at the
                        // first gap: [1, 2, 4] stops at 3, and an empty list gives 1.
                        var size = 1
                        val iterator2 = arrayList.sorted().iterator()
                        while (iterator2.hasNext() && iterator2.next() == size) {
                            size++
                        }
                        str5 = ServiceFactory.appendIntToString(size, "# Variant ")
                    }

                    val variantDetail = AddorEditProdQtyProdVariantDetail()
                    variantDetail.prodVariantName = str5
                    // Non-numeric quantity or price becomes 0 or 0.0 rather than failing, since
                    // only emptiness was checked above.
                    variantDetail.overAllQty = text2.toIntOrNull() ?: 0
                    val stockDetail = AddorEditProdQtyStockDetail()
                    stockDetail.sellPrice = text3.toDoubleOrNull() ?: 0.0
                    // Each new variant carries exactly one stock detail, marked "A", holding the
                    // selling price.
                    stockDetail.activeStatus = "A"
                    variantDetail.stockDetails = listOf(stockDetail)

                    val productDetail = AddorEditProdQtyProductDetail()
                    productDetail.size = str4
                    productDetail.uomName = str3

                    // A null index means add mode; a non-null index means the user is editing that
                    // row of the list.
                    val intValue = addOrEditQunatityAddPage.selectedVariantIndex
                    if (intValue == null) {
                        // A variant with the same name and the same selling price is a duplicate
                        var duplicate = false
                        val iterator3 = arrayList2.iterator()
                        while (true) {
                            if (!iterator3.hasNext()) {
                                break
                            }
                            val pair2 = iterator3.next() as Pair<AddorEditProdQtyProdVariantDetail, AddorEditProdQtyProductDetail>
                            if (pair2.first.prodVariantName == variantDetail.prodVariantName) {
                                // The new variant always has one stock detail with a price set, so
                                // newPrice is non-null here and a match needs an equal existing
                                // price; the same name with a different price is added.
                                val curPrice = pair2.first.stockDetails?.firstOrNull()?.sellPrice
                                val newPrice = variantDetail.stockDetails?.firstOrNull()?.sellPrice
                                if ((curPrice == null && newPrice == null) || (curPrice != null && newPrice != null && curPrice == newPrice)) {
                                    Toast.makeText(
                                        addOrEditQunatityAddPage,
                                        "Variant with the same name already exists!",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    duplicate = true
                                    break
                                }
                            }
                        }
                        if (!duplicate) {
                            arrayList2.add(Pair(variantDetail, productDetail))
                            variants.notifyItemInserted(arrayList2.size - 1)
                            variants.notifyDataSetChanged()
                        }
                    } else {
                        // An out-of-range index is ignored, but edit mode is still ended and the
                        // button label reset below.
                        if (intValue >= 0 && intValue < arrayList2.size) {
                            arrayList2[intValue] = Pair(variantDetail, productDetail)
                            variants.notifyItemChanged(intValue)
                        }
                        addOrEditQunatityAddPage.selectedVariantIndex = null
                        addOrEditQunatityAddPage.saveVariantsLabel.text = "Save"
                    }

                    // The form is cleared after every pass that got past validation, including
                    // when a duplicate was rejected.
                    addOrEditQunatityAddPage.productQtyVariantDropdown.setText("")
                    addOrEditQunatityAddPage.variantNameInput.setText("")
                    addOrEditQunatityAddPage.quantityVariantInput.setText("")
                    addOrEditQunatityAddPage.sellPriceVariantInput.setText("")
                }
                return
            }
            4 -> {
                val cancelPaymentChange = target as CancelPaymentChange
                cancelPaymentChange.startActivity(
                    Intent(cancelPaymentChange, DashBoardReport::class.java)
                        .putExtra("ProductAdmin", "Admin")
                )
            }
            5 -> {
                val customerMasterMainMobScreen = target as CustomerMasterMainMobScreen
                val intent = Intent(customerMasterMainMobScreen, CustomerMasterMainAddMobScreen::class.java)
                // The "ACTION" extra set to "Add" is passed to the customer add screen.
                intent.putExtra("ACTION", "Add")
                customerMasterMainMobScreen.startActivity(intent)
                customerMasterMainMobScreen.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
            }
            6 -> {
                val raldaNiaActivity = target as RaldaNiaActivity
                raldaNiaActivity.startActivity(Intent(raldaNiaActivity, RaldaNiaActivityAdd::class.java))
            }
            // Kind 7 clears the search box on the watcher's master screen.
            7 -> (target as WaiterSearchWatcher).master.etSearch.text.clear()
            8 -> {
                val accessActivity = target as EmployeeAccessAddActivity
                // The name must be present, and a defaultFlag of "N" in any case marks the name
                // invalid; both stop with a snackbar and send nothing.
                if (accessActivity.EmployeeAccessNameOnly.text.toString().isEmpty()) {
                    accessActivity.showSnackbar("Employee Access Name is not Mentioned!")
                } else if (accessActivity.defaultFlag.equals("N", ignoreCase = true)) {
                    accessActivity.showSnackbar("Employee Access Name is Invalid")
                } else {
                    val jSONObject = JSONObject()
                    val jSONArray = JSONArray()
                    val menuIds = accessActivity.accessValues
                    // Builds one JSON row per menu id from lists read at the same index, so each
                    // access list must be at least as long as accessValues or an
                    // IndexOutOfBoundsException escapes, since only JSONException is caught.
                    for (i in 0 until menuIds.size) {
                        try {
                            val jSONObject2 = JSONObject()
                            jSONObject2.put("MenuId", menuIds[i])
                            jSONObject2.put("ReadAccess", accessActivity.viewAccessList[i])
                            jSONObject2.put("AddAccess", accessActivity.addAccessList[i])
                            jSONObject2.put("UpdateAccess", accessActivity.editAccessList[i])
                            jSONObject2.put("DeleteAccess", accessActivity.deleteAccessList[i])
                            jSONArray.put(jSONObject2)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    try {
                        jSONObject.put("EmpId", accessActivity.empId)
                        jSONObject.put("CompId", accessActivity.compId)
                        jSONObject.put("BranchId", accessActivity.branchId)
                        jSONObject.put("AppId", accessActivity.appId)
                        jSONObject.put("CreatedBy", accessActivity.createdBy)
                        jSONObject.put("EmpAccessDetails", jSONArray)
                    } catch (e2: Exception) {
                        // A failure while adding the header fields is rethrown unchecked, so
                        // nothing is sent.
                        throw RuntimeException(e2)
                    }
                    jSONObject.toString()
                    // Shows the progress indicator before the request is queued; ApiCallback gets
                    // the activity and the code 11 to handle the reply.
                    NetworkUtils.showProgress(accessActivity)
                    RetailApiRetrofit.getInstance()
                    RetailApiRetrofit.createService().addEmpAccess(jSONObject.toString()).enqueue(ApiCallback(accessActivity, 11) as retrofit2.Callback<com.example.retailapllication.bean.CommonData>)
                    // Opens the employee access list right after queuing the request, without
                    // waiting for the server's answer.
                    accessActivity.startActivity(Intent(accessActivity, EmployeeAccessMob::class.java))
                }
            }
            else -> {
                val imageBulkUpload = target as ImageBulkUpload
                // Reached for every kind other than 0 to 8; each product with a non-empty name
                // gets its own asynchronous request, and its ProductImageFetchCallback receives
                // both the screen and that product.
                for (productMasterResponse in imageBulkUpload.images) {
                    if (!productMasterResponse.prodName.isNullOrEmpty() && !productMasterResponse.prodName
                            .isNullOrEmpty()
                    ) {
                        RetailApiRetrofit.getInstance()
                        RetailApiRetrofit.createService()
                            .getImageByName(productMasterResponse.prodName)
                            .enqueue(
                                ProductImageFetchCallback(
                                    imageBulkUpload,
                                    productMasterResponse
                                )
                            )
                    }
                }
            }
        }
    }
}
