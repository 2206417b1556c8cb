/*
 * Builds the screen for creating or editing an offer code: it picks a phone or tablet layout,
 * reads app, company, branch and user ids from shared preferences, and asks the view model for
 * offers, reward types, categories and product lists. Each LiveData response fills one dropdown.
 * In edit mode (the "send" extra equals "edit"), the offer and reward type are preselected from
 * intent ids, and the chosen categories and products are restored from parcelable lists.
 * Selections live in ArrayLists shared with RecyclerView adapters, whose delete callbacks move ids
 * into removal collections. The click listener classes receive the activity itself and read its
 * public fields, and the save and update observers open OfferCodeMainActivity when the status code
 * is 1.
 */
package com.example.retailapllication.masters.Offers.OfferCode

import app.quamedex.SelectedItemsAdapter
import app.quamedex.SelectedProdsAdapter as SelectedProductsAdapter
import app.quamedex.SelectedDataAdapter as SelectedSpecAdapter
import app.quamedex.ClickDispatcher
import app.loyalty.SelectedItemsAdapter as SelectedFreeProductsAdapter
import app.click.ClickListener as SubmitClickListener
import base.BaseActivity
import api.ApiRepository as OfferRepository
import app.viewmodel.OfferCodeViewModel
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.extensions.setLinearLayout
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferCodeAmongDetail
import com.example.retailapllication.bean.OfferCodeRewardOrderTypeDetail
import com.example.retailapllication.bean.OfferCodeRewardTypeDetail
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.SelectedDataSpecToAdapter
import com.example.retailapllication.bean.SelectedDataToAdapter
import com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter
import com.example.retailapllication.bean.SelectedDataToProdsAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import factory.ViewModelFactory
import device.DeviceTypeHelper as DeviceUtils
import app.events.OfferPageClickListener
import app.events.OfferProductClickListener
import app.events.OfferItemClickListener as ProductPickListener
import java.util.ArrayList

/**
 * Screen state is held in mutable fields rather than the view model, so the listener objects built
 * in onCreate, which are given this activity, see and change the same values the adapters display.
 */
class OfferCodeAddPage : BaseActivity() {

    // UI Components
    private lateinit var preferences: SharedPreferences
    /**
     * Created in onCreate through ViewModelFactory; every dropdown and the save and update results
     * are delivered through its LiveData fields.
     */
    lateinit var viewModel: OfferCodeViewModel
    /**
     * Stays 0 in add mode; in edit mode it takes the "UniqueId" extra, falling back to DEFAULT_POS
     * when the extra is absent.
     */
    var uniqueId = 0
    var appId = 0
    /**
     * Null until an offer is chosen from the dropdown or preselected in edit mode;
     * showOfferDetails is the only place in this class that assigns it.
     */
    var offerId: Int? = null
    var companyId = 0
    var branchId = 0
    /**
     * JvmField makes this a plain public field with no getter, so Java code reads userId directly.
     */
    @JvmField var userId = 0
    /**
     * Compared case-insensitively with "Y" by showOfferTypeFor; only when it matches does the
     * Discount reward type also show the specific-products section.
     */
    @JvmField var specificEnabled = "N"
    /**
     * Set together with rewardConfigId whenever a reward type is picked or preselected; toString
     * turns a null configName into the text "null".
     */
    var rewardTypeName = ""
    var rewardConfigId: Int? = null
    private lateinit var offerNameView: AutoCompleteTextView
    lateinit var rewardTypeView: AutoCompleteTextView
    lateinit var categorySpinner: AutoCompleteTextView
    lateinit var categoryProductSpinner: AutoCompleteTextView
    lateinit var specificProducts: LinearLayout
    private lateinit var quantityRewardLayout: LinearLayout
    private lateinit var discountLayout: LinearLayout
    private lateinit var freeProductsLayout: LinearLayout
    private lateinit var freeProductsRecyclerView: RecyclerView
    lateinit var freeProductsView: AutoCompleteTextView
    lateinit var rewardProductsSpinner: AutoCompleteTextView
    lateinit var productsSpinner: AutoCompleteTextView
    private lateinit var addDataRecyclerView: RecyclerView
    private lateinit var addDataCategoryRecyclerView: RecyclerView
    private lateinit var addDataProdRecyclerView: RecyclerView
    private lateinit var rewardAddDataProdRecyclerView: RecyclerView
    lateinit var minQuantityView: TextInputEditText
    private lateinit var minPurchaseView: TextInputEditText
    private lateinit var amountInput: TextInputEditText
    private lateinit var descriptionView: TextInputEditText
    private lateinit var quantityInputLayout: TextInputLayout
    private lateinit var purchaseInputLayout: TextInputLayout
    private lateinit var discountInputLayout: TextInputLayout
    /**
     * Only assigned from the "MinQty" extra in edit mode, then copied into minQuantityView as
     * text.
     */
    private var minQuantity = 0
    /**
     * Read from the "MinPurchase" extra and shown truncated by toInt, so 499.99 appears as "499".
     */
    private var minPurchase = 0.0
    lateinit var OrderTxtView: TextView
    lateinit var SpecificTxtView: TextView
    /**
     * Filled with toString on the "ActiveStatus" extra, so a missing extra in edit mode yields the
     * four-letter text "null" rather than an empty string.
     */
    var activeStatus = ""
    /**
     * These three lists stay null in add mode; in edit mode they come from parcelable extras, and
     * each restore block below is skipped when its list is absent.
     */
    var amongDetails: ArrayList<OfferCodeAmongDetail>? = null
    var rewardTypeDetails: ArrayList<OfferCodeRewardTypeDetail>? = null
    var rewardOrderTypeDetails: ArrayList<OfferCodeRewardOrderTypeDetail>? = null
    private lateinit var toolbarBackLayout: LinearLayout
    private lateinit var btnSubmitLayout: LinearLayout
    lateinit var selectedItemsAdapter: SelectedItemsAdapter
    lateinit var selectedSpecAdapter: SelectedSpecAdapter
    lateinit var selectedProductsAdapter: SelectedProductsAdapter
    lateinit var selectedFreeProductsAdapter: SelectedFreeProductsAdapter
    lateinit var selectedProdSpecAdapter: SelectedFreeProductsAdapter

    /**
     * The adapters are given these same list instances, so code adds or removes entries here and
     * then calls notifyDataSetChanged for the RecyclerView to redraw.
     */
    val selectedItemsList = ArrayList<SelectedDataToAdapter>()
    val selectedSpecList = ArrayList<SelectedDataSpecToAdapter>()
    val selectedProductsList = ArrayList<SelectedDataToProdsAdapter>()
    val selectedFreeProductsList = ArrayList<SelectedDataToFreeProdsAdapter>()
    val selectedProdSpecFreeList = ArrayList<SelectedDataToFreeProdsAdapter>()

    /**
     * Id collections for the listener classes; the delete callbacks below append removed ids to
     * productIds, specIds, freeProductIds and freeSpecIds, but take them out of selectedItemIds.
     */
    val selectedItemIds = ArrayList<Any>()
    val pendingItemList = ArrayList<Any>()
    val specIds = ArrayList<Any>()
    val freeItemIds = ArrayList<Any>()
    val productIds = ArrayList<Any?>()
    val freeProductIds = ArrayList<Any?>()
    val freeProdSpecIds = ArrayList<Any>()
    val freeSpecIds = ArrayList<Any?>()
    val pendingSpecList = ArrayList<Any>()
    val removedSpecIds = ArrayList<Any>()
    val removedProdIds = ArrayList<Any>()
    val removedFreeIds = ArrayList<Any>()
    val removedFreeProdIds = ArrayList<Any>()
    val removedCatIds = ArrayList<Any>()
    val removedProdCatIds = ArrayList<Any>()
    val addedIds = ArrayList<Any>()
    /**
     * linkedSetOf keeps the order of first removal and ignores repeats, so deleting the same id
     * twice leaves one entry, while the ArrayList counterparts above would hold it twice.
     */
    val removedItemSet = linkedSetOf<Any?>()
    private val removedSpecSet = linkedSetOf<Any>()
    val removedProductSet = linkedSetOf<Any?>()
    val removedFreeProdSpecSet = linkedSetOf<Any?>()
    private val removedFreeProductSet = linkedSetOf<Any>()

    /**
     * JvmField exposes the constant as a static field for Java; it serves both as the fallback for
     * missing int extras and as the position code given to several listeners.
     */
    companion object {
        @JvmField
        val DEFAULT_POS = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout choice sets which resource ids findViewById can reach, so both layout
        // variants need every id looked up below.
        val deviceType = DeviceUtils.getDeviceType(applicationContext)
        if (deviceType == "Mobile") {
            setContentView(R.layout.activity_offer_code_add_page_mobile)
        } else {
            setContentView(R.layout.activity_offer_code_add_page)
        }

// Fetch user details
        preferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = preferences.getInt("AppId_GLOBAL", 0)
        userId = preferences.getInt("userId", 0)
        companyId = preferences.getInt("CompId_GLOBAL", 0)
        branchId = preferences.getInt("BranchId_GLOBAL", 0)
        preferences.getString("APP_NAME", "").orEmpty()
        preferences.getString("CompName_GLOBAL", "").orEmpty()
        preferences.getString("BranchName_GLOBAL", "").orEmpty()

        viewModel = ViewModelProvider(
            this,
            ViewModelFactory(
                OfferRepository(3)
            )
        ).get(OfferCodeViewModel::class.java)

        // Views must be bound before the observers below run, because every observer writes into
        // one of these fields.
        offerNameView = findViewById(R.id.actv_select_offer_offer_code)
        categorySpinner = findViewById(R.id.actv_enter_category_name_offer_code)
        productsSpinner = findViewById(R.id.actv_available_product_name)
        addDataRecyclerView = findViewById(R.id.rv_selected_item_container)
        addDataProdRecyclerView = findViewById(R.id.rv_selected_product_container)
        minQuantityView = findViewById(R.id.et_minimum_quantity)
        minPurchaseView = findViewById(R.id.et_min_purchase_amount)
        descriptionView = findViewById(R.id.et_description_during_offer_selection)
        rewardProductsSpinner = findViewById(R.id.actv_reward_order_product_name)
        rewardAddDataProdRecyclerView = findViewById(R.id.rv_reward_order_selected_product_container)
        categoryProductSpinner = findViewById(R.id.actv_reward_order_category)
        // Goes through the specificProductsLayout property, which stores into the public
        // specificProducts field read by the listener classes.
        specificProductsLayout = findViewById(R.id.layout_reward_order)
        addDataCategoryRecyclerView = findViewById(R.id.rv_reward_order_selected_category_container)
        quantityRewardLayout = findViewById(R.id.layout_free_product_quantity)
        discountLayout = findViewById(R.id.layout_discount_amount)
        freeProductsLayout = findViewById(R.id.layout_free_product)
        freeProductsRecyclerView = findViewById(R.id.rv_free_product_selected_product_container)
        rewardTypeView = findViewById(R.id.actv_select_reward_type)
        // These two assignments likewise go through properties that write OrderTxtView and
        // SpecificTxtView.
        orderTextView = findViewById(R.id.order_for_offer_code)
        specificTextView = findViewById(R.id.specific_for_offer_code)
        btnSubmitLayout = findViewById(R.id.btn_submit_layout)
        freeProductsView = findViewById(R.id.actv_free_product_name)
        toolbarBackLayout = findViewById(R.id.toolbar_back_layout_add_offer_code)
        amountInput = findViewById(R.id.et_free_product_quantity)
        quantityInputLayout = findViewById(R.id.til_minimum_quantity)
        purchaseInputLayout = findViewById(R.id.til_min_purchase_amount)
        discountInputLayout = findViewById(R.id.til_discount_amount)
        toolbarBackLayout.setOnClickListener(
            OfferPageClickListener(
                this,
                DEFAULT_POS
            )
        )

        // Each delivery rebuilds the offer dropdown from scratch. associateBy keeps the last offer
        // for a repeated name, so two offers whose names are both null show two "Unknown" rows,
        // and either row opens the later offer.
        viewModel.offers.observe(this) { response ->
            if (response != null) {
                val offerList = response.data.orEmpty().map { it.offerName ?: "Unknown" }
                val offerMap = response.data.orEmpty().associateBy { it.offerName ?: "Unknown" }
                val adapter = ArrayAdapter(this, R.layout.item_spinner_text, offerList)
                adapter.setDropDownViewResource(R.layout.item_spinner_text)
                offerNameView.setAdapter(adapter)
                offerNameView.onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        val selected = adapter.getItem(position)
                        val selectedOffer = offerMap[selected]
                        selectedOffer?.let {
                            showOfferDetails(it)
                        }
                    }

                // Preselection happens here, not in the edit block below, because the matching
                // OfferMainRes only exists once this list has been delivered; a missing "send"
                // extra compares as not equal to "edit", so add mode skips it.
                val offerCodeDetails = intent.getStringExtra("send")
                var send = offerCodeDetails.equals("edit", ignoreCase = true)
                if (send) {
                    val selectedOfferId =
                        intent.getIntExtra("OfferId", DEFAULT_POS) // get passed ID
                    // Matches the "OfferId" extra against offerId; if no offer matches, the field
                    // stays empty and offerId stays null.
                    val selectedOffer = response.data.orEmpty().firstOrNull {
                        it.offerId == selectedOfferId
                    }

                    selectedOffer?.let {
                        // Passing false to setText fills the field without filtering and opening
                        // the dropdown.
                        offerNameView.setText(it.offerName, false)
                        showOfferDetails(it)
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load offers", Toast.LENGTH_SHORT).show()
            }
        }

        // The reward type dropdown works like the offer one, but a picked entry also stores its
        // configId and name and switches the visible reward sections through showOfferTypeFor.
        viewModel.rewardTypes.observe(this) { response ->
            if (response != null) {
                val offerList = response.data.orEmpty().map { it.configName ?: "" }
                val offerMap = response.data.orEmpty().associateBy { it.configName ?: "" }
                val adapter =
                    ArrayAdapter(this, R.layout.item_spinner_text, offerList)
                adapter.setDropDownViewResource(R.layout.item_spinner_text)
                rewardTypeView.setAdapter(adapter)
                rewardTypeView.onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        val selected = adapter.getItem(position)
                        val selectedOffer = offerMap[selected]
                        selectedOffer?.let {
                            rewardConfigId = it.configId
                            showOfferTypeFor(it.configName)
                            rewardTypeName = it.configName.toString()
                        }
                    }

                val offerCodeDetails = intent.getStringExtra("send")
                val send = offerCodeDetails.equals("edit", ignoreCase = true)
                if (send) {
                    // The "RewardType" extra is a configId, not a list position; a missing extra
                    // falls back to 0 and matches only a config whose id is 0.
                    val selectedRewardTypeId =
                        intent.getIntExtra("RewardType", DEFAULT_POS) // get passed ID
                    val selectedRewardType = response.data.orEmpty().firstOrNull {
                        it.configId == selectedRewardTypeId
                    }

                    selectedRewardType?.let {
                        rewardTypeView.setText(it.configName, false)
                        rewardConfigId = it.configId
                        showOfferTypeFor(it.configName)
                        rewardTypeName = it.configName.toString()
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load reward types", Toast.LENGTH_SHORT).show()
            }
        }

        // Category and product picks are handled by listener objects that get the adapter, the
        // name-to-record map, this activity and a number; within this file the numbers differ by
        // dropdown (1 for categories, DEFAULT_POS for products).
        viewModel.categories.observe(this) { response ->
            if (response != null) {
                val categoryList = response.data.orEmpty().map { it.prodCatName ?: "Unknown" }
                val categoryMap = response.data.orEmpty().associateBy { it.prodCatName ?: "Unknown" }
                val adapter =
                    ArrayAdapter(this, R.layout.item_spinner_text, categoryList)
                categorySpinner.setAdapter(adapter)
                categorySpinner.onItemClickListener =
                    ProductPickListener(adapter, categoryMap, this, 1)
            } else {
                Toast.makeText(this, "Failed to load categories", Toast.LENGTH_SHORT).show()
            }
        }

        // Reward-order categories use OfferProductClickListener with DEFAULT_POS; the free and
        // free-spec product dropdowns below use the same class with 1 and 2.
        viewModel.categoryProducts.observe(this) { response ->
            if (response != null) {
                val spinnerItems = response.data.orEmpty().map { it.prodCatName ?: "Unknown" }
                val dataMap = response.data.orEmpty().associateBy { it.prodCatName ?: "Unknown" }
                val adapter =
                    ArrayAdapter(this, R.layout.item_spinner_text, spinnerItems)
                categoryProductSpinner.setAdapter(adapter)
                categoryProductSpinner.onItemClickListener =
                    OfferProductClickListener(adapter, dataMap, this, DEFAULT_POS)
            } else {
                Toast.makeText(this, "Failed to load categories", Toast.LENGTH_SHORT).show()
            }
        }

        // Product names key the map, so two products with the same name resolve to the later one
        // when picked.
        viewModel.items.observe(this) { response ->
            if (response != null) {
                val spinnerItems = response.data.orEmpty().map { it.prodName ?: "Unknown" }
                val dataMap = response.data.orEmpty().associateBy { it.prodName ?: "Unknown" }
                val adapter =
                    ArrayAdapter(this, R.layout.item_spinner_text, spinnerItems)
                productsSpinner.setAdapter(adapter)
                productsSpinner.onItemClickListener =
                    ProductPickListener(adapter, dataMap, this, DEFAULT_POS)

            } else {
                Toast.makeText(this, "Failed to load products", Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.freeItems.observe(this) { response ->
            if (response != null) {
                val spinnerItems = response.data.orEmpty().map { it.prodName ?: "Unknown" }
                val dataMap = response.data.orEmpty().associateBy { it.prodName ?: "Unknown" }
                val adapter =
                    ArrayAdapter(this, R.layout.item_spinner_text, spinnerItems)
                freeProductsView.setAdapter(adapter)
                freeProductsView.onItemClickListener =
                    OfferProductClickListener(adapter, dataMap, this, 1)
            } else {
                Toast.makeText(this, "Failed to load free products", Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.freeSpecItems.observe(this) { response ->
            if (response != null) {
                val spinnerItems = response.data.orEmpty().map { it.prodName ?: "Unknown" }
                val dataMap = response.data.orEmpty().associateBy { it.prodName ?: "Unknown" }
                val adapter =
                    ArrayAdapter(this, R.layout.item_spinner_text, spinnerItems)
                rewardProductsSpinner.setAdapter(adapter)
                rewardProductsSpinner.onItemClickListener =
                    OfferProductClickListener(adapter, dataMap, this, 2)
            } else {
                Toast.makeText(this, "Failed to load free spec products", Toast.LENGTH_SHORT).show()
            }
        }


        // get data
        viewModel.loadCategories(appId, companyId, branchId)
        viewModel.loadCategoryProducts(appId, companyId, branchId)
        viewModel.getOffers(appId, companyId, branchId)
        viewModel.loadRewardTypes("Reward Type")
        viewModel.loadItems(companyId, branchId, appId, "P")
        viewModel.loadFreeItems(companyId, branchId, appId, "P")
        viewModel.loadFreeSpecItems(companyId, branchId, appId, "P")

        // The same "send" check is repeated here; datat is also passed to the submit listener at
        // the end of onCreate.
        var intent = intent
        val datat = intent.getStringExtra("send")
        val isatst = datat.equals("edit", ignoreCase = true)

        var pointsValue = 0

        // Check if Edit mode
// ---------------- EDIT MODE SETUP ----------------
        if (isatst) {
            // Each missing int extra falls back to DEFAULT_POS, that is 0.
            uniqueId = intent.getIntExtra("UniqueId", DEFAULT_POS)
            intent.getIntExtra("OfferId", DEFAULT_POS)
            minQuantity = intent.getIntExtra("MinQty", DEFAULT_POS)
            minPurchase = intent.getDoubleExtra("MinPurchase", 0.0)
            pointsValue = intent.getIntExtra("Point", DEFAULT_POS)
            val reward = intent.getIntExtra("RewardType", DEFAULT_POS)
            val desc = intent.getStringExtra("Description")
            activeStatus = intent.getStringExtra("ActiveStatus").toString()
            // The three detail lists are restored before any adapter exists, and each let block
            // below builds its list from them.
            amongDetails = intent.getParcelableArrayListExtra("AmongDetails")
            rewardTypeDetails = intent.getParcelableArrayListExtra("RewardTypeDetails")
            rewardOrderTypeDetails = intent.getParcelableArrayListExtra("RewardOrderTypeDetails")

            // Set form fields
            minQuantityView.setText(minQuantity.toString())
            // Interpolating toInt drops the fraction, so a stored 250.5 shows as "250".
            minPurchaseView.setText("${minPurchase.toInt()}")

// Amongdetails -> selected products
            amongDetails?.let { details ->
                selectedItemsList.clear()
                selectedProductsList.clear()

                // Prepare adapter data from amongDetails
                for (detail in details) {
                    // A row missing either the name or the id is skipped with continue rather than
                    // added half-filled.
                    val name = detail.prodCatName ?: continue
                    val id = detail.prodCat ?: continue
                    selectedItemsList.add(SelectedDataToAdapter(name, id))
                }

                // Create adapter
                selectedItemsAdapter = SelectedItemsAdapter(this, selectedItemsList) { deletedItem ->

                    // Remove from selected list
                    selectedItemsList.remove(deletedItem)

                    removedItemSet.add(deletedItem.selectedIdData)
                    selectedItemIds.remove(deletedItem.selectedIdData)

                    removedItemSet.size
                    removedItemSet.toString()

                    selectedItemsAdapter.notifyDataSetChanged()
                }

                // Set recycler layout
                setLinearLayout(0, addDataRecyclerView)
                addDataRecyclerView.adapter = selectedItemsAdapter

                // Collect the selected products without duplicates
                for (detail in details) {
                    val name = detail.prodName ?: continue
                    val id = detail.prodId ?: continue
                    val newItem = SelectedDataToProdsAdapter(name.toString(), id.toString())

                    // Add only if nothing with the same 'id' exists
                    if (selectedProductsList.none { it.selectedIdData == newItem.selectedIdData }) {
                        selectedProductsList.add(newItem)
                    }
                }

                // This callback records a deleted product twice: once in removedProductSet, which
                // ignores repeats, and once in productIds, which does not.
                selectedProductsAdapter =
                    SelectedProductsAdapter(this, selectedProductsList) { deletedItem ->
                        selectedProductsList.remove(deletedItem)
                        removedProductSet.add(deletedItem.selectedIdData)
                        productIds.add(deletedItem.selectedIdData)
                        removedProductSet.size
                        removedProductSet.toString()
                        selectedProductsAdapter.notifyDataSetChanged()
                    }
                // Set up RecyclerView with the product adapter
                setLinearLayout(0, addDataProdRecyclerView)
                addDataProdRecyclerView.adapter = selectedProductsAdapter
            }

            // Free products are kept unique by the same id check as above; this list is not
            // cleared first, so it starts from whatever selectedFreeProductsList already holds.
            rewardTypeDetails?.let { details ->
                for (detail in details) {
                    val name = detail.prodName ?: continue
                    val id = detail.prodId ?: continue
                    val newItem = SelectedDataToFreeProdsAdapter(name, id)

                    // Add only if nothing with the same 'id' exists
                    if (selectedFreeProductsList.none { it.selectedIdData == newItem.selectedIdData }) {
                        selectedFreeProductsList.add(newItem)
                    }
                }

                selectedFreeProductsAdapter =
                    SelectedFreeProductsAdapter(this, selectedFreeProductsList) { deletedItem ->
                        selectedFreeProductsList.remove(deletedItem)
                        removedFreeProductSet.add(deletedItem.selectedIdData)
                        freeProductIds.add(deletedItem.selectedIdData)
                        selectedFreeProductsAdapter.notifyDataSetChanged()
                    }
                // Set up RecyclerView with the free product adapter
                setLinearLayout(0, freeProductsRecyclerView)
                freeProductsRecyclerView.adapter = selectedFreeProductsAdapter


            }

            // Each row gives both a reward-order category entry and a product entry, and products
            // are kept unique by id as in the amongDetails block.
            rewardOrderTypeDetails?.let { details ->
                // Prepare adapter data from rewardOrderTypeDetails
                for (detail in details) {
                    val name = detail.prodCatName ?: continue
                    val id = detail.prodCat ?: continue
                    selectedSpecList.add(SelectedDataSpecToAdapter(name, id))
                }

                // Create adapter
                selectedSpecAdapter = SelectedSpecAdapter(
                    this,
                    selectedSpecList,
                ) { deletedItem ->
                    selectedSpecList.remove(deletedItem)
                    removedSpecSet.add(deletedItem.selectedIdData) // Store unique ID only
                    specIds.add(deletedItem.selectedIdData)
                    selectedSpecAdapter.notifyDataSetChanged()
                }

                // Set up RecyclerView with the category adapter
                setLinearLayout(0, addDataCategoryRecyclerView)
                addDataCategoryRecyclerView.adapter = selectedSpecAdapter

                // Initialize product data
                for (detail in details) {
                    val name = detail.prodName ?: continue
                    val id = detail.prodId ?: continue
                    val newItem = SelectedDataToFreeProdsAdapter(name.toString(), id.toString())

                    // Add only if nothing with the same 'id' exists
                    if (selectedProdSpecFreeList.none { it.selectedIdData == newItem.selectedIdData }) {
                        selectedProdSpecFreeList.add(newItem)
                    }
                }

                // Create adapter
                selectedProdSpecAdapter = SelectedFreeProductsAdapter(
                    this,
                    selectedProdSpecFreeList,
                ) { deletedItem ->
                    selectedProdSpecFreeList.remove(deletedItem)
                    removedProductSet.add(deletedItem.selectedIdData)
                    productIds.add(deletedItem.selectedIdData)
                    selectedProdSpecAdapter.notifyDataSetChanged()
                }

                // Set recycler layout
                setLinearLayout(0, rewardAddDataProdRecyclerView)
                rewardAddDataProdRecyclerView.adapter = selectedProdSpecAdapter

            }

        }
// ----------------------------------------------------
// ADAPTERS
// ----------------------------------------------------
        selectedItemsAdapter = SelectedItemsAdapter(this, selectedItemsList) { removedItem ->
            val selectedId = removedItem.selectedIdData
            val selectedItemName = removedItem.selectedItemData
            selectedItemsList.remove(removedItem)
            selectedItemIds.remove(selectedId)
            // selectedItemName in these callbacks is read but not used; only the id moves between
            // collections.
            removedItemSet.add(selectedId)
            selectedItemsAdapter.notifyDataSetChanged()

        }

        selectedSpecAdapter = SelectedSpecAdapter(
            this,
            selectedSpecList,
        ) { removedItem ->
            val selectedId = removedItem.selectedIdData
            val selectedItemName = removedItem.selectedItemData
            selectedSpecList.remove(removedItem)

            // Add to removedSpecSet and specIds list like the edit block
            removedSpecSet.add(selectedId)
            specIds.add(selectedId)

            selectedSpecAdapter.notifyDataSetChanged()
        }

        selectedProductsAdapter = SelectedProductsAdapter(
            this,
            selectedProductsList,
        ) { removedItem ->
            val selectedId = removedItem.selectedIdData
            val selectedItemName = removedItem.selectedItemData
            selectedProductsList.remove(removedItem)

            removedProductSet.add(selectedId)
            productIds.add(selectedId)
            selectedProductsAdapter.notifyDataSetChanged()
        }

        selectedFreeProductsAdapter = SelectedFreeProductsAdapter(
            this,
            selectedFreeProductsList,
        ) { removedItem ->
            val selectedId = removedItem.selectedIdData
            val selectedItemName = removedItem.selectedItemData
            selectedFreeProductsList.remove(removedItem)

            removedFreeProductSet.add(selectedId)
            freeProductIds.add(selectedId)
            selectedFreeProductsAdapter.notifyDataSetChanged()
        }
        // After this replacement, deleting a reward-order product goes into removedFreeProdSpecSet
        // and freeSpecIds instead of the main product collections.
        selectedProdSpecAdapter = SelectedFreeProductsAdapter(
            this,
            selectedProdSpecFreeList,
        ) { removedItem ->
            val selectedId = removedItem.selectedIdData
            val selectedItemName = removedItem.selectedItemData
            selectedProdSpecFreeList.remove(removedItem)
            removedFreeProdSpecSet.add(selectedId)
            freeSpecIds.add(selectedId)
            selectedProdSpecAdapter.notifyDataSetChanged()
        }

        // For upper section
        setLinearLayout(0, addDataRecyclerView)
        addDataRecyclerView.adapter = selectedItemsAdapter

        // For category section
        setLinearLayout(0, addDataCategoryRecyclerView)
        addDataCategoryRecyclerView.adapter = selectedSpecAdapter

        // For free product section
        setLinearLayout(0, freeProductsRecyclerView)
        freeProductsRecyclerView.adapter = selectedFreeProductsAdapter

        setLinearLayout(0, rewardAddDataProdRecyclerView)
        rewardAddDataProdRecyclerView.adapter = selectedProdSpecAdapter

        // For product table
        if (deviceType == "Mobile") {
            setLinearLayout(1, addDataProdRecyclerView)
            addDataProdRecyclerView.adapter = selectedProductsAdapter
        } else {
            // Tab table layout
            setLinearLayout(0, addDataProdRecyclerView)
            addDataProdRecyclerView.adapter = selectedProductsAdapter
        }

        // The specific and order tabs get different listener classes, ClickDispatcher with code 10
        // and OfferPageClickListener with 1; both receive this activity to read its fields.
        specificTextView.setOnClickListener(
            ClickDispatcher(
                this,
                10
            )
        )
        orderTextView.setOnClickListener(OfferPageClickListener(this, 1))

        // Any non-null response shows its message; only statusCode 1 opens OfferCodeMainActivity
        // with the extra "ProductAdmin" set to "Admin", and this activity is not finished here.
        viewModel.save.observe(this) { response ->
            if (response != null) {
                Toast.makeText(this, response.response ?: "Unknown response", Toast.LENGTH_SHORT)
                    .show()
                if (response.statusCode == 1) {
                    startActivity(
                        (Intent(
                            this,
                            OfferCodeMainActivity::class.java
                        )).putExtra("ProductAdmin", "Admin")
                    )

                }
            } else {
                Toast.makeText(this, "There is something wrong", Toast.LENGTH_SHORT).show()
            }
        }


        // Handles the update result exactly as the save observer above handles the save result.
        viewModel.update.observe(this) { response ->
            if (response != null) {
                Toast.makeText(this, response.response ?: "Unknown response", Toast.LENGTH_SHORT)
                    .show()
                if (response.statusCode == 1) {
                    startActivity(
                        (Intent(
                            this,
                            OfferCodeMainActivity::class.java
                        )).putExtra("ProductAdmin", "Admin")
                    )

                }
            } else {
                Toast.makeText(this, "There is something wrong", Toast.LENGTH_SHORT).show()
            }
        }

        // The raw "send" extra goes to the submit listener, so it decides between save and update
        // from the same value that set up edit mode.
        btnSubmitLayout.setOnClickListener(
            SubmitClickListener(
                15,
                this,
                datat
            )
        )
    }


    /**
     * Records the chosen offer's id, hides the keyboard and writes a summary into the description
     * field. The amount goes through text and Float before toInt, so 12.75 becomes 12, and text
     * that is not a number (a null amount prints as "null") makes toFloat throw.
     */
    fun showOfferDetails(offer: OfferMainRes) {
        offerId = offer.offerId

        // Dropping focus first lets the keyboard be dismissed through the field's window token.
        offerNameView.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            offerNameView.windowToken, 0
        )

        val offerName = offer.offerName
        val offerAmount = offer.offerAmt
        val offerType = offer.offerType
        // Offer type "F" with amount 50 shows "₹ 50", type "P" with 10 shows "10% on your order",
        // and any other type, including null, shows "Unknown offer type".
        when (offerType) {
            "F" -> {
                val amount = offerAmount.toString().toFloat().toInt()
                val formattedAmount = "₹ $amount"
                descriptionView.setText(formattedAmount)
            }

            "P" -> {
                val amount = offerAmount.toString().toFloat().toInt()
                val formattedAmount = "$amount% on your order"
                descriptionView.setText(formattedAmount)
            }

            else -> {
                descriptionView.setText("Unknown offer type")
            }
        }
    }

    /**
     * Shows exactly one reward section set for the picked reward type name, matched exactly and
     * case-sensitively; a null or unknown name hides all four sections.
     */
    fun showOfferTypeFor(name: String?) {
        when {
            // Discount shows only the discount amount, plus the specific-products section when
            // specificEnabled is "Y" in any case.
            name == "Discount" -> {
                discountLayout.visibility = View.VISIBLE
                quantityRewardLayout.visibility = View.GONE
                freeProductsLayout.visibility = View.GONE
                if (specificEnabled.equals("Y", ignoreCase = true)) {
                    specificProductsLayout.visibility = View.VISIBLE
                } else {
                    specificProductsLayout.visibility = View.GONE
                }
            }

            // Free Product shows both the product picker and the quantity field, and always hides
            // the specific-products section.
            name == "Free Product" -> {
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

    // The reward-order section and its two tabs; the Java listeners (OfferPageClickListener,
    // quamedex.ClickDispatcher 10) read them under the field names above.
    var specificProductsLayout: LinearLayout
        get() = specificProducts
        set(value) { specificProducts = value }
    /**
     * Same pattern: the public OrderTxtView field holds the view, and this property only forwards
     * to it.
     */
    var orderTextView: TextView
        get() = OrderTxtView
        set(value) { OrderTxtView = value }
    var specificTextView: TextView
        get() = SpecificTxtView
        set(value) { SpecificTxtView = value }

    // The submit listener's names (app.click.ClickListener 15) for this page's fields.
    val ACTV_OfferName get() = offerNameView
    /**
     * These read-only properties return the current field on every access, so listeners see the
     * views bound in onCreate, and amountDetails returns null in add mode.
     */
    val description get() = descriptionView
    val freeProductsRecyclerview get() = freeProductsRecyclerView
    val quantityReward get() = amountInput
    val minPurhase get() = minPurchaseView
    val amountDetails get() = amongDetails
    /**
     * Each access calls findViewById again instead of caching the view, so it is only valid after
     * setContentView and needs the id in both layout variants.
     */
    val ACTV_OfferName_TIL: TextInputLayout get() = findViewById(R.id.til_offer_name_offer_code)
    val descriptionTil: TextInputLayout get() = findViewById(R.id.til_description_offer_code)
    val quantityRewardTil: TextInputLayout get() = findViewById(R.id.til_free_product_quantity)
}
