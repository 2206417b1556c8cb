/*
 * Builds a second add-or-edit quantity screen on the same edit_quantity_product layout as
 * AddOrEditQunatityAddPage. Most views here are locals inside onCreate, so only the dropdowns, the
 * unit field and the button rows are reachable through the activity. It enqueues the same product
 * quantity and unit-of-measure requests. The product response goes to an ApiCallback built with
 * this activity and code 17, and the unit list goes to UomListCallbackAddPages.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.addoreditquantity

import app.api.RetailApiRetrofit
import base.BaseActivity
import app.retail.callback.ApiCallback
import com.example.retailapllication.R
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout

class AddOrEditQunatityAddPages : BaseActivity() {

    private lateinit var backIcon: ImageView
    private lateinit var pageTitle: TextView
    private lateinit var pageSubtitle: TextView

    /**
     * Public, unlike the header views, so code holding this activity can reach these dropdowns and
     * the unit field.
     */
    lateinit var productAutoComplete: AutoCompleteTextView
    lateinit var unitAutoComplete: AutoCompleteTextView
    lateinit var unitInputLayout: TextInputLayout

    private lateinit var saveProductQuantityButton: LinearLayout
    private lateinit var saveVariantsButton: LinearLayout


    // Save button
    private lateinit var saveButton: LinearLayout
    private lateinit var addVariantLayout: LinearLayout

    val variantItems = mutableListOf<Any>()
    val stockItems = mutableListOf<String?>()

    companion object {
        // A mutable static field, starting at 0 and exposed to Java through @JvmField.
        @JvmField var defaultIndex = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sharing the layout with AddOrEditQunatityAddPage means the ids below resolve to the same
        // widgets on both screens.
        setContentView(R.layout.edit_quantity_product)

        productAutoComplete = findViewById(R.id.edit_qty_product_dropdown_variant)
        val productInputLayout: TextInputLayout = findViewById(R.id.edit_qty_product_field)
        unitAutoComplete = findViewById(R.id.edit_qty_product_unit_dropdown)
        unitInputLayout = findViewById(R.id.edit_qty_unit_field)
        backIcon = findViewById(R.id.edit_quantity_title)
        pageTitle = findViewById(R.id.page_title_section)
        pageSubtitle = findViewById(R.id.page_subtitle)

        // This view and the others declared as locals are visible only inside onCreate. The
        // activity keeps no reference to them afterwards.
        val variantRecycler: androidx.recyclerview.widget.RecyclerView =
            findViewById(R.id.edit_quantity_product_recycler)
        val variantQuantityInput: android.widget.EditText =
            findViewById(R.id.edit_qty_product_variant_qty)

        val quantityInput: android.widget.EditText =
            findViewById(R.id.edit_quantity_qty)

        saveProductQuantityButton =
            findViewById(R.id.qty_save)

        val productQtyLabel: android.widget.TextView =
            findViewById(R.id.add_product_qty)

        val productQtyVariantDropdown: android.widget.AutoCompleteTextView =
            findViewById(R.id.edit_qty_product_dropdown)

        val variantNameInput: com.google.android.material.textfield.TextInputEditText =
            findViewById(R.id.variant_name)

        val quantityVariantInput: com.google.android.material.textfield.TextInputEditText =
            findViewById(R.id.edit_qty_quantity_price)

        val sellPriceVariantInput: com.google.android.material.textfield.TextInputEditText =
            findViewById(R.id.edit_qty_quantity_sel_price)

        saveVariantsButton =
            findViewById(R.id.variant_qty_save)

        val variantListRecycler: androidx.recyclerview.widget.RecyclerView =
            findViewById(R.id.edit_qty_variant_details_added)

        addVariantLayout = findViewById(R.id.edit_qty_add_variant)

        val saveVariantsLabel: android.widget.TextView =
            findViewById(R.id.add_variant_qty)

        val variantQtyDetails: android.widget.LinearLayout =
            findViewById(R.id.variant_qty_details)

        saveButton = findViewById(R.id.save_button_layout)

        // Company, branch and app ids come from the POZO_RETAIL preferences, and a missing key is
        // sent as 0.
        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        // The call returns at once, and ApiCallback receives the response later. The cast checks
        // only the raw Callback type, because generic arguments are erased.
        RetailApiRetrofit.getInstance().getApiService().getAddOrEditProdQty(prefs.getInt("CompId_GLOBAL", 0), prefs.getInt("BranchId_GLOBAL", 0), prefs.getInt("AppId_GLOBAL", 0))
            .enqueue(ApiCallback(this, 17) as retrofit2.Callback<com.example.retailapllication.bean.AddorEditProdQtyMainData>)


        // Requests the fixed "Unit Of Measure" list. UomListCallbackAddPages receives this
        // activity to act on the result.
        RetailApiRetrofit.getInstance().getApiService().getUOMSpinnerMainMobScreen("Unit Of Measure").enqueue(UomListCallbackAddPages(this))


        saveProductQuantityButton.setOnClickListener {
        }

        saveVariantsButton.setOnClickListener {
        }

        saveButton.setOnClickListener {
        }

    }

}
