/*
 * Builds the add/edit screen for a bundle offer. It reads the app, company and branch ids from
 * shared preferences and starts three asynchronous loads (offers, product categories, item names),
 * each handing this activity to its callback. When the activity is launched with send "edit", it
 * fills the quantity, the recursive box and two horizontal lists (categories and products) from
 * the parcelable offer details. Removing an entry from either list records its id in a removed-id
 * set. Submit only disables the button, in both modes.
 */
package com.example.retailapllication.masters.Offers.QuameDex

import android.annotation.SuppressLint
import app.quamedex.CategoryLoadCallback
import app.quamedex.ItemNameSearchCallback as ItemLoadCallback
import app.quamedex.OfferLoadCallback
import app.quamedex.SelectedItemsAdapter
import app.quamedex.SelectedProdsAdapter
import app.serial.PayloadDispatcher
import app.api.RetailApiRetrofit
import base.BaseActivity
import app.text.trimmedText

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.QuameDexDetail
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.ItemNameSearchRes
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.SelectedDataToAdapter
import com.example.retailapllication.bean.SelectedDataToProdsAdapter
import com.google.android.material.textfield.TextInputEditText

import device.DeviceTypeHelper

import java.util.ArrayList

class QuameDexAddActivity : BaseActivity() {
    /**
     * These three ids are set from preferences in onCreate before any network call uses them, and
     * default to 0 when a key is missing.
     */
    var branchId : Int = 0
    var compId : Int = 0
    var appId : Int = 0
    lateinit var preferences: SharedPreferences
    @JvmField var userId : Int = 2
    lateinit var productSearchInput: AutoCompleteTextView
    lateinit var categoryInput: AutoCompleteTextView
    lateinit var itemNameInput: AutoCompleteTextView
    lateinit var quantityInput: TextInputEditText
    lateinit var discountInput: TextInputEditText
    lateinit var recursiveCheckBox: CheckBox
    lateinit var addDataRecyclerView: RecyclerView
    lateinit var addProdRecyclerView: RecyclerView

    lateinit var btnSubmit: LinearLayout
    lateinit var toolbarBackLayout: LinearLayout

    /**
     * These start empty, and nothing in this file reassigns them.
     */
    var offers : List<OfferMainRes> = ArrayList()
    var categories : List<CategoryMainRes> = ArrayList()
    var itemNames : List<ItemNameSearchRes> = ArrayList()

    var searchText = ""
    /**
     * Null when the screen is not in edit mode, or when OfferId is missing or equals NO_ID; for
     * example OfferId 0 gives null and OfferId 15 gives 15.
     */
    var pendingOfferId: Int? = null

    lateinit var selectedItemsAdapter: SelectedItemsAdapter
    /**
     * The adapter is given this same list, so in-place add and remove calls show up after
     * notifyDataSetChanged.
     */
    val selectedCategories = ArrayList<SelectedDataToAdapter>()

    lateinit var selectedProductsAdapter: SelectedProdsAdapter
    val selectedProducts = ArrayList<SelectedDataToProdsAdapter>()

    val branchNames1 : ArrayList<String> = ArrayList()
    val branchNames2 : ArrayList<String> = ArrayList()
    val branchNames3 : ArrayList<Int> = ArrayList()
    val branchNames4 : ArrayList<String> = ArrayList()

    // The product search pick (SearchItemClickListener 0) records each new product's id, size and
    // unit here and reaches the product list and search box under these names; the offer and
    // category loads (quamedex OfferLoadCallback, CategoryLoadCallback) fill the offer name,
    // discount text and category fields.
    val unusedList2 get() = branchNames2
    val unusedList3 get() = branchNames3
    val unusedList4 get() = branchNames4
    val selectedProductsItemsAdapter get() = selectedProductsAdapter
    val productsData get() = itemNameInput
    val ACTV_OfferName get() = productSearchInput
    val description: TextView get() = discountInput
    val categorywisespinner get() = categoryInput

    /**
     * Sets, so removing the same id twice records it once.
     */
    val removedCategoryIds = mutableSetOf<Any>()
    val removedProductIds = mutableSetOf<Any>()

    var uniqueId : Int = 0
    var quantity : Int = 0
    var activeStatus = ""
    var recursive = ""
    var offerDetails: ArrayList<QuameDexDetail>? = null


    companion object {
        /**
         * Equal to getIntExtra's default here, so a missing OfferId and an explicit 0 are both
         * treated as no id.
         */
        const val NO_ID = 0
    }

    /**
     * True only if the trimmed text parses as an Int: "12" passes, while "12.5", "" and
     * "99999999999" (overflow, so toIntOrNull gives null) fail.
     */
    fun isQuantityValid(): Boolean {
        val input = quantityInput.trimmedText()
        return input.isNotEmpty() && input.toIntOrNull() != null
    }

    /**
     * Runs the default back handling first, then opens the offer list screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, QuameDexMainActivity::class.java)
        startActivity(intent)
    }

    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any device type other than exactly "Mobile" gets the wide layout.
        val dType: String = DeviceTypeHelper.getDeviceType(applicationContext)
        if (dType == "Mobile") {
            setContentView(R.layout.activity_bundle_offer_add_mobile)
        } else {
            setContentView(R.layout.activity_bundle_offer_add)
        }
        // Must run before the API calls below, because they take these ids as arguments.
        preferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = preferences.getInt("AppId_GLOBAL", 0)
        userId = preferences.getInt("userId",0)
        compId = preferences.getInt("CompId_GLOBAL", 0)
        branchId = preferences.getInt("BranchId_GLOBAL", 0)
        val appName = preferences.getString("APP_NAME", "")
        val compName = preferences.getString("CompName_GLOBAL", "")
        val branchName = preferences.getString("BranchName_GLOBAL", "")
        btnSubmit = findViewById(R.id.btnSubmit)
        toolbarBackLayout = findViewById(R.id.toolbarBackLayout)

        productSearchInput = findViewById(R.id.productSearchInput)
        quantityInput = findViewById(R.id.quantityInput)
        discountInput = findViewById(R.id.discountInput)
        categoryInput = findViewById(R.id.categoryInput)
        recursiveCheckBox = findViewById(R.id.recursiveCheckBox)
        addDataRecyclerView = findViewById(R.id.addDataRecyclerView)
        addProdRecyclerView = findViewById(R.id.addProdRecyclerView)
        itemNameInput = findViewById(R.id.itemNameInput)

        // The calls are only enqueued here, so their callbacks can arrive in any order after
        // onCreate has returned.
        val getOfferCall =  RetailApiRetrofit.getInstance().getApiService().getOfferMainGet(appId, compId, branchId )
        getOfferCall.enqueue(OfferLoadCallback(this@QuameDexAddActivity))

        val getCategCall =  RetailApiRetrofit.getInstance().getApiService().getProductCategories(appId, compId, branchId )
        getCategCall.enqueue(CategoryLoadCallback(this@QuameDexAddActivity))

        val getItemCall =  RetailApiRetrofit.getInstance().getApiService().getItemNameSearchMain(compId, branchId, appId, "P" )
        getItemCall.enqueue(ItemLoadCallback(this@QuameDexAddActivity))



        val intent = intent
        val send = intent.getStringExtra("send")
        // The nullable String equals treats a missing "send" extra as not equal, so the screen
        // falls back to add mode.
        if (send.equals("edit", ignoreCase = true)) {
            val offerId = intent.getIntExtra("OfferId", 0)
            pendingOfferId = offerId.takeIf { it != NO_ID }
            // toString on a missing extra yields the text "null" rather than null.
            activeStatus = intent.getStringExtra("ActiveStatus").toString()
            uniqueId = intent.getIntExtra("UniqueId", 0)
            val offerName = intent.getStringExtra("OfferName")
            quantity = intent.getIntExtra("Quantity",0)
            recursive = intent.getStringExtra("Recursive").toString()
            val offerAmt = intent.getDoubleExtra("OfferAmt",0.0)
            val offerType = intent.getStringExtra("OfferType")
            val offerFrom = intent.getStringExtra("OfferFrom")
            val offerTo = intent.getStringExtra("OfferTo")
            offerDetails = intent.getParcelableArrayListExtra<QuameDexDetail>("OfferDetails")

            quantityInput.setText(quantity.toString())
            // Both "Y" and "y" tick the box; any other value, including "null", leaves it
            // unticked.
            recursiveCheckBox.isChecked = recursive.equals("Y", ignoreCase = true)

            // When the OfferDetails extra is absent, this block is skipped and both lists stay
            // empty.
            offerDetails?.let { details ->
                // Clear previous selections
                selectedCategories.clear()
                selectedProducts.clear()

                // A category is added only when both prodCatName and prodCat are present, with no
                // duplicate check, so two details in category 3 give two entries.
                details.forEach { detail ->
                    detail.prodCatName?.let { catName ->
                        val catId = detail.prodCat
                        if (catId != null) {
                            selectedCategories.add(SelectedDataToAdapter(catName,catId))
                        }

                    }
                }


                // Removing an entry takes it out of the shared list, records its id and refreshes;
                // this adapter is replaced further down.
                selectedItemsAdapter = SelectedItemsAdapter(this,selectedCategories, { selectedObject ->
                    selectedCategories.remove(selectedObject)

                    selectedObject.selectedIdData.let { removedId ->
                        removedCategoryIds.add(removedId)
                    }

                    removedCategoryIds.size.toString()
                    selectedItemsAdapter.notifyDataSetChanged()
                })


                PayloadDispatcher.setLinearLayout(
                    RecyclerView.HORIZONTAL,
                    addDataRecyclerView
                )
                addDataRecyclerView.adapter = selectedItemsAdapter


                // Process products
                details.forEach { detail ->
                    val prodName = detail.prodName.toString()
                    detail.prodId?.let { prodIdInt ->
                        val prodId = prodIdInt.toString() ?: return@let
                            val product = SelectedDataToProdsAdapter(prodName, prodId)
                            // Check for duplicates before adding
                            if (selectedProducts.none { it.selectedIdData == prodId }) {
                                selectedProducts.add(product)


                        }
                    }
                }


                selectedProductsAdapter = SelectedProdsAdapter(this,selectedProducts, { selectedObject ->
                    selectedProducts.remove(selectedObject)

                    selectedObject.selectedIdData.let { removedId ->
                        removedProductIds.add(removedId)
                    }

                    removedProductIds.size.toString()
                    selectedProductsAdapter.notifyDataSetChanged()
                })


                PayloadDispatcher.setLinearLayout(
                    RecyclerView.HORIZONTAL,
                    addProdRecyclerView)
                addProdRecyclerView.adapter = selectedProductsAdapter
            }
        }

        // Built in every mode, this replaces any adapter from the edit branch but keeps the same
        // lists, so the prefilled entries remain. Removal happens only when the entry's
        // selectedItemData is non-null.
        selectedItemsAdapter = SelectedItemsAdapter(this,selectedCategories, { selectedObject ->
            selectedObject.selectedItemData?.let {
                selectedCategories.remove(selectedObject)

                selectedObject.selectedIdData.let { removedId ->
                    removedCategoryIds.add(removedId)
                }

                selectedItemsAdapter.notifyDataSetChanged()

            }
        })

        selectedProductsAdapter = SelectedProdsAdapter(this,selectedProducts, { selectedObject ->
            selectedObject.selectedItemData?.let {
                selectedProducts.remove(selectedObject)

                selectedObject.selectedIdData.let { removedId ->
                    removedProductIds.add(removedId)
                }

                selectedProductsAdapter.notifyDataSetChanged()

            }
        })

        // The layout and adapter are set again so that both modes end with the adapters created
        // below.
        PayloadDispatcher.setLinearLayout(
            RecyclerView.HORIZONTAL,
            addDataRecyclerView)
        addDataRecyclerView.adapter = selectedItemsAdapter

        PayloadDispatcher.setLinearLayout(
            RecyclerView.HORIZONTAL,
            addProdRecyclerView)
        addProdRecyclerView.adapter = selectedProductsAdapter


        // Opens the list screen without finishing this one, so this activity stays on the back
        // stack.
        toolbarBackLayout.setOnClickListener({
            val intent = Intent(this, QuameDexMainActivity::class.java)
            startActivity(intent)

        })

        // send is captured from onCreate; both branches currently just disable the button, so
        // repeated taps have no further effect.
        btnSubmit.setOnClickListener({

            if (send.equals("edit", ignoreCase = true)) {
                btnSubmit.isEnabled = false



            } else {
                btnSubmit.isEnabled = false

            }
        })
    }

}
