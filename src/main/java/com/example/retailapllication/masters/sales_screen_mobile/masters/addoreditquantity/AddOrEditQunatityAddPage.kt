/*
 * Builds the screen for adding or editing a product's quantities and variants. On creation it
 * binds the layout and enqueues two Retrofit requests: the product quantity data for the company,
 * branch and app saved in preferences, and the unit-of-measure list. Each response goes to a
 * callback object that receives this activity. The two save rows go to listener objects built with
 * numeric codes. populateProductDropdown fills the size-and-unit dropdown. populateVariantFields,
 * reached through editVariant, loads one variant into the form and records its position in
 * selectedVariantIndex. variantMappings ties each variant to its product so the form can show that
 * product's size and unit.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity

import app.actions.ActionClickListener
import app.api.RetailApiRetrofit
import base.BaseActivity
import app.callbacks2.ItemClickHandler
import app.customer.BlockCipher
import app.sales.listeners.MultiActionClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.AddorEditProdQtyProdVariantDetail
import com.example.retailapllication.bean.AddorEditProdQtyProductDetail
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AddOrEditQunatityAddPage : BaseActivity() {

    private lateinit var backIcon: ImageView
    lateinit var pageTitle: TextView
    private lateinit var pageSubtitle: TextView

    lateinit var productAutoComplete: AutoCompleteTextView
    lateinit var unitAutoComplete: AutoCompleteTextView
    lateinit var unitInputLayout: TextInputLayout
    lateinit var variantRecycler: RecyclerView

    lateinit var variantQuantityInput: EditText

    lateinit var quantityInput: EditText

    private lateinit var saveProductQuantityButton: LinearLayout
    lateinit var productQtyLabel: TextView


    lateinit var productQtyVariantDropdown: AutoCompleteTextView
    lateinit var variantNameInput: TextInputEditText
    lateinit var quantityVariantInput: TextInputEditText

    lateinit var sellPriceVariantInput: TextInputEditText

    lateinit var variantListRecycler: RecyclerView

    private lateinit var addVariantLayout: LinearLayout
    private lateinit var saveVariantsButton: LinearLayout
    lateinit var saveVariantsLabel: TextView

    // Save button
    private lateinit var saveButton: LinearLayout

    val variantItems = mutableListOf<Any>()
    val stockItems = mutableListOf<String?>()

    // For edit mode
    var selectedVariantIndex: Int? = null

    @JvmField var selectedProductId: Int? = null


    /**
     * Each pair links a variant to the product detail shown for it. populateVariantFields finds
     * the pair whose first element equals the given variant, and the first match wins if a variant
     * appears twice.
     */
    var variantMappings = ArrayList<Pair<AddorEditProdQtyProdVariantDetail, AddorEditProdQtyProductDetail>>()
    /** The products listed in the product dropdown, by name (BlockCipher 24 fills it). */
    @JvmField var productVariantMap = LinkedHashMap<String, com.example.retailapllication.bean.AddorEditProdQtyMainRes>()

    /** The picked product's card (ItemSelectListener 1): shown once a product is picked. */
    lateinit var AddedprodLL: LinearLayout
    lateinit var currentQuantity: TextView
    lateinit var imageView: ImageView

    companion object {
        @JvmField var defaultIndex = 0

        /** A variant row's edit button (EditItemCallback): the row goes into the variant form. */
        @JvmStatic
        fun editVariant(page: AddOrEditQunatityAddPage, variant: AddorEditProdQtyProdVariantDetail, position: Int) {
            // Only forwards to populateVariantFields, so the form fields and the Update label
            // change exactly as that method describes.
            page.populateVariantFields(variant, position)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every lateinit view field is assigned below. Reading one before onCreate reaches it
        // throws UninitializedPropertyAccessException.
        setContentView(R.layout.edit_quantity_product)

        productAutoComplete = findViewById(R.id.edit_qty_product_dropdown_variant)
        val productInputLayout: TextInputLayout = findViewById(R.id.edit_qty_product_field)
        unitAutoComplete = findViewById(R.id.edit_qty_product_unit_dropdown)
        unitInputLayout = findViewById(R.id.edit_qty_unit_field)
        backIcon = findViewById(R.id.edit_quantity_title)
        pageTitle = findViewById(R.id.page_title_section)
        pageSubtitle = findViewById(R.id.page_subtitle)

        variantRecycler = findViewById(R.id.edit_quantity_product_recycler)
        variantQuantityInput = findViewById(R.id.edit_qty_product_variant_qty)

        quantityInput = findViewById(R.id.edit_quantity_qty)

        productQtyVariantDropdown = findViewById(R.id.edit_qty_product_dropdown)
        variantNameInput = findViewById(R.id.variant_name)
        quantityVariantInput = findViewById(R.id.edit_qty_quantity_price)
        sellPriceVariantInput = findViewById(R.id.edit_qty_quantity_sel_price)
        productQtyLabel = findViewById(R.id.add_product_qty)

        variantListRecycler = findViewById(R.id.edit_qty_variant_details_added)
        saveVariantsLabel = findViewById(R.id.add_variant_qty)

        addVariantLayout = findViewById(R.id.edit_qty_add_variant)
        saveProductQuantityButton = findViewById(R.id.qty_save)
        saveVariantsButton = findViewById(R.id.variant_qty_save)
        val variantQtyDetails: LinearLayout = findViewById(R.id.variant_qty_details)

        saveButton = findViewById(R.id.save_button_layout)
        AddedprodLL = findViewById(R.id.AddedprodLL)
        currentQuantity = findViewById(R.id.currentQuantity)
        imageView = findViewById(R.id.addedProdImage)

        // Company, branch and app ids are read from the POZO_RETAIL preferences. A key that was
        // never saved is sent as 0.
        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        // enqueue returns at once and the response arrives later. Anything the callback fills is
        // therefore not ready when onCreate finishes. Only the raw Callback type is checked by the
        // cast at runtime, because generic type arguments are erased.
        RetailApiRetrofit.getInstance().getApiService().getAddOrEditProdQty(prefs.getInt("CompId_GLOBAL", 0), prefs.getInt("BranchId_GLOBAL", 0), prefs.getInt("AppId_GLOBAL", 0))
            .enqueue(BlockCipher(this, 24) as retrofit2.Callback<com.example.retailapllication.bean.AddorEditProdQtyMainData>)


        // The unit list is requested with the fixed type name "Unit Of Measure", and
        // UomListCallbackAddPage receives this activity.
        RetailApiRetrofit.getInstance().getApiService().getUOMSpinnerMainMobScreen("Unit Of Measure").enqueue(UomListCallbackAddPage(this))


        saveProductQuantityButton.setOnClickListener(MultiActionClickListener(this, 6))

        saveVariantsButton.setOnClickListener(ActionClickListener(this, 3))

        saveButton.setOnClickListener {
        }
    }


    /**
     * Each product becomes one entry, "size uomName". For example, size 500 with uomName g gives
     * "500 g". The mapping keeps input order, so dropdown position i is products[i].
     */
    fun populateProductDropdown(products: List<AddorEditProdQtyProductDetail>) {
        // Create formatted list with size + uomName
        val formattedList = products.map { "${it.size} ${it.uomName}" }

        // The adapter writes each string into the TextView with id spinnerText inside the
        // spinner_array_adapter row layout.
        val adapter = ArrayAdapter(
            this,
            R.layout.spinner_array_adapter,
            R.id.spinnerText,
            formattedList
        )

        productQtyVariantDropdown.setAdapter(adapter)

        // The click handler gets the same formatted list, so its positions line up with the
        // dropdown entries.
        productQtyVariantDropdown.setOnItemClickListener(ItemClickHandler(
            5, formattedList, this))
    }



    fun populateVariantFields(detail: AddorEditProdQtyProdVariantDetail, index: Int) {
        // The index stays set after this call. Nothing in this class clears it.
        selectedVariantIndex = index

        // Populate Variant Name
        variantNameInput.setText(detail.prodVariantName ?: "")

        // Populate Overall Quantity
        quantityVariantInput.setText(detail.overAllQty.toString())

        // Populate Selling Price (from first stockDetail)
        val sellPrice = detail.stockDetails?.firstOrNull()?.sellPrice?.toInt().toString()
        // Only the first stock detail's price is shown. If sellPrice is fractional, toInt drops
        // the fraction, so 12.75 shows as 12.
        sellPriceVariantInput.setText(sellPrice)

        // Populate Product Variant Dropdown
        val matchingMapping = variantMappings.firstOrNull { it.first == detail }
        // A variant with no pair in variantMappings leaves matchingProduct null.
        val matchingProduct = matchingMapping?.second

        // Missing size or unit becomes an empty string. A product with size 1 and uomName kg shows
        // "1 kg", while no match leaves a single space.
        val variantDisplayName = "${matchingProduct?.size ?: ""} ${matchingProduct?.uomName ?: ""}"
        productQtyVariantDropdown.setText(variantDisplayName)

        // Change button label to 'Update'
        saveVariantsLabel.text = "Update"
    }
}
