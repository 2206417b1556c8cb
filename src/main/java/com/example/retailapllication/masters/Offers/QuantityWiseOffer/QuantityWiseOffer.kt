/*
 * Runs a screen for attaching quantity ranges to offers in three modes chosen by
 * selectedOfferType: "A" for whole offers, "C" for offer plus category, "P" for offer plus each
 * loaded product. onCreate picks a layout, binds views, reads ids and access settings, builds six
 * list adapters and starts three asynchronous fetches whose callbacks receive this activity.
 * Listener and callback objects built with `this` and a numeric code read and change the public
 * fields, so most state is shared mutable fields rather than arguments. addOfferItem keeps a key
 * set and a map per mode in step and rebuilds the matching adapter from the map, and clearAllForms
 * resets all of it.
 */
package com.example.retailapllication.masters.Offers.QuantityWiseOffer

import base.BaseActivity

import app.callbacks.CallbackHandler as ScreenCallback

import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.QuantityWisePriceDetails

import app.offers2.MultiCallback

import app.viewmodel.ViewModelSaveAction

import app.dialog.ProductViewBinder as OfferRowClickListener

import app.offers.OfferEditHandler.CategoryWise as ItemActionHandler

import app.offer.ui.CategoryLoadCallback
import app.offer.ui.OfferAdapter
import app.offer.ui.OfferMainAdapter as OfferItemAdapter
import app.offer.ui.OfferListAdapter
import app.offer.ui.OfferLoadCallback as OfferListCallback
import app.offer.ui.OfferRemoveHandler
import app.offer.ui.ProductOfferAdapter
import app.offer.ui.QuantityOfferAdapter as ProductWiseGetAdapter
import app.offer.ui.QuantityWiseOfferBinder
import app.offer.ui.QuantityWisePriceAdapter
import app.offer.ui.ScreenCheckedListener

import app.offers.buyxgety.ActionHandler

import app.quamedex.ActionClickListener

import app.quamedex.ScreenClickListener

import app.quamedex.ClickDispatcher

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.ProductWiseOfferRes
import com.example.retailapllication.masters.Offers.ItemWiseOffer.ItemWiseOfferMain
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import app.api.RetailApiRetrofit

import app.printing2.NetworkUtils

import config.AppConfig

import device.DeviceTypeHelper

import compat.ResourceHelper

import validation.ResponseValidator

class QuantityWiseOffer : BaseActivity() {

    lateinit var offerTypeRadioGroup: RadioGroup
    lateinit var offerNameSpinner: AutoCompleteTextView
    lateinit var categoryWiseSpinner: AutoCompleteTextView
    lateinit var categoryWiseLayout: TextInputLayout
    lateinit var offerNameLayout: TextInputLayout
    lateinit var saveButton: LinearLayout
    lateinit var submitButton: LinearLayout
    lateinit var overallProductCheckBox: CheckBox
    lateinit var allProductsLayout: LinearLayout
    lateinit var categoryLayout: LinearLayout
    lateinit var allProductsRecycler: RecyclerView
    lateinit var categoryWiseRecycler: RecyclerView
    lateinit var categoryWiseGetRecycler: RecyclerView
    lateinit var productWiseRecycler: RecyclerView
    lateinit var allProductRecycler: RecyclerView
    lateinit var productWiseGetRecycler: RecyclerView
    lateinit var allProductsScroll: NestedScrollView
    lateinit var categoryScroll: NestedScrollView
    lateinit var productScroll: NestedScrollView
    lateinit var productLayout: LinearLayout
    lateinit var toolbarBackButton: LinearLayout
    lateinit var fromQtyEdit: TextInputEditText
    lateinit var toQtyEdit: TextInputEditText
    lateinit var fromQtyLayout: TextInputLayout
    lateinit var toQtyLayout: TextInputLayout
    lateinit var bottomLayout: LinearLayout
    /**
     * These view types are passed by value to the adapters in onCreate, so changing them later
     * does not reach adapters that already exist.
     */
    var offerViewType = 0
    var categoryViewType = 0
    var productViewType = 0
    lateinit var offerAdapterProdWiseNew: ProductWiseGetAdapter
    lateinit var offerAdapter: OfferItemAdapter
    lateinit var offerAdapterCatWise: OfferAdapter
    lateinit var offerAdapterProdWise: ProductOfferAdapter
    lateinit var offerAdapterNew: OfferListAdapter
    lateinit var offerAdapterCatWiseNew: QuantityWisePriceAdapter
    var selectedOfferId: Int? = null
    var selectedCategoryId: Int? = null
    var selectedFromQty: Int? = null
    var selectedToQty: Int? = null
    var offsetValue: Int = 0
    var limitValue: Int = 0
    var totalValue: Int = 0
    /**
     * All four ids are overwritten from shared preferences in onCreate, each with a default of 0,
     * so the initial userId of 2 never survives onCreate.
     */
    @JvmField var branchId = 0
    @JvmField var companyId = 0
    @JvmField var appId = 0
    lateinit var preferences: SharedPreferences
    @JvmField var userId = 2
    /**
     * Chooses the branch in addOfferItem and is the type sent by the first fetchOffersByType call;
     * it starts as "A".
     */
    @JvmField var selectedOfferType = "A"
    @JvmField var categoryFlag = "N"
    @JvmField var productFlag = "N"
    @JvmField var overallFlag = "N"
    var offerList: MutableList<OfferMainRes> = mutableListOf()
    @JvmField var selectedOffers = ArrayList<Any>()
    var categoryList: MutableList<CategoryMainRes> = mutableListOf()
    var productOfferList: MutableList<ProductWiseOfferRes> = mutableListOf()
    var offerNameText = ""
    var categoryText = ""
    var productText = ""
    var fromQtyText = ""
    var toQtyText = ""
    var offerIdText = ""
    var offerTypeText = ""
    var offerFromText = ""
    var offerToText = ""
    var offerAmtText = ""
    var prodNameText = ""
    /**
     * Duplicate guards for addOfferItem: plain offer ids in mode "A", "offerId-prodCat" keys in
     * "C" and "offerId-prodId" keys in "P".
     */
    val addedOfferIds = HashSet<String>()
    val addedCategoryKeys = HashSet<String>()
    @JvmField val addedProductKeys = HashSet<String>()
    var pendingOfferId = ""
    var pendingProdId = ""
    var categoryAddedFlag = "N"
    /**
     * Keyed the same way as addedCategoryKeys; the category adapter's rows are rebuilt from this
     * map's values, so row order follows HashMap iteration, not insertion.
     */
    val categoryOfferMap = HashMap<String, ItemWiseTemplate>()
    val offerMap = HashMap<String, OfferMainRes>()
    val productMap = HashMap<String, QuantityWisePriceDetails>()
    var productAddedFlag = "N"
    /**
     * Keyed like addedProductKeys and rebuilt into offerAdapterProdWise the same way as
     * categoryOfferMap.
     */
    val productOfferMap = HashMap<String, ItemWiseTemplate>()
    @JvmField val productCategoryMap = HashMap<String, QuantityWisePriceDetails>()
    var userType = ""
    var accessPage = ""
    var accessSave = ""
    var accessReport = ""
    var accessFlag = ""

    /**
     * Needs all six adapters initialised, so it may only run after onCreate. It empties every
     * adapter, key set and map, then clears inputs and errors, re-enables the category field and
     * hides the keyboard. offerList, categoryList, productOfferList and selectedOfferType are left
     * as they are.
     */
    fun clearAllForms() {
        addedCategoryKeys.clear()
        offerAdapterCatWiseNew.items.clear()
        offerAdapterCatWiseNew.notifyDataSetChanged()
        productMap.clear()
        addedProductKeys.clear()
        productCategoryMap.clear()
        offerAdapterProdWiseNew.items.clear()
        offerAdapterProdWiseNew.notifyDataSetChanged()
        addedOfferIds.clear()
        offerAdapterNew.items.clear()
        offerAdapterNew.notifyDataSetChanged()
        offerAdapterProdWise.items.clear()
        // The product adapter also tracks selected positions; without clearing them, stale indexes
        // would point into the now empty list.
        offerAdapterProdWise.selectedPositions.clear()
        offerAdapterProdWise.notifyDataSetChanged()
        productOfferMap.clear()
        offerAdapterCatWise.items.clear()
        offerAdapterCatWise.notifyDataSetChanged()
        categoryOfferMap.clear()
        offerAdapter.items.clear()
        offerAdapter.notifyDataSetChanged()
        offerMap.clear()
        categoryWiseSpinner.text.clear()
        offerNameSpinner.text.clear()
        offerNameSpinner.clearFocus()
        categoryWiseSpinner.clearFocus()
        categoryWiseSpinner.isEnabled = true
        categoryWiseSpinner.isFocusable = true
        categoryWiseSpinner.isClickable = true
        categoryWiseLayout.isEnabled = true
        fromQtyEdit.text?.clear()
        toQtyEdit.text?.clear()
        clearLayoutError(offerNameLayout)
        clearLayoutError(fromQtyLayout)
        clearLayoutError(toQtyLayout)
        clearLayoutError(categoryWiseLayout)
        fromQtyEdit.clearFocus()
        toQtyEdit.clearFocus()
        productAddedFlag = "N"
        categoryAddedFlag = "N"
        // Hiding against the decor view's window token closes the soft keyboard whichever field
        // had focus.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
    }

    /**
     * getInstance runs before createService in each fetch here; the reply arrives later on
     * OfferListCallback, which is handed this activity.
     */
    fun fetchOfferList() {
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().getOffersByStatus(appId, companyId, branchId, "A").enqueue(OfferListCallback(this))
    }

    fun fetchCategories() {
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().getProductCategories(appId, companyId, branchId).enqueue(CategoryLoadCallback(this))
    }

    /**
     * The cast lets enqueue accept MultiCallback as a Callback of OfferMainGetQty; if the object
     * is not such a Callback, the cast throws ClassCastException at run time.
     */
    fun fetchOffersByType(offerType: String) {
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().getProdQtyWisePrices(appId, companyId, branchId, offerType).enqueue(MultiCallback(this, offerType, 2, false) as retrofit2.Callback<com.example.retailapllication.bean.OfferMainGetQty>)
    }

    /**
     * Builds the three adapters for already saved entries. It must run after userType and the
     * access tokens are set, because OfferListAdapter receives them as values when it is built.
     */
    fun setupAdapters() {
        allProductRecycler.layoutManager = LinearLayoutManager(this)
        offerAdapterNew = OfferListAdapter(
            ArrayList(),
            userType,
            accessPage,
            accessReport,
            accessFlag,
            ViewModelSaveAction(this, 2)
        )
        allProductRecycler.adapter = offerAdapterNew
        categoryWiseGetRecycler.layoutManager = LinearLayoutManager(this)
        offerAdapterCatWiseNew = QuantityWisePriceAdapter(ArrayList(), OfferRowClickListener(this, 1))
        categoryWiseGetRecycler.adapter = offerAdapterCatWiseNew
        productWiseGetRecycler.layoutManager = LinearLayoutManager(this)
        offerAdapterProdWiseNew = ProductWiseGetAdapter(ArrayList(), QuantityWiseOfferBinder(this, 1))
        productWiseGetRecycler.adapter = offerAdapterProdWiseNew
    }


    /**
     * Both product fetches enqueue a ScreenCallback with code 7, so their replies are handled the
     * same way; only the service method differs.
     */
    fun fetchProducts(categoryId: String) {
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().addProdQtywisePriceMain(categoryId).enqueue(ScreenCallback(this, 7) as retrofit2.Callback<CommonData>)
    }



    fun fetchProductsByCategory(categoryKey: String) {
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().addProdQtywisePrice(categoryKey).enqueue(ScreenCallback(this, 7) as retrofit2.Callback<CommonData>)
    }


    /**
     * Resets only the input fields and the category field's enabled state; unlike clearAllForms it
     * keeps key sets, maps, adapter rows and field errors.
     */
    fun resetFormFields() {
        categoryWiseSpinner.text.clear()
        offerNameSpinner.text.clear()
        fromQtyEdit.text?.clear()
        toQtyEdit.text?.clear()
        offerNameSpinner.clearFocus()
        categoryWiseSpinner.clearFocus()
        categoryWiseSpinner.isEnabled = true
        categoryWiseSpinner.isFocusable = true
        categoryWiseSpinner.isClickable = true
        categoryWiseLayout.isEnabled = true
    }

    /**
     * Moves the snackbar to the top centre with margins in raw pixels, not dp. The layoutParams
     * cast assumes the snackbar view sits in a FrameLayout-type parent, otherwise it throws
     * ClassCastException.
     */
    fun showErrorSnackbar(message: String) {
        val snackbar = Snackbar.make(window!!.decorView.findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 50
        params.gravity = android.view.Gravity.TOP or android.view.Gravity.CENTER_HORIZONTAL
        params.leftMargin = 10
        params.rightMargin = 10
        snackbarView.layoutParams = params
        val backgroundDrawable = ResourceHelper.getDrawable(this, R.drawable.snackbar_error_bg)
        snackbarView.background = backgroundDrawable
        val snackbarText = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackbarText.setTextColor(ResourceHelper.getColor(this, R.color.white))
        // The !! throws NullPointerException if the drawable cannot be loaded; the icon is tinted
        // red and shown left of the text.
        val icon = ResourceHelper.getDrawable(this, R.drawable.ic_error)!!
        icon.setTint(android.graphics.Color.RED)
        snackbarText.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        snackbarText.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.SPACE_SMALL)
        snackbar.show()
    }
    /**
     * super.onBackPressed finishes this screen, then the dashboard is started, and clearAllForms
     * then empties the lists and inputs of the closing instance.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, DashBoardReport::class.java))
        clearAllForms()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both layouts must define every id looked up below, since each lookup fills a non-null
        // lateinit field.
        if (DeviceTypeHelper.getDeviceType(applicationContext) == "Mobile") {
            setContentView(R.layout.activity_quantity_wise_offer_mobile)
        } else {
            setContentView(R.layout.activity_quantity_wise_offer)
        }
        offerTypeRadioGroup = findViewById(R.id.offerTypeRadioGroup)
        val radioAllOffers = findViewById<RadioButton>(R.id.radioAllOffers)
        val radioCategoryWise = findViewById<RadioButton>(R.id.radioCategoryWise)
        val radioProductWise = findViewById<RadioButton>(R.id.radioProductWise)
        offerNameSpinner = findViewById(R.id.offerNameSpinner)
        categoryWiseSpinner = findViewById(R.id.categoryWiseSpinner)
        categoryWiseLayout = findViewById(R.id.categoryWiseLayout)
        offerNameLayout = findViewById(R.id.offerNameLayout)
        saveButton = findViewById(R.id.saveButton)
        submitButton = findViewById(R.id.submitButton)
        overallProductCheckBox = findViewById(R.id.cb_overall_product)
        allProductsLayout = findViewById(R.id.allProductsLayout)
        categoryLayout = findViewById(R.id.categoryLayout)
        allProductsRecycler = findViewById(R.id.allProductsRecycler)
        categoryWiseRecycler = findViewById(R.id.categoryWiseRecycler)
        categoryWiseGetRecycler = findViewById(R.id.categoryWiseGetRecycler)
        productWiseRecycler = findViewById(R.id.productWiseRecycler)
        allProductRecycler = findViewById(R.id.allProductRecycler)
        productWiseGetRecycler = findViewById(R.id.productWiseGetRecycler)
        allProductsScroll = findViewById(R.id.allProductsScroll)
        categoryScroll = findViewById(R.id.categoryScroll)
        productScroll = findViewById(R.id.productScroll)
        productLayout = findViewById(R.id.productLayout)
        toolbarBackButton = findViewById(R.id.toolbarBackButton)
        fromQtyEdit = findViewById(R.id.fromQtyEdit)
        toQtyEdit = findViewById(R.id.toQtyEdit)
        fromQtyLayout = findViewById(R.id.fromQtyLayout)
        toQtyLayout = findViewById(R.id.toQtyLayout)
        bottomLayout = findViewById(R.id.bottomLayout)


        // Mode 0 is Context.MODE_PRIVATE; the three getString calls below discard their results.
        preferences = getSharedPreferences("POZO_RETAIL", 0)
        appId = preferences.getInt("AppId_GLOBAL", 0)
        companyId = preferences.getInt("CompId_GLOBAL", 0)
        userId = preferences.getInt("userId", 0)
        branchId = preferences.getInt("BranchId_GLOBAL", 0)
        userType = preferences.getString("userType", "").toString()
        preferences.getString("APP_NAME", "")
        preferences.getString("CompName_GLOBAL", "")
        preferences.getString("BranchName_GLOBAL", "")
        // Access string: page | save | report | flag
        val accessString = AppConfig.quantityWiseOfferConfig
        // The access string needs at least four "|"-separated parts or tokens[3] throws. For
        // example "Quantity Wise Offer | Y | N | Y" gives page "Quantity Wise Offer", save "Y",
        // report "N" and flag "Y" after trimming.
        val tokens = accessString.split("|")
        accessPage = tokens[0].trim()
        accessSave = tokens[1].trim()
        accessReport = tokens[2].trim()
        accessFlag = tokens[3].trim()
        // Only employees whose page token matches are gated here; for any other user the save
        // button keeps the state the layout gave it.
        if (userType == "Employee" && accessPage == "Quantity Wise Offer") {
            if (accessSave == "Y") {
                saveButton.isEnabled = true
            } else {
                saveButton.isEnabled = false
            }
        }

        // Code 0 tells the shared ScreenCheckedListener which screen behaviour to apply when the
        // mode radio button changes.
        offerTypeRadioGroup.setOnCheckedChangeListener(ScreenCheckedListener(this, 0))
        allProductsRecycler.layoutManager = LinearLayoutManager(this)
        offerAdapter = OfferItemAdapter(
            ArrayList(),
            offerViewType,
            userType,
            accessPage,
            accessReport,
            accessFlag,
            OfferRemoveHandler(this, 0)
        )
        allProductsRecycler.adapter = offerAdapter

        categoryWiseRecycler.layoutManager = LinearLayoutManager(this)
        offerAdapterCatWise = OfferAdapter(
            ArrayList(),
            categoryViewType,
            ActionHandler(this, 3),
            ItemActionHandler(this)
        )
        categoryWiseRecycler.adapter = offerAdapterCatWise

        productWiseRecycler.layoutManager = LinearLayoutManager(this)
        offerAdapterProdWise = ProductOfferAdapter(
            ArrayList(),
            productViewType,
            overallProductCheckBox,
            OfferRemoveHandler(this, 1),
            QuantityWiseOfferBinder(this, 0)
        )
        productWiseRecycler.adapter = offerAdapterProdWise
        // All six adapters exist before the fetches below start, so callbacks that fill adapters
        // find them initialised.
        setupAdapters()



        // The three fetches run in parallel, and their callbacks may arrive in any order.
        if (NetworkUtils.isNetworkAvailable(baseContext)) {
            fetchOfferList()
            fetchCategories()
            fetchOffersByType(selectedOfferType)
        } else {
            NetworkUtils.showNoInternet(this, ItemWiseOfferMain::class.java)
        }
        // Each listener class receives this activity and a code that selects what it does: 17 for
        // back, 14 for save, 13 for submit.
        toolbarBackButton.setOnClickListener(ActionClickListener(this, 17))
        saveButton.setOnClickListener(ScreenClickListener(this, 14))
        submitButton.setOnClickListener(ClickDispatcher(this, 13))
        // The error is cleared once the trimmed text is non-empty; typing only spaces leaves it
        // shown.
        fromQtyEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val length = s?.trim()?.length ?: 0
                if (length >= 1) {
                    clearLayoutError(fromQtyLayout)
                }
            }
        })
        toQtyEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val length = s?.trim()?.length ?: 0
                if (length >= 1) {
                    clearLayoutError(toQtyLayout)
                }
            }
        })
    }
    // The names the screen's row handlers use (OfferEditHandler.CategoryWise, ProductViewBinder 1,
    // QuantityWiseOfferBinder) and the add (ScreenClickListener 14) reads. The fields are typed as
    // TextView so that a handler's text assignment takes a String.
    val OfferNamespinner: TextView get() = offerNameSpinner
    /**
     * These getters return the same view objects under other names, so text written through them
     * lands in the real fields.
     */
    val categorywisespinner: TextView get() = categoryWiseSpinner
    val parentcategorywisespinner get() = categoryWiseLayout
    val ToQty: TextView get() = toQtyEdit
    val FromQty: TextView get() = fromQtyEdit
    // The row in edit: a category row ("Y"), a saved category ("CatY"), a product row ("Y"), a
    // saved product ("ProY").
    var categoryEditPosition: Int? = null
    var categoryWiseEditPosition: Int? = null
    var productEditPosition: Int? = null
    var productWiseEditPosition: Int? = null
    /**
     * Delegation to a property reference means selectedIndex and categoryEditPosition share one
     * storage; writing either changes both. The same holds for the three pairs below.
     */
    var selectedIndex: Int? by this::categoryEditPosition
    var selectedPosition: Int? by this::categoryWiseEditPosition
    var templateIndex: Int? by this::productEditPosition
    var detailIndex: Int? by this::productWiseEditPosition

    companion object {
        // read by the Java listeners to load the class first
        const val DEFAULT_INT = 0
        /**
         * Static in the companion so listeners can flag a field without an activity instance; the
         * colour passed is red.
         */
        fun showLayoutError(layout: TextInputLayout, message: String) {
            ResponseValidator.showError(layout, message, android.graphics.Color.RED)
        }
        /**
         * The error colour is reset to black before the error is removed, undoing the red colour
         * that showLayoutError passes.
         */
        fun clearLayoutError(layout: TextInputLayout) {
            layout.setErrorTextColor(ColorStateList.valueOf(android.graphics.Color.BLACK))
            layout.error = null
        }
    }

    /**
     * The branch is chosen by selectedOfferType, not by the arguments; any value other than "A",
     * "C" or "P" adds nothing. The quantity strings are stored as given, with no parsing or range
     * check here.
     */
    fun addOfferItem(offer: OfferMainRes, category: CategoryMainRes?, fromQty: String, toQty: String) {
        // "A": all offers, "C": category wise, "P": product wise
        when (selectedOfferType) {
            "A" -> {

                val offerIdStr = offer.getOfferId().toString()
                // Adding offer 5 twice shows the snackbar on the second call and returns before
                // the set, map or adapter change.
                if (addedOfferIds.contains(offerIdStr)) {
                    showErrorSnackbar(" Offer All Ready Added")
                    return
                }

                // The id is recorded before the row is built, so the map and the set always hold
                // the same offers.
                addedOfferIds.add(offerIdStr)

                val offerItem = OfferMainRes(
                    offer.getOfferId(),
                    offer.getOfferFrom(),
                    offer.getOfferTo(),
                    offer.getOfferName(),
                    offer.getOfferAmt(),
                    offer.getOfferType(),
                    fromQty,
                    toQty
                )

                offerMap[offerIdStr] = offerItem

                // The adapter is rebuilt from all map values rather than just appended to, so it
                // always mirrors offerMap.
                offerAdapter.items.clear()
                offerAdapter.items.addAll(offerMap.values.toList())
                offerAdapter.notifyDataSetChanged()


            }

            "C" -> {

                // The flag is reset even when the call then returns for a null category or a
                // duplicate key.
                categoryAddedFlag = "N"

                // A null category ends the call silently with no snackbar and nothing recorded.
                if (category == null) return

                // Offer 5 with category 12 gives key "5-12", so one offer can carry many
                // categories and one category many offers, but not the same pair twice.
                val key = "${offer.getOfferId()}-${category.getProdCat()}"

                if (addedCategoryKeys.contains(key)) {
                    showErrorSnackbar(" Category All Ready Added")
                    return
                }

                addedCategoryKeys.add(key)

                val categoryItem = ItemWiseTemplate(
                    offer.getOfferId(),
                    offer.getOfferFrom(),
                    offer.getOfferTo(),
                    offer.getOfferName(),
                    offer.getOfferAmt(),
                    offer.getOfferType(),
                    category.getProdCat(),
                    category.getProdCatName(),
                    fromQty,
                    toQty
                )

                categoryOfferMap[key] = categoryItem
                offerAdapterCatWise.items.clear()
                offerAdapterCatWise.items.addAll(categoryOfferMap.values.toList())
                offerAdapterCatWise.notifyDataSetChanged()


            }

            "P" -> {

                // Every product in productOfferList is paired with the offer, not just a selected
                // one; whatever the last product load put there decides what gets added.
                productAddedFlag = "N"

                for (product in productOfferList) {

                    // Product key (offerId + prodId)
                    val key = "${offer.getOfferId()}-${product.getProdId()}"

                    if (addedProductKeys.contains(key)) {
                        showErrorSnackbar("Product Already Added")
                        // A duplicate shows a snackbar and the loop goes on, so one call can show
                        // several snackbars and still add the new products.
                        continue
                    }

                    addedProductKeys.add(key)

                    val item = ItemWiseTemplate(
                        offer.getOfferId(),
                        offer.getOfferFrom(),
                        offer.getOfferTo(),
                        offer.getOfferName(),
                        offer.getOfferAmt(),
                        offer.getOfferType(),
                        "${product.getProdName()} ( ${product.getSize()} - ${product.getUOMName()})",
                        product.getProdId(),
                        product.getCancelAvailable(),
                        category!!.getProdCat(),
                        category.getProdCatName(),
                        false,
                        fromQty,
                        toQty
                    )

                    productOfferMap[key] = item
                    // The adapter rebuild runs once per newly added product, each time from the
                    // full map, so the end state equals one rebuild after the loop.
                    offerAdapterProdWise.items.clear()
                    offerAdapterProdWise.items.addAll(productOfferMap.values.toList())
                    offerAdapterProdWise.notifyDataSetChanged()

                }

            }
        }
    }

    // A category row being removed (ActionHandler 3): its offer, its category and its adapter.
    var offerId = ""
    /**
     * Category id of the row being removed, paired with offerId above.
     */
    var prodCat = ""
    /**
     * Returns the same set instance as addedCategoryKeys, so removing a key through it also
     * re-allows that pair in addOfferItem.
     */
    val offerKeys get() = addedCategoryKeys
    /**
     * Both this and offerAdapterCatWise would compile to a getOfferAdapterCatWise getter; the
     * JvmName gives this one a distinct JVM name so the two do not clash.
     */
    @get:JvmName("offerAdapterCatWiseAlias") val OfferAdapterCatWise get() = offerAdapterCatWise
}
