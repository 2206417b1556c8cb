/*
 * Serves as one multi-purpose callback: a Retrofit Callback, a barcode accessor, an event logger
 * and a Task Continuation, with the integer kind choosing which branch of onResponse and onFailure
 * runs. Each branch casts target to the screen or object it expects, then shows toasts, fills form
 * fields, builds paged lists, refills spinner lists or starts the next activity; kinds 13 to 19
 * only pass the body, or null on failure, to a forwarder. The barcode accessors read a
 * scanned-result target, the query methods a ChuckerDatabase, replaceCallback a
 * MapLifecycleDelegate and then a Uri. A target of the wrong type for the chosen kind or method
 * fails with a ClassCastException, so each instance must pair kind and target to match.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.lifecycle.LiveData as n_2
import androidx.lifecycle.LiveData as o_2

import app.checks.ArgChecks
import app.core2.ClientChecks
import app.core2.ComponentRegistry
import app.core2.EventLogger
import app.core2.LogEventRunnable
import validation.ResponseValidator
import app.printing2.NetworkUtils
import app.reports.ReportsActionLambda
import app.viewmodel.CommonDataForwarder
import app.viewmodel.GenericForwarder
import app.viewmodel.OfferCodeForwarder
import app.viewmodel.SelectorViewModelForwarder
import app.viewmodel.ViewModelForwarder
import mapview.MapHandle as MapDelegate
import maps.lifecycle.MapLifecycleDelegate
import maps.lifecycle.Deliverable as PendingDelivery

import com.chuckerteam.chucker.internal.support.distinctUntilChanged
import app.comparison.TransactionContentComparator
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.CommonDataPostGenerateCoupon
import com.example.retailapllication.bean.ConfigMasterSpinnerMain
import com.example.retailapllication.bean.ConfigMasterSpinnerRes
import com.example.retailapllication.bean.SupplierMasterMainGet
import com.example.retailapllication.bean.UPIMain
import com.example.retailapllication.masters.Offers.CouponsOffer.CouponsOfferMainPage
import com.example.retailapllication.masters.Offers.CouponsOffer.GenerateCoupons
import com.example.retailapllication.masters.Offers.QuantityWiseOffer.QuantityWiseOffer
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOffer
import com.example.retailapllication.masters.Offers.salesWiseOffer.SalesWiseOfferAdd
import com.example.retailapllication.masters.Purchase.PurchaseEntry.Purchaseentryadd
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd
import com.example.retailapllication.masters.configmaster.ConfigMasterAdd
import com.example.retailapllication.masters.configmaster.ConfigMasterMain
import com.example.retailapllication.masters.configtype.ConfigTypeMasterAdd
import com.example.retailapllication.masters.configtype.ConfigTypeMasterMain
import com.example.retailapllication.masters.sales_screen_mobile.masters.preference.PreferenceMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.Preordermobilescreen
import com.example.retailapllication.masters.shiftmaster.ShiftMasterMainAct
import com.example.retailapllication.masters.shiftmaster.ShiftMasterPost
import com.example.retailapllication.masters.suppliermaster.SupplierAddMaster
import com.example.retailapllication.masters.suppliermaster.SupplierMaster
import com.example.retailapllication.masters.upimaster.UpiMasterMain
import com.example.retailapllication.masters.upimaster.UpiMasterPost
import com.example.retailapllication.zipcode.PincodeResponse
import app.api.ApiHelpers
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb as zzvj
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.internal.GenericIdpActivity

import java.util.ArrayList
import java.util.Objects

import kotlin.math.ceil

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared callback whose behaviour is selected by [kind]; [target] holds the object that kind works on.
 */
class CallbackHandler(var target: Any?, val kind: Int) :
    Callback<Any?>,
    barcode.DetectedBarcode,
    EventLogger,
    Continuation<Any?, Any?> {

    /**
     * Kind 28 starts with a null target and every other kind with a new empty ArrayList; target is
     * a var, so it can be assigned later.
     */
    constructor(kind: Int) : this(
        if (kind == 28) null else ArrayList<Any?>(),
        kind
    )

    private fun reportFailure(call: Call<Any?>, t: Throwable) {}
    private fun reportFailureAlt(call: Call<Any?>, t: Throwable) {}
    private fun reportFailureSecondary(call: Call<Any?>, t: Throwable) {}
    private fun reportFailureTertiary(call: Call<Any?>, t: Throwable) {}

    /**
     * Casts target to ChuckerDatabase and returns the DAO's live data for one transaction.
     * distinctUntilChanged with TransactionContentComparator.INSTANCE as areEqual means an
     * emission is passed on only when the comparator finds the new value different from the last
     * one.
     */
    fun observeById(id: Long): o_2<*> {
        val db = target as ChuckerDatabase
        return db.transactionDao().getById(id).distinctUntilChanged(areEqual = TransactionContentComparator.INSTANCE)
    }

    /**
     * Returns whatever target's zzo() returns, unchanged; getBoundingBox reads the same array.
     */
    override fun getCornerPoints(): Array<Point>? {
        return (target as zzvj).zzo()
    }

    /**
     * Builds wildcard patterns: code becomes a prefix pattern and path a contains pattern, or a
     * bare "%" when path is empty. For example, code "20" and path "api" give "20%" and "%api%",
     * while an empty path gives "20%", "%", "%". The same path pattern is passed as both the
     * second and third argument.
     */
    fun searchByCodeAndPath(code: String, path: String): n_2<*> {
        val paramString = if (path.length > 0) {
            "%$path%"
        } else {
            "%"
        }
        return (target as ChuckerDatabase).transactionDao().getFilteredTuples("$code%", paramString, paramString)
    }

    override fun getFormat(): Int {
        return (target as zzvj).zza()
    }

    /**
     * Derives an axis-aligned rectangle from the corner points by tracking the smallest and
     * largest x and y. Corners (10,20), (50,25), (48,70) and (8,66) give Rect(8, 20, 50, 70). A
     * null array returns null. An empty array leaves the starting extremes in place, giving left
     * and top of Int.MAX_VALUE and right and bottom of Int.MIN_VALUE.
     */
    override fun getBoundingBox(): Rect? {
        val corners = (target as zzvj).zzo()
        if (corners != null) {
            var minX = Int.MAX_VALUE
            var maxX = Int.MIN_VALUE
            var minY = Int.MAX_VALUE
            var maxY = Int.MIN_VALUE
            for (i in corners.indices) {
                val corner = corners[i]
                minX = Math.min(minX, corner.x)
                maxX = Math.max(maxX, corner.x)
                minY = Math.min(minY, corner.y)
                maxY = Math.max(maxY, corner.y)
            }
            return Rect(minX, minY, maxX, maxY)
        }
        return null
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty. Such a name is not logged as an event:
     * only a warning carrying value is written, and only when the registry is non-null. A
     * non-empty name is wrapped with this handler and the arguments in a LogEventRunnable and
     * posted to the object returned by zzl(), so the event is logged later, not on this call.
     */
    override fun logEvent(eventName: String?, value: String?, params: android.os.Bundle?) {
        if (TextUtils.isEmpty(eventName)) {
            val clientChecks = target as ClientChecks
            val componentRegistry = clientChecks.registry
            if (componentRegistry != null) {
                val logger = componentRegistry.logger
                ComponentRegistry.ensureInitialized(logger)
                logger.warning.log("AppId not known when logging event", value)
            }
        } else {
            val clientChecks = target as ClientChecks
            clientChecks.zzl().post(LogEventRunnable(this, eventName, value, params))
        }
    }

    override fun getValueType(): Int {
        return (target as zzvj).zzb()
    }
    /**
     * Installs the new delegate, then drains the queued deliveries. The delegate is stored first,
     * so a delivery that reads it sees the new one. The list is cleared only after the loop,
     * because removing entries while the for-loop iterates the same list would break the
     * iteration. Clearing it also means a later call does not deliver the same entries again.
     */
    fun replaceCallback(newCallback: MapDelegate) {
        val delegate = target as MapLifecycleDelegate<*>
        delegate.delegate = newCallback
        val listeners = delegate.lifecycleListeners
        for (i in listeners) {
            val pending = i as PendingDelivery
            pending.deliver()
        }
        delegate.lifecycleListeners.clear()
        // The saved state has been handed to the queued steps, so it is dropped.
        delegate.savedState = null
    }

    override fun getRawValue(): String? {
        return (target as zzvj).zzm()
    }

    /**
     * Chooses the failure reaction by kind. Some kinds only read the message or run the argument
     * checks. Others show a toast on the target screen. Kinds 13 to 19 forward null, the same
     * value their success path forwards for an empty body, so a forwarder cannot tell a failed
     * call from a null body. Any kind without its own branch, such as 5, 6, 20, 22, 24, or 27 and
     * above, falls into the else branch.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            1 -> {
                t.localizedMessage
            }
            2 -> {
                ArgChecks.checkArgs(call, "call", t, "t")
            }
            3 -> {
                ArgChecks.checkArgs(call, "call", t, "t")
                val generateCoupons = (target as GenerateCoupons)
                Toast.makeText(generateCoupons, "Failed to post data", Toast.LENGTH_SHORT).show()
            }
            4 -> {}
            7 -> {}
            8 -> {}
            9 -> {
                t.toString()
                call.request().url.toString()
                t.toString()
                call.request().url.toString()
                val supplierMaster = target as SupplierMaster
                Toast.makeText(supplierMaster, "something Went Wrong", Toast.LENGTH_SHORT).show()
            }
            10 -> {
                t.toString()
            }
            11, 12 -> {}
            // Kinds 13 and 18 share the ReportsActionLambda path both here and in onResponse.
            13, 18 -> (target as ReportsActionLambda).invoke(null)
            14 -> (target as SelectorViewModelForwarder).invoke(null)
            15 -> (target as ViewModelForwarder).invoke(null)
            16 -> (target as CommonDataForwarder).invoke(null)
            17 -> (target as OfferCodeForwarder).invoke(null)
            19 -> (target as GenericForwarder).invoke(null)
            21 -> {
                ArgChecks.checkArgs(call, "call", t, "t")
            }
            23 -> {
                ArgChecks.checkArgs(call, "call", t, "t")
                val purchaseorderadd = target as Purchaseorderadd
                Toast.makeText(purchaseorderadd, "zopcode Responce Onfailure", Toast.LENGTH_SHORT).show()
            }
            25 -> {
                val msg1 = t.localizedMessage
                val configMasterAdd = target as ConfigMasterAdd
                Toast.makeText(configMasterAdd, msg1, Toast.LENGTH_LONG).show()
                t.localizedMessage
            }
            26 -> {
                val msg2 = t.localizedMessage
                val configMasterMain = target as ConfigMasterMain
                Toast.makeText(configMasterMain, msg2, Toast.LENGTH_LONG).show()
                t.localizedMessage
            }
            else -> {
                // The shared progress dialog is dismissed before the toast, so the screen is not
                // left blocked after a failure; this is the only failure branch that touches it.
                NetworkUtils.progressDialog.dismiss()
                val configTypeMasterAdd = target as ConfigTypeMasterAdd
                Toast.makeText(configTypeMasterAdd, "something went wrong", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Chooses the success handling by kind and casts target to the screen that kind serves. The
     * common pattern checks success, reads the body as a response bean, shows its message and
     * starts a list activity. Branches that do not use a ?. cast or null check fail when the body
     * is null: !! throws, and a plain cast to a non-null type throws as well.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            1 -> {
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    val prefActivityApi = target as PreferenceMainActivity
                    val body = response.body()!!
                    val data = (body as CommonData).getResponse()
                    Toast.makeText(prefActivityApi, data, Toast.LENGTH_SHORT).show()
                    // The activity started here is the PreferenceMainActivity in the
                    // preferencesettingmaster package, not the class of the target screen, even
                    // though both share a simple name.
                    val intent = Intent(
                        prefActivityApi,
                        com.example.retailapllication.masters.preferencesettingmaster.PreferenceMainActivity::class.java
                    )
                    prefActivityApi.startActivity(intent)
                } else {
                    val prefActivityApi = target as PreferenceMainActivity
                    Toast.makeText(prefActivityApi, "Response Not Successful", Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    val bodyInner = response.body() as PincodeResponse?
                    if (bodyInner?.getStatus() == "Success") {
                        val bodyInner2 = response.body() as PincodeResponse?
                        if (bodyInner2 != null) {
                            val postOffice = bodyInner2.getPostOffice()
                            if (postOffice != null) {
                                val preOrderActivity = (target as Preordermobilescreen)
                                if (postOffice.isNotEmpty()) {
                                    // Any exception from reading the entry or setting the text is
                                    // printed and swallowed, so fields already set keep their
                                    // values.
                                    try {
                                        val state = postOffice[0].getState()
                                        preOrderActivity.javaClass
                                        val district = postOffice[0].getDistrict()
                                        val taluk = postOffice[0].getTaluk()
                                        preOrderActivity.city.setText(taluk)
                                        preOrderActivity.district.setText(district)
                                        preOrderActivity.state.setText(state)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        // This return means the message read below runs only when the success
                        // check fails or the status is not "Success".
                        return
                    }
                }
                val bodyInner = response.body() as PincodeResponse?
                bodyInner?.getMessage()
            }
            3 -> {
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    val addApi = target as GenerateCoupons
                    val body = response.body()!!
                    val statusCode = (body as CommonDataPostGenerateCoupon).statusCode
                    // Only status code 1 leads to CouponsOfferMainPage. The server's response text
                    // is shown for any status, including null, so a rejected coupon still shows
                    // its message without leaving the screen.
                    if (statusCode != null && statusCode == 1) {
                        val generateCouponApi2 = Intent(addApi, CouponsOfferMainPage::class.java)
                        addApi.startActivity(generateCouponApi2)
                    }
                    val body2 = response.body()!!
                    val data = (body2 as CommonDataPostGenerateCoupon).response
                    Toast.makeText(addApi, data, Toast.LENGTH_LONG).show()
                } else {
                    val addApi = target as GenerateCoupons
                    response.message()
                    Toast.makeText(addApi, "Failed to post data", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                // This branch has no else, so an unsuccessful response shows nothing. The
                // "ProductAdmin" extra with value "Admin" is passed to the list screen, as in
                // kinds 8 and 10 and the else branch.
                if (response.isSuccessful) {
                    val body = response.body() as CommonData
                    val sT = body.getResponse()
                    val prefActivityApi2 = target as ShiftMasterPost
                    Toast.makeText(prefActivityApi2, sT, Toast.LENGTH_SHORT).show()
                    val cmp = Intent(prefActivityApi2, ShiftMasterMainAct::class.java)
                    cmp.putExtra("ProductAdmin", "Admin")
                    prefActivityApi2.startActivity(cmp)
                }
            }
            7 -> {
                // The body is not read. A successful call reloads the offers for the type
                // currently selected on the screen, then rebuilds the adapters.
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    val generateCoupons2 = target as QuantityWiseOffer
                    val data = generateCoupons2.selectedOfferType
                    generateCoupons2.fetchOffersByType(data)
                    generateCoupons2.setupAdapters()
                }
            }
            8 -> {
                if (response.isSuccessful) {
                    val supplierAddMaster = target as SupplierAddMaster
                    val data = (response.body() as CommonData).getResponse()
                    Toast.makeText(supplierAddMaster, data, Toast.LENGTH_SHORT).show()
                    val supplierIntent = Intent(supplierAddMaster, SupplierMaster::class.java)
                    supplierIntent.putExtra("ProductAdmin", "Admin")
                    supplierAddMaster.startActivity(supplierIntent)
                } else {
                    val supplierAddMaster = target as SupplierAddMaster
                    Toast.makeText(supplierAddMaster, "Something Went Wrong !!!", Toast.LENGTH_SHORT).show()
                }
            }
            9 -> {
                // Stores the full supplier list, then splits it into pages of 10 with ceil, so 23
                // suppliers give ceil(2.3) = 3 pages and 20 give exactly 2. supplierItems gets its
                // own copy of the list, and page 1 is shown at once. A null or empty list hides
                // the recycler and shows the noTeamTxt view.
                if (response.isSuccessful) {
                    val chuckerDatabase = target as SupplierMaster
                    val bodyInner = response.body() as SupplierMasterMainGet
                    val dataInner = bodyInner.getData()
                    chuckerDatabase.suppliers = dataInner
                    if (dataInner != null && dataInner.isNotEmpty()) {
                        val page = chuckerDatabase.suppliers
                        if (page != null) {
                            val size = page.size
                            val pageCount = ceil((size.toDouble() / 10.0)).toInt()
                            chuckerDatabase.totalPages = pageCount
                            chuckerDatabase.supplierItems = ArrayList(page)
                            SupplierMaster.buildPagination(chuckerDatabase)
                            SupplierMaster.showPage(chuckerDatabase, 1)
                        }
                        // buildPagination runs again here even after the branch above has called
                        // it.
                        SupplierMaster.buildPagination(chuckerDatabase)
                        chuckerDatabase.findViewById<View>(R.id.noTeamTxt).visibility = View.GONE
                    } else {
                        chuckerDatabase.recyclerView.visibility = View.GONE
                        chuckerDatabase.findViewById<View>(R.id.noTeamTxt).visibility = View.VISIBLE
                    }
                } else {
                    val chuckerDatabase = target as SupplierMaster
                    Toast.makeText(chuckerDatabase, "something Went Wrong", Toast.LENGTH_SHORT).show()
                }
            }
            10 -> {
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    val addApi2 = target as SalesWiseOfferAdd
                    // Falls back to "Unknown response" when the body or its response text is null,
                    // so the toast always has text.
                    val msg = if (response.body() != null && (response.body() as CommonData).getResponse() != null) {
                        (response.body() as CommonData).getResponse()
                    } else {
                        "Unknown response"
                    }
                    Toast.makeText(addApi2, msg, Toast.LENGTH_SHORT).show()
                    val generateCoupons3 = addApi2
                    val cmp2 = Intent(generateCoupons3, SalesWiseOffer::class.java)
                    cmp2.putExtra("ProductAdmin", "Admin")
                    generateCoupons3.startActivity(cmp2)
                } else {
                    val addApi2 = target as SalesWiseOfferAdd
                    Toast.makeText(addApi2, "There is something wrong", Toast.LENGTH_SHORT).show()
                }
            }
            11 -> {
                // Uses the same paging scheme as kind 9, with 10 items per page, for the UPI list;
                // here the count goes to pageCount and the copy to pageItems.
                if (response.isSuccessful) {
                    val bodyInner = response.body() as UPIMain
                    val dataInner = bodyInner.getData()
                    val chuckerDatabase3 = target as UpiMasterMain
                    chuckerDatabase3.allItems = dataInner
                    if (dataInner != null && dataInner.isNotEmpty()) {
                        val page = chuckerDatabase3.allItems
                        if (page != null) {
                            val size2 = page.size
                            val pageCount2 = ceil((size2.toDouble() / 10.0)).toInt()
                            chuckerDatabase3.pageCount = pageCount2
                            chuckerDatabase3.pageItems = ArrayList(page)
                            UpiMasterMain.buildPagination(chuckerDatabase3)
                            UpiMasterMain.setPage(chuckerDatabase3, 1)
                        }
                        UpiMasterMain.buildPagination(chuckerDatabase3)
                        chuckerDatabase3.findViewById<View>(R.id.noTeamTxt).visibility = View.GONE
                    } else {
                        chuckerDatabase3.recyclerView.visibility = View.GONE
                        chuckerDatabase3.findViewById<View>(R.id.noTeamTxt).visibility = View.VISIBLE
                    }
                } else {
                    val chuckerDatabase3 = target as UpiMasterMain
                    response.message()
                    Toast.makeText(chuckerDatabase3, "Response Not Successful", Toast.LENGTH_SHORT).show()
                }
            }
            12 -> {
                // A successful response opens the UPI list without the "ProductAdmin" extra that
                // other kinds add. Failure is silent.
                if (response.isSuccessful) {
                    val prefActivityApi3 = target as UpiMasterPost
                    val cmp3 = Intent(prefActivityApi3, UpiMasterMain::class.java)
                    prefActivityApi3.startActivity(cmp3)
                }
            }
            // Forwards the body as-is, which may be null. The forwarder types decide what happens
            // next.
            13, 18 -> (target as ReportsActionLambda).invoke(response.body())
            14 -> (target as SelectorViewModelForwarder).invoke(response.body())
            15 -> (target as ViewModelForwarder).invoke(response.body())
            16 -> (target as CommonDataForwarder).invoke(response.body())
            17 -> (target as OfferCodeForwarder).invoke(response.body())
            19 -> (target as GenericForwarder).invoke(response.body())
            // After a successful save, the message is shown and the entry form is emptied so
            // another purchase can be entered. Fields read through ?. have nullable text and are
            // skipped when that text is null.
            21 -> {
                if (ApiHelpers.isSuccessful(call, "call", response, "response")) {
                    response.raw()
                    val body = response.body()!!
                    val data = (body as CommonData).getResponse()
                    val purchaseentry3 = target as Purchaseentryadd
                    Toast.makeText(purchaseentry3, data, Toast.LENGTH_SHORT).show()
                    purchaseentry3.selectsupplierspinner.text.clear()
                    purchaseentry3.invocenumber.text?.clear()
                    purchaseentry3.supplierinvoicedate.text?.clear()
                    purchaseentry3.selectcustomerspinner.text.clear()
                    purchaseentry3.invoicedateselect.text?.clear()
                    purchaseentry3.selectpurchsetype.text.clear()
                    purchaseentry3.selectinvoiceno.text?.clear()
                    purchaseentry3.duetodate.text?.clear()
                    purchaseentry3.duetodate.text?.clear()
                }
            }
            23 -> {
                // Success fills the supplier city, state and district from the first post office
                // and then makes them non-focusable so the looked-up values are kept as shown. An
                // empty or null post office list throws inside the try, and like a non-"Success"
                // status it leaves all three fields blank. A response that fails the validator
                // changes nothing.
                if (ResponseValidator.isValid(call, "call", response, "response")) {
                    val body2 = response.body()!!
                    val isValid = (body2 as PincodeResponse).getStatus() == "Success"
                    val purchaseOrderAdd = (target as Purchaseorderadd)
                    if (isValid) {
                        val body2 = response.body()!!
                        val post = (body2 as PincodeResponse).getPostOffice()
                        try {
                            val state = post[0].getState()
                            val district = post[0].getDistrict()
                            val taluk = post[0].getTaluk()
                            val country = post[0].getCountry()
                            purchaseOrderAdd.suppliercity.setText(taluk)
                            purchaseOrderAdd.supplierstate.setText(state)
                            purchaseOrderAdd.supplierdistrict.setText(district)
                            purchaseOrderAdd.suppliercity.setFocusable(false)
                            purchaseOrderAdd.supplierstate.setFocusable(false)
                            purchaseOrderAdd.supplierdistrict.setFocusable(false)
                        } catch (e6: Exception) {
                            e6.printStackTrace()
                            purchaseOrderAdd.suppliercity.setText("")
                            purchaseOrderAdd.supplierstate.setText("")
                            purchaseOrderAdd.supplierdistrict.setText("")
                        }
                    } else {
                        purchaseOrderAdd.suppliercity.setText("")
                        purchaseOrderAdd.supplierstate.setText("")
                        purchaseOrderAdd.supplierdistrict.setText("")
                    }
                }
            }
            25 -> {
                // This reads the body before isSuccessful is checked, so a null body yields
                // "null" here and the error toast below is still reached.
                Objects.toString((response.body() as ConfigMasterSpinnerMain?)?.getData())
                response.raw().toString()
                // typeNames and typeIds are cleared first, so repeated calls do not stack entries.
                // They are filled in the same step, so index i of each refers to the same type.
                // Only types whose active status equals "A", ignoring case, are added, and "" +
                // turns a null name or id into the text "null". A null data list or a null status
                // throws through !!.
                if (response.isSuccessful) {
                    val inframe = response.body() as ConfigMasterSpinnerMain?
                    if (inframe != null) {
                        val pingRequestStr = target as ConfigMasterAdd
                        pingRequestStr.typeNames.clear()
                        pingRequestStr.typeIds.clear()
                        val typeList = inframe.getData()
                        val iterator = typeList!!.iterator()
                        while (iterator.hasNext()) {
                            val it = iterator.next() as ConfigMasterSpinnerRes
                            val status = it.getActiveStatus()
                            if (status!!.equals("A", ignoreCase = true)) {
                                pingRequestStr.typeNames.add("" + it.getTypeName())
                                pingRequestStr.typeIds.add("" + it.getTypeId())
                            }
                        }
                    }
                } else {
                    val configMasterAdd2 = target as ConfigMasterAdd
                    Toast.makeText(configMasterAdd2, "Error in Type List", Toast.LENGTH_LONG).show()
                }
            }
            // Works like kind 25 but fills the filter spinner lists. It seeds "All" with value "0"
            // at index 0, so the k-th active type lands at index k.
            26 -> {
                Objects.toString((response.body() as ConfigMasterSpinnerMain?)?.getData())
                response.raw().toString()
                if (response.isSuccessful) {
                    val inframe2 = response.body() as ConfigMasterSpinnerMain?
                    if (inframe2 != null) {
                        val configMasterMain3 = target as ConfigMasterMain
                        configMasterMain3.spinnerLabels.clear()
                        configMasterMain3.spinnerValues.clear()
                        configMasterMain3.spinnerLabels.add("All")
                        configMasterMain3.spinnerValues.add("0")
                        val dataList = inframe2.getData()
                        val iterator2 = dataList!!.iterator()
                        while (iterator2.hasNext()) {
                            val it2 = iterator2.next() as ConfigMasterSpinnerRes
                            val status2 = it2.getActiveStatus()
                            if (status2!!.equals("A", ignoreCase = true)) {
                                configMasterMain3.spinnerLabels.add("" + it2.getTypeName())
                                configMasterMain3.spinnerValues.add("" + it2.getTypeId())
                                configMasterMain3.spinnerLabels.toString()
                                configMasterMain3.spinnerValues.toString()
                            }
                        }
                    }
                } else {
                    val configMasterMain4 = target as ConfigMasterMain
                    Toast.makeText(configMasterMain4, "Error in Type List", Toast.LENGTH_LONG).show()
                }
            }
            else -> {
                // The progress dialog is dismissed before the success check, so it closes whatever
                // the outcome.
                NetworkUtils.progressDialog.dismiss()
                if (response.isSuccessful) {
                    val chuckerDatabase4 = target as ConfigTypeMasterAdd
                    val response2 = (response.body() as CommonData).getResponse()
                    Toast.makeText(chuckerDatabase4, response2, Toast.LENGTH_SHORT).show()
                    val cmp4 = Intent(chuckerDatabase4, ConfigTypeMasterMain::class.java)
                    cmp4.putExtra("ProductAdmin", "Admin")
                    chuckerDatabase4.startActivity(cmp4)
                } else {
                    val configTypeMasterAdd2 = target as ConfigTypeMasterAdd
                    Toast.makeText(configTypeMasterAdd2, " Response not Successful", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Adds the App Check token to the Uri held in target as a "fac=<token>" fragment. When the
     * token result carries an error, only a warning is logged and getToken() is still used. When
     * the task failed, the Uri is rebuilt with no fragment added, and task.exception!! throws if
     * the failed task has no exception.
     */
    override fun then(task: Task<Any?>): Any {
        val i = GenericIdpActivity.P1
        val uriBuilder = (target as Uri).buildUpon()
        if (task.isSuccessful) {
            val appCheckToken = task.result as tokens.TokenResult
            if (appCheckToken.getError() != null) {
                Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: " + appCheckToken.getError())
            }
            uriBuilder.fragment("fac=" + appCheckToken.getToken())
        } else {
            task.exception!!.message
        }
        return uriBuilder.build()
    }
}
