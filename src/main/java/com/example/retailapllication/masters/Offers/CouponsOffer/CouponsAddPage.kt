/*
 * Runs the screen for creating or editing a coupon offer. It picks a phone or tablet layout, reads
 * app, company, branch and user ids from shared preferences, and asks OfferViewModel for offers,
 * reward types, categories and three product lists. Each LiveData observer turns a response into
 * an ArrayAdapter for one dropdown, plus a name-keyed map that a click listener receives together
 * with this activity. When the "send" extra is "edit", intent extras and parcelable detail lists
 * pre-fill the text fields and five selected-item lists shown in RecyclerViews. Removing a row
 * updates the shared lists and id records that validation and editCoupons read, and a save with
 * statusCode 1 returns to CouponsOfferMainPage.
 */
package com.example.retailapllication.masters.Offers.CouponsOffer

import base.BaseActivity
import device.DeviceTypeHelper
import api.ApiRepository
import app.quamedex.SelectedDataAdapter
import app.quamedex.SelectedItemsAdapter
import app.quamedex.SelectedProdsAdapter
import app.loyalty.SelectedItemsAdapter as SelectedFreeProdsAdapter
import app.coupons.ui.CouponsCategoryClickListener
import app.coupons.ui.CouponsRewardClickListener
import app.coupons.ui.CouponsSpecClickListener
import app.dispatch.ServiceFactory
import app.serial.PayloadDispatcher
import app.viewmodel.OfferViewModel
import factory.ViewModelFactory as OfferViewModelFactory

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.CouponOfferAmongDetail
import com.example.retailapllication.bean.CouponOfferRewardOrderTypeDetail
import com.example.retailapllication.bean.CouponOfferRewardTypeDetail
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.SelectedDataSpecToAdapter
import com.example.retailapllication.bean.SelectedDataToAdapter
import com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter
import com.example.retailapllication.bean.SelectedDataToProdsAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Many fields are public, so code holding a reference to this activity, such as the click
 * listeners built in onCreate, can reach them.
 */
class CouponsAddPage : BaseActivity() {

    /**
     * Wraps selectedAmongList. In edit mode it is built twice, and the instance from the
     * unconditional setup later in onCreate is the one left attached.
     */
    lateinit var selectedItemsAdapter: SelectedItemsAdapter

    private lateinit var selectedSpecAdapter: SelectedDataAdapter
    private lateinit var selectedProductsAdapter: SelectedProdsAdapter
    /**
     * Backs freeProductsRecycler and is refreshed by removeFreeProdsItem after a row is dropped.
     */
    private lateinit var selectedFreeProductsAdapter : SelectedFreeProdsAdapter
    /**
     * Uses the same adapter class as the free products adapter but wraps
     * selectedRewardProductsList; removeRewardProdsItem refreshes it after a removal.
     */
    private lateinit var selectedRewardProductsAdapter: SelectedFreeProdsAdapter
    /**
     * Compared case-insensitively with "Y" in updateSectionVisibility and in the specific-label
     * click handler; any other value counts as off.
     */
    var specificProductsFlag = "N"
    /**
     * Holds the reward type name loaded in edit mode.
     */
    var rewardTypeName = ""

    /**
     * Row lists that the five adapters wrap. Each remove function deletes from the matching list
     * and then calls notifyDataSetChanged so the RecyclerView redraws.
     */
    val selectedAmongList = ArrayList<SelectedDataToAdapter>()
    val selectedSpecList = ArrayList<SelectedDataSpecToAdapter>()
    val selectedProductsList = ArrayList<SelectedDataToProdsAdapter>()
    val selectedFreeProductsList = ArrayList<SelectedDataToFreeProdsAdapter>()
    val selectedRewardProductsList = ArrayList<SelectedDataToFreeProdsAdapter>()

    /**
     * removeItem takes the id of a dropped among row out of this list.
     */
    val selectedAmongIds = ArrayList<Int>()
    val amongIdList = ArrayList<Any?>()
    /**
     * removeSpecItem appends each removed category id here. vaLidation fails when this list is
     * non-empty and rewardProductIdList is empty.
     */
    val selectedSpecIds = ArrayList<Int>()
    val specIdList = ArrayList<Any?>()
    /**
     * These "selected" id lists gain an id on every removal of the matching row, repeats included,
     * while the removed sets below keep each id once.
     */
    val selectedProductIds = ArrayList<String>()
    val selectedFreeProductIds = ArrayList<String>()
    val freeProductIdList = ArrayList<String>()
    val selectedRewardProductIds = ArrayList<String>()
    val rewardTypeIdList = ArrayList<String>()
    val freeSpecIdList = ArrayList<Any?>()
    val orderTypeIdList = ArrayList<Any?>()

    /**
     * Passed to addCoupons and editCoupons as they stand and read by the validation rules. For
     * example, vaLidation needs prodIdList to hold exactly one id when rewardTypeId is 7.
     */
    val prodIdList = ArrayList<Any?>()
    val rewardIdList = ArrayList<String>()
    val categoryIdList = ArrayList<String>()
    val rewardProductIdList = ArrayList<String>()
    val productDetailIdList = ArrayList<String>()

    /**
     * Sets, so removing the same id twice sends it once; editCoupons receives each one converted
     * with toList.
     */
    private val removedAmongIds = mutableSetOf<Int>()
    private val removedSpecIds = mutableSetOf<Int>()
    private val removedProductIds = mutableSetOf<String>()
    private val removedRewardProductIds = mutableSetOf<String>()
    private val removedFreeProductIds = mutableSetOf<String>()
    /**
     * Its click handler checks the chosen categories and moves focus to the product category
     * dropdown.
     */
    lateinit var specificLabel: TextView
    /**
     * Row id from the "UniqueId" extra in edit mode. It is passed first to editCoupons and stays 0
     * when adding.
     */
    private var uniqueId : Int = 0
    /**
     * Loaded from the "MinQty" extra in edit mode and written into the minimum quantity field;
     * submit reads the field, not this value.
     */
    private var minQuantity: Int = 0
    /**
     * Loaded from the "MinPurchase" extra. It is shown truncated, so 249.75 appears as "249".
     */
    private var minPurchase: Double = 0.0

    /**
     * Built with a string template, so a missing "ActiveStatus" extra becomes the text "null".
     * editCoupons sends it, while addCoupons always sends 1.
     */
    private var activeStatus = ""

    /**
     * Parcelable lists from the edit intent. Each is null when its extra is absent, and the
     * matching let block is then skipped.
     */
    private var amongDetails: ArrayList<CouponOfferAmongDetail>? = null
    private var rewardTypeDetails: ArrayList<CouponOfferRewardTypeDetail>? = null
    private var rewardOrderTypeDetails: ArrayList<CouponOfferRewardOrderTypeDetail>? = null
    /**
     * The numeric text fields are parsed with trim and toInt at submit.
     */
    private lateinit var descriptionField: TextInputEditText
    private lateinit var minQuantityField: TextInputEditText
    private lateinit var minPurchaseField: TextInputEditText
    private lateinit var pointsField: TextInputEditText
    /**
     * Set only by showOfferSummary. Submit dereferences it with !!, so an offer must be picked, or
     * loaded in edit mode, first.
     */
    private var offerId: Int? = null
    private lateinit var viewModel: OfferViewModel
    private lateinit var discountLayout: LinearLayout
    private lateinit var quantityRewardLayout: LinearLayout
    private lateinit var freeProductsLayout: LinearLayout
    /**
     * Public so that the section it holds can be shown or hidden by updateSectionVisibility and
     * from code holding this activity.
     */
    lateinit var specificProductsLayout: LinearLayout
    lateinit var orderTypeLabel : TextView

    private lateinit var offerNameInput: AutoCompleteTextView
    private lateinit var categoryInput: AutoCompleteTextView
    private lateinit var productInput: AutoCompleteTextView
    private lateinit var productCategoryInput: AutoCompleteTextView
    private lateinit var freeProductInput: AutoCompleteTextView
    private lateinit var rewardProductInput: AutoCompleteTextView
    private lateinit var rewardTypeInput: AutoCompleteTextView

    private lateinit var selectedAmongRecycler: RecyclerView
    private lateinit var selectedCategoryRecycler: RecyclerView
    private lateinit var selectedProductsRecycler: RecyclerView
    private lateinit var freeProductsRecycler: RecyclerView
    private lateinit var rewardProductsRecycler: RecyclerView

    private lateinit var descriptionLayout : TextInputLayout
    private lateinit var minQuantityLayout : TextInputLayout
    private lateinit var minPurchaseLayout : TextInputLayout

    /**
     * Set when an existing reward type is loaded in edit mode. The validations compare it with 7
     * and 1, and submit passes it with !!.
     */
    var rewardTypeId: Int? = null

    /**
     * Loaded from shared preferences in onCreate; missing int keys give DEFAULT_INDEX (0) and
     * missing names give an empty string.
     */
    private var userId = 0
    private var branchId = 0
    private var appId = 0
    private var companyId = 0
    private var appName: String? = null
    private var branchName: String? = null
    private var companyName: String? = null
    private lateinit var preferences: SharedPreferences
    private lateinit var submitLayout: LinearLayout

    private lateinit var toolbarBackLayout : LinearLayout
    /**
     * Wires the whole screen in order: layout, preferences, ViewModel, views, observers, fetches,
     * edit-mode pre-fill, adapters, click handlers and then submit. The observers and views must
     * exist before the fetch calls and the edit block that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only an exact "Mobile" result selects the phone layout; any other value gets the tablet
        // layout. Every findViewById below expects the chosen layout to contain these ids.
        if (DeviceTypeHelper.getDeviceType(applicationContext) == "Mobile") {
            setContentView(R.layout.mobile_coupons_add_page)
        } else {
            setContentView(R.layout.tab_coupons_add_page)
        }

        // The ids read here are sent with every fetch and save call.
        preferences = getSharedPreferences("POZO_RETAIL" , Context.MODE_PRIVATE)
        appId = preferences.getInt("AppId_GLOBAL", DEFAULT_INDEX)
        userId = preferences.getInt("userId" , DEFAULT_INDEX)
        companyId = preferences.getInt("CompId_GLOBAL", DEFAULT_INDEX)
        branchId  = preferences.getInt("BranchId_GLOBAL",DEFAULT_INDEX)
        appName = preferences.getString("APP_NAME", "")
        companyName = preferences.getString("CompName_GLOBAL", "")
        branchName = preferences.getString("BranchName_GLOBAL", "")

        // The factory gives the repository to OfferViewModel, and ViewModelProvider returns the
        // same instance across configuration changes of this activity.
        val repository = ApiRepository()
        viewModel = ViewModelProvider(this, OfferViewModelFactory(repository)).get(OfferViewModel::class.java)

        // Initialize UI components
        minPurchaseField = findViewById(R.id.etMinPurchase)
        minQuantityField = findViewById(R.id.etMinQuantity)
        pointsField = findViewById(R.id.etPts)
        rewardProductInput = findViewById(R.id.actvRewardProduct)
        rewardProductsRecycler = findViewById(R.id.rvRewardProducts)
        descriptionField = findViewById(R.id.etDescription)
        selectedAmongRecycler = findViewById(R.id.rvSelectedAmong)
        selectedProductsRecycler = findViewById(R.id.rvSelectedProducts)
        freeProductsRecycler = findViewById(R.id.rvSelectedFreeProducts)
        freeProductInput = findViewById(R.id.actvFreeProduct)
        offerNameInput = findViewById(R.id.actvOfferName)
        categoryInput = findViewById(R.id.actvCategory)
        productInput = findViewById(R.id.actvProduct)
        productCategoryInput = findViewById(R.id.actvProductCategory)
        rewardTypeInput = findViewById(R.id.actvRewardType)
        orderTypeLabel = findViewById(R.id.tvOrderType)
        specificProductsLayout = findViewById(R.id.specificProductsLayout)
        quantityRewardLayout = findViewById(R.id.quantityRewardLayout)
        freeProductsLayout = findViewById(R.id.freeProductsLayout)
        discountLayout = findViewById(R.id.discountLayout)
        specificLabel = findViewById(R.id.tvSpecific)
        // Clicking this view runs validation and the add or edit save.
        submitLayout = findViewById(R.id.subMit)
        selectedCategoryRecycler = findViewById(R.id.rvSelectedCategories)
        toolbarBackLayout = findViewById(R.id.layoutTbBack)
        minPurchaseLayout = findViewById(R.id.minPurchaseLayout)
        minQuantityLayout = findViewById(R.id.minQuantityLayout)
        descriptionLayout = findViewById(R.id.description)

        // Starts a new CouponsOfferMainPage without finishing this activity, so this page stays on
        // the back stack.
        toolbarBackLayout.setOnClickListener {
            val mainIntent = Intent(this,CouponsOfferMainPage::class.java)
            startActivity(mainIntent)
        }

        // The observers are registered before the fetch calls further down, so each response
        // reaches a handler. A null response shows a toast.
        viewModel.offers.observe(this) { offerResponse ->
            if (offerResponse != null) {
                // A missing offer name is shown as "Unknown".
                val offerNames =
                    offerResponse.data?.map { it.offerName ?: "Unknown" } ?: emptyList()
                // associateBy keeps the last entry for each key. If two offers share a name, or
                // both lack one and become "Unknown", the map holds only the later one while the
                // dropdown still lists both.
                val offerMap =
                    offerResponse.data?.associateBy { it.offerName ?: "Unknown" } ?: emptyMap()
                val adapter =
                    ArrayAdapter(this, R.layout.adapter_items, offerNames)
                adapter.setDropDownViewResource(R.layout.adapter_items)
                offerNameInput.setAdapter(adapter)
                // The listener receives the adapter, the name-to-offer map, this activity and
                // index 0. The categories observer uses the same listener class with index 1.
                offerNameInput.onItemClickListener =
                    CouponsCategoryClickListener(adapter, offerMap, this, 0)

                // Populate fields if editing
                if (intent.getStringExtra("send")?.equals("edit", ignoreCase = true) == true) {
                    // Picks the offer whose id matches the "OfferId" extra, using 0 when the extra
                    // is missing. If nothing matches, the name field is left empty.
                    val offerId = intent.getIntExtra("OfferId", 0)
                    val selectedOffer =
                        offerResponse.data?.find { it.offerId == offerId }
                    if (selectedOffer != null) {
                        // Passing false as the filter flag puts the name in the field without
                        // filtering the dropdown list.
                        offerNameInput.setText(selectedOffer.offerName, false)
                        showOfferSummary(selectedOffer)
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load offers", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Observe reward types
        viewModel.rewardTypes.observe(this) { rewardTypeResponse ->
            if (rewardTypeResponse != null) {
                // Reward types are keyed by configName, with an empty string standing in for a
                // missing name.
                val rewardTypes =
                    rewardTypeResponse.data?.map { it.configName ?: "" } ?: emptyList()
                val rewardTypeMap =
                    rewardTypeResponse.data?.associateBy { it.configName ?: "" } ?: emptyMap()
                val adapter =
                    ArrayAdapter(this, R.layout.adapter_items, rewardTypes)
                adapter.setDropDownViewResource(R.layout.adapter_items)
                rewardTypeInput.setAdapter(adapter)
                rewardTypeInput.onItemClickListener =
                    CouponsRewardClickListener(adapter, rewardTypeMap, this, 0)

                // Populate fields if editing
                if (intent.getStringExtra("send")?.equals("edit", ignoreCase = true) == true) {
                    // This local shadows the field. The match is stored through this.rewardTypeId
                    // below.
                    val rewardTypeId = intent.getIntExtra("RewardType", 0)
                    val selectedRewardType =
                        rewardTypeResponse.data?.find { it.configId == rewardTypeId }
                    if (selectedRewardType != null) {
                        rewardTypeInput.setText(
                            selectedRewardType.configName,
                            false
                        )
                        this.rewardTypeId = selectedRewardType.configId
                        // Shows or hides the sections for the loaded reward type name before
                        // rewardTypeName is stored.
                        updateSectionVisibility(selectedRewardType.configName)
                        // The template turns a null configName into the text "null".
                        rewardTypeName = "${selectedRewardType.configName}"
                    }
                }
            } else {
                Toast.makeText(
                    this,
                    "Failed to load reward types",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Observe categories
        viewModel.categories.observe(this) { categoryResponse ->
            if (categoryResponse != null) {
                // Category names fill categoryInput, and CouponsCategoryClickListener receives
                // index 1 for this dropdown.
                val categories =
                    categoryResponse.data?.map { it.prodCatName ?: "Unknown" } ?: emptyList()
                // Same duplicate-name rule as the offer map: the last category with a given name
                // wins.
                val categoryMap =
                    categoryResponse.data?.associateBy { it.prodCatName ?: "Unknown" } ?: emptyMap()

                val adapter = ArrayAdapter(this, R.layout.adapter_items, categories)
                categoryInput.setAdapter(adapter)
                categoryInput.onItemClickListener =
                    CouponsCategoryClickListener(adapter, categoryMap, this, 1)
            } else {
                Toast.makeText(this, "Failed to load categories", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // The category options fill productCategoryInput with CouponsSpecClickListener index 0.
        // The same listener class serves productInput with 1 and rewardProductInput with 2.
        viewModel.categoryOptions.observe(this) { spinnerResponse ->
            if (spinnerResponse != null) {
                val categories =
                    spinnerResponse.data?.map { it.prodCatName ?: "Unknown" } ?: emptyList()
                val categoryMap =
                    spinnerResponse.data?.associateBy { it.prodCatName ?: "Unknown" } ?: emptyMap()

                val adapter = ArrayAdapter(this, R.layout.adapter_items, categories)
                productCategoryInput.setAdapter(adapter)
                productCategoryInput.onItemClickListener =
                    CouponsSpecClickListener(adapter, categoryMap, this, 0)
            } else {
                Toast.makeText(this, "Failed to load categories", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // Observe product list
        viewModel.itemNameList.observe(this) { productResponse ->
            if (productResponse != null) {
                // Product names fill productInput; a missing name is shown as "Unknown".
                val products =
                    productResponse.data?.map { it.prodName ?: "Unknown" } ?: emptyList()
                val productMap =
                    productResponse.data?.associateBy { it.prodName ?: "Unknown" } ?: emptyMap()

                val adapter = ArrayAdapter(this, R.layout.adapter_items, products)
                productInput.setAdapter(adapter)
                productInput.onItemClickListener =
                    CouponsSpecClickListener(adapter, productMap, this, 1)
            } else {
                Toast.makeText(this, "Failed to load products", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // The suggestions fill freeProductInput with CouponsRewardClickListener index 1, the same
        // class the reward type dropdown uses with index 0.
        viewModel.itemNameSuggestions.observe(this) { productResponse ->
            if (productResponse != null) {
                val products =
                    productResponse.data?.map { it.prodName ?: "Unknown" } ?: emptyList()
                val productMap =
                    productResponse.data?.associateBy { it.prodName ?: "Unknown" } ?: emptyMap()
                val adapter = ArrayAdapter(this, R.layout.adapter_items, products)
                freeProductInput.setAdapter(adapter)
                freeProductInput.onItemClickListener =
                    CouponsRewardClickListener(adapter, productMap, this, 1)
            } else {
                Toast.makeText(
                    this,
                    "Failed to load free products",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The filter results fill rewardProductInput, the third dropdown handled by
        // CouponsSpecClickListener.
        viewModel.itemNameFilters.observe(this) { productResponse ->
            if (productResponse != null) {
                val products =
                    productResponse.data?.map { it.prodName ?: "Unknown" } ?: emptyList()
                val productMap =
                    productResponse.data?.associateBy { it.prodName ?: "Unknown" } ?: emptyMap()

                val adapter = ArrayAdapter(this, R.layout.adapter_items, products)
                rewardProductInput.setAdapter(adapter)
                rewardProductInput.onItemClickListener =
                    CouponsSpecClickListener(adapter, productMap, this, 2)
            } else {
                Toast.makeText(
                    this,
                    "Failed to load free spec products",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Each fetch feeds one of the observers above. The three item-name calls pass companyId
        // first and the fixed type "P".
        viewModel.fetchOffers(appId, companyId, branchId)

        viewModel.fetchCategories(appId, companyId, branchId)

        viewModel.fetchCategoryOptions(appId, companyId, branchId)

        // Fetches by the fixed config name "Reward Type" rather than by ids.
        viewModel.fetchRewardType("Reward Type")

        viewModel.fetchItemName(companyId, branchId, appId, "P")

        viewModel.fetchItemNameSuggestions(companyId, branchId, appId, "P")

        viewModel.fetchItemNameFilters(companyId, branchId, appId, "P")

        // equals is Kotlin's nullable String extension here, so a missing extra gives false
        // instead of throwing.
        val sendType = intent.getStringExtra("send")
        if (sendType.equals("edit", ignoreCase = true)) {
            uniqueId = intent.getIntExtra("UniqueId", 0)
            intent.getIntExtra("OfferId", 0)
            minQuantity = intent.getIntExtra("MinQty", 0)
            minPurchase = intent.getDoubleExtra("MinPurchase", 0.0)
            // The points extra is written straight into its field, and shows 0 when absent.
            pointsField.setText(intent.getIntExtra("Point", 0).toString())
            intent.getIntExtra("RewardType", 0)
            intent.getStringExtra("Description")
            activeStatus = "${intent.getStringExtra("ActiveStatus")}"
            // These lists drive the edit pre-fill below; each detail row carries both a category
            // and a product.
            amongDetails =
                intent.getParcelableArrayListExtra<CouponOfferAmongDetail>("AmongDetails")
            rewardTypeDetails =
                intent.getParcelableArrayListExtra<CouponOfferRewardTypeDetail>("RewardTypeDetails")
            rewardOrderTypeDetails =
                intent.getParcelableArrayListExtra<CouponOfferRewardOrderTypeDetail>("RewardOrderTypeDetails")

            // Set text fields
            minQuantityField.setText(minQuantity.toString())
            // toInt truncates the stored purchase value before it is displayed.
            minPurchaseField.setText(minPurchase.toInt().toString())

            // Handle CouponOfferAmongDetail
            amongDetails?.let { details ->
                selectedAmongList.clear()
                // Both lists are cleared first so that this pass starts from empty rows.
                selectedProductsList.clear()
                // return@forEach skips only the current detail, so a row lacking a category name
                // or id adds no category row. Example: details (category 3, product "A1") and
                // (category 3, product "B2") give two category rows for 3, because this pass does
                // not de-duplicate.
                details.forEach { detail ->
                    val prodCatName = detail.prodCatName ?: return@forEach
                    val prodCat = detail.prodCat ?: return@forEach
                    val newItem = SelectedDataToAdapter(prodCatName, prodCat)
                    selectedAmongList.add(newItem)
                }
                selectedItemsAdapter = SelectedItemsAdapter(
                    this@CouponsAddPage,
                    selectedAmongList
                ) { item ->
                    removeItem(item)
                }
                PayloadDispatcher.setLinearLayout(
                    DEFAULT_INDEX,
                    selectedAmongRecycler
                )
                selectedAmongRecycler.adapter = selectedItemsAdapter

                // Handle the products of CouponOfferAmongDetail
                details.forEach { detail ->
                    val prodName = detail.prodName ?: return@forEach
                    val prodId = detail.prodId ?: return@forEach
                    val newItem = SelectedDataToProdsAdapter(prodName, prodId)
                    // Products are de-duplicated by id. In the example above this gives rows "A1"
                    // and "B2", and a third detail naming "A1" would add nothing.
                    if (selectedProductsList.none { item -> item.selectedIdData == prodId }) {
                        selectedProductsList.add(newItem)
                    }
                }

                selectedProductsAdapter = SelectedProdsAdapter(
                    this@CouponsAddPage,
                    selectedProductsList
                ) { item ->
                    removeProdsItem(item)
                }
                PayloadDispatcher.setLinearLayout(
                    DEFAULT_INDEX,
                    selectedProductsRecycler
                )
                selectedProductsRecycler.adapter = selectedProductsAdapter
            }

            // Handle CouponOfferRewardTypeDetail
            rewardTypeDetails?.let { details ->
                details.forEach { detail ->
                    val prodName = detail.prodName ?: return@forEach
                    val prodId = detail.prodId ?: return@forEach
                    val newItem = SelectedDataToFreeProdsAdapter(prodName, prodId)
                    // Free products are de-duplicated by id in the same way, so repeated prodId
                    // values across detail rows give one row.
                    if (selectedFreeProductsList.none { item ->
                            item.selectedIdData == prodId
                        }) {
                        selectedFreeProductsList.add(newItem)
                    }
                }
                selectedFreeProductsAdapter = SelectedFreeProdsAdapter(
                    this@CouponsAddPage,
                    selectedFreeProductsList
                ) { item ->
                    removeFreeProdsItem(item)
                }
                PayloadDispatcher.setLinearLayout(
                    DEFAULT_INDEX,
                    freeProductsRecycler
                )
                freeProductsRecycler.adapter = selectedFreeProductsAdapter
            }

            // Handle CouponOfferRewardOrderTypeDetail
            rewardOrderTypeDetails?.let { details ->
                details.forEach { detail ->
                    val prodCatName = detail.prodCatName ?: return@forEach
                    // Category rows here are added without any de-duplication check.
                    val prodCat = detail.prodCat ?: return@forEach
                    val newItem =
                        SelectedDataSpecToAdapter(prodCatName, prodCat)
                    selectedSpecList.add(newItem)
                }

                selectedSpecAdapter = SelectedDataAdapter(
                    this@CouponsAddPage,
                    selectedSpecList
                ) { item ->
                    removeSpecItem(item)
                }
                PayloadDispatcher.setLinearLayout(
                    DEFAULT_INDEX,
                    selectedCategoryRecycler
                )
                selectedCategoryRecycler.adapter = selectedSpecAdapter

                // Handle the products of CouponOfferRewardOrderTypeDetail
                details.forEach { detail ->
                    val prodName = detail.prodName ?: return@forEach
                    val prodId = detail.prodId ?: return@forEach
                    val newItem = SelectedDataToFreeProdsAdapter(prodName, prodId)
                    if (selectedRewardProductsList.none { item ->
                            item.selectedIdData == prodId
                        }) {
                        selectedRewardProductsList.add(newItem)
                    }
                }
                // Until this adapter is replaced further down in onCreate, a removal here records
                // the id in removedProductIds and selectedProductIds.
                selectedRewardProductsAdapter = SelectedFreeProdsAdapter(
                    this@CouponsAddPage,
                    selectedRewardProductsList
                ) { item ->
                    selectedRewardProductsList.remove(item)
                    removedProductIds.add(item.selectedIdData)
                    selectedProductIds.add(item.selectedIdData)
                    selectedRewardProductsAdapter.notifyDataSetChanged()
                }
                PayloadDispatcher.setLinearLayout(
                    DEFAULT_INDEX,
                    rewardProductsRecycler
                )
                rewardProductsRecycler.adapter = selectedRewardProductsAdapter
            }
        }

        // Runs in both modes and replaces any adapters built in the edit block. The new ones wrap
        // the same lists, so rows loaded from the intent stay visible, and their callbacks call
        // the five remove functions below.
        selectedItemsAdapter = SelectedItemsAdapter(this, selectedAmongList) { item ->
            removeItem(item)
        }

        selectedSpecAdapter = SelectedDataAdapter(this, selectedSpecList) { item ->
            removeSpecItem(item)
        }

        selectedProductsAdapter =
            SelectedProdsAdapter(this@CouponsAddPage, selectedProductsList) { item ->
                removeProdsItem(item)
            }

        selectedFreeProductsAdapter =
            SelectedFreeProdsAdapter(this@CouponsAddPage, selectedFreeProductsList) { item ->
                removeFreeProdsItem(item)
            }

        selectedRewardProductsAdapter =
            SelectedFreeProdsAdapter(this@CouponsAddPage, selectedRewardProductsList) { item ->
                removeRewardProdsItem(item)
            }

        // Each RecyclerView is passed to PayloadDispatcher.setLinearLayout with DEFAULT_INDEX
        // before its adapter is attached.
        PayloadDispatcher.setLinearLayout(DEFAULT_INDEX, selectedAmongRecycler)
        selectedAmongRecycler.adapter = selectedItemsAdapter

        PayloadDispatcher.setLinearLayout(DEFAULT_INDEX, selectedCategoryRecycler)
        selectedCategoryRecycler.adapter = selectedSpecAdapter

        PayloadDispatcher.setLinearLayout(DEFAULT_INDEX, freeProductsRecycler)
        freeProductsRecycler.adapter = selectedFreeProductsAdapter

        PayloadDispatcher.setLinearLayout(DEFAULT_INDEX, rewardProductsRecycler)
        rewardProductsRecycler.adapter = selectedRewardProductsAdapter

        PayloadDispatcher.setLinearLayout(DEFAULT_INDEX, selectedProductsRecycler)
        selectedProductsRecycler.adapter = selectedProductsAdapter

        // Acts only when specificProductsFlag is "Y" in any case. The selected category ids become
        // strings so they can be compared with the String ids in categoryIdList.
        specificLabel.setOnClickListener {
            if (specificProductsFlag.equals("Y", ignoreCase = true)) {
                // Example: rows for ids 4 and 9 with categoryIdList ["9"] give validSpecIds ["9"],
                // so the category input is cleared. An empty categoryIdList shows the toast
                // instead. Focus then moves to the product category dropdown either way.
                val selectedCategoryIds = selectedSpecList.map { it.selectedIdData.toString() }
                val validSpecIds = categoryIdList.filter { it in selectedCategoryIds }

                if (validSpecIds.isEmpty()) {
                    Toast.makeText(
                        this,
                        "Please add at least one category",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    categoryInput.text.clear()
                }
                productCategoryInput.requestFocus()
            }
        }

        // Clicking the order type label only moves focus to the free product dropdown.
        orderTypeLabel.setOnClickListener {
            freeProductInput.requestFocus()
        }

        // Both commonData observers handle a save response the same way: they toast the server
        // message, or "Unknown response" when it is null.
        viewModel.commonDataPrimary.observe(this) { response ->
            if (response != null) {
                Toast.makeText(
                    this@CouponsAddPage,
                    response.response ?: "Unknown response",
                    Toast.LENGTH_SHORT
                ).show()
                // Only statusCode 1 navigates back, with "ProductAdmin" set to "Admin". Any other
                // code leaves the user on this page with the toast.
                if (response.statusCode == 1) {
                    val intent = Intent(this , CouponsOfferMainPage::class.java)
                    intent.putExtra("ProductAdmin", "Admin")
                    startActivity(intent)
                }
            } else {
                Toast.makeText(
                    this@CouponsAddPage,
                    "There is something wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // Same handling as the primary observer, for the second save result stream.
        viewModel.commonDataSecondary.observe(this) { response ->
            if (response != null) {
                Toast.makeText(
                    this@CouponsAddPage,
                    response.response ?: "Unknown response",
                    Toast.LENGTH_SHORT
                ).show()
                if (response.statusCode == 1) {
                    val intent = Intent(this , CouponsOfferMainPage::class.java)
                    intent.putExtra("ProductAdmin", "Admin")
                    startActivity(intent)
                }
            } else {
                Toast.makeText(
                    this@CouponsAddPage,
                    "There is something wrong",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The branch is chosen from the "send" extra read in onCreate, not from any later state.
        submitLayout.setOnClickListener {

            // toString turns a null extra into "null", which matches neither branch, so the click
            // then does nothing. The match against "add" and "edit" is exact and case-sensitive.
            when(sendType.toString()){
                CONSTANT_SEND_ADD -> {
                    vaLidation()
                    if (vaLidation() == true) {
                        // Sends the three numeric fields, then a fixed active status of 1 and an
                        // empty string, then the id lists as they stand, followed by userId, false
                        // and rewardTypeId.
                        viewModel.addCoupons(
                            appId,
                            companyId,
                            branchId,
                            offerId!!.toInt(),
                            minQuantityField.text.toString().trim().toInt(),
                            minPurchaseField.text.toString().trim().toInt(),
                            pointsField.text.toString().trim().toInt(),
                            1,
                            "",
                            categoryIdList,
                            freeProductIdList,
                            prodIdList,
                            rewardIdList,
                            orderTypeIdList,
                            productDetailIdList,
                            userId,
                            false,
                            rewardTypeId!!
                        )
                    }
                }
                CONSTANT_SEND_EDIT -> {
                    vaLidationEdit()
                    if (vaLidationEdit() == true) {
                        // Unlike the add call, this also passes uniqueId and the stored
                        // activeStatus. For each kind of row it sends both the kept ids and the
                        // removed set converted to a list.
                        viewModel.editCoupons(
                            uniqueId,
                            appId,
                            companyId,
                            branchId,
                            offerId!!.toInt(),
                            minQuantityField.text.toString().trim().toInt(),
                            minPurchaseField.text.toString().trim().toInt(),
                            pointsField.text.toString().trim().toInt(),
                            activeStatus,
                            "",
                            categoryIdList,
                            freeProductIdList,
                            prodIdList,
                            rewardIdList,
                            orderTypeIdList,
                            amongIdList,
                            removedAmongIds.toList(),
                            removedSpecIds.toList(),
                            specIdList,
                            removedProductIds.toList(),
                            selectedProductIds,
                            removedRewardProductIds.toList(),
                            rewardProductIdList,
                            removedFreeProductIds.toList(),
                            selectedFreeProductIds,
                            userId,
                            false,
                            rewardTypeId!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Unlike the other four remove functions, this one removes the id from selectedAmongIds
     * instead of appending it. It records the id in removedAmongIds, which editCoupons receives.
     */
    private fun removeItem(item: SelectedDataToAdapter) {
        selectedAmongList.remove(item)
        selectedAmongIds.remove(item.selectedIdData)
        removedAmongIds.add(item.selectedIdData)
        selectedItemsAdapter.notifyDataSetChanged()
    }

    /**
     * Adds the id to removedSpecIds, where a repeat is ignored, and to selectedSpecIds, where each
     * removal appends. Example: removing category 5 gives removedSpecIds {5} and selectedSpecIds
     * [5], after which vaLidation needs rewardProductIdList to be non-empty.
     */
    private fun removeSpecItem(item: SelectedDataSpecToAdapter) {
        selectedSpecList.remove(item)
        removedSpecIds.add(item.selectedIdData)
        selectedSpecIds.add(item.selectedIdData)
        selectedSpecAdapter.notifyDataSetChanged()
    }

    /**
     * Once selectedProductIds is non-empty, the first clause of vaLidationEdit's productRule2
     * passes even with specIdList empty.
     */
    private fun removeProdsItem(item: SelectedDataToProdsAdapter) {
        selectedProductsList.remove(item)
        removedProductIds.add(item.selectedIdData)
        selectedProductIds.add(item.selectedIdData)
        selectedProductsAdapter.notifyDataSetChanged()
    }

    /**
     * selectedRewardProductIds feeds vaLidationEdit's categoryRule2: with specIdList non-empty, at
     * least one reward product must have been removed for that clause to pass.
     */
    private fun removeRewardProdsItem(item: SelectedDataToFreeProdsAdapter) {
        selectedRewardProductsList.remove(item)
        removedRewardProductIds.add(item.selectedIdData)
        selectedRewardProductIds.add(item.selectedIdData)
        selectedRewardProductsAdapter.notifyDataSetChanged()
    }

    /**
     * selectedFreeProductIds is read by vaLidationEdit for reward type ids 7 and 1, and is sent to
     * editCoupons right after the removed free product ids.
     */
    private fun removeFreeProdsItem(item: SelectedDataToFreeProdsAdapter) {
        selectedFreeProductsList.remove(item)
        removedFreeProductIds.add(item.selectedIdData)
        selectedFreeProductIds.add(item.selectedIdData)
        selectedFreeProductsAdapter.notifyDataSetChanged()
    }

    // The page's dropdown listeners (app.coupons.ui) reach these views and adapters under these names.
    val categorywisespinner get() = categoryInput
    val rewardType get() = rewardTypeInput
    val freeProducts get() = freeProductInput
    val productsData get() = productInput
    val rewardProductsData get() = rewardProductInput
    val categorywisespinnerProduct get() = productCategoryInput
    val selectedFreeProductsItemsAdapter get() = selectedFreeProductsAdapter
    val selectedSpecItemsAdapter get() = selectedSpecAdapter
    val selectedProductsItemsAdapter get() = selectedProductsAdapter
    val selectedProdspecItemsAdapter get() = selectedRewardProductsAdapter

    /**
     * Stores the offer id for submit, drops focus and hides the keyboard, then writes a
     * description built from offerType and offerAmt.
     */
    fun showOfferSummary(offer: OfferMainRes) {
        offerId = offer.offerId
        offerNameInput.clearFocus()

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(offerNameInput.windowToken, 0)
        val offerName = offer.offerName
        val offerType = offer.offerType
        if (offerType == "F") {
            // The amount goes through toString, toFloat and toInt, so 150.75 becomes 150. Type "F"
            // hands that value to ServiceFactory.appendIntToString with the rupee prefix, and a
            // null amount leaves the field empty.
            val rupees = offer.offerAmt?.toString()?.toFloat()?.toInt()
            descriptionField.setText(if (rupees != null) ServiceFactory.appendIntToString(rupees, "₹ ") else "")
        } else if (offerType == "P") {
            // A 15 here gives "15% on your order". Any type other than "F" or "P", null included,
            // gives "Unknown offer type".
            val percentage = offer.offerAmt?.toString()?.toFloat()?.toInt()
            descriptionField.setText(if (percentage != null) "$percentage% on your order" else "")
        } else {
            descriptionField.setText("Unknown offer type")
        }
    }

    /**
     * Matches the reward type name exactly and case-sensitively. "Free Product" shows the free
     * products and quantity sections, and any other name, null included, hides all four sections.
     */
    fun updateSectionVisibility(rewardType: String?) {
        when (rewardType) {
            "Discount" -> {
                discountLayout.visibility = View.VISIBLE
                quantityRewardLayout.visibility = View.GONE
                freeProductsLayout.visibility = View.GONE
                // For "Discount", the specific-products section appears only when the flag is "Y";
                // the discount section shows in either case.
                if (specificProductsFlag.equals("Y", ignoreCase = true)) {
                    specificProductsLayout.visibility = View.VISIBLE
                } else {
                    specificProductsLayout.visibility = View.GONE
                }
            }

            "Free Product" -> {
                freeProductsLayout.visibility = View.VISIBLE
                discountLayout.visibility = View.GONE
                quantityRewardLayout.visibility = View.VISIBLE
                specificProductsLayout.visibility = View.GONE
            }

            else -> {
                discountLayout.visibility = View.GONE
                quantityRewardLayout.visibility = View.GONE
                freeProductsLayout.visibility = View.GONE
                specificProductsLayout.visibility = View.GONE

            }
        }
    }

    /**
     * Checks in a fixed order and stops at the first failure, setting an error on that field; some
     * checks also move focus there. Offer name, a whole-number minimum quantity, a non-empty
     * minimum purchase and a reward type come first, then list rules keyed by rewardTypeId.
     */
    private fun vaLidation(): Boolean {
        // toIntOrNull makes input such as "2.5" or "" fail this check rather than throw.
        val minQuantity = minQuantityField.text.toString().trim().toIntOrNull()
        if (offerNameInput.text.isNullOrEmpty()) {
            offerNameInput.requestFocus()
            offerNameInput.error = "Please select an offer name"
            return false
        }
        if (minQuantity == null) {
            minQuantityField.error = "Please enter a valid minimum quantity"
            return false
        }

        val minPurchaseAmount = minPurchaseField.text.toString().trim()
        // Checks only that the trimmed text is non-empty.
        if (minPurchaseAmount.isEmpty()) {
            minPurchaseField.error = "Please enter Minimum Purchase Amount"
            return false
        }

        if (rewardTypeInput.text.isNullOrEmpty()) {
            rewardTypeInput.requestFocus()
            rewardTypeInput.error = "Please select a rewards"
            return false
        }
        // For reward type id 7, freeSpecIdList and prodIdList must each hold exactly one id, so
        // sizes 1 and 2 fail. Separately, any removed category requires rewardProductIdList to be
        // non-empty.
        val categoryRule1 = rewardTypeId == 7 && (freeSpecIdList.size != 1 || prodIdList.size != 1)
        val categoryRule2 = selectedSpecIds.isNotEmpty() && rewardProductIdList.isEmpty()
        if (categoryRule1 || categoryRule2) {
            categoryInput.requestFocus()
            categoryInput.error = "Please select a Category and its Free Product"
            return false
        }

        // Id 1 needs exactly one freeSpecIdList entry and at least one rewardIdList entry. Every
        // other id, null included, needs non-empty specIdList and rewardProductIdList; for
        // example, id 3 with specIdList [8] and no reward products fails.
        val productRule1 = rewardTypeId == 1 && (freeSpecIdList.size != 1 || rewardIdList.isEmpty())
        val productRule2 = (rewardTypeId != 7 && rewardTypeId != 1)
                && (specIdList.isEmpty() || rewardProductIdList.isEmpty())
        if ((productRule1 || productRule2)) {
            productCategoryInput.requestFocus()
            productCategoryInput.error = "Please select a Product and a free product"
            return false
        }
        return true
    }

    /**
     * Has the same first four checks as vaLidation. The list rules are looser, because each count
     * condition fails only when the matching list of removed ids is also empty.
     */
    private fun vaLidationEdit(): Boolean {
        val minQuantity = minQuantityField.text.toString().trim().toIntOrNull()
        if (offerNameInput.text.isNullOrEmpty()) {
            offerNameInput.requestFocus()
            offerNameInput.error = "Please select an offer name"
            return false
        }
        if (minQuantity == null) {
            minQuantityField.error = "Please enter a valid minimum quantity"
            return false
        }

        val minPurchaseAmount = minPurchaseField.text.toString().trim()
        if (minPurchaseAmount.isEmpty()) {
            minPurchaseField.error = "Please enter Minimum Purchase Amount"
            return false
        }

        if (rewardTypeInput.text.isNullOrEmpty()) {
            rewardTypeInput.requestFocus()
            rewardTypeInput.error = "Please select a rewards"
            return false
        }
        // Example for id 7: an empty freeSpecIdList with rewardProductIdList ["12"] makes the
        // first clause false, and prodIdList ["4"] makes the second false, so the rule passes.
        val categoryRule1 = rewardTypeId == 7 &&
                (
                        (freeSpecIdList.size != 1 && rewardProductIdList.isEmpty())
                                || (prodIdList.size != 1 && selectedFreeProductIds.isEmpty())
                        )
        // Fails when categories were removed but no reward products are listed, or when spec ids
        // are listed but no reward product was removed.
        val categoryRule2 = (selectedSpecIds.isNotEmpty() && rewardProductIdList.isEmpty()) ||
                (specIdList.isNotEmpty() && selectedRewardProductIds.isEmpty())
        if (categoryRule1 || categoryRule2) {
            categoryInput.requestFocus()
            categoryInput.error = "Please select a Category and its Free Product"
            return false
        }

        // For id 1, a freeSpecIdList size other than one is accepted if rewardIdList has entries.
        // A rewardIdList size other than one is accepted if a free product was removed.
        val productRule1 = rewardTypeId == 1
                && (
                (freeSpecIdList.size != 1 && rewardIdList.isEmpty())
                        || (rewardIdList.size != 1 && selectedFreeProductIds.isEmpty())
                )
        // Other ids fail only if both specIdList and selectedProductIds are empty, or if both
        // selectedSpecIds and prodIdList are empty.
        val productRule2 = (rewardTypeId != 7 && rewardTypeId != 1)
                && (
                (specIdList.isEmpty() && selectedProductIds.isEmpty())
                        || (selectedSpecIds.isEmpty() && prodIdList.isEmpty())
                )
        if ((productRule1 || productRule2)) {
            productCategoryInput.requestFocus()
            productCategoryInput.error = "Please select a Product and a free product"
            return false
        }
        return true
    }

    companion object {
        /**
         * Compared exactly against the "send" extra in the submit handler, while the loading code
         * compares "edit" ignoring case.
         */
        private const val CONSTANT_SEND_EDIT = "edit"
        private const val CONSTANT_SEND_ADD = "add"
        /**
         * Used as the default for the preference ints and as the first argument to every
         * PayloadDispatcher.setLinearLayout call.
         */
        const val DEFAULT_INDEX = 0

    }

}
