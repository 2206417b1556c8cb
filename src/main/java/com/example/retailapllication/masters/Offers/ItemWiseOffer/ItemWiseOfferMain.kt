/*
 * Manages a screen of item-wise offers in three modes, kept in selectedFilter: "A" for all offers,
 * "C" for offers tied to a product category and "P" for offers tied to single products. Offers the
 * user picks through addSelectedOffer go into the adapters built in onCreate, while offers already
 * stored on the server are fetched by loadOffersByMode into the adapters that setupAdapters
 * builds. Both paths check the same key sets, so an offer already loaded from the server cannot be
 * picked again. resetForm empties every list, map and set. setupAdapters must run before any
 * loadOffersByMode response or resetForm call, since both use its lateinit adapters, and tapping a
 * loaded category or product row puts the screen into edit mode.
 */
package com.example.retailapllication.masters.Offers.ItemWiseOffer

import base.BaseActivity

import app.quamedex.ActionClickListener
import app.quamedex.ScreenClickListener

import app.offers.buyxgety.ActionHandler
import app.offers.buyxgety.RadioCheckedDispatcher as OfferTypeListener

import app.offers.OfferEditHandler.Item as CategoryDeleteHandler
import app.offers.CategoryLoadCallback
import app.offers.OfferListAdapter as CategoryOfferAdapter
import app.offers.ItemWiseOfferAdapter as CategorySummaryAdapter
import app.offers.ItemWiseOfferDeleteHandler
import app.offers.ItemWiseProductOfferAdapter
import app.offers.OfferDetailAdapter
import app.offers.OfferItemAdapter
import app.offers.OfferSummaryAdapter
import app.offers.EditItemCallback as ProductClickHandler

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.api.RetailApiRetrofit
import app.printing2.NetworkUtils

import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.OfferDetail
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.bean.OfferMainGetnew
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.OfferMainResnew
import com.example.retailapllication.bean.ProductWiseOfferRes
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout

import config.AppConfig
import device.DeviceTypeHelper
import compat.ResourceHelper
import validation.ResponseValidator

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Activity whose state lives in public fields and methods, so the listener, callback and adapter
 * classes built with this activity can read and drive it.
 */
class ItemWiseOfferMain : BaseActivity() {
    /**
     * Counts of server-loaded rows per mode, set at the end of each loadOffersByMode response;
     * onCreate passes offerCount, categoryCount and productCount to the adapters by value while
     * they are still 0.
     */
    var offerCount = 0
    var categoryCount = 0
    var productCount = 0
    /**
     * Numeric fields of the product row being edited, taken with toInt() from its OfferDetail by
     * the product row listener in setupAdapters.
     */
    var productUniqueId = 0
    var productSize = 0
    var productUom = 0



    /**
     * Lists for offers already stored on the server, one per mode; setupAdapters sets their layout
     * managers and adapters each time it runs.
     */
    lateinit var AllProductgetRec: RecyclerView
    lateinit var CategorywiseGet: RecyclerView
    lateinit var ProductwiseGet: RecyclerView
    lateinit var radioGroup: RadioGroup
    lateinit var OfferNamespinner: AutoCompleteTextView
    lateinit var categorywisespinner: AutoCompleteTextView
    lateinit var productSpinner: AutoCompleteTextView
    lateinit var parentcategorywisespinner: TextInputLayout
    lateinit var topScroll: NestedScrollView
    lateinit var categoryScroll: NestedScrollView
    lateinit var productScroll: NestedScrollView
    lateinit var parentoffername: TextInputLayout
    lateinit var parentproduspinner: TextInputLayout
    lateinit var btnSave: LinearLayout
    lateinit var btn_submit: LinearLayout
    /**
     * Handed to OfferAdapterProdWise in onCreate together with the product delete and edit
     * handlers.
     */
    lateinit var overallproductcheckbox: CheckBox

    lateinit var overallProductLayout: LinearLayout
    var endDate: Int? = null
    lateinit var categoryLayout: LinearLayout
    /**
     * Position of the category row being edited, set by the category row listener in
     * setupAdapters.
     */
    var editIndex: Int? = null
    lateinit var scrollContentLayout: LinearLayout
    var endLabel: String? = null

    /**
     * Lists for offers the user picks before saving; their adapters are built once in onCreate and
     * filled by addSelectedOffer.
     */
    lateinit var recyclerViewAllProducts: RecyclerView
    /**
     * Key of the category row in edit, built as offerId-prodCat with ".0" removed, which is the
     * same form loadOffersByMode uses for productOffersByKey.
     */
    var categoryEditKey: String? = null

    lateinit var recyclerViewCategoryWise: RecyclerView
    lateinit var recyclerViewProductWise: RecyclerView
    /**
     * Key of the product row in edit, offerId-prodId, the same form loadOffersByMode uses for
     * productDetailsByKey.
     */
    var productEditKey: String? = null

    lateinit var toolbarbackPress : LinearLayout
    var noOfferText: String? = null
    /**
     * Scope ids read from shared preferences in onCreate and sent with every offer request; each
     * stays 0 when its key is missing.
     */
    var branchId= 0
    var companyId= 0
    var appId=0
    var productEditPosition: Int? = null
    var leaseGrade: Int? = null
    lateinit var getAllGlobalValues : SharedPreferences
    /**
     * Adapters for picked offers, one per mode, created in onCreate; addSelectedOffer adds to
     * their lists and resetForm empties them.
     */
    lateinit var offerAdapter: OfferSummaryAdapter
    lateinit var OfferAdapterCatWise: CategorySummaryAdapter
    lateinit var OfferAdapterProdWise: OfferItemAdapter
    /**
     * Starts at 2, but onCreate overwrites it from the "userId" preference, which defaults to 0.
     */
    @JvmField var userId = 2
    /**
     * Current mode, "A", "C" or "P"; addSelectedOffer branches on it and the delete callbacks
     * reload with it.
     */
    var selectedFilter = "A"
    /**
     * Offers returned by loadOfferNames; their names fill the offer dropdown.
     */
    var offerMainResList: List<OfferMainRes> = ArrayList()
    /**
     * Latest loadOffersByMode result, replaced on each successful response.
     */
    var offerNewList: ArrayList<OfferMainResnew> = ArrayList()

    var categoryMainList: List<CategoryMainRes> = ArrayList()
    var productWiseList: List<ProductWiseOfferRes> = ArrayList()
    var selectedOfferName: String = ""
    var selectedCategoryName: String = ""
    var categoryName: String = ""
    var categoryId: String = ""
    var categoryFrom: String = ""
    var selectedProductName: String = ""
    var selectedProductId: String = ""
    var productMinQty: String = ""
    var productMinPurchase: String = ""
    /**
     * Set to "Y" when a load for that mode returns no offers; loadOffersByMode never sets them
     * back to "N".
     */
    var noOfferFlagA: String = "N"
    var noOfferFlagC: String = "N"
    var noOfferFlagP: String = "N"
    /**
     * Keys already shown, one set per mode: the offer id for "A", offerId-category for "C" and
     * offerId-productId for "P". Both loadOffersByMode and addSelectedOffer check and fill them,
     * so each key is added at most once until resetForm clears them.
     */
    val addedOfferIds = HashSet<String>()
    val addedCategoryKeys = HashSet<String>()
    val addedProductKeys = HashSet<String>()
    var productCategory: String = ""
    var productCategoryName: String = ""
    /**
     * "N" normally, "CatY" after a loaded category row is tapped; addSelectedOffer in mode "C" and
     * resetForm put it back to "N".
     */
    var categoryEditMode = "N"
    /**
     * Picked category offers by key. OfferAdapterCatWise's list is rebuilt from the values after
     * each addition, so its rows follow HashMap order rather than the order they were picked.
     */
    val categoryOffersByKey = HashMap<String, ItemWiseTemplate>()
    /**
     * Category offers loaded in mode "C", keyed offerId-category; its values are copied into
     * OfferAdapterCatWisenew after each new key.
     */
    val productOffersByKey = HashMap<String, OfferDetail>()
    /**
     * "N" normally, "ProY" after a loaded product row is tapped; addSelectedOffer in mode "P" and
     * resetForm put it back to "N".
     */
    var productEditMode = "N"
    /**
     * Picked product offers by offerId-productId, copied into OfferAdapterProdWise after each
     * addition.
     */
    val productItemsByKey = HashMap<String, ItemWiseTemplate>()
    /**
     * Product offers loaded in mode "P", copied into OfferAdapterProdWisenew after each new key.
     */
    val productDetailsByKey = HashMap<String, OfferDetail>()
    var userType = ""
    /**
     * The four |-separated parts of AppConfig.itemWiseOfferConfig, filled in onCreate; the last
     * three are handed to the offer adapters.
     */
    var configName = ""
    var updateAccess = ""
    var deleteAXs = ""
    var deleteAccess = ""
    /**
     * Adapters for server-loaded offers, replaced with new empty ones each time setupAdapters
     * runs.
     */
    lateinit var offerAdapternew: OfferDetailAdapter
    lateinit var OfferAdapterCatWisenew: CategoryOfferAdapter
    lateinit var OfferAdapterProdWisenew: ItemWiseProductOfferAdapter

    // The names the screen's listeners and adapters use. The filter radios
    // (RadioCheckedDispatcher 1) show or hide these views by mode.
    lateinit var categoryNameLL: View
    lateinit var productNameLL: View
    lateinit var linearcheck: View
    lateinit var check1: View
    lateinit var check2: View
    lateinit var check3: View
    @JvmField var selectedType = "A"
    /**
     * resetSelection clears the whole form, and applySelection switches the mode and loads that
     * mode's stored offers.
     */
    fun resetSelection() = resetForm()
    fun applySelection(type: String) {
        selectedFilter = type
        loadOffersByMode(type)
    }
    /**
     * Delegates to categoryMainList through a property reference, so reading or writing categories
     * reads or writes that field.
     */
    var categories: List<CategoryMainRes> by this::categoryMainList
    // A product row in edit (EditItemCallback 0): its key and position, and the product it holds.
    var editFlag: String by this::productEditMode
    var editKey: String? = null
    var editPosition: Int? = null
    var selectedProductNames: String? = null
    var selectedProdId: String? = null
    var cancelAvailable: String? = null
    /**
     * Only reloads the offer name dropdown.
     */
    fun applyEditMode() = loadOfferNames()
    // A category row in edit (OfferEditHandler.Item): its key and position.
    var editOfferKey: String? = null
    var categoryTemplatePosition: Int? = null
    // A category row being removed (ActionHandler 2).
    var offerId = ""
    var prodCat = ""
    /**
     * Getters return the picked category map and key set themselves, so changes made through them
     * reach the activity's own state.
     */
    val offerMap get() = categoryOffersByKey
    val offerKeys get() = addedCategoryKeys

    companion object {
        const val classInit = 0

        @JvmStatic
        fun clearLayoutError(layout: TextInputLayout) {
            // Resets the error text color to black before removing the error message.
            layout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK))
            layout.error = null
        }

        @JvmStatic
        fun showLayoutError(layout: TextInputLayout, message: String) {
            // Shows message as the field's error in red through ResponseValidator.
            ResponseValidator.showError(layout, message, Color.RED)
        }
    }



    /**
     * Runs the default back action, opens DashBoardReport, then empties every list, map and field
     * held by this instance.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, DashBoardReport::class.java)
        startActivity(intent)
        resetForm()
    }


    /**
     * Binds the views, reads the user's scope and access rights, builds both sets of adapters and,
     * when a network is available, starts the three loads. setupAdapters runs before the loads
     * because their callbacks write to the adapters it creates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceType = DeviceTypeHelper.getDeviceType(applicationContext)

        // Picks the phone layout only when DeviceTypeHelper reports "Mobile"; both layouts must
        // hold every id looked up below.
        if (deviceType =="Mobile"){
            setContentView(R.layout.activity_item_wise_offer_mobile)
            }
        else{
            setContentView(R.layout.activity_item_wise_offer_main)
        }

         radioGroup = findViewById(R.id.radio_group)
        val radioAll = findViewById<RadioButton>(R.id.radio_all)
        val radioCategory = findViewById<RadioButton>(R.id.radio_category)
        val radioProduct = findViewById<RadioButton>(R.id.radio_product)
        OfferNamespinner = findViewById(R.id.offer_name_dropdown)
         categorywisespinner = findViewById(R.id.category_dropdown)
         parentcategorywisespinner = findViewById(R.id.parent_category)
         parentoffername = findViewById(R.id.parent_offer_name)
        btnSave =findViewById(R.id.btn_save)
        btn_submit =findViewById(R.id.btn_submit)
        overallproductcheckbox = findViewById(R.id.checkbox_overall_product)
        overallProductLayout = findViewById(R.id.layout_overall_product)
        categoryLayout = findViewById(R.id.category_drp)
        recyclerViewAllProducts = findViewById(R.id.all_products_recycler)
        recyclerViewCategoryWise = findViewById(R.id.category_recycler)
        CategorywiseGet = findViewById(R.id.CategorywiseGet)
        recyclerViewProductWise = findViewById(R.id.product_recycler)
        AllProductgetRec = findViewById(R.id.AllProductgetRec)
        ProductwiseGet = findViewById(R.id.ProductwiseGet)
        parentproduspinner = findViewById(R.id.parent_product)
        productSpinner = findViewById(R.id.product_dropdown)
        topScroll = findViewById(R.id.top_scroll_view)
        categoryScroll = findViewById(R.id.category_scroll)
        productScroll = findViewById(R.id.product_scroll)
        scrollContentLayout = findViewById(R.id.middle_scroll)
        toolbarbackPress = findViewById(R.id.toobarbackbutton)
        // Gives the views the fixed names that the outside listeners use to show or hide them.
        categoryNameLL = categoryLayout
        productNameLL = parentproduspinner
        linearcheck = overallProductLayout
        check1 = topScroll
        check2 = categoryScroll
        check3 = productScroll



        // Values saved earlier under these keys; missing ids read as 0 and a missing userType as
        // an empty string.
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        companyId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        userId = getAllGlobalValues.getInt("userId", 0)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        userType = getAllGlobalValues.getString("userType", "").toString()
        val appName= getAllGlobalValues.getString("APP_NAME", "")
        val compName = getAllGlobalValues.getString("CompName_GLOBAL", "")
        val branName = getAllGlobalValues.getString("BranchName_GLOBAL", "")



        // The config string must hold at least four |-separated parts, or the indexing below
        // throws. For example "Item Wise Offer|Y|N|Y" gives configName "Item Wise Offer",
        // updateAccess "Y", deleteAXs "N" and deleteAccess "Y".
        val deAccess = AppConfig.itemWiseOfferConfig.split("|")
        configName = deAccess[0].trim()
        updateAccess = deAccess[1].trim()
        deleteAXs = deAccess[2].trim()
        deleteAccess = deAccess[3].trim()

        // Save is gated on update access only for an Employee whose config names this screen;
        // every other user keeps btnSave as the layout sets it.
        if(userType== "Employee"){
            if(configName == "Item Wise Offer"){
                if(updateAccess== "Y"){
                    btnSave.isEnabled = true
                }else{
                    btnSave.isEnabled = false
                }
            }
        }
        // Mode radio changes go to the dispatcher created with code 1.
        radioGroup.setOnCheckedChangeListener(OfferTypeListener(this, 1))
        recyclerViewAllProducts.layoutManager = LinearLayoutManager(this)
        // The picked-offer adapters start with empty lists, and each count is passed as its
        // current value, which is 0 here.
        val allOffers: MutableList<OfferMainRes> = mutableListOf()
        offerAdapter = OfferSummaryAdapter(allOffers, this@ItemWiseOfferMain.offerCount, userType, configName, deleteAXs, deleteAccess,
            ItemWiseOfferDeleteHandler.DeleteOffer(this))
        recyclerViewAllProducts.adapter = offerAdapter

        recyclerViewCategoryWise.layoutManager = LinearLayoutManager(this)
        val allCategoryOffers: MutableList<ItemWiseTemplate> = mutableListOf()
        OfferAdapterCatWise = CategorySummaryAdapter(
            allCategoryOffers,
            this@ItemWiseOfferMain.categoryCount,
            ActionHandler(this, 2),
            CategoryDeleteHandler(this)
        )
        recyclerViewCategoryWise.adapter = OfferAdapterCatWise

        recyclerViewProductWise.layoutManager = LinearLayoutManager(this)
        val allProducts: MutableList<ItemWiseTemplate> = mutableListOf()
        OfferAdapterProdWise = OfferItemAdapter(allProducts, this@ItemWiseOfferMain.productCount,
            overallproductcheckbox,ItemWiseOfferDeleteHandler.DeleteProduct(this),
            ProductClickHandler(this, 0))
        recyclerViewProductWise.adapter = OfferAdapterProdWise
        // Must come before the loads below, since their responses fill the adapters created here.
        setupAdapters()



        // Without a network none of the three loads run, and the no-internet screen is shown for
        // this activity.
        if (NetworkUtils.isNetworkAvailable(baseContext)) {
            loadOfferNames()
            loadCategoryOffers()
            loadOffersByMode(selectedFilter)
        } else {
            NetworkUtils.showNoInternet(this, ItemWiseOfferMain::class.java)
        }

        // Opens the dashboard and clears the form like onBackPressed, but does not call super.
        toolbarbackPress.setOnClickListener{
            val intent = Intent(this, DashBoardReport::class.java)
            startActivity(intent)
            resetForm()
        }



        // Save and submit are handled by outside listener classes created with codes 10 and 8.
        btnSave.setOnClickListener(ActionClickListener(this, 10))

        btn_submit.setOnClickListener(ScreenClickListener(this, 8))

    }
    /**
     * Empties every key set, map and adapter list across both sets of adapters, clears the offer
     * and category text, re-enables the category dropdown and sets both edit modes to "N". It uses
     * the lateinit adapters from onCreate and setupAdapters, so calling it before both have run
     * throws.
     */
    fun resetForm() {
        addedCategoryKeys.clear()
        OfferAdapterCatWisenew.offers.clear()
        OfferAdapterCatWisenew.notifyDataSetChanged()
        productOffersByKey.clear()
        addedProductKeys.clear()
        productDetailsByKey.clear()
        OfferAdapterProdWisenew.offers.clear()
        OfferAdapterProdWisenew.notifyDataSetChanged()
        addedOfferIds.clear()
        offerAdapternew.details.clear()
        offerAdapternew.notifyDataSetChanged()
        OfferAdapterProdWise.items.clear()
        OfferAdapterProdWise.notifyDataSetChanged()
        productItemsByKey.clear()
        OfferAdapterCatWise.items.clear()
        OfferAdapterCatWise.notifyDataSetChanged()
        categoryOffersByKey.clear()
        offerAdapter.offers.clear()
        offerAdapter.notifyDataSetChanged()
        categorywisespinner.text.clear()
        OfferNamespinner.text.clear()
        OfferNamespinner.clearFocus()
        categorywisespinner.clearFocus()
        productSpinner.clearFocus()
        // INVISIBLE hides the product field but keeps its space in the layout.
        parentproduspinner.visibility = View.INVISIBLE
        // Undoes the category locking done when a product row is opened for edit.
        categorywisespinner.isEnabled = true
        categorywisespinner.isFocusable = true
        categorywisespinner.isClickable = true
        parentcategorywisespinner.isEnabled = true

        // Hide keyboard
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
        clearLayoutError(parentoffername)
        clearLayoutError(parentcategorywisespinner)
        productEditMode = "N"
        categoryEditMode = "N"
    }

    /**
     * Fetches the offers stored for the given mode and appends each detail whose key is not yet in
     * that mode's set to that mode's server adapter, then stores the three adapter sizes as
     * counts. Nothing is removed here, so repeated calls only add rows with new keys.
     */
    fun loadOffersByMode(mode: String) {

        RetailApiRetrofit.getInstance()
            .getApiService()
            .getItemWiseOffers(appId, companyId, branchId, mode)
            .enqueue(object : Callback<OfferMainGetnew> {
                override fun onFailure(call: Call<OfferMainGetnew>, t: Throwable) {
                    Toast.makeText(this@ItemWiseOfferMain, "Failed to load offers", Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<OfferMainGetnew>, response: Response<OfferMainGetnew>) {
                    if (response.isSuccessful) {
                        val res = response.body()

                        // A null body or null data is treated as an empty list.
                        val data = res?.data ?: ArrayList()
                        offerNewList = ArrayList(data)


                        // Only an empty result changes a flag, and only to "Y".
                        if (mode=="A") {
                            if (offerNewList.size==0){
                                noOfferFlagA ="Y"
                            }
                        }
                        else if(mode=="C"){
                            if (offerNewList.size==0) {noOfferFlagC ="Y" }
                        }
                        else if (mode=="P"){
                            if (offerNewList.size==0){noOfferFlagP ="Y"}
                        }

                        // Loop through offers
                        for (offer in offerNewList) {
                            // Each offer can carry several details; a null offerDetails list is
                            // skipped.
                            offer.offerDetails?.forEach { detail ->
                                val offerId = detail.offerId
                                val offerFrom = detail.offerFrom
                                val offerTo = detail.offerTo
                                val offerName = detail.offerName
                                val offerType = detail.offerType
                                val offerAmt = detail.offerAmt
                                val prodCat = detail.prodCat
                                val prodCatName = detail.prodCatName
                                val prodId = detail.prodId
                                val prodName = detail.prodName

                                val size = detail.size
                                val uniqueId = detail.uniqueId
                                val uom = detail.uom
                                val weekWiseOffer = detail.weekWiseOffer
                                val limitUsage = detail.limitUsage
                                val minPurchase = detail.minPurchase
                                val minQty = detail.minQty
                                val activeStatus = detail.activeStatus
                                // Handle values based on selected mode
                                when (mode) {
                                    "A" -> {
                                        // Mode "A" keys on the offer id alone, so two details with
                                        // the same offerId show as one row.
                                        val offerKey = "$offerId"
                                        if (!addedOfferIds.contains(offerKey)) {
                                            addedOfferIds.add(offerKey)

                                            offerAdapternew.details.addAll(listOf(detail))
                                            offerAdapternew.notifyDataSetChanged()

                                        }

                                    }

                                    "C" -> {
                                        // The category is trimmed of ".0" before keying, so
                                        // prodCat 12.0 with offerId 5 gives key "5-12", the form
                                        // categoryEditKey also uses.
                                        val sProdCat = prodCat.toString().replace(".0", "")
                                        val catKey = "$offerId-$sProdCat"
                                        if (!addedCategoryKeys.contains(catKey)) {
                                            addedCategoryKeys.add(catKey)
                                            // A new OfferDetail is built from the detail's fields,
                                            // and the whole adapter list is then rebuilt from the
                                            // map's values.
                                            val newDetail = OfferDetail(
                                                offerId,
                                                offerFrom,
                                                offerTo,
                                                offerName,
                                                offerAmt,
                                                offerType,
                                                prodCat,
                                                prodCatName,
                                                uniqueId,
                                                prodId,
                                                prodName,
                                                size,
                                                uom,
                                                weekWiseOffer,
                                                limitUsage,
                                                activeStatus,
                                                minQty,
                                                minPurchase,
                                                false,
                                                )

                                            productOffersByKey[catKey] = newDetail
                                            OfferAdapterCatWisenew.offers.clear()
                                            OfferAdapterCatWisenew.offers.addAll(productOffersByKey.values.toList())
                                            OfferAdapterCatWisenew.notifyDataSetChanged()


                                        }

                                    }

                                    "P" -> {
                                        // Mode "P" keys on offer and product, so one offer can
                                        // show once per product; offerId 5 with prodId 40 gives
                                        // "5-40".
                                        val prodKey = "$offerId-$prodId"
                                        if (!addedProductKeys.contains(prodKey)) {
                                            addedProductKeys.add(prodKey)

                                            val dd = OfferDetail(
                                            offerId,
                                            offerFrom,
                                            offerTo,
                                            offerName,
                                            offerAmt,
                                            offerType,
                                            prodCat,
                                            prodCatName,
                                            uniqueId,
                                            prodId,
                                            prodName,
                                            size,
                                            uom,
                                            weekWiseOffer,
                                            limitUsage,
                                            activeStatus,
                                            minQty,
                                            minPurchase,
                                            true,
                                        )

                                            // The last constructor argument is true for product
                                            // rows here and false for the category rows above.
                                            productDetailsByKey[prodKey] = dd
                                            OfferAdapterProdWisenew.offers.clear()
                                            OfferAdapterProdWisenew.offers.addAll(productDetailsByKey.values.toList())
                                            OfferAdapterProdWisenew.notifyDataSetChanged()

                                        }

                                    }
                                }
                            }
                        }

                        // These conditionals equal the plain sizes; each count covers all rows the
                        // adapter holds, not only rows from this response.
                        offerCount = if (offerAdapternew.details.isEmpty()) 0  else offerAdapternew.details.size
                        categoryCount = if (OfferAdapterCatWisenew.offers.isEmpty()) 0  else OfferAdapterCatWisenew.offers.size
                        productCount = if (OfferAdapterProdWisenew.offers.isEmpty()) 0  else OfferAdapterProdWisenew.offers.size

                    }
                }
            })
    }

    /**
     * Requests product categories for this scope; the response goes to CategoryLoadCallback, which
     * is given this activity.
     */
    fun loadCategoryOffers() {
        RetailApiRetrofit.getInstance()
            .getApiService()
            .getProductCategories(appId, companyId, branchId)
            .enqueue(CategoryLoadCallback(this))
    }


    /**
     * Sends the offer id to the service, shows the server's message, then reloads the current mode
     * and installs fresh server adapters. The reload response arrives after setupAdapters has
     * swapped in empty adapters, so it fills the new ones.
     */
    fun deleteCategoryOffer(offerId: String) {
        RetailApiRetrofit.getInstance()
            .getApiService()
            .addItemWiseOffer(offerId)
            .enqueue(object : Callback<CommonData> {
                override fun onFailure(call: Call<CommonData>, t: Throwable) {
                    Toast.makeText(this@ItemWiseOfferMain, "Response is On Failure", Toast.LENGTH_SHORT).show()

                }

                override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
                    if (response.isSuccessful) {
                        // The !! requires a body on every successful response.
                        val response =  response.body()!!
                        Toast.makeText(this@ItemWiseOfferMain, response.response, Toast.LENGTH_SHORT).show()
                        // selectedFilter is read when this response arrives, so whatever mode is
                        // current then is the one reloaded.
                        loadOffersByMode(selectedFilter)
                        setupAdapters()
                    } else {
                        Toast.makeText(this@ItemWiseOfferMain, "Response is Not Successful", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }
    /**
     * Same flow as deleteCategoryOffer, through a different service call.
     */
    fun deleteProductOffer(offerId: String) {
        RetailApiRetrofit.getInstance()
            .getApiService()
            .updateItemWiseOffer(offerId)
            .enqueue(object : Callback<CommonData> {
                override fun onFailure(call: Call<CommonData>, t: Throwable) {
                    Toast.makeText(this@ItemWiseOfferMain, "Response is On Failure", Toast.LENGTH_SHORT).show()

                }

                override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
                    if (response.isSuccessful) {
                        val response =  response.body()!!
                        Toast.makeText(this@ItemWiseOfferMain, response.response, Toast.LENGTH_SHORT).show()
                        loadOffersByMode(selectedFilter)
                        setupAdapters()
                    } else {
                        Toast.makeText(this@ItemWiseOfferMain, "Response is Not Successful", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }
    /**
     * Adds the chosen offer to the picked list of the current mode and shows a snackbar for each
     * key already present. In mode "C" a null category adds nothing, and in mode "P" each product
     * in productWiseList gets its own row.
     */
    fun addSelectedOffer(
        offer: OfferMainRes,
        category: CategoryMainRes? = null,
    ) {

        when (selectedFilter) {
            "A" -> {
                val offerKey = offer.offerId.toString()
                if (!addedOfferIds.contains(offerKey)) {
                    addedOfferIds.add(offerKey)
                    // Builds a new list and assigns it rather than adding in place, so the
                    // adapter's offers property must be writable.
                    offerAdapter.offers = (offerAdapter.offers + listOf(offer)).toMutableList()
                    offerAdapter.notifyDataSetChanged()

                }else{
                    showSnackbar(" Offer All Ready Added")
                }
            }
            "C" -> {
                // Adding an offer ends category edit mode.
                categoryEditMode = "N"

                category?.let { cat ->
                    val key = "${offer.offerId}-${cat.prodCat}"
                    if (!addedCategoryKeys.contains(key)) {
                        addedCategoryKeys.add(key)
                        val tt = ItemWiseTemplate(
                            offer.offerId,
                            offer.offerFrom,
                            offer.offerTo,
                            offer.offerName,
                            offer.offerAmt,
                            offer.offerType,
                            cat.prodCat,
                            cat.prodCatName,
                        )

                        categoryOffersByKey[key] = tt
                        OfferAdapterCatWise.items.clear()
                        OfferAdapterCatWise.items.addAll(categoryOffersByKey.values.toList())
                        OfferAdapterCatWise.notifyDataSetChanged()

                    }else{
                        showSnackbar(" Category All Ready Added")
                    }
                }
            }
            "P" -> {
                productEditMode = "N"

                // Every product in productWiseList is paired with this offer, and each pair
                // already present raises its own snackbar.
                productWiseList.forEach { item ->
                    val key = "${offer.offerId}-${item.prodId}"
                    if (!addedProductKeys.contains(key)) {
                        addedProductKeys.add(key)


                        // The row label is the product name followed by size and unit, for example
                        // "Soap ( 100 - g)" for size 100 and uomName "g". category must be
                        // non-null here, as the !! throws otherwise.
                        val tt = ItemWiseTemplate(
                            offer.offerId,
                            offer.offerFrom,
                            offer.offerTo,
                            offer.offerName,
                            offer.offerAmt,
                            offer.offerType,
                            item.prodName + " ( ${item.size} - ${item.uomName})",
                            item.prodId,
                            item.cancelAvailable,
                            category!!.prodCat,
                            category.prodCatName,
                            false,

                        )

                        productItemsByKey[key] = tt
                        OfferAdapterProdWise.items.clear()
                        OfferAdapterProdWise.items.addAll(productItemsByKey.values.toList())
                        OfferAdapterProdWise.notifyDataSetChanged()
                    }else{
                        showSnackbar("Product Already Added")
                    }
                }
            }
        }
    }

    /**
     * Creates new empty server adapters for all three modes and attaches them, dropping the rows
     * the old adapters held; the key sets and maps are left as they are. The category and product
     * adapters get tap listeners that load a row into the form for editing.
     */
    fun setupAdapters() {


        AllProductgetRec.layoutManager = LinearLayoutManager(this)

        val offerList = mutableListOf<OfferDetail>()
        // Deleting here only removes the row from this adapter's list; nothing is sent to the
        // server and addedOfferIds keeps the key.
        offerAdapternew = OfferDetailAdapter(
            details = offerList,
            onDelete = { offer -> offerAdapternew.details.remove(offer)
                offerAdapternew.notifyDataSetChanged()},
            usertypename = userType,
            Configname = configName,
            Updateaccess = deleteAXs,
            Deleteaccess = deleteAccess
        )


        AllProductgetRec.adapter = offerAdapternew

        CategorywiseGet.layoutManager = LinearLayoutManager(this)



        val categoryList = mutableListOf<OfferDetail>()
        // A tapped category row sets edit mode "CatY" and rebuilds its key the same way
        // loadOffersByMode built it. It then fills the offer and category dropdowns with the row's
        // names, stores them as the current selection and reloads both the offer names and the
        // categories.
        OfferAdapterCatWisenew = CategoryOfferAdapter(
            categoryList,

            listener = { offeredit, index ->

                val offerDetails = offeredit as OfferDetail
                val pos = index.toInt()
                val prodCat = offerDetails.prodCat.toString().replace(".0", "")
                categoryEditMode = "CatY"
                categoryEditKey = "${offerDetails.offerId}-$prodCat"
                editIndex = pos
                OfferNamespinner.setText(offerDetails.offerName)
                categorywisespinner.setText(offerDetails.prodCatName.toString())
                selectedCategoryName = offerDetails.prodCatName.toString()
                selectedOfferName = offerDetails.offerName

                loadOfferNames()
                loadCategoryOffers()
            }

        )
        CategorywiseGet.adapter = OfferAdapterCatWisenew

        ProductwiseGet.layoutManager = LinearLayoutManager(this)

        val productList = mutableListOf<OfferDetail>()
        // A tapped product row sets edit mode "ProY", fills the offer, product and category fields
        // and disables the product and category fields; resetForm re-enables only the category
        // field. uniqueId, size and uom are converted with toInt(), and a null minQty or
        // minPurchase becomes an empty string.
        OfferAdapterProdWisenew = ItemWiseProductOfferAdapter(
            offers = productList,
            listener = { offeredit, index ->
                val offerDetails = offeredit as OfferDetail
                val pos = index.toInt()


                productEditMode = "ProY"
                productEditKey = "${offerDetails.offerId}-${offerDetails.prodId}"
                productEditPosition = pos




                OfferNamespinner.setText(offerDetails.offerName)

                productSpinner.setText(offerDetails.prodName.toString())
                productSpinner.setTextColor(Color.BLACK)
                categorywisespinner.setTextColor(Color.BLACK)
                categorywisespinner.setText(offerDetails.prodCatName.toString())
                parentproduspinner.visibility = View.VISIBLE


                productSpinner.isFocusable = false
                productSpinner.isEnabled = false
                productSpinner.isClickable = false
                categorywisespinner.isEnabled = false
                categorywisespinner.isFocusable = false
                categorywisespinner.isClickable = false

                parentcategorywisespinner.isEnabled = false
                parentproduspinner.isEnabled = false


                selectedOfferName = offerDetails.offerName
                selectedCategoryName = offerDetails.prodCatName.toString()
                selectedProductName = offerDetails.prodName.toString()
                productUniqueId = offerDetails.uniqueId.toInt()
                selectedProductId = offerDetails.prodId.toString()
                productSize = offerDetails.size.toInt()

                productUom = offerDetails.uom.toInt()
                productMinQty = offerDetails.minQty?.toString() ?: ""
                productMinPurchase = offerDetails.minPurchase?.toString() ?: ""

                loadOfferNames()
            }
        )
        ProductwiseGet.adapter = OfferAdapterProdWisenew
    }
    /**
     * Shows message as a long snackbar pinned to the top center, 50 px below the top edge with 10
     * px side margins, on a custom background with a red error icon beside white text.
     */
    fun showSnackbar(message: String) {
        val snackbar = Snackbar.make(window.decorView.findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view

        // The cast holds while the snackbar's parent is a FrameLayout.
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 50 // Distance from top
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.leftMargin = 10
        params.rightMargin = 10
        snackbarView.layoutParams = params

        // Set background & text color
        snackbarView.background = ResourceHelper.getDrawable(this, R.drawable.rectangle_ractangle)
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ResourceHelper.getColor(this, R.color.white))
        // The !! requires the error icon drawable to resolve.
        val icon = ResourceHelper.getDrawable(this, R.drawable.ic_error)!!
        icon.setTint(Color.RED)

        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        textView.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.padding_8)

        snackbar.show()
    }

    /**
     * Fetches offers with status "A" and rebuilds the offer name dropdown. Picking a name stores
     * it as selectedOfferName, ends any composing text, hides the keyboard and clears the field's
     * error. Each call replaces both the adapter and the click listener.
     */
    fun loadOfferNames() {
        RetailApiRetrofit.getInstance()
            .getApiService()
            .getOffersByStatus(appId, companyId, branchId, "A")
            .enqueue(object : Callback<OfferMainGet> {
                override fun onFailure(call: Call<OfferMainGet>, t: Throwable) {
                    Toast.makeText(this@ItemWiseOfferMain, "Failed to load offers", Toast.LENGTH_SHORT).show()
                }

                override fun onResponse(call: Call<OfferMainGet>, response: Response<OfferMainGet>) {
                    if (response.isSuccessful) {
                        offerMainResList = response.body()?.data ?: ArrayList()
                        // A null name shows as "Unknown", and associateBy keeps only the last
                        // offer for a repeated name, so offers with the same name map to one
                        // entry.
                        val offerNames = offerMainResList.map { it.offerName ?: "Unknown" }
                        val offerMap = offerMainResList.associateBy { it.offerName ?: "Unknown" }
                        val adapter = ArrayAdapter(this@ItemWiseOfferMain, R.layout.dropdown_item, offerNames)
                        OfferNamespinner.setAdapter(adapter)
                        OfferNamespinner.setOnItemClickListener { parent, _, position, _ ->

                            val selectedName = adapter.getItem(position)

                            // A name with no matching offer gives an empty selection.
                            val selectedOffer = offerMap[selectedName]?.offerName ?: ""

                            selectedOfferName=selectedOffer
                            OfferNamespinner.setText(selectedOffer)
                            OfferNamespinner.clearComposingText()
                            // A fresh input connection is used to end any composition still
                            // pending in the field.
                            val conn = OfferNamespinner.onCreateInputConnection(EditorInfo())
                            conn.finishComposingText()

                            OfferNamespinner.clearFocus()


                            clearLayoutError(parentoffername)

                            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.hideSoftInputFromWindow(OfferNamespinner.windowToken, 0)
                        }
                    } else {
                        Toast.makeText(this@ItemWiseOfferMain, "Failed to load offers", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

}
