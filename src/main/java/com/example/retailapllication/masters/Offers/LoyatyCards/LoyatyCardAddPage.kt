/*
 * Builds a form for creating or editing a loyalty card offer. It loads offers, reward types, two
 * category lists and three product lists through LoyaltyViewModel, and turns each LiveData
 * response into an autocomplete dropdown whose click listener receives this activity. Chosen
 * categories and products live in ArrayLists of adapter beans, together with id lists and
 * removed-id sets, all public fields on the activity. When the launching Intent carries "send"
 * equal to "edit", its extras prefill the inputs and lists, and the offer and reward-type
 * observers later select the matching entries. Save results arrive on commonDataB or commonDataC;
 * a statusCode of 1 opens LoyatyCardMainPage.
 */
package com.example.retailapllication.masters.Offers.LoyatyCards

import base.BaseActivity
import device.DeviceTypeHelper
import app.quamedex.ActionClickListener
import app.quamedex.ActionClickListener2
import app.quamedex.SelectedDataAdapter
import app.quamedex.SelectedItemsAdapter
import app.quamedex.SelectedProdsAdapter
import app.loyalty.RewardCategoryClickListener as CategoryItemClickListener
import app.loyalty.LoyaltyCardItemClickListener
import app.loyalty.LoyaltyClickListener
import app.loyalty.SelectedItemsAdapter as LoyaltySelectedItemsAdapter
import app.loyalty.ProductSelectionListener as ProductItemClickListener
import api.ApiRepository
import app.viewmodel.LoyaltyViewModel
import app.serial.PayloadDispatcher
import factory.ViewModelFactory
import unnamed.ProductUomEntry as AmongDetail
import unnamed.ProductUomRecord as RewardOrderTypeDetail
import unnamed.ProductUomPoint as RewardTypeDetail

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

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.SelectedDataSpecToAdapter
import com.example.retailapllication.bean.SelectedDataToAdapter
import com.example.retailapllication.bean.SelectedDataToFreeProdsAdapter
import com.example.retailapllication.bean.SelectedDataToProdsAdapter
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Every member is public by Kotlin default, and the click listeners and adapters below are built
 * with this activity as an argument, so renaming or changing a field's type can affect code
 * outside this class.
 */
class LoyatyCardAddPage : BaseActivity() {
    /**
     * Set once in onCreate and scoped to this activity by ViewModelProvider; every fetch and every
     * observer below goes through it, and reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LoyaltyViewModel

    lateinit var prefs: SharedPreferences
    /**
     * appId, companyId and branchId are replaced in onCreate by values from SharedPreferences and
     * stay 0 when a key is missing; the fetch calls use whatever is stored at that moment.
     */
    var appId = ZERO
    @JvmField var userId = 2
    var companyId = ZERO
    var branchId = ZERO

    /**
     * Holds the offer chosen from the offers dropdown; bindOfferDetails clears its focus after a
     * selection.
     */
    lateinit var offerNameInput: AutoCompleteTextView
    lateinit var minQuantityInput: TextInputEditText
    lateinit var minPurchaseInput: TextInputEditText
    lateinit var extraInput: TextInputEditText
    lateinit var descriptionInput: TextInputEditText

    /**
     * loyaltyPointsInput and exchangeOfInput show the "Point" and "ExchangePoint" extras in edit
     * mode.
     */
    lateinit var loyaltyPointsInput: TextInputEditText
    lateinit var exchangeOfInput: TextInputEditText

    // Inputs & RecyclerViews
    lateinit var categorySpinner: AutoCompleteTextView
    /**
     * Dropdown fed by categoryOptions, separate from categorySpinner, which is fed by
     * categoryList.
     */
    lateinit var categoryProductSpinner: AutoCompleteTextView
    lateinit var productsDataInput: AutoCompleteTextView
    lateinit var freeProductsInput: AutoCompleteTextView
    lateinit var rewardProductsInput: AutoCompleteTextView
    lateinit var rewardTypeInput: AutoCompleteTextView

    /**
     * Each RecyclerView shows one of the selected-item lists below and receives its final adapter
     * near the end of onCreate.
     */
    lateinit var addCategoryRecyclerView: RecyclerView
    lateinit var addDataRecyclerView: RecyclerView
    lateinit var addProdRecyclerView: RecyclerView
    lateinit var rewardProdRecyclerView: RecyclerView
    lateinit var freeProductsRecyclerView: RecyclerView

    lateinit var selectedProdSpecAdapter: LoyaltySelectedItemsAdapter

    lateinit var selectedProductsAdapter: SelectedProdsAdapter
    lateinit var selectedSpecItemsAdapter: SelectedDataAdapter

    lateinit var selectedFreeProductsAdapter: LoyaltySelectedItemsAdapter

    lateinit var selectedItemsAdapter: SelectedItemsAdapter

    lateinit var specificTextView: TextView
    lateinit var orderTextView: TextView

    lateinit var btnSubmitLayout: LinearLayout
    lateinit var discountLayout: LinearLayout
    lateinit var quantityRewardLayout: LinearLayout
    lateinit var freeProductsLayout: LinearLayout
    lateinit var specificProductsLayout: LinearLayout

    lateinit var toolbarBackLayout: LinearLayout

    /**
     * Categories shown in addDataRecyclerView; in edit mode they come from amongDetails, one entry
     * per detail that has both a category name and id, with no duplicate check.
     */
    val selectedItems = ArrayList<SelectedDataToAdapter>()
    /**
     * Categories shown in addCategoryRecyclerView, filled in edit mode from
     * rewardOrderTypeDetails.
     */
    val selectedSpecItems = ArrayList<SelectedDataSpecToAdapter>()
    /**
     * Products shown in addProdRecyclerView, filled from amongDetails and kept unique by
     * selectedIdData.
     */
    val selectedProducts = ArrayList<SelectedDataToProdsAdapter>()

    /**
     * Products shown in freeProductsRecyclerView, filled from rewardTypeDetails and kept unique by
     * selectedIdData.
     */
    val selectedFreeProducts = ArrayList<SelectedDataToFreeProdsAdapter>()
    /**
     * Products shown in rewardProdRecyclerView, filled from the second pass over
     * rewardOrderTypeDetails and kept unique by selectedIdData.
     */
    val selectedSpecProducts = ArrayList<SelectedDataToFreeProdsAdapter>()

    /**
     * Id lists that the remove callbacks below change when a row is deleted; they are plain lists,
     * so an id added twice appears twice.
     */
    val selectedItemIds = ArrayList<Int>()
    val selectedItemNames = ArrayList<Any>()
    val selectedSpecIds = ArrayList<Int>()
    val selectedSpecNames = ArrayList<Any>()
    val selectedProductIds = ArrayList<String>()

    val selectedFreeProductIds = ArrayList<String>()
    val selectedFreeProductNames = ArrayList<Any>()
    val freeSpecProductIds = ArrayList<String>()

    val productsDataIds = ArrayList<String>()
    val rewardProductSizes = ArrayList<Any>()
    val productsDataSizes = ArrayList<Any>()
    val productSizes = ArrayList<Any>()
    val rewardProductUoms = ArrayList<Any>()
    val productsDataNames = ArrayList<Any>()
    val productsDataUoms = ArrayList<Any>()
    val productNames = ArrayList<Any>()
    val productUoms = ArrayList<Any>()
    val rewardProductNames = ArrayList<Any>()

    /**
     * Sets of ids taken out by the user; as sets they record a repeated removal of the same id
     * once.
     */
    val removedItemIds = mutableSetOf<Int>()
    val removedSpecIds = mutableSetOf<Int>()
    val removedProductIds = mutableSetOf<String>()

    val removedFreeProdSpecIds = mutableSetOf<String>()

    val removedFreeProductIds = mutableSetOf<String>()

    lateinit var exchangeOfLayout: TextInputLayout
    lateinit var loyaltyPointsLayout: TextInputLayout
    lateinit var extraLayout: TextInputLayout
    lateinit var offerNameLayout: TextInputLayout
    lateinit var descriptionLayout: TextInputLayout

    /**
     * Stays null until the reward-type observer matches the "RewardType" extra against a configId
     * in edit mode.
     */
    var rewardTypeId: Int? = null

    /**
     * 0 when creating; in edit mode it comes from the "UniqueId" extra.
     */
    var uniqueId = 0
    /**
     * Set only by bindOfferDetails.
     */
    var offerId: Int? = null
    /**
     * minQuantity, minPurchase, loyaltyPoints and exchangePoint hold the edit-mode extras and
     * default to 0 when an extra is missing.
     */
    var minQuantity = ZERO
    var minPurchase = 0.0
    var loyaltyPoints = ZERO
    var exchangePoint = ZERO
    /**
     * Set from the matched configName; a null name becomes the text "null" through toString.
     */
    var rewardTypeName = ""
    /**
     * Only "Y", in any letter case, makes showSectionsForRewardType show specificProductsLayout
     * for the Discount type.
     */
    var specificProductsStatus = "N"
    /**
     * Comes from getStringExtra(...).toString(), so a missing extra gives the text "null" rather
     * than an empty string.
     */
    var activeStatus = ""

    /**
     * These three lists stay null unless edit mode finds them in the Intent;
     * getParcelableArrayListExtra returns null for a missing key, and the edit block checks for
     * that before looping.
     */
    var amongDetails: ArrayList<AmongDetail>? = null
    var rewardTypeDetails: ArrayList<RewardTypeDetail>? = null
    var rewardOrderTypeDetails: ArrayList<RewardOrderTypeDetail>? = null
    /**
     * Called when an offer is chosen. It stores the id, closes the keyboard and writes a summary
     * of the offer amount into descriptionInput. The amount is cut to a whole number by passing
     * through its text form and a Float.
     */
    fun bindOfferDetails(offerData: OfferMainRes) {
        offerId = offerData.offerId
        // Dropping focus and hiding the soft keyboard together close the input after a dropdown
        // pick; hideSoftInputFromWindow needs the window token of the field that had focus.
        offerNameInput.clearFocus()
        (getSystemService(INPUT_METHOD_SERVICE)
                as InputMethodManager).hideSoftInputFromWindow(offerNameInput.windowToken, ZERO)


        offerData.offerName
        val type = offerData.offerType
        val amt = offerData.offerAmt
        // Example: type "F" with amount 150.75 gives "150.75", then 150.75f, then 150, shown as "₹
        // 150"; type "P" with 12.5 shows "12% on your order". The comparison is exact and
        // case-sensitive.
        if (type == "F") {
            // toInt truncates toward zero, so 99.9 becomes 99. A null amount turns into the text
            // "null", and toFloat then throws NumberFormatException.
            val finalOffer: Int = amt.toString().toFloat().toInt()
            val displayText = "\u20b9 $finalOffer"
            descriptionInput.setText(displayText)
        } else if (type == "P") {
            val finalOffer: Int = amt.toString().toFloat().toInt()
            descriptionInput.setText("$finalOffer% on your order")
        } else {
            descriptionInput.setText("Unknown offer type")
        }
    }
    /**
     * Shows or hides the four reward sections by exact, case-sensitive name. "Discount" shows
     * discountLayout, plus specificProductsLayout when specificProductsStatus is "Y". "Free
     * Product" shows freeProductsLayout and quantityRewardLayout. Any other value, null included,
     * hides all four.
     */
    fun showSectionsForRewardType(ty: String?) {
        if (ty == "Discount") {
            discountLayout.visibility = View.VISIBLE
            quantityRewardLayout.visibility = View.GONE
            freeProductsLayout.visibility = View.GONE
            if (specificProductsStatus.equals("Y", ignoreCase = true)) {
                specificProductsLayout.visibility = View.VISIBLE
            } else {
                specificProductsLayout.visibility = View.GONE
            }
        } else if (ty == "Free Product") {
            freeProductsLayout.visibility = View.VISIBLE
            discountLayout.visibility = View.GONE
            quantityRewardLayout.visibility = View.VISIBLE
            specificProductsLayout.visibility = View.GONE
        } else {
            discountLayout.visibility = View.GONE
            quantityRewardLayout.visibility = View.GONE
            freeProductsLayout.visibility = View.GONE
            specificProductsLayout.visibility = View.GONE
        }
    }

    /**
     * Order matters here: views must be found before the edit block writes into them, and the
     * preference ids must be read before the fetch calls that take them as arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The device type must equal "Mobile" exactly to get the phone layout. Both layouts must
        // define every id looked up below, because each view is stored in a non-null property.
        if (DeviceTypeHelper.getDeviceType(applicationContext) == "Mobile") {
            setContentView(R.layout.activity_loyaty_card_add_page_phone)
        } else {
            setContentView(R.layout.activity_loyaty_card_add_page)
        }

        // The factory passes the repository into LoyaltyViewModel; ViewModelProvider returns the
        // same instance for this activity across configuration changes.
        val repo = ApiRepository(2)
        val factory = ViewModelFactory(repo)
        viewModel = ViewModelProvider(this, factory)[LoyaltyViewModel::class.java]

        offerNameInput = findViewById(R.id.offerNameInput)
        minQuantityInput = findViewById(R.id.minQuantityInput)

        categorySpinner = findViewById(R.id.categorySpinner)
        addDataRecyclerView = findViewById(R.id.addRecyclerView)
        addProdRecyclerView = findViewById(R.id.addProdRecyclerView)

        minPurchaseInput = findViewById(R.id.minPurchaseInput)
        extraInput = findViewById(R.id.extraInput)
        descriptionInput = findViewById(R.id.descriptionInput)
        productsDataInput = findViewById(R.id.productsDataInput)
        rewardProdRecyclerView = findViewById(R.id.rewardProdRecyclerView)
        categoryProductSpinner = findViewById(R.id.categoryProductSpinner)
        specificProductsLayout = findViewById(R.id.specificProductsLayout)
        addCategoryRecyclerView = findViewById(R.id.addCategoryRecyclerView)

        quantityRewardLayout = findViewById(R.id.quantityRewardLayout)
        discountLayout = findViewById(R.id.discountLayout)
        freeProductsLayout = findViewById(R.id.freeProductsLayout)
        freeProductsRecyclerView = findViewById(R.id.freeProductsRecyclerView)

        rewardProductsInput = findViewById(R.id.rewardProductsInput)
        rewardTypeInput = findViewById(R.id.rewardTypeInput)
        orderTextView = findViewById(R.id.orderTextView)
        specificTextView = findViewById(R.id.spTextView)
        btnSubmitLayout = findViewById(R.id.btnSubmitLayout)
        freeProductsInput = findViewById(R.id.freeProductsInput)
        loyaltyPointsInput = findViewById(R.id.loyaltyPointsInput)
        extraLayout = findViewById(R.id.extraLayout)
        exchangeOfInput = findViewById(R.id.exchangeOfInput)
        loyaltyPointsLayout = findViewById(R.id.loyaltyPointsLayout)
        exchangeOfLayout = findViewById(R.id.exchangeOfLayout)
        descriptionLayout = findViewById(R.id.descriptionLayout)
        offerNameLayout = findViewById(R.id.offerNameLayout)
        toolbarBackLayout = findViewById(R.id.toolbarBack)

        // Reads the shared "POZO_RETAIL" preferences that hold the current app, user, company and
        // branch.
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = prefs.getInt("AppId_GLOBAL", ZERO)
        userId = prefs.getInt("userId", ZERO)
        companyId = prefs.getInt("CompId_GLOBAL", ZERO)
        branchId = prefs.getInt("BranchId_GLOBAL", ZERO)

        val appName = prefs.getString("APP_NAME", "")
        val compName = prefs.getString("CompName_GLOBAL", "")
        val branchName = prefs.getString("BranchName_GLOBAL", "")

        // Passes code 0 to LoyaltyClickListener; orderTextView passes code 1 to the same class
        // further down.
        toolbarBackLayout.setOnClickListener(LoyaltyClickListener(this, 0))

        // Fills the offer dropdown and wires LoyaltyCardItemClickListener with code 1. In edit
        // mode it also picks the offer whose id equals the "OfferId" extra.
        viewModel.offers.observe(this, Observer { response ->
            if (response != null) {
                // A null data field gives an empty dropdown rather than the failure toast, which
                // shows only when the whole response is null.
                val data = response.data ?: emptyList()
                val offerNames = data.map { it.offerName ?: "Unknown" }
                // associateBy keeps the last element for a key, so two offers both named "Gold",
                // or both unnamed and stored as "Unknown", map to the later one.
                val offersMap = data.associateBy { it.offerName ?: "Unknown" }
                val offerAdapter = ArrayAdapter(this, R.layout.dropdown_item, offerNames)
                offerAdapter.setDropDownViewResource(R.layout.dropdown_item)
                offerNameInput.setAdapter(offerAdapter)
                offerNameInput.onItemClickListener = LoyaltyCardItemClickListener(offerAdapter, offersMap, this@LoyatyCardAddPage, 1)
                // The Intent is read again on each emission, so a later refresh of offers
                // re-applies the edit selection.
                val send = intent.getStringExtra("send")
                if (send != null && send.equals("edit", ignoreCase = true)) {
                    val offerId = intent.getIntExtra("OfferId", ZERO)
                    val matchedOffer = data.firstOrNull { it.offerId == offerId }
                    if (matchedOffer != null) {
                        // Passing false turns off filtering, so setting the text does not pop the
                        // dropdown open.
                        offerNameInput.setText(matchedOffer.offerName, false)


                        bindOfferDetails(matchedOffer)
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load offers", Toast.LENGTH_SHORT).show()
            }
        })

        // Fills the reward-type dropdown with configName labels, using "" for a null name, and
        // wires the listener with code 0.
        viewModel.rewardTypes.observe(this, Observer { response ->
            if (response != null) {

                val data = response.data ?: emptyList()
                val rewardTypeNames = data.map { it.configName ?: "" }
                val rewardTypeMap = data.associateBy { it.configName ?: "" }
                val rewardAdapter = ArrayAdapter(this, R.layout.dropdown_item, rewardTypeNames)
                rewardAdapter.setDropDownViewResource(R.layout.dropdown_item)
                rewardTypeInput.setAdapter(rewardAdapter)
                rewardTypeInput.setOnItemClickListener(CategoryItemClickListener(rewardAdapter, rewardTypeMap, this@LoyatyCardAddPage, 0))

                val send = intent.getStringExtra("send")
                if (send != null && send.equals("edit", ignoreCase = true)) {
                    // This local shadows the property, which is why the assignment below uses
                    // this.rewardTypeId.
                    val rewardTypeId = intent.getIntExtra("RewardType", ZERO)

                    val matchedOffer = data.firstOrNull { it.configId == rewardTypeId }
                    if (matchedOffer != null) {
                        rewardTypeInput.setText(matchedOffer.configName, false)
                        this.rewardTypeId = matchedOffer.configId

                        // Sections are chosen by name, not id, so a server that renames a type
                        // changes what is shown.
                        showSectionsForRewardType(matchedOffer.configName ?: "")
                        this.rewardTypeName = matchedOffer.configName.toString()
                    }
                }
            } else {
                Toast.makeText(this, "Failed to load reward types", Toast.LENGTH_SHORT).show()
            }
        })

        // Categories from categoryList go to categorySpinner, and LoyaltyCardItemClickListener
        // gets code 2.
        viewModel.categoryList.observe(this) { response ->
            if (response != null) {
                val data = response.data ?: emptyList()
                val categoryNames = data.map { it.prodCatName ?: "Unknown" }
                val categoryMap = data.associateBy { it.prodCatName ?: "Unknown" }
                val adapter = ArrayAdapter(
                    this,
                    R.layout.dropdown_item,
                    categoryNames
                )
                categorySpinner.setAdapter(adapter)

                categorySpinner.onItemClickListener = LoyaltyCardItemClickListener(adapter, categoryMap, this@LoyatyCardAddPage, 2)

            } else {
                Toast.makeText(this, "Failed to load categories", Toast.LENGTH_SHORT).show()
            }
        }
        // Same mapping as above but from categoryOptions into categoryProductSpinner, using the
        // reward-category listener with code 1; the reward-type dropdown uses that class with code
        // 0.
        viewModel.categoryOptions.observe(this) { response ->
            if (response != null) {
                val data = response.data ?: emptyList()
                val categoryNames = data.map { it.prodCatName ?: "Unknown" }
                val categoryMap = data.associateBy { it.prodCatName ?: "Unknown" }
                val adapter = ArrayAdapter(
                    this,
                    R.layout.dropdown_item,
                    categoryNames
                )
                categoryProductSpinner.setAdapter(adapter)
                categoryProductSpinner.onItemClickListener = CategoryItemClickListener(adapter, categoryMap, this@LoyatyCardAddPage, 1)
            } else {
                Toast.makeText(this, "Failed to load categories", Toast.LENGTH_SHORT).show()
            }
        }

        // Products from itemNameList go to productsDataInput; the product listener gets code 1.
        viewModel.itemNameList.observe(this) { response ->
            if (response != null) {
                val data = response.data ?: emptyList()
                val prodNames = data.map { it.prodName ?: "Unknown" }
                val prodMap = data.associateBy { it.prodName ?: "Unknown" }
                val adapter = ArrayAdapter(
                    this,
                    R.layout.dropdown_item,
                    prodNames
                )
                productsDataInput.setAdapter(adapter)
                productsDataInput.onItemClickListener = ProductItemClickListener(adapter, prodMap, this@LoyatyCardAddPage, 1)
            } else {
                Toast.makeText(this, "Failed to load products", Toast.LENGTH_SHORT).show()
            }
        }


        // Products from itemNameSuggestions go to freeProductsInput; the same listener class gets
        // code 0.
        viewModel.itemNameSuggestions.observe(this) { response ->
            if (response != null) {
                val data = response.data ?: emptyList()
                val prodNames = data.map { it.prodName ?: "Unknown" }
                val prodMap = data.associateBy { it.prodName ?: "Unknown" }
                val adapter = ArrayAdapter(
                    this,
                    R.layout.dropdown_item,
                    prodNames
                )
                freeProductsInput.setAdapter(adapter)
                freeProductsInput.onItemClickListener = ProductItemClickListener(adapter, prodMap, this@LoyatyCardAddPage, 0)

            } else {
                Toast.makeText(this, "Failed to load free products", Toast.LENGTH_SHORT).show()
            }
        }

        // Products from itemNameFilters go to rewardProductsInput, but the listener is
        // LoyaltyCardItemClickListener with code 0, not the product listener.
        viewModel.itemNameFilters.observe(this) { response ->
            if (response != null) {
                val data = response.data ?: emptyList()
                val prodNames = data.map { it.prodName ?: "Unknown" }
                val prodMap = data.associateBy { it.prodName ?: "Unknown" }
                val adapter = ArrayAdapter(
                    this,
                    R.layout.dropdown_item,
                    prodNames
                )
                rewardProductsInput.setAdapter(adapter)
                rewardProductsInput.onItemClickListener = LoyaltyCardItemClickListener(adapter, prodMap, this@LoyatyCardAddPage, 0)
            } else {
                Toast.makeText(this, "Failed to load free spec products", Toast.LENGTH_SHORT).show()

            }
        }

        // Argument order differs: the category and offer fetches take appId, companyId, branchId,
        // while the three product fetches take companyId, branchId, appId and then "P".
        viewModel.fetchCategoryList(appId, companyId, branchId)
        viewModel.fetchCategoryOptions(appId, companyId, branchId)
        viewModel.fetchOffers(appId, companyId, branchId)
        viewModel.fetchRewardTypes("Reward Type")
        viewModel.fetchItemNameList(companyId, branchId, appId, "P")
        viewModel.fetchItemNameSuggestions(companyId, branchId, appId, "P")
        viewModel.fetchItemNameFilters(companyId, branchId, appId, "P")

        // Check for edit mode
        val intent = getIntent()
        val send = intent.getStringExtra("send")
        // Written with the literal as receiver, so a missing "send" extra (null) simply fails the
        // test.
        if ("edit".equals(send, ignoreCase = true)) {
            uniqueId = intent.getIntExtra("UniqueId", ZERO)
            intent.getIntExtra("OfferId", ZERO)
            minQuantity = intent.getIntExtra("MinQty", ZERO)
            // getDoubleExtra returns 0.0 when the key is missing or holds another type, so a value
            // stored as Int is read as 0.0.
            minPurchase = intent.getDoubleExtra("MinPurchase", 0.0)
            loyaltyPoints = intent.getIntExtra("Point", ZERO)
            intent.getIntExtra("RewardType", ZERO)
            exchangePoint = intent.getIntExtra("ExchangePoint", ZERO)
            intent.getStringExtra("Description")
            activeStatus = intent.getStringExtra("ActiveStatus").toString()
            intent.getIntExtra("ExchangePoint", ZERO)
            amongDetails = intent.getParcelableArrayListExtra<AmongDetail>("AmongDetails")
            rewardTypeDetails =
                intent.getParcelableArrayListExtra<RewardTypeDetail>("RewardTypeDetails")
            rewardOrderTypeDetails =
                intent.getParcelableArrayListExtra<RewardOrderTypeDetail>("RewardOrderTypeDetails")
            minQuantityInput.setText(minQuantity.toString())
            // The Double is cut to an Int before display, so 249.99 shows as "249".
            minPurchaseInput.setText(minPurchase.toInt().toString())
            loyaltyPointsInput.setText(loyaltyPoints.toString())
            exchangeOfInput.setText(exchangePoint.toString())


            // Rebuilds the category and product lists from amongDetails. For each entry a category
            // is added when its name and id are both non-null; then a product is added when
            // prodName and prodId are non-null and no product with the same id text is already
            // listed.
            if (amongDetails != null) {
                selectedItems.clear()
                selectedProducts.clear()
                for (item in amongDetails!!) {
                    val idValue = item.prodCatName
                    val idData = item.prodCat
                    if (idValue != null && idData != null) {
                        selectedItems.add(
                            SelectedDataToAdapter(
                                idValue,
                                idData
                            )
                        )
                    }

                    // continue skips only the product step; the category step for this entry has
                    // already run.
                    val selId = item.prodName ?: continue
                    val selIdValue = selId.toString()
                    val selIdData = item.prodId?.toString() ?: continue

                    val newItem = SelectedDataToProdsAdapter(selIdValue, selIdData)
                    // Ids are compared as strings, so prodId 7 and an existing "7" count as the
                    // same product.
                    val exists = selectedProducts.any { it.selectedIdData == selIdData }

                    if (!exists) {
                        selectedProducts.add(newItem)
                    }
                }

                selectedItemsAdapter = SelectedItemsAdapter(this, selectedItems) { item ->
                    selectedItems.remove(item)
                    removedItemIds.add(item.selectedIdData)
                    selectedItemIds.remove(item.selectedIdData)

                    selectedItemsAdapter.notifyDataSetChanged()
                }

                selectedProductsAdapter = SelectedProdsAdapter(this, selectedProducts) { item ->
                    selectedProducts.remove(item)
                    removedProductIds.add(item.selectedIdData)
                    selectedProductIds.add(item.selectedIdData)

                    selectedProductsAdapter.notifyDataSetChanged()
                }

                addDataRecyclerView.let { PayloadDispatcher.setLinearLayout(0, it) }
                addDataRecyclerView.adapter = selectedItemsAdapter

                addProdRecyclerView.let { PayloadDispatcher.setLinearLayout(0, it) }
                addProdRecyclerView.adapter = selectedProductsAdapter
            }
            // Each entry with a non-null prodName and prodId becomes a free product, skipping ids
            // already present.
            if (rewardTypeDetails != null) {

                for (rew in rewardTypeDetails!!) {

                    val selId = rew.prodName ?: continue
                    val selIdData = rew.prodId ?: continue

                    val newItem = SelectedDataToFreeProdsAdapter(selId, selIdData)
                    val exists = selectedFreeProducts.any { it.selectedIdData == selIdData }

                    if (!exists) {
                        selectedFreeProducts.add(newItem)
                    }
                }

                selectedFreeProductsAdapter =
                    LoyaltySelectedItemsAdapter(this, selectedFreeProducts) { item ->
                        selectedFreeProducts.remove(item)
                        removedFreeProductIds.add(item.selectedIdData)
                        selectedFreeProductIds.add(item.selectedIdData)

                        selectedFreeProductsAdapter.notifyDataSetChanged()
                    }

                freeProductsRecyclerView.let { PayloadDispatcher.setLinearLayout(0, it) }
                freeProductsRecyclerView.adapter = selectedFreeProductsAdapter

            }
            // Walks rewardOrderTypeDetails twice: first for categories into selectedSpecItems,
            // with no duplicate check, then for products into selectedSpecProducts, unique by id.
            if (rewardOrderTypeDetails != null) {
                for (item in rewardOrderTypeDetails!!) {

                    val idValue = item.prodCatName
                    val idData = item.prodCat
                    if (idValue != null && idData != null) {
                        selectedSpecItems.add(
                            SelectedDataSpecToAdapter(
                                idValue,
                                idData
                            )
                        )
                    }
                }

                selectedSpecItemsAdapter = SelectedDataAdapter(this, selectedSpecItems) { item ->
                    selectedSpecItems.remove(item)
                    removedSpecIds.add(item.selectedIdData)
                    selectedSpecIds.add(item.selectedIdData)
                    selectedSpecItemsAdapter.notifyDataSetChanged()
                }

                addCategoryRecyclerView.let { PayloadDispatcher.setLinearLayout(0, it) }
                addCategoryRecyclerView.adapter = selectedSpecItemsAdapter





                // Second pass; an entry missing its product name or id still counted in the
                // category pass above.
                for (item in rewardOrderTypeDetails!!) {

                    val selId = item.prodName ?: continue
                    val selIdValue = selId.toString()
                    val selIdData = item.prodId?.toString() ?: continue

                    val newItem = SelectedDataToFreeProdsAdapter(selIdValue, selIdData)
                    val exists = selectedSpecProducts.any { it.selectedIdData == selIdData }

                    if (!exists) {
                        selectedSpecProducts.add(newItem)
                    }
                }

                selectedProdSpecAdapter =
                    LoyaltySelectedItemsAdapter(this, selectedSpecProducts) { item ->
                        selectedSpecProducts.remove(item)
                        removedProductIds.add(item.selectedIdData)
                        selectedProductIds.add(item.selectedIdData)

                        selectedProdSpecAdapter.notifyDataSetChanged()
                    }



                rewardProdRecyclerView.let { PayloadDispatcher.setLinearLayout(0, it) }
                rewardProdRecyclerView.adapter = selectedProdSpecAdapter
            }
        }


        // Initialize adapters
        selectedItemsAdapter = SelectedItemsAdapter(this, selectedItems) { item ->
            selectedItems.remove(item)
            // By the time this runs the adapter list no longer holds the row; the id leaves
            // selectedItemIds and is recorded in removedItemIds before the view is refreshed.
            selectedItemIds.remove(item.selectedIdData)
            removedItemIds.add(item.selectedIdData)

            selectedItemsAdapter.notifyDataSetChanged()

        }
        // Built whether or not edit mode ran, over the list the edit block may have filled; a
        // removed row's id goes into both removedSpecIds and selectedSpecIds.
        selectedSpecItemsAdapter = SelectedDataAdapter(this, selectedSpecItems) { item ->
            selectedSpecItems.remove(item)
            removedSpecIds.add(item.selectedIdData)
            selectedSpecIds.add(item.selectedIdData)
            selectedSpecItemsAdapter.notifyDataSetChanged()


        }
        // A removed product's id text is added to removedProductIds and to selectedProductIds.
        selectedProductsAdapter = SelectedProdsAdapter(this, selectedProducts) { item ->
            selectedProducts.remove(item)
            removedProductIds.add(item.selectedIdData)
            selectedProductIds.add(item.selectedIdData)

            selectedProductsAdapter.notifyDataSetChanged()

        }

        // A removed free product's id is added to removedFreeProductIds and to
        // selectedFreeProductIds.
        selectedFreeProductsAdapter = LoyaltySelectedItemsAdapter(this, selectedFreeProducts) { item ->
            selectedFreeProducts.remove(item)
            removedFreeProductIds.add(item.selectedIdData)
            selectedFreeProductIds.add(item.selectedIdData)

            selectedFreeProductsAdapter.notifyDataSetChanged()


        }

        // Rows removed from rewardProdRecyclerView record their id in removedFreeProdSpecIds and
        // freeSpecProductIds.
        selectedProdSpecAdapter = LoyaltySelectedItemsAdapter(this, selectedSpecProducts) { item ->
            selectedSpecProducts.remove(item)
            removedFreeProdSpecIds.add(item.selectedIdData)
            freeSpecProductIds.add(item.selectedIdData)

            selectedProdSpecAdapter.notifyDataSetChanged()


        }


        // Each RecyclerView goes through PayloadDispatcher.setLinearLayout with 0 and then gets
        // the adapter built just above, replacing any adapter set in the edit block.
        addDataRecyclerView.let { PayloadDispatcher.setLinearLayout(0, it) }
        addDataRecyclerView.adapter = selectedItemsAdapter
        addCategoryRecyclerView.let { PayloadDispatcher.setLinearLayout(0, it) }
        addCategoryRecyclerView.adapter = selectedSpecItemsAdapter
        freeProductsRecyclerView.let { PayloadDispatcher.setLinearLayout(0, it) }
        freeProductsRecyclerView.adapter = selectedFreeProductsAdapter
        rewardProdRecyclerView.let { PayloadDispatcher.setLinearLayout(0, it) }
        rewardProdRecyclerView.adapter = selectedProdSpecAdapter
        addProdRecyclerView.let { PayloadDispatcher.setLinearLayout(0, it) }
        addProdRecyclerView.adapter = selectedProductsAdapter


        // Code 12 passed to ActionClickListener for this view.
        specificTextView.setOnClickListener(ActionClickListener(this, 12))

        orderTextView.setOnClickListener(LoyaltyClickListener(this@LoyatyCardAddPage, 1))
        // Shows the server message, or "Unknown response" when it is null. On statusCode 1 it
        // starts LoyatyCardMainPage with "ProductAdmin" set to "Admin"; finish is not called, so
        // this page stays on the back stack.
        viewModel.commonDataB.observe(this, Observer { response ->
            if (response != null) {
                Toast.makeText(
                    this,
                    response.response ?: "Unknown response",
                    Toast.LENGTH_SHORT
                ).show()
                // Only an exact 1 navigates; for example, 0 or null shows the toast and leaves the
                // user on the form.
                if (response.statusCode != null && response.statusCode == 1) {
                    val intent = Intent(this, LoyatyCardMainPage::class.java)
                    intent.putExtra("ProductAdmin", "Admin")
                    startActivity(intent)
                }
            } else {
                Toast.makeText(this, "There is something wrong", Toast.LENGTH_SHORT).show()
            }
        })
        // Same handling as commonDataB, for the second save result the view model publishes.
        viewModel.commonDataC.observe(this, Observer { response ->
            if (response != null) {
                Toast.makeText(
                    this,
                    response.response ?: "Unknown response",
                    Toast.LENGTH_SHORT
                ).show()
                if (response.statusCode != null && response.statusCode == 1) {
                    val intent = Intent(this, LoyatyCardMainPage::class.java)
                    intent.putExtra("ProductAdmin", "Admin")
                    startActivity(intent)
                }
            } else {
                Toast.makeText(this, "There is something wrong", Toast.LENGTH_SHORT).show()
            }
        })



        // The submit listener receives the raw "send" extra, null when creating and "edit" when
        // editing, along with code 15.
        btnSubmitLayout.setOnClickListener(ActionClickListener2(this, send, 15))
    }

    companion object {
        /**
         * Used as the default for every integer lookup from the Intent and preferences, and as the
         * flags argument to hideSoftInputFromWindow.
         */
        const val ZERO = 0
    }


}
