/*
 * Runs the click actions of many screens and list rows through one View.OnClickListener, picking
 * the action by the integer kind given at construction. Each branch casts owner and data to the
 * pair it expects, so a listener built with the wrong pair for its kind throws ClassCastException
 * only when clicked. Some branches only toggle layouts and set an in-memory active status. Others
 * open dialogs or activities, or build a JSON request and send it through Retrofit with a
 * callback. Kind 27 goes through the private Purchaseorderadd extension at the end, which reads
 * the listener's own data field.
 */
package app.click

import app.offers.buyxgety.BuyXOffersAdapter
import app.offers.buyxgety.BuyXProductAdapter

import app.callbacks.CallbackHandler as ApiCallback

import app.callbacks2.AlertDialogDismissListener as DismissListener

import app.dialog.ConfigTypeCallback
import app.dialog.ProductListAdapter

import app.offers.OfferListAdapter
import app.offers.OfferAdapter
import app.offers.CategoryOfferAdapter
import app.offers.ItemWiseProductOfferAdapter
import app.offers.SalesProductOfferAdapter
import app.offers.OfferMainAdapter
import app.offers.SalesAllOffersAdapter

import app.purchase.HideOnAnimationEndListener
import app.purchase.PurchaseProductAdapter

import app.offers2.QuameDexAdapter
import app.offers2.CouponOfferAdapter
import app.offers2.LoyaltyPointsAdapter
import app.offers2.OfferCodeAdapter
import app.offers2.PromoCodeAdapter
import app.offers2.SalesWiseOfferAdapter

import app.offer.ui.QuantityWisePriceAdapter
import app.offer.ui.QuantityOfferAdapter
import app.offer.ui.OfferListAdapter as OfferAmountAdapter

import app.payment.PaymentDetailsAdapter
import app.talvivo.TalviVoAdapter

import app.viewmodel.LiveDataObserverAdapter
import app.viewmodel.CategoryLookupForwarder
import app.viewmodel.ItemNameSearchForwarder

import app.printing2.NetworkUtils

import app.api.RetailApiRetrofit

import app.preference.PreferenceSelectAdapter

import api.SwitchingResultCallback
import api.ValueCallback

import kotlin.jvm.internal.Ref

import com.google.gson.Gson

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData

import com.example.retailapllication.R
import com.example.retailapllication.bean.Addviewcardlist
import com.example.retailapllication.bean.QuameDexMainRes
import com.example.retailapllication.bean.BuyXFetchProdDetail
import com.example.retailapllication.bean.BuyXProductDetail
import com.example.retailapllication.bean.CouponOfferMainRes
import com.example.retailapllication.bean.GetOfferCodeMainRes
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.LoyatyPointsMainGet
import com.example.retailapllication.bean.OfferDetail
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.PaymentdeviceaccessgetResponce
import com.example.retailapllication.bean.PreorderpendingResponce
import com.example.retailapllication.bean.PromoCodeMainRes
import com.example.retailapllication.bean.PurchaseprodnameResponce
import com.example.retailapllication.bean.QuantityWisePriceDetails
import com.example.retailapllication.bean.SalesScreenMobProdMainRes
import com.example.retailapllication.bean.SalesWiseOfferMainRes
import com.example.retailapllication.masters.Offers.OfferCode.OfferCodeAddPage
import com.example.retailapllication.masters.Purchase.purchaseorder.Purchaseorderadd
import com.example.retailapllication.masters.bookingpage.MainBookingPageNew
import com.example.retailapllication.masters.sales_screen_mobile.masters.preference.PreferenceMainActivity
import com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster.PendingOrderAdapter
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// Shared click listener; kind selects which screen's action runs on owner and data.
class ClickListener (val kind: Int, val owner: Any?, val data: Any?) : View.OnClickListener {
    /**
     * Nothing is shared between clicks except owner and data, which are fixed at construction, so
     * each click rereads the current screen or row state through them.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // Kind 0 saves the preference page's settings; owner supplies the settings rows and
            // data supplies the ids and receives the response.
            0 -> { owner as PreferenceSelectAdapter; data as PreferenceMainActivity
                val companyId = data.companyId
                val branchId = data.branchId
                val userId = data.userId
                val appid = data.appId

                val mainParentObject = JSONObject()

                // The adapter hands back its rows as a JSON string, and it is parsed again below
                // so it can be nested inside the request object.
                val jsonDataString = owner.getSettingsJson()

                // If the string is not a valid JSON array, the error is only printed and the
                // request still goes out with an empty SettingDtlDetails array.
                var jsonArray = JSONArray()
                try {
                    jsonArray = JSONArray(jsonDataString)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                try {
                    mainParentObject.put("CompId", companyId)
                    mainParentObject.put("BranchId", branchId)
                    mainParentObject.put("CreatedBy", userId)
                    mainParentObject.put("AppId", appid)
                    mainParentObject.put("SettingDtlDetails", jsonArray)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // The request object is passed to the service factory and also sent as a string
                // body; the response goes to the callback handler built on the activity with
                // selector 1.
                app.api.ApiHelpers.retailService(mainParentObject).addSettings(mainParentObject.toString()).enqueue(
                    ApiCallback(data, 1) as retrofit2.Callback<com.example.retailapllication.bean.CommonData>)
            }


            // Kind 1 marks a buy-X offer row inactive on screen and in its model object only; no
            // request is sent here.
            1 -> { owner as BuyXOffersAdapter.ViewHolder; data as BuyXFetchProdDetail
                owner.activeLayout.visibility = View.GONE
                owner.inactiveLayout.visibility = View.VISIBLE
                data.activeStatus = "D"

            }

            // Kind 2 passes the clicked product to the function the adapter holds in its listener
            // property, leaving all handling to that adapter.
            2 -> { owner as BuyXProductAdapter
                data as BuyXProductDetail
                owner.listener(data)
            }

            // Kind 3 shows the pending order's customer address in a dialog; data is a
            // Ref.ObjectRef, so the element is read at click time and not when the listener was
            // built.
            3->{
                owner as PendingOrderAdapter
                data as Ref.ObjectRef<*>
                val context = owner.context
                val builder = AlertDialog.Builder(context)
                val viewdialog = LayoutInflater.from(context).inflate(R.layout.customeraddress_viewcard, null)
                builder.setView(viewdialog)
                val dialog = builder.create()
                val closebtn=viewdialog.findViewById<LinearLayout>(R.id.cardviewcloselay)
                val addresstxt=viewdialog.findViewById<TextView>(R.id.addresstxt)
                val citytxt=viewdialog.findViewById<TextView>(R.id.citytxt)
                val custnametxt=viewdialog.findViewById<TextView>(R.id.custnametxt)
                val mobilenotxt=viewdialog.findViewById<TextView>(R.id.mobilenotxt)
                val statetxt=viewdialog.findViewById<TextView>(R.id.statetxt)
                val ziptxt=viewdialog.findViewById<TextView>(R.id.ziptxt)

                closebtn.setOnClickListener (DismissListener(dialog, 0))
                // Only the first entry of customerDetails is shown, even if the order has more
                // than one.
                val customerdetail = (data.element as PreorderpendingResponce).customerDetails

                // A null or empty list blanks every field, so a reused dialog layout never shows
                // an earlier customer.
                if (customerdetail != null && customerdetail.isNotEmpty()) {
                    val per = customerdetail[0]
                    addresstxt.text = per.address1?: ""
                    citytxt.text = per.city?: ""
                    custnametxt.text = per.custSuppName?: ""
                    mobilenotxt.text = per.mobileNo?: ""
                    statetxt.text = per.state?: ""
                    // The zip code is not text, so it is turned into a string first, and null
                    // becomes an empty string like the other fields.
                    ziptxt.text = per.zipCode?.toString() ?: ""
                } else {
                    addresstxt.text=""
                    citytxt.text = ""
                    custnametxt.text = ""
                    mobilenotxt.text = ""
                    statetxt.text = ""
                    ziptxt.text = ""
                }

                // The close button's DismissListener was given this same dialog before show, so it
                // closes this one instance.
                dialog.show()

            }
            // Kind 4 opens the system app-details settings page for this app, then closes the
            // dialog that offered the choice.
            4->{
                owner as AddOrEditProdcutMaster; data as androidx.appcompat.app.AlertDialog
                // Inside apply, data resolves to the Intent's own data property, so the package
                // Uri is set on the intent and the listener's data field is left alone.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    data = Uri.fromParts("package", owner.packageName, null)
                }
                // Outside apply, data is again the listener's field, smart-cast to the dialog, so
                // dismiss closes the dialog.
                owner.startActivity(intent); data.dismiss()
            }
            // Kind 5 adds a new config type; owner is the name field and data is the product
            // master screen that supplies the ids and shows progress.
            5->{owner as TextInputEditText; data as AddOrEditProdcutMaster
                val length: Int = owner.length()

                // Only an empty field is rejected; a name made only of spaces has a nonzero length
                // and is sent as it is.
                if (length == 0) {
                    Toast.makeText(data, "Please enter the config Name", Toast.LENGTH_SHORT).show()
                } else {
                    data.uploadLLAddSubCat
                    // Any exception while filling the object is swallowed, so the request is sent
                    // with whichever keys were set before it.
                    val jsonObject = JSONObject()
                    try {
                        jsonObject.put("TypeId", data.variantRequestCode)
                        jsonObject.put("ConfigName", owner.text.toString())
                        jsonObject.put("AlphaNumFId", data.appId)
                        jsonObject.put("SmallIcon", data.prodLogoUrl)
                        jsonObject.put("CreatedBy", data.userId)
                    } catch (e: java.lang.Exception) {
                        e.toString()
                    }

                    val requestBody =jsonObject.toString()
                    // The progress indicator is shown before the call is queued; hiding it is left
                    // to the response handling.
                    NetworkUtils.showProgress(data)

                    RetailApiRetrofit.getInstance()
                    // The reply goes to a ConfigTypeCallback built on the same screen with
                    // selector 1.
                    RetailApiRetrofit.createService().addConfigType(jsonObject.toString()).enqueue(ConfigTypeCallback(data, 1) as retrofit2.Callback<com.example.retailapllication.bean.CommonData>)

                }

            }
            // Kind 6 opens the product master screen in edit mode for the clicked product.
            6 -> {
                owner as ProductListAdapter
                data as SalesScreenMobProdMainRes
                val intent = Intent(owner.context, AddOrEditProdcutMaster::class.java)
                // The product travels as an intent extra under PRODUCT_DETAILS, and ACTION set to
                // Edit lets the opened screen tell edit from add.
                intent.putExtra("PRODUCT_DETAILS", data)
                intent.putExtra("ACTION", "Edit")
                owner.context.startActivity(intent)
            }

            // Kinds 7, 8, 11 and 13 each switch their row to its deactivated look and set the
            // model's activeStatus to D; every one stays local, with no request.
            7 -> {
                owner as OfferListAdapter.OfferHolder; data as OfferDetail
                owner.deleteLayout.visibility=android.view.View.VISIBLE
                owner.activeLayout.visibility=android.view.View.GONE
                owner.pausedLayout.visibility=android.view.View.GONE
                data.activeStatus = "D"
            }

            8 -> {
                owner as OfferAdapter.OfferViewHolder; data as OfferDetail
                owner.activateLayout.visibility = View.VISIBLE
                owner.deactivateLayout.visibility = View.GONE
                owner.editLayout.visibility = View.GONE
                data.activeStatus = "D"
            }


            // Kind 9 hands the chosen item-wise template back to the category offer adapter.
            9 -> {
                owner as CategoryOfferAdapter
                data as ItemWiseTemplate
                owner.onTemplateSelected(data)
            }

            // Kinds 10, 22, 23 and 24 are the reverse case: each shows the row's active and edit
            // controls and sets activeStatus to A, again only in memory.
            10 -> {
                owner as ItemWiseProductOfferAdapter.OfferViewHolder; data as OfferDetail
                owner.inactiveGroup.visibility = View.GONE
                owner.activeGroup.visibility = View.VISIBLE
                owner.editGroup.visibility = View.VISIBLE
                data.activeStatus = "A"
            }


            11 -> {
                owner as SalesProductOfferAdapter.OfferViewHolder; data as OfferDetail
                owner.activeStatusLayout.visibility = View.VISIBLE
                owner.deleteLayout.visibility = View.GONE
                owner.activateLayout.visibility = View.GONE
                data.activeStatus = "D"
            }

            // Kind 12 reports the chosen offer to the adapter; reading offerName afterwards has no
            // effect.
            12->{
                owner as OfferMainAdapter
                data as OfferMainRes
                owner.onOfferSelected(data)
                data.offerName
            }

            // Here data is cast as nullable, so a row without an offer still changes its layouts
            // and the status assignment is skipped.
            13 -> {
                owner as SalesAllOffersAdapter.OfferViewHolder; data as OfferDetail?
                owner.deactivateLayout.visibility = View.VISIBLE
                owner.activateLayout.visibility = View.GONE
                data?.activeStatus = "D"
            }

            // Kind 14 expands or collapses a purchase product row with a 300 ms height animation
            // and turns the remove button to match.
            14->{
                val holder = owner as PurchaseProductAdapter.ProductViewHolder
                val productList = data as PurchaseProductAdapter
                val rowContainer = holder.rowContainer
                val removeButton = holder.removeButton

                // The row's current visibility picks the direction, so clicks alternate between
                // collapse and expand.
                if (rowContainer.visibility == View.VISIBLE) {

                    // Collapse starts from the last measured height and writes every animated
                    // value into layoutParams, shrinking the row to 0.
                    val targetHeight = rowContainer.measuredHeight
                    val animator = ValueAnimator.ofInt(targetHeight, 0)
                    animator.addUpdateListener {
                        val value = it.animatedValue as Int
                        val layoutParams = rowContainer.layoutParams
                        layoutParams.height = value
                        rowContainer.layoutParams = layoutParams
                    }
                    animator.duration = 300
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.start()

                    // The listener built on rowContainer is attached to this collapse animator
                    // only; the expand path sets VISIBLE itself.
                    animator.addListener(HideOnAnimationEndListener(rowContainer))
                    // Turning the button back to 0 degrees undoes the 180-degree turn made on
                    // expand.
                    removeButton.animate().rotation(0f).setDuration(200).start()
                } else {
                    // Measuring with UNSPECIFIED gives the height the content would take with no
                    // limit, which the expand then animates toward.
                    rowContainer.measure( View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                    // The cap is 160 dp turned to pixels with the screen density; at density 2.0
                    // it is 320 px.
                    val maxHeightPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 160f, holder.rowContainer.context.resources.displayMetrics).toInt()

                    // For example, content that measures 500 px at density 2.0 opens to 320 px,
                    // while content of 200 px opens fully.
                    val targetHeight = rowContainer.measuredHeight.coerceAtMost(maxHeightPx)

                    val layoutParams = rowContainer.layoutParams
                    // The height is set to 0 before the row becomes visible, so it starts closed
                    // and does not appear at full height for a frame.
                    layoutParams.height = 0

                    rowContainer.visibility = View.VISIBLE

                    val animator = ValueAnimator.ofInt(0, targetHeight)
                    animator.addUpdateListener {
                        val value = it.animatedValue as Int
                        val params = rowContainer.layoutParams
                        params.height = value
                        rowContainer.layoutParams = params
                    }
                    animator.duration = 300
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.start()
                    // The 180-degree turn marks the row as open; collapse turns it back.
                    removeButton.animate().rotation(180f).setDuration(200).start()
                }
            }
            // Kind 15 checks the offer code form, then builds a JSON body and sends it as an
            // update or as a new record, with data giving the mode as a string.
            15 -> {
                owner as OfferCodeAddPage
                // Every check runs even after one fails, so several toasts can be queued from one
                // click, and nothing is sent unless all pass.
                var isValid = true

                if (owner.ACTV_OfferName.text.isNullOrEmpty()) {
                    isValid = false
                    Toast.makeText(owner, "Please Select Offer Name", Toast.LENGTH_SHORT).show()
                }

                val description = owner.description.text
                if (description.isNullOrEmpty()) {
                    isValid = false
                    Toast.makeText(owner, "Please Enter Description", Toast.LENGTH_SHORT).show()
                }

                // Free product and quantity are required only when the reward type is exactly Free
                // Product.
                if (owner.rewardTypeName == "Free Product") {
                    val adapter = owner.freeProductsRecyclerview.adapter
                    // A null adapter skips this check; only an attached adapter with zero items
                    // counts as no free product chosen.
                    if (adapter != null && adapter.itemCount == 0) {
                        isValid = false
                        Toast.makeText(owner, "Please Choose Free Product", Toast.LENGTH_SHORT).show()
                    }
                    if (owner.quantityReward.text.isNullOrEmpty()) {
                        isValid = false
                        Toast.makeText(owner, "Please Enter Quantity Rewarded", Toast.LENGTH_SHORT).show()
                    }
                }
                // The stroke colours of the three fields are set to black only once the form is
                // valid.
                if (isValid) {

                    owner.ACTV_OfferName_TIL.setBoxStrokeColor(ContextCompat.getColor(owner, R.color.black))
                    owner.descriptionTil.setBoxStrokeColor(ContextCompat.getColor(owner, R.color.black))
                    owner.quantityRewardTil.setBoxStrokeColor(ContextCompat.getColor(owner, R.color.black))

                    // Any mode other than edit, compared case-insensitively, builds the add
                    // request.
                    val data1 = data as String

                    // Whichever branch runs, its last expression is the Gson JSON string, so
                    // jsonObject holds text and not a JSONObject.
                    val jsonObject = if (data1.equals("edit", ignoreCase = true)) {
                        val mainDetail = owner.offerId ?: 0
                        val appid = owner.userId
                        val rewardid = owner.rewardConfigId ?: 0

                        // New product rows are built from parallel lists matched by index:
                        // productIds gives ProdId, and the lists at the same index give ProdName,
                        // UOMName and Size. With productIds [5, 7] and one name, the second row
                        // gets an empty ProdName; a missing size stays null.
                        val amongdtl = mutableListOf<Map<String, Any?>>()
                        for (i in owner.productIds.indices) {
                            val amongid = owner.productIds[i]
                            val amongname= owner.removedCatIds.getOrNull(i) ?: ""
                            val amongcat= owner.removedFreeProdIds.getOrNull(i) ?: ""
                            val AmongSize=owner.removedSpecIds.getOrNull(i)
                            amongdtl.add(mapOf("ProdName" to amongname,"UOMName" to amongcat,"Size" to AmongSize, "ProdId" to amongid, "ActiveStatus" to "A"))
                        }
                        // New category rows pair selectedItemIds with names at the same index; a
                        // missing name stays null and is not replaced with an empty string.
                        val amongcatdtl = mutableListOf<Map<String, Any?>>()
                        for (i in owner.selectedItemIds.indices) {
                            val amongid = owner.selectedItemIds[i]
                            val amongname= owner.pendingItemList.getOrNull(i)
                            amongcatdtl.add(mapOf("ProdCatName" to amongname, "ProdCat" to amongid, "ActiveStatus" to "A"))
                        }
                        // Reward order categories come from specIds, named from freeItemIds by the
                        // same index.
                        val ordercatdtl = mutableListOf<Map<String, Any?>>()
                        for (i in owner.specIds.indices) {
                            val amongid = owner.specIds[i]
                            val amongname= owner.freeItemIds.getOrNull(i)
                            ordercatdtl.add(mapOf("ProdCatName" to amongname, "ProdCat" to amongid, "ActiveStatus" to "A"))
                        }
                        // Reward order products come from freeSpecIds, with name, unit and size
                        // taken by index as for the first list.
                        val orderdtl = mutableListOf<Map<String, Any?>>()
                        for (i in owner.freeSpecIds.indices) {
                            val amongid = owner.freeSpecIds[i]
                            val amongname= owner.pendingSpecList.getOrNull(i) ?: ""
                            val amongcat= owner.addedIds.getOrNull(i) ?: ""
                            val AmongSize=owner.removedFreeIds.getOrNull(i)
                            orderdtl.add(mapOf("ProdName" to amongname,"UOMName" to amongcat,"Size" to AmongSize, "ProdId" to amongid, "ActiveStatus" to "A"))
                        }
                        // Free reward products come from freeProductIds, with name, unit and size
                        // taken by index from their three lists.
                        val rewarddtl = mutableListOf<Map<String, Any?>>()
                        for(i in owner.freeProductIds.indices){
                            val amongid = owner.freeProductIds[i]
                            val amongname= owner.removedProdIds.getOrNull(i) ?: ""
                            val amongcat= owner.freeProdSpecIds.getOrNull(i) ?: ""
                            val AmongSize=owner.removedProdCatIds.getOrNull(i)
                            rewarddtl.add(mapOf("ProdName" to amongname,"UOMName" to amongcat,"Size" to AmongSize, "ProdId" to amongid, "ActiveStatus" to "A"))
                        }

                        // Both removal sets act only on the stored detail rows below; the new rows
                        // above are always sent as A.
                        val removedProdSet = owner.removedProductSet

                        val removedItemSet = owner.removedItemSet

                        // Stored rows are sent again in full, and a row whose category is in
                        // removedItemSet or whose product is in removedProductSet gets D.
                        // Otherwise it keeps its own status, or A if it has none. A null
                        // amountDetails gives an empty list.
                        val amongdetails = owner.amountDetails?.map { product ->
                            val shouldActive = if (removedItemSet.contains(product.prodCat) || removedProdSet.contains(product.prodId))
                            {"D" }
                            else{product.activeStatus ?: "A"}
                            mapOf(
                                "UniqueId" to product.uniqueId,
                                "OfferCodeId" to product.offerCodeId,
                                "OfferCodeType" to product.offerCodeType,
                                "ProdId" to product.prodId,
                                "ProdName" to product.prodName,
                                "UOMName" to product.uomName,
                                "Size" to product.size,
                                "ProdCat" to product.prodCat,
                                "ProdCatName" to product.prodCatName,
                                "ActiveStatus" to shouldActive
                            )
                        } ?: emptyList()
                        // Stored reward rows are marked D only by product id in removedProductSet;
                        // category removals do not touch them.
                        val rewardDetails = owner.rewardTypeDetails.let { details ->
                            details?.map { product ->
                                val shouldActive = if (removedProdSet.contains(product.prodId)) "D" else product.activeStatus ?: "A"
                                mapOf(
                                    "UniqueId" to product.uniqueId, "OfferCodeId" to product.offerCodeId,
                                    "OfferCodeType" to product.offerCodeType, "ProdId" to product.prodId, "ProdName" to product.prodName,
                                    "UOMName" to product.uomName, "Size" to product.size, "ProdCat" to product.prodCat,
                                    "ProdCatName" to product.prodCatName, "ActiveStatus" to shouldActive
                                )
                            } ?: emptyList() }

                        val rewarddetails=owner.rewardOrderTypeDetails
                        val removedProdSpecSet=owner.removedFreeProdSpecSet
                        // Stored order-type rows use removedItemSet for categories and the
                        // separate removedFreeProdSpecSet for products.
                        val OrderTypedetails = rewarddetails.let { details ->
                            details?.map { product ->
                                val shouldActive = if (removedItemSet.contains(product.prodCat) || removedProdSpecSet.contains(product.prodId)) "D" else product.activeStatus ?: "A"
                                mapOf("UniqueId" to product.uniqueId, "OfferCodeId" to product.offerCodeId,
                                    "OfferCodeType" to product.offerCodeType, "ProdId" to product.prodId, "ProdName" to product.prodName,
                                    "UOMName" to product.uomName, "Size" to product.size, "ProdCat" to product.prodCat,
                                    "ProdCatName" to product.prodCatName, "ActiveStatus" to shouldActive
                                )
                            } ?: emptyList() }



                        // Each list is joined with stored rows first, then the new category rows,
                        // then the new product rows.
                        val amongdetail = amongdetails + amongcatdtl + amongdtl

                        val rewardTypeDetailslist = rewardDetails + rewarddtl

                        val orderTypeDetails = OrderTypedetails + ordercatdtl + orderdtl


                        // The update body carries UniqueId and UpdatedBy, while the add body below
                        // carries CreatedBy and no UniqueId. The minimum fields are sent as raw
                        // text, so an empty field goes as an empty string.
                        val mainrequestdata = mutableMapOf(
                            "UniqueId" to owner.uniqueId,
                            "AppId" to owner.appId,
                            "CompId" to owner.companyId,
                            "BranchId" to owner.branchId,
                            "OfferId" to mainDetail,
                            "MinQty" to owner.minQuantityView.text.toString(),
                            "MinPurchase" to owner.minPurhase.text.toString(),
                            "RewardType" to rewardid,
                            "Description" to owner.description.text.toString(),
                            "ActiveStatus" to owner.activeStatus,
                            "UpdatedBy" to appid,
                            "AmongDetails" to amongdetail
                        )

                        // RewardTypeDetails is added only for Free Product, so other reward types
                        // send no such key.
                        if (owner.rewardTypeName == "Free Product") mainrequestdata["RewardTypeDetails"] = rewardTypeDetailslist
                        // Order-type details go only with a Discount reward whose specificEnabled
                        // is Y; any other value leaves the key out.
                        if (owner.rewardTypeName == "Discount") {
                            if (owner.specificEnabled == "Y") mainrequestdata["RewardOrderTypeDetails"] = orderTypeDetails
                        }

                        Gson().toJson(mainrequestdata)
                        Gson().toJson(mainrequestdata)
                    }


                    else {
                        // In add mode, a null offer or reward config id is sent as 0.
                        val mainDetail = owner.offerId ?: 0
                        val appid = owner.userId
                        val rewardid = owner.rewardConfigId ?: 0
                        // The add body holds one map with the whole id lists as arrays, not one
                        // row per id. For example, products [5, 7] and category [3] give a single
                        // map of ProdId [5, 7] and ProdCat [3].
                        val amongdetails = listOf(mapOf("ProdId" to (owner.productIds?: emptyList<Any>()), "ProdCat" to (owner.selectedItemIds?: emptyList<Any>())))

                        val mainrequestdata: MutableMap<String, Any?> = mutableMapOf(
                            "AppId" to owner.appId,
                            "CompId" to owner.companyId,
                            "BranchId" to owner.branchId,
                            "OfferId" to mainDetail,
                            "MinQty" to owner.minQuantityView.text.toString(),
                            "MinPurchase" to owner.minPurhase.text.toString(),
                            "RewardType" to rewardid,
                            "Description" to owner.description.text.toString(),
                            "CreatedBy" to appid,
                            "AmongDetails" to amongdetails
                        )


                        if (owner.rewardTypeName == "Free Product") {
                            // Free reward products go as one map holding the full freeProductIds
                            // list.
                            val rewardTypeDetails = listOf(mapOf("ProdId" to (owner.freeProductIds ?: emptyList<Any>())))
                            mainrequestdata["RewardTypeDetails"] = rewardTypeDetails
                        }

                        if (owner.rewardTypeName == "Discount") {
                            if (owner.specificEnabled == "Y") {
                                // The Discount order-type ids are grouped the same way, products
                                // from freeSpecIds and categories from specIds.
                                val orderTypeDetails = listOf(mapOf("ProdId" to (owner.freeSpecIds ?: emptyList<Any>()), "ProdCat" to (owner.specIds ?: emptyList<Any>())))
                                mainrequestdata["RewardOrderTypeDetails"] = orderTypeDetails
                            }
                        }

                        Gson().toJson(mainrequestdata)
                        Gson().toJson(mainrequestdata)
                    }

                    // The mode string is checked again here to choose between the update and add
                    // endpoints.
                    if(data1.equals("edit",ignoreCase = true)){
                        val viewmodel=owner.viewModel
                        // Each click makes a fresh LiveData for the call's callback, so results
                        // from earlier clicks are not mixed with this one.
                        val mainres = MutableLiveData<Any?>()
                        RetailApiRetrofit.getInstance()
                        RetailApiRetrofit.createService().updateOfferCode(jsonObject).enqueue(SwitchingResultCallback(mainres,12) as retrofit2.Callback<com.example.retailapllication.bean.CommonData>)
                        // observeForever is not tied to a lifecycle owner, so the forwarder around
                        // the page's view model gets whatever value the callback sets on this
                        // LiveData.
                        mainres.observeForever(LiveDataObserverAdapter(CategoryLookupForwarder(viewmodel, 3)))

                    }

                    else{
                        val viewmodel=owner.viewModel
                        // The add path uses the same pattern with its own callback and forwarder,
                        // each with its own selector number.
                        val resultLiveData = MutableLiveData<Any?>()
                        RetailApiRetrofit.getInstance()
                        RetailApiRetrofit.createService().addOfferCode(jsonObject).enqueue(ValueCallback(resultLiveData,7) as retrofit2.Callback<com.example.retailapllication.bean.CommonData>)
                        resultLiveData.observeForever(LiveDataObserverAdapter(ItemNameSearchForwarder(viewmodel, 2)))


                    }

                }
            }

            // Kinds 16 to 21 and 25 to 26 leave the status change to the adapter's own
            // confirmation method, giving the prompt and the target status, D or A. Most also pass
            // a success message; kind 16 passes only the prompt, status and record.
            16 -> {
                owner as QuameDexAdapter
                data as QuameDexMainRes
                owner.showConfirmDialog("Inactive this record?", "D", data)
            }

            17 -> {
                owner as CouponOfferAdapter
                data as CouponOfferMainRes
                owner.showConfirmDialog("Activate this record?", "Activated Successfully", "A", data)
            }

            18 -> {
                owner as LoyaltyPointsAdapter

                data as LoyatyPointsMainGet
                owner.showConfirmDialog("Inactive this record?", "Deactivated Successfully", "D", data)
            }

            19 -> {
                owner as OfferCodeAdapter
                data as GetOfferCodeMainRes
                owner.showConfirmDialog("Inactive this record?", "Deactivated Successfully", "D", data)
            }

            20 -> {
                owner as PromoCodeAdapter
                data as PromoCodeMainRes
                owner.showConfirmDialog("Activate this record?", "Activated Successfully", "A", data)
            }

            21 -> {
                owner as SalesWiseOfferAdapter
                data as SalesWiseOfferMainRes
                owner.showConfirmDialog("Activate this record?", "Activated Successfully", "A", data)
            }

            22 -> {
                owner as QuantityWisePriceAdapter.QuantityWiseViewHolder
                data as QuantityWisePriceDetails

                owner.activateLayout.visibility = View.GONE
                owner.editLayout.visibility = View.VISIBLE
                owner.deleteLayout.visibility = View.VISIBLE
                data.activeStatus = "A"
            }

            23 -> {
                owner as QuantityOfferAdapter.QuantityOfferViewHolder
                data as QuantityWisePriceDetails

                owner.inactiveLayout.visibility = View.GONE
                owner.activeLayout.visibility = View.VISIBLE
                owner.activeButtonsLayout.visibility = View.VISIBLE
                data.activeStatus = "A"
            }

            // The nullable cast lets the layouts change even when the row has no details object.
            24 -> {
                owner as OfferAmountAdapter.OfferViewHolder
                data as QuantityWisePriceDetails?

                owner.toggleLayout.visibility = View.GONE
                owner.editLayout.visibility = View.VISIBLE
                data?.activeStatus = "A"
            }

            25->{
                owner as PaymentDetailsAdapter
                data as PaymentTransactionResponse
                owner.showConfirmation("Activate this record?", "Activated Successfully", "A", data)
            }
            // As in kind 3, the record is read from the Ref element when clicked.
            26 -> {
                owner as TalviVoAdapter
                data as Ref.ObjectRef<*>
                owner.showConfirmDialog("Inactive this record?", "Deactivated Successfully", "D", data.element as PaymentdeviceaccessgetResponce)
            }
            // Kind 27 adds or updates a purchase order line through the extension below.
            27 -> {
                (owner as Purchaseorderadd).addPurchaseItem(v)
            }
            // Kind 28 acts as a backspace on a numeric field and keeps its value in data[0], a
            // shared one-element array.
            28->{
                owner as TextInputEditText
                data as IntArray
                val currentText = owner.text.toString()
                // An empty field is left as it is and data[0] is not changed.
                if (currentText.isNotEmpty()) {
                    val newText = currentText.substring(0, currentText.length - 1)
                    owner.setText(newText)
                    // Removing the last digit of 123 leaves 12, stored as 12; removing it from 5
                    // leaves an empty field, stored as 0.
                    val newValue = if (newText.isEmpty()) 0 else newText.toInt()
                    data[0] = newValue
                }


            }
            else->{
                // Any kind not matched above, including negatives and numbers above 28, is treated
                // as the booking page's popup choice.
                owner as MainBookingPageNew
                data as PopupWindow
                data.dismiss()
                // After closing the popup, orderType is set to SE and the dine-in icon is switched
                // to its selected image.
                owner.orderType="SE"
                owner.dineInIcon.setImageResource(R.drawable.dine_in_select)

            }
        }
    }

    /**
     * Adds a new purchase order line, or replaces the line being edited, from the product and
     * quantity fields, and then clears the entry fields.
     */
    private fun Purchaseorderadd.addPurchaseItem(v1: View?) {
        // The selected product is read from the listener's Ref at click time; it may still be null
        // if nothing was picked.
        val selectdata = this@ClickListener.data as Ref.ObjectRef<*>

        // Both product name and quantity must be filled; otherwise only the styled snackbar is
        // shown, though the fields below are still cleared.
        if (productNameView.text.toString().isEmpty() ||  quantityInput.text.toString().isEmpty()) {

            // Create SnackBar
            val snackbar = Snackbar.make(window.decorView.findViewById(android.R.id.content), "Please Give Required Data".toString(), Snackbar.LENGTH_LONG)

            // The snackbar is moved to the top centre with a 50 px top margin and 10 px side
            // margins. The cast assumes its view sits in a FrameLayout.
            val snackView: View = snackbar.view
            val layoutParams = snackView.layoutParams as FrameLayout.LayoutParams
            layoutParams.topMargin = 50
            layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            layoutParams.leftMargin = 10
            layoutParams.rightMargin = 10
            snackView.layoutParams = layoutParams

            val roundedBg = ContextCompat.getDrawable(this, R.drawable.snackbar_rounded_bg)
            snackView.background = roundedBg

            val textView = snackView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            textView.setTextColor(ContextCompat.getColor(this, R.color.white))

            // The warning icon is tinted red and placed left of the message text, with padding
            // from the icon_padding dimension.
            val icon = ContextCompat.getDrawable(this, R.drawable.esclamation_mark)!!
            icon.setTint(Color.RED)
            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
            textView.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.icon_padding)



            snackbar.show()


        }

        else if (editMode.equals("Y")) {
            // The line opened by its edit icon takes the new quantity in its place, and the product
            // field opens again for the next line.
            productItems[editPosition] = Addviewcardlist(selectproductname = productNameView.text.toString(), selectqty = quantityInput.text.toString())
            unitItems[editPosition] = quantityInput.text.toString()
            Purchaseorderaddadapter.notifyItemChanged(editPosition)
            editMode = "N"
            productNameView.isEnabled = true
            productNameView.isFocusable = true
            productNameView.isFocusableInTouchMode = true
        }

        else {
            // Nothing is added when no product has been selected, and the fields are still cleared
            // afterwards.
            if (selectdata.element != null) {
                val rem = (selectdata.element as PurchaseprodnameResponce).prodName
                // remarkItems keeps the names already added, so the same product name cannot make
                // a second line.
                if (!remarkItems.contains(rem)) {
                    remarkItems.add(rem!!)
                    val remadd = (selectdata.element as PurchaseprodnameResponce).prodName
                    val remadd1 = quantityInput.text.toString()
                    val add = Addviewcardlist(selectproductname = remadd, selectqty = remadd1)
                    productItems.add(add)
                    // The new line is always the last, so only that position is reported to the
                    // adapter.
                    Purchaseorderaddadapter.notifyItemInserted(productItems.size - 1)
                } else {
                    Toast.makeText(this, "already added", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // This clearing runs after every branch, including the one that only showed the snackbar,
        // and it also hides the variant row.
        productNameView.text.clear()
        quantityInput.text?.clear()
        varientname.text?.clear()
        linearvarientname.visibility = View.GONE
    }
}
