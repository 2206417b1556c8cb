/*
 * Lets a user create a new promo code or edit an existing one, then sends it to the backend in a
 * single savePromoCode call. onCreate binds the views and registers observers on PromoRepository's
 * LiveData streams. Each stream fills a dropdown. It then requests every list. When the launching
 * intent carries send=edit, inputs and selection lists are prefilled from intent extras, and the
 * offer and reward type are matched by id once their lists arrive. Every selection list is paired
 * with a removed-id collection that its remove callback fills, so submit sends both the kept and
 * the removed ids. setOfferDetails and updateSectionVisibility react to dropdown picks.
 */
package com.example.retailapllication.masters.Offers.PromoCode

import app.quamedex.SelectedDataAdapter
import app.quamedex.SelectedItemsAdapter
import app.quamedex.SelectedProdsAdapter

import app.loyalty.SelectedItemsAdapter as FreeProdsAdapter

import base.BaseActivity

import factory.ViewModelFactory

import api.ApiRepository

import app.extensions.setLinearLayout

import device.DeviceTypeHelper as DeviceUtils

import app.viewmodel.PromoRepository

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
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.PromoCodeAmongDetail
import com.example.retailapllication.bean.PromoCodeRewardOrderTypeDetail
import com.example.retailapllication.bean.PromoCodeRewardTypeDetail
import com.example.retailapllication.bean.SelectedDataSpecToAdapter
import com.example.retailapllication.bean.SelectedDataToAdapter
import com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter
import com.example.retailapllication.bean.SelectedDataToProdsAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.ArrayList
import java.util.LinkedHashSet

class PromoCodeAddPage : BaseActivity() {
    /**
     * Id of the promo code being edited, read from the UniqueId extra. It stays 0 for a new code,
     * and submit sends 0 in add mode regardless.
     */
    private var uniqueId: Int = 0
    /**
     * Set only by setOfferDetails, either from a dropdown pick or from the edit-mode match. It
     * stays null until then and is passed to savePromoCode as is.
     */
    private var offerId: Int? = null
    /**
     * Both values are read from extras only in edit mode and only prefill the inputs. Submit
     * re-reads the inputs, so later edits by the user win.
     */
    private var minQty: Int = 0
    private var minPurchase: Double = 0.0
    /**
     * Empty for a new code. In edit mode it is copied from the ActiveStatus extra and sent back
     * unchanged.
     */
    private var activeStatus: String = ""
    /**
     * Holds the configName of the reward type last picked or matched. It is written alongside
     * rewardTypeId.
     */
    var rewardTypeName: String = ""
    /**
     * "Y" while the specific-products section is shown and "N" otherwise. SpecificTxtView toggles
     * it, OrderTxtView forces "N", and updateSectionVisibility reads it for the Discount case.
     */
    var specificProductsFlag: String = "N"
    /**
     * configId of the chosen reward type. It is null until one is picked or matched, and is passed
     * to savePromoCode as is.
     */
    var rewardTypeId: Int? = null
    /**
     * Categories chosen for the specific-products section. They are sent as the fourth selected-id
     * array on submit.
     */
    val selectedSpecItems = arrayListOf<SelectedDataSpecToAdapter>()
    /**
     * Edit-mode rows taken from parcelable extras. Each row may carry both a category and a
     * product, and the prefill reads both halves separately.
     */
    private var amongDetails: ArrayList<PromoCodeAmongDetail>? = null
    private var rewardTypeDetails: ArrayList<PromoCodeRewardTypeDetail>? = null
    private var rewardOrderTypeDetails: ArrayList<PromoCodeRewardOrderTypeDetail>? = null
    /**
     * Read once in onCreate. Only the id and name keys below are used.
     */
    private lateinit var getAllGlobalValues: SharedPreferences
    /**
     * Filled from preferences in onCreate, defaulting to 0 when a key is absent. They are passed
     * to every fetch and to the save call.
     */
    private var appId = 0
    private var compId = 0
    private var branchId = 0
    private var userId = 0
    private lateinit var viewModel: PromoRepository
    private lateinit var description: TextInputEditText
    private lateinit var ACTV_OfferName: AutoCompleteTextView
    lateinit var rewardType: AutoCompleteTextView
    lateinit var categorywisespinner: AutoCompleteTextView
    private lateinit var amountView: TextInputEditText
    lateinit var freeProducts: AutoCompleteTextView
    lateinit var productsData: AutoCompleteTextView
    private lateinit var AddDataRecyclerviews: RecyclerView
    lateinit var selectedItemsAdapter: SelectedItemsAdapter
    private lateinit var minQuantity: TextInputEditText
    private lateinit var minPurhase: TextInputEditText
    private lateinit var AddDataProdRecyclerviews: RecyclerView
    lateinit var selectedSpecItemsAdapter: SelectedDataAdapter
    lateinit var selectedProductsItemsAdapter: SelectedProdsAdapter
    lateinit var rewardProductsData: AutoCompleteTextView
    private lateinit var rewardAddDataProdRecyclerviews: RecyclerView
    private lateinit var freeProductsRecyclerview: RecyclerView
    lateinit var categorywisespinnerProduct: AutoCompleteTextView
    private lateinit var specificProducts: LinearLayout
    private lateinit var AddDataRecyclerviewsCategory: RecyclerView
    private lateinit var quantityRewardLL: LinearLayout
    private lateinit var discountLLParent: LinearLayout
    private lateinit var freePoductsLLParent: LinearLayout
    lateinit var selectedFreeProductsItemsAdapter: FreeProdsAdapter
    lateinit var selectedProdspecItemsAdapter: FreeProdsAdapter
    /**
     * Each selected list is the backing list of one adapter. Removing an entry and calling
     * notifyDataSetChanged on that adapter is how the list on screen shrinks.
     */
    val selectedProducts = arrayListOf<SelectedDataToProdsAdapter>()
    val selectedFreeProducts = arrayListOf<SelectedDataToFreeProdsAdapter>()
    val selectedProdSpec = arrayListOf<SelectedDataToFreeProdsAdapter>()
    /**
     * Category picks for the main product filter. Their Int ids are sent as the first array on
     * submit.
     */
    val selectedItems = arrayListOf<SelectedDataToAdapter>()
    val selectedIds = arrayListOf<Int>()
    val unusedIds = arrayListOf<Any?>()
    val selectedSpecIds = arrayListOf<Int>()
    val freeIds = arrayListOf<Any?>()
    val removedProductIds = arrayListOf<String>()
    val removedFreeProductIds = arrayListOf<String>()
    val pendingIds = arrayListOf<Any?>()
    val removedFreeSpecIds = arrayListOf<String>()
    val pendingSpecIds = arrayListOf<Any?>()
    val pendingProdSpecIds = arrayListOf<Int>()
    val pendingFreeIds = arrayListOf<Int>()
    val pendingFreeSpecIds = arrayListOf<Int>()
    val pendingProductIds = arrayListOf<Any?>()
    val pendingRewardProductIds = arrayListOf<Any?>()
    val pendingCategoryIds = arrayListOf<Any?>()
    val pendingOrderIds = arrayListOf<Any?>()
    /**
     * Sets keep each removed id once, in removal order. For example, removing category 5 and then
     * 2 sends [5, 2], and a repeated removal of 5 adds nothing.
     */
    private val removedItemIds = LinkedHashSet<Int>()
    private val removedSpecIds = LinkedHashSet<Int>()
    /**
     * String sets because product selection items carry String ids, while category items carry Int
     * ids.
     */
    private val removedSetProductIds = LinkedHashSet<String>()
    private val removedFreeSetIds = LinkedHashSet<String>()
    private val removedFreeProductSetIds = LinkedHashSet<String>()
    private lateinit var offerNameLayout: TextInputLayout
    private lateinit var amountLayout: TextInputLayout
    private lateinit var descriptionLayout: TextInputLayout

    private lateinit var btn_submit: LinearLayout
    private lateinit var toolbarbackPress: LinearLayout
    private lateinit var OrderTxtView: TextView
    private lateinit var SpecificTxtView: TextView
    // the names its click listener (quamedex.ActionClickListener 15) reads
    val specificProductsLayout: LinearLayout get() = specificProducts
    val orderTextView: TextView get() = OrderTxtView
    val specificTextView: TextView get() = SpecificTxtView

    companion object {
        /**
         * Used as the default for missing int extras and preferences. It is also the
         * getSharedPreferences mode, where 0 is Context.MODE_PRIVATE.
         */
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a device type string equal to "Mobile" gets the mobile layout. Any other value
        // falls back to the other layout. Both layouts must define every id looked up below.
        if (DeviceUtils.getDeviceType(applicationContext).equals("Mobile"))
            setContentView(R.layout.offers_promocode_add_activity_mobile)
        else
            setContentView(R.layout.offers_promocode_add_activity)

        // Missing keys yield 0 for ids and "" for names, so a first run without saved values still
        // proceeds, with zero ids.
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", ZERO)
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", ZERO)
        userId = getAllGlobalValues.getInt("userId", ZERO)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", ZERO)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", ZERO)
        val appName = getAllGlobalValues.getString("APP_NAME", "")
        val compName = getAllGlobalValues.getString("CompName_GLOBAL", "")
        val branchName = getAllGlobalValues.getString("BranchName_GLOBAL", "")

        // ViewModelProvider scopes the PromoRepository to this activity, so the same instance and
        // its LiveData survive configuration changes.
        val apiRepository = ApiRepository(4)
        val factory = ViewModelFactory(apiRepository)
        viewModel = ViewModelProvider(this, factory).get(PromoRepository::class.java)

        // Every view is bound before any observer or click listener is registered, because those
        // lambdas touch the lateinit views. Reading one before assignment throws
        // UninitializedPropertyAccessException.
        ACTV_OfferName = findViewById(R.id.offer_name_edit_text)
        categorywisespinner = findViewById(R.id.category_edit_text)
        productsData = findViewById(R.id.products_button)
        AddDataRecyclerviews = findViewById(R.id.add_data_recycler_view)
        AddDataProdRecyclerviews = findViewById(R.id.add_prod_recycler_view)
        minQuantity = findViewById(R.id.min_quantity_edit_text)
        minPurhase = findViewById(R.id.min_purchase_edit_text)
        description = findViewById(R.id.description_edit_text)
        rewardProductsData = findViewById(R.id.reward_products_button)
        rewardAddDataProdRecyclerviews = findViewById(R.id.reward_prod_recycler_view)
        categorywisespinnerProduct = findViewById(R.id.category_product_edit_text)
        specificProducts = findViewById(R.id.specific_products_layout)
        AddDataRecyclerviewsCategory = findViewById(R.id.add_category_recycler_view)
        quantityRewardLL = findViewById(R.id.quantity_reward_layout)
        discountLLParent = findViewById(R.id.discount_layout)
        freePoductsLLParent = findViewById(R.id.free_products_layout)
        freeProductsRecyclerview = findViewById(R.id.free_products_recycler_view)
        rewardType = findViewById(R.id.reward_type_edit_text)
        OrderTxtView = findViewById(R.id.based_on_order_text_view)
        SpecificTxtView = findViewById(R.id.specific_text_view)
        btn_submit = findViewById(R.id.submit_layout)
        freeProducts = findViewById(R.id.free_products_button)
        toolbarbackPress = findViewById(R.id.toolbar_back_press)
        amountView = findViewById(R.id.amount_edit_text)
        offerNameLayout = findViewById(R.id.offer_name_layout)
        amountLayout = findViewById(R.id.amount_layout)
        descriptionLayout = findViewById(R.id.description_layout)
        toolbarbackPress.setOnClickListener { finish() }

        // Fires each time offer data is posted. A null response only shows a toast and leaves the
        // dropdown as it was.
        viewModel.offerLiveData.observe(this) { response ->
            if (response != null) {
                // Null names display as "Unknown". associateBy keeps the last entry per name, so
                // if two offers are both unnamed, the list shows "Unknown" twice but either pick
                // resolves to the second offer.
                val offerNames = response.data?.map { it.offerName ?: "Unknown" }
                    ?: emptyList()
                val offerMap = response.data?.associateBy { it.offerName ?: "Unknown" }
                    ?: emptyMap()
                val adapter = ArrayAdapter(this, R.layout.profile_dropdown, offerNames)
                adapter.setDropDownViewResource(R.layout.profile_dropdown)
                ACTV_OfferName.setAdapter(adapter)
                // The clicked text is looked up in offerMap. A name missing from the map does
                // nothing.
                ACTV_OfferName.setOnItemClickListener { parent, _, position, _ ->
                    val selectedOfferName = parent.getItemAtPosition(position) as String
                    val selectedOffer = offerMap[selectedOfferName]
                    selectedOffer?.let {
                        setOfferDetails(it)
                    }
                }

                // Handle edit mode
                if (intent.getStringExtra("send").equals("edit", ignoreCase = true)) {
                    // The OfferId extra defaults to 0 and is compared with each offerId. setText
                    // with filter=false fills the field without opening the suggestion list.
                    // Because this runs on every emission, a re-posted list reapplies the edit
                    // offer.
                    val editOfferId = intent.getIntExtra("OfferId", ZERO)
                    val selectedOffer = response.data?.find { it.offerId == editOfferId }
                    selectedOffer?.let {
                        ACTV_OfferName.setText(it.offerName, false)
                        setOfferDetails(it)
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load offers", Toast.LENGTH_SHORT).show()
            }
        }

        // Follows the same pattern as the offer observer. Null config names are shown as empty
        // strings.
        viewModel.rewardTypeLiveData.observe(this) { response ->
            if (response != null) {
                val rewardTypeNames = response.data?.map { it.configName ?: "" } ?: emptyList()
                val rewardTypeMap = response.data?.associateBy { it.configName ?: "" } ?: emptyMap()
                val adapter = ArrayAdapter(this, R.layout.profile_dropdown, rewardTypeNames)
                adapter.setDropDownViewResource(R.layout.profile_dropdown)
                rewardType.setAdapter(adapter)
                rewardType.setOnItemClickListener { parent, _, position, _ ->
                    val selectedRewardTypeName = parent.getItemAtPosition(position) as String
                    val selectedRewardType = rewardTypeMap[selectedRewardTypeName]
                    selectedRewardType?.let {
                        // rewardTypeId is stored first. updateSectionVisibility then switches the
                        // sections on the name, so a configName other than "Discount" or "Free
                        // Product" hides all reward sections.
                        rewardTypeId = it.configId
                        updateSectionVisibility(it.configName)
                        rewardTypeName = it.configName.toString()
                    }
                }

                // Handle edit mode
                if (intent.getStringExtra("send").equals("edit", ignoreCase = true)) {
                    // Matches the RewardType extra against configId. A missing extra gives 0, and
                    // a code without a match leaves the field empty.
                    val editRewardTypeId = intent.getIntExtra("RewardType", ZERO)
                    val selectedRewardType = response.data?.find { it.configId == editRewardTypeId }
                    selectedRewardType?.let {
                        rewardType.setText(it.configName, false)
                        rewardTypeId = it.configId
                        updateSectionVisibility(it.configName)
                        rewardTypeName = it.configName.toString()
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load reward types", Toast.LENGTH_SHORT).show()
            }
        }

        // Fills the category dropdown. A picked name is looked up but nothing is stored from it
        // here.
        viewModel.categoryLiveData.observe(this) { response ->
            if (response != null) {
                val categoryNames = response.data?.map { it.prodCatName ?: "Unknown" } ?: emptyList()
                val categoryMap = response.data?.associateBy { it.prodCatName ?: "Unknown" } ?: emptyMap()
                val adapter = ArrayAdapter(this, R.layout.profile_dropdown, categoryNames)
                categorywisespinner.setAdapter(adapter)
                categorywisespinner.setOnItemClickListener { parent, _, position, _ ->
                    val selectedCategoryName = parent.getItemAtPosition(position) as String
                    categoryMap[selectedCategoryName]?.let {
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load categories", Toast.LENGTH_SHORT).show()
            }
        }

        // Same as the category observer, but for the specific-products category dropdown.
        viewModel.productCategoryLiveData.observe(this) { response ->
            if (response != null) {
                val categoryNames = response.data?.map { it.prodCatName ?: "Unknown" } ?: emptyList()
                val categoryMap = response.data?.associateBy { it.prodCatName ?: "Unknown" } ?: emptyMap()
                val adapter = ArrayAdapter(this, R.layout.profile_dropdown, categoryNames)
                categorywisespinnerProduct.setAdapter(adapter)
                categorywisespinnerProduct.setOnItemClickListener { parent, _, position, _ ->
                    val selectedCategoryName = parent.getItemAtPosition(position) as String
                    categoryMap[selectedCategoryName]?.let {
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load categories", Toast.LENGTH_SHORT).show()
            }
        }

        // Fills the product dropdown. Null product names show as "Unknown".
        viewModel.productLiveData.observe(this) { response ->
            if (response != null) {
                val productNames = response.data?.map { it.prodName ?: "Unknown" } ?: emptyList()
                val productMap = response.data?.associateBy { it.prodName ?: "Unknown" } ?: emptyMap()
                val adapter = ArrayAdapter(this, R.layout.profile_dropdown, productNames)
                productsData.setAdapter(adapter)
                productsData.setOnItemClickListener { parent, _, position, _ ->
                    val selectedProductName = parent.getItemAtPosition(position) as String
                    productMap[selectedProductName]?.let {
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load products", Toast.LENGTH_SHORT).show()
            }
        }

        // Fills the free-product dropdown, built the same way as the product dropdown.
        viewModel.freeProductLiveData.observe(this) { response ->
            if (response != null) {
                val productNames = response.data?.map { it.prodName ?: "Unknown" } ?: emptyList()
                val productMap = response.data?.associateBy { it.prodName ?: "Unknown" } ?: emptyMap()
                val adapter = ArrayAdapter(this, R.layout.profile_dropdown, productNames)
                freeProducts.setAdapter(adapter)
                freeProducts.setOnItemClickListener { parent, _, position, _ ->
                    val selectedProductName = parent.getItemAtPosition(position) as String
                    productMap[selectedProductName]?.let {
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load free products", Toast.LENGTH_SHORT).show()
            }
        }

        // Fills the reward-product dropdown, whose items belong to the specific-products section.
        viewModel.rewardProductLiveData.observe(this) { response ->
            if (response != null) {
                val freeProdNames = response.data?.map { it.prodName ?: "Unknown" } ?: emptyList()
                val freeProdMap = response.data?.associateBy { it.prodName ?: "Unknown" } ?: emptyMap()
                val adapter = ArrayAdapter(this, R.layout.profile_dropdown, freeProdNames)
                rewardProductsData.setAdapter(adapter)
                rewardProductsData.setOnItemClickListener { parent, _, position, _ ->
                    val selectedProdName = parent.getItemAtPosition(position) as String
                    freeProdMap[selectedProdName]?.let {
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load free spec products", Toast.LENGTH_SHORT).show()
            }
        }

        // The fetches are requested only after all observers exist. Results reach the screen
        // solely through the LiveData handlers above.
        viewModel.getCategoryList(appId, compId, branchId)
        viewModel.getProductCategoryList(appId, compId, branchId)
        viewModel.getOfferList(appId, compId, branchId)
        viewModel.getRewardTypeList("Reward Type")
        viewModel.getProductList(compId, branchId, appId, "P")
        viewModel.getFreeProductList(compId, branchId, appId, "P")
        viewModel.getRewardProductList(compId, branchId, appId, "P")

        // Kotlin's String?.equals treats a missing extra as false, so any launch without send=edit
        // runs in add mode.
        val send = intent.getStringExtra("send")
        if (send.equals("edit", ignoreCase = true)) {
            // Only some extras are kept in fields. The reward type and offer are resolved later by
            // the observers from their own extras.
            uniqueId = intent.getIntExtra("UniqueId", ZERO)
            intent.getIntExtra("OfferId", ZERO)
            minQty = intent.getIntExtra("MinQty", ZERO)
            minPurchase = intent.getDoubleExtra("MinPurchase", 0.0)
            intent.getIntExtra("Point", ZERO)
            intent.getIntExtra("RewardType", ZERO)
            intent.getStringExtra("Description")
            activeStatus = intent.getStringExtra("ActiveStatus").toString()

            // getParcelableArrayListExtra returns null for an absent extra. Each prefill block
            // below is then skipped through ?.let, leaving its list empty.
            amongDetails = intent.getParcelableArrayListExtra("AmongDetails")
            rewardTypeDetails = intent.getParcelableArrayListExtra("RewardTypeDetails")
            rewardOrderTypeDetails = intent.getParcelableArrayListExtra("RewardOrderTypeDetails")

            // minPurchase is truncated when shown, so 249.75 displays as "249".
            minQuantity.setText(minQty.toString())
            // The amount extra is formatted through BigDecimal with stripTrailingZeros and
            // toPlainString. So 200.0 prints as "200", and 150.50 as "150.5".
            minPurhase.setText(minPurchase.toInt().toString())
            (intent.getSerializableExtra("OfferAmt") as Double?)?.let { amountView.setText(java.math.BigDecimal(it.toString()).stripTrailingZeros().toPlainString()) }

            // Prefill selectedItems and selectedProducts
            amongDetails?.let { detailsList ->
                selectedItems.clear()
                // Both lists are emptied first so the prefill starts from a known state.
                selectedProducts.clear()

                // Populate selectedItems with ProdCatName and ProdCat
                for (detail in detailsList) {
                    // Rows missing a category name or id are skipped by continue. Every remaining
                    // row adds one category item.
                    val name = detail.prodCatName ?: continue
                    val id = detail.prodCat ?: continue
                    val item = SelectedDataToAdapter(name, id) // Both ProdCatName and ProdCat
                    selectedItems.add(item)
                }

                // Set up selectedItemsAdapter
                val removeCallback: (SelectedDataToAdapter) -> Unit = { removedFilter ->
                    selectedItems.remove(removedFilter)
                    removedItemIds.add(removedFilter.selectedIdData)
                    selectedIds.remove(removedFilter.selectedIdData)
                    removedItemIds.size
                    removedItemIds.toString()
                    selectedItemsAdapter.notifyDataSetChanged()
                }
                // This adapter and the others built in edit mode are replaced further down by
                // adapters on the same lists. The items stay visible, but only the later callbacks
                // run on removal.
                selectedItemsAdapter = SelectedItemsAdapter(this, selectedItems, removeCallback)
                setLinearLayout(ZERO, AddDataRecyclerviews)
                AddDataRecyclerviews.adapter = selectedItemsAdapter

                // Populate selectedProducts with ProdName and ProdId, skipping duplicate ids
                for (detail in detailsList) {
                    // Products are de-duplicated by id. For example, rows (category 3, product
                    // "A1") and (category 4, product "A1") give categories 3 and 4 but only one
                    // "A1".
                    val name = detail.prodName ?: continue
                    val id = detail.prodId ?: continue
                    val prod = SelectedDataToProdsAdapter(name, id)
                    if (selectedProducts.none { it.selectedIdData == id }) {
                        selectedProducts.add(prod)
                    }
                }

                // Set up selectedProductsItemsAdapter
                val removeProductsCallback: (SelectedDataToProdsAdapter) -> Unit = { removedFilter ->
                    selectedProducts.remove(removedFilter)
                    removedSetProductIds.add(removedFilter.selectedIdData)
                    removedProductIds.add(removedFilter.selectedIdData)
                    removedSetProductIds.size
                    removedSetProductIds.toString()
                    selectedProductsItemsAdapter.notifyDataSetChanged()
                }
                // Built on selectedProducts so the prefilled products appear in the product list.
                selectedProductsItemsAdapter = SelectedProdsAdapter(this, selectedProducts, removeProductsCallback)
                setLinearLayout(ZERO, AddDataProdRecyclerviews)
                AddDataProdRecyclerviews.adapter = selectedProductsItemsAdapter
            }

            // Prefill rewardTypeDetails into freeProducts
            rewardTypeDetails?.let { detailsList ->
                for (detail in detailsList) {
                    // Free-product rows go into selectedFreeProducts, skipping rows without a name
                    // or id, and ids already present.
                    val name = detail.prodName ?: continue
                    val id = detail.prodId ?: continue
                    val freeProd = SelectedDataToFreeProdsAdapter(name, id)
                    if (selectedFreeProducts.none { it.selectedIdData == id }) {
                        selectedFreeProducts.add(freeProd)
                    }
                }

                val removeFreeProductsCallback: (SelectedDataToFreeProdsAdapter) -> Unit = { removedFilter ->
                    selectedFreeProducts.remove(removedFilter)
                    removedFreeProductSetIds.add(removedFilter.selectedIdData)
                    removedFreeProductIds.add(removedFilter.selectedIdData)
                    selectedFreeProductsItemsAdapter.notifyDataSetChanged()
                }
                // Free products are shown in their own list.
                selectedFreeProductsItemsAdapter = FreeProdsAdapter(this, selectedFreeProducts, removeFreeProductsCallback)
                setLinearLayout(ZERO, freeProductsRecyclerview)
                freeProductsRecyclerview.adapter = selectedFreeProductsItemsAdapter
            }

            // Prefill rewardOrderTypeDetails into selectedSpecItems
            rewardOrderTypeDetails?.let { detailsList ->
                for (detail in detailsList) {
                    // Categories of the order-type rows go into the specific-products category
                    // list, one item per complete row.
                    val name = detail.prodCatName ?: continue
                    val id = detail.prodCat ?: continue
                    val item = SelectedDataSpecToAdapter(name, id)
                    selectedSpecItems.add(item)
                }

                // Set up selectedSpecItemsAdapter
                val removeSpecCallback: (SelectedDataSpecToAdapter) -> Unit = { removedFilter ->
                    selectedSpecItems.remove(removedFilter)
                    removedSpecIds.add(removedFilter.selectedIdData)
                    selectedSpecIds.add(removedFilter.selectedIdData)
                    selectedSpecItemsAdapter.notifyDataSetChanged()
                }
                // Shows the specific categories in the category list of the specific-products
                // section.
                selectedSpecItemsAdapter = SelectedDataAdapter(this, selectedSpecItems, removeSpecCallback)
                setLinearLayout(ZERO, AddDataRecyclerviewsCategory)
                AddDataRecyclerviewsCategory.adapter = selectedSpecItemsAdapter

                // Prefill rewardOrderTypeDetails into selectedProdSpec
                for (detail in detailsList) {
                    // The products of the same rows fill selectedProdSpec, de-duplicated by id
                    // like the other product lists.
                    val name = detail.prodName ?: continue
                    val id = detail.prodId ?: continue
                    val prodSpec = SelectedDataToFreeProdsAdapter(name, id)
                    if (selectedProdSpec.none { it.selectedIdData == id }) {
                        selectedProdSpec.add(prodSpec)
                    }
                }

                val removeProdSpecCallback: (SelectedDataToFreeProdsAdapter) -> Unit = { removedFilter ->
                    selectedProdSpec.remove(removedFilter)
                    removedSetProductIds.add(removedFilter.selectedIdData)
                    removedProductIds.add(removedFilter.selectedIdData)
                    selectedProdspecItemsAdapter.notifyDataSetChanged()
                }
                // Shown in the reward-product list of the specific-products section.
                selectedProdspecItemsAdapter = FreeProdsAdapter(this, selectedProdSpec, removeProdSpecCallback)
                setLinearLayout(ZERO, rewardAddDataProdRecyclerviews)
                rewardAddDataProdRecyclerviews.adapter = selectedProdspecItemsAdapter
            }
        }

        // Initialize adapters
        val removeFilterCallback: (SelectedDataToAdapter) -> Unit = { removedFilter ->
            val productName = removedFilter.selectedItemData
            selectedItems.remove(removedFilter)
            selectedIds.remove(removedFilter.selectedIdData)
            removedItemIds.add(removedFilter.selectedIdData)
            selectedItemsAdapter.notifyDataSetChanged()
        }
        // This block runs in both modes. Each callback removes the item from its list, records its
        // id for the removed arrays sent on submit, and redraws that list.
        selectedItemsAdapter = SelectedItemsAdapter(this, selectedItems, removeFilterCallback)

        // A removed specific category id goes into removedSpecIds, which is sent as the removed
        // spec-category array.
        val removeFilterSpecCallback: (SelectedDataSpecToAdapter) -> Unit = { removedFilter ->
            val productName = removedFilter.selectedItemData
            selectedSpecItems.remove(removedFilter)
            removedSpecIds.add(removedFilter.selectedIdData)
            selectedSpecIds.add(removedFilter.selectedIdData)
            selectedSpecItemsAdapter.notifyDataSetChanged()
        }
        selectedSpecItemsAdapter = SelectedDataAdapter(this, selectedSpecItems, removeFilterSpecCallback)

        // A removed product id is written to removedSetProductIds, which is sent, and to
        // removedProductIds, a plain list that can hold repeats.
        val removeFilterProductCallback: (SelectedDataToProdsAdapter) -> Unit = { removedFilter ->
            val productName = removedFilter.selectedItemData
            selectedProducts.remove(removedFilter)
            removedSetProductIds.add(removedFilter.selectedIdData)
            removedProductIds.add(removedFilter.selectedIdData)
            selectedProductsItemsAdapter.notifyDataSetChanged()
        }
        selectedProductsItemsAdapter = SelectedProdsAdapter(this, selectedProducts, removeFilterProductCallback)

        // A removed free product id goes into removedFreeProductSetIds, the set sent on submit.
        val removeFilterFreeCallback: (SelectedDataToFreeProdsAdapter) -> Unit = { removedFilter ->
            val productName = removedFilter.selectedItemData
            selectedFreeProducts.remove(removedFilter)
            removedFreeProductSetIds.add(removedFilter.selectedIdData)
            removedFreeProductIds.add(removedFilter.selectedIdData)
            selectedFreeProductsItemsAdapter.notifyDataSetChanged()
        }
        selectedFreeProductsItemsAdapter = FreeProdsAdapter(this, selectedFreeProducts, removeFilterFreeCallback)

        // A removed reward product id from the specific section goes into removedFreeSetIds, the
        // last array sent on submit.
        val removeFilterFreeSpecCallback: (SelectedDataToFreeProdsAdapter) -> Unit = { removedFilter ->
            val productName = removedFilter.selectedItemData
            selectedProdSpec.remove(removedFilter)
            removedFreeSetIds.add(removedFilter.selectedIdData)
            removedFreeSpecIds.add(removedFilter.selectedIdData)
            selectedProdspecItemsAdapter.notifyDataSetChanged()
        }
        selectedProdspecItemsAdapter = FreeProdsAdapter(this, selectedProdSpec, removeFilterFreeSpecCallback)

        // Each list gets the setLinearLayout extension before its adapter is attached. These
        // assignments are the final adapters for all five lists.
        setLinearLayout(ZERO, AddDataRecyclerviews)
        AddDataRecyclerviews.adapter = selectedItemsAdapter
        setLinearLayout(ZERO, AddDataRecyclerviewsCategory)
        AddDataRecyclerviewsCategory.adapter = selectedSpecItemsAdapter
        setLinearLayout(ZERO, freeProductsRecyclerview)
        freeProductsRecyclerview.adapter = selectedFreeProductsItemsAdapter
        setLinearLayout(ZERO, rewardAddDataProdRecyclerviews)
        rewardAddDataProdRecyclerviews.adapter = selectedProdspecItemsAdapter
        setLinearLayout(ZERO, AddDataProdRecyclerviews)
        AddDataProdRecyclerviews.adapter = selectedProductsItemsAdapter

        // Toggles only the specific-products flag and section. Selections already made stay in
        // their lists.
        SpecificTxtView.setOnClickListener {
            if (specificProductsFlag == "Y") {
                specificProductsFlag = "N"
                specificProducts.visibility = View.GONE
            } else {
                specificProductsFlag = "Y"
                specificProducts.visibility = View.VISIBLE
            }
        }

        // Switches back to an order-wide reward. Every specific category and reward product is
        // moved into its removed set before the lists are cleared. For example, with categories 4
        // and 7 selected, submit then sends an empty spec array and 4 and 7 as removed.
        OrderTxtView.setOnClickListener {
            specificProductsFlag = "N"
            specificProducts.visibility = View.GONE
            selectedSpecItems.forEach { removedSpecIds.add(it.selectedIdData) }
            selectedProdSpec.forEach { removedFreeSetIds.add(it.selectedIdData) }
            selectedSpecItems.clear()
            selectedProdSpec.clear()
            selectedSpecItemsAdapter.notifyDataSetChanged()
            selectedProdspecItemsAdapter.notifyDataSetChanged()
        }

        // The server message is shown whatever the status. Only statusCode 1 opens the promo code
        // list with the ProductAdmin=Admin extra. A null result shows a generic error.
        viewModel.addPromoCodeLiveData.observe(this) { data ->
            if (data != null) {
                val message = data.response
                Toast.makeText(this, message ?: "Unknown response", Toast.LENGTH_SHORT).show()
                if (data.statusCode == 1) {
                    startActivity(Intent(this, PromoCodeMainActivity::class.java)
                        .putExtra("ProductAdmin", "Admin"))
                }
            } else {
                Toast.makeText(this, "There is something wrong", Toast.LENGTH_SHORT).show()
            }
        }

        // Handles update results exactly like the add results above.
        viewModel.updatePromoCodeLiveData.observe(this) { data ->
            if (data != null) {
                val message = data.response
                Toast.makeText(this, message ?: "Unknown response", Toast.LENGTH_SHORT).show()
                if (data.statusCode == 1) {
                    startActivity(Intent(this, PromoCodeMainActivity::class.java)
                        .putExtra("ProductAdmin", "Admin"))
                }
            } else {
                Toast.makeText(this, "There is something wrong", Toast.LENGTH_SHORT).show()
            }
        }

        // Inputs are read at click time. Text that fails to parse falls back, so "12a" sends a
        // quantity of 0 and an empty purchase field sends 0.0. The amount is sent as raw text.
        btn_submit.setOnClickListener {
            // A new promo code is saved with id 0, an edited one keeps its unique id
            val promoCodeId = if (send.equals("edit", ignoreCase = true)) uniqueId else ZERO
            // Arguments follow a fixed order: the header fields, then five selected-id arrays
            // (categories, products, free products, spec categories, reward products), then the
            // matching five removed-id collections in the same section order.
            viewModel.savePromoCode(
                promoCodeId, offerId,
                minQuantity.text.toString().toIntOrNull() ?: ZERO,
                minPurhase.text.toString().toDoubleOrNull() ?: 0.0,
                userId, rewardTypeId, amountView.text.toString(),
                description.text.toString(), activeStatus,
                compId, branchId, appId,
                selectedItems.map { it.selectedIdData }.toIntArray(),
                selectedProducts.map { it.selectedIdData }.toTypedArray(),
                selectedFreeProducts.map { it.selectedIdData }.toTypedArray(),
                selectedSpecItems.map { it.selectedIdData }.toIntArray(),
                selectedProdSpec.map { it.selectedIdData }.toTypedArray(),
                removedItemIds.toIntArray(),
                removedSetProductIds.toTypedArray(),
                removedFreeProductSetIds.toTypedArray(),
                removedSpecIds.toIntArray(),
                removedFreeSetIds.toTypedArray()
            )
        }
    }

    /**
     * Called from the offer dropdown and from the edit-mode match. It stores the offer id and
     * rewrites the description, replacing any text already typed there.
     */
    fun setOfferDetails(selectedOffer: OfferMainRes) {
        offerId = selectedOffer.offerId
        // Focus is cleared and the soft keyboard is hidden using the offer field's window token,
        // so the form below is visible after a pick.
        ACTV_OfferName.clearFocus()
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(ACTV_OfferName.windowToken, ZERO)
        selectedOffer.offerName
        // Offer type "F" produces a rupee summary and "P" a percentage. For example, 150.75 under
        // "F" shows "₹ 150", and 12.5 under "P" shows "12% on your order", since toInt drops the
        // fraction. Any other type shows "Unknown offer type". A null amount clears the field.
        val offerType = selectedOffer.offerType
        if (offerType == "F") {
            val view = selectedOffer.offerAmt?.toString()?.toFloat()?.toInt()
            description.setText(if (view != null) "₹ $view" else "")
        } else if (offerType == "P") {
            val view = selectedOffer.offerAmt?.toString()?.toFloat()?.toInt()
            description.setText(if (view != null) "$view% on your order" else "")
        } else {
            description.setText("Unknown offer type")
        }
    }

    /**
     * The parameter shadows the rewardTypeName field. Only the exact strings "Discount" and "Free
     * Product" show sections. Null or any other name hides all four. The flag itself is never
     * changed here.
     */
    fun updateSectionVisibility(rewardTypeName: String?) {
        when (rewardTypeName) {
            "Discount" -> {
                // Discount shows only the discount section. The specific-products section follows
                // the flag, so an earlier toggle is kept when Discount is picked again.
                discountLLParent.visibility = View.VISIBLE
                quantityRewardLL.visibility = View.GONE
                freePoductsLLParent.visibility = View.GONE
                if (specificProductsFlag.equals("Y", ignoreCase = true)) {
                    specificProducts.visibility = View.VISIBLE
                } else {
                    specificProducts.visibility = View.GONE
                }
            }
            "Free Product" -> {
                // Free Product shows the free-product and quantity sections and always hides the
                // specific-products section, without resetting its flag or lists.
                freePoductsLLParent.visibility = View.VISIBLE
                discountLLParent.visibility = View.GONE
                quantityRewardLL.visibility = View.VISIBLE
                specificProducts.visibility = View.GONE
            }
            else -> {
                // Reached for null or unrecognised names, leaving only the fields outside these
                // four sections visible.
                discountLLParent.visibility = View.GONE
                quantityRewardLL.visibility = View.GONE
                freePoductsLLParent.visibility = View.GONE
                specificProducts.visibility = View.GONE
            }
        }
    }
}
