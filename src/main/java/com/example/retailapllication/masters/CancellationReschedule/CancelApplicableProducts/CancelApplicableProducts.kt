/*
 * Lets the user choose which products a cancellation applies to: overall, by category or by
 * product. On create it reads the app, company, branch and user ids from shared preferences, binds
 * the views and asks the API for product categories for that app, company and branch. The response
 * goes to CategoryCallback together with this activity. The radio group, the overall checkbox,
 * back and submit are handled by shared listener classes, each given this activity and an integer
 * selector. The lists, adapter and views stay public, and two views are also exposed under the
 * names their callbacks use.
 */
package com.example.retailapllication.masters.CancellationReschedule.CancelApplicableProducts

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.click.CheckedChangeDispatcher
import app.offer.ui.ScreenCheckedListener
import app.sales.listeners.MultiActionClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.ProductWiseOfferRes
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import base.BaseActivity
import app.actions.ActionClickListener

class CancelApplicableProducts : BaseActivity() {
    // Initialize Variables
    @JvmField var userId: Int = 2
    lateinit var getAllGlobalValues: SharedPreferences
    /**
     * All three ids stay 0 until onCreate runs, and they fall back to 0 when the key is absent.
     * They are passed to the category query in this order.
     */
    var appId: Int = 0
    var compId: Int = 0
    var branchId: Int = 0

    // UI Components
    lateinit var categoryAutoComplete: AutoCompleteTextView
    lateinit var selectedItems: java.util.ArrayList<Boolean>
    lateinit var productsRadio: RadioGroup
    lateinit var categoryACTVLL: LinearLayout
    lateinit var productsBasedRecLL: LinearLayout
    lateinit var overallRadio: RadioButton
    lateinit var categoryBasedRadio: RadioButton
    lateinit var productBased: RadioButton
    lateinit var productsList: RecyclerView
    lateinit var toolbarbackPress: LinearLayout
    lateinit var btn_submit: LinearLayout
    lateinit var overallproductcheckbox: CheckBox

    // Data Lists
    var categories: MutableList<CategoryMainRes> = mutableListOf()
    var productOffers: MutableList<ProductWiseOfferRes> = mutableListOf()
    /**
     * Not assigned in this class. Reading it before something else sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var service: ProductAdapter
    /** The product list and category dropdown under the names their callbacks use. */
    val recyclerViewAllProducts: RecyclerView get() = productsList
    val categoryACTV: AutoCompleteTextView get() = categoryAutoComplete

    /**
     * The super call finishes this screen, and the dashboard is then started with ProductAdmin set
     * to Admin. Back therefore opens a new dashboard instead of only showing the previous screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@CancelApplicableProducts, DashBoardReport::class.java).putExtra("ProductAdmin","Admin"))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cancel_applicable_products)
        // Initialize SharedPreferences and values
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        userId = getAllGlobalValues.getInt("userId",0)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        getAllGlobalValues.getString("APP_NAME", "")
        getAllGlobalValues.getString("CompName_GLOBAL", "")
        getAllGlobalValues.getString("BranchName_GLOBAL", "")
        // UI Components
        productsRadio = findViewById(R.id.products_radio)
        categoryACTVLL = findViewById(R.id.category_layout)
        categoryAutoComplete = findViewById(R.id.category_AutoComplete)
        overallRadio = findViewById(R.id.overall_radio)
        categoryBasedRadio = findViewById(R.id.category_Based_radio)
        productBased = findViewById(R.id.product_Based_radio)
        btn_submit = findViewById(R.id.submitButton)
        toolbarbackPress = findViewById(R.id.linearLayout_back)
        productsList = findViewById(R.id.products_list)
        productsBasedRecLL = findViewById(R.id.products_based_layout)
        overallproductcheckbox = findViewById(R.id.overall_product_checkbox)
        // Selector 1 picks this screen's behaviour inside the shared listener.
        productsRadio.setOnCheckedChangeListener(ScreenCheckedListener(this, 1))
        // Sets the starting visibility from whichever radio the layout checks at inflation. The
        // category dropdown and product list appear only for product-based.
        if (productBased.isChecked) {
            categoryACTVLL.visibility = View.VISIBLE
            productsBasedRecLL.visibility = View.VISIBLE
        } else {
            categoryACTVLL.visibility = View.GONE
            productsBasedRecLL.visibility = View.GONE
        }

        // Fetch Data
        RetailApiRetrofit.getInstance()
        val call = RetailApiRetrofit.createService().getProductCategories(appId, compId, branchId)
        // The request runs asynchronously, so categories is still empty when onCreate returns. It
        // can fill only after the callback runs.
        call.enqueue(CategoryCallback(this@CancelApplicableProducts))

        // Listeners
        toolbarbackPress.setOnClickListener(ActionClickListener(this, 2))
        // Selector 6 routes the overall checkbox.
        overallproductcheckbox.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 6))
        // Selector 5 routes the submit click.
        btn_submit.setOnClickListener(MultiActionClickListener(this, 5))
    }

    companion object {
        /**
         * JvmField makes Java see INITIAL_VALUE as a plain static field with no getter.
         */
        @JvmField
        val INITIAL_VALUE: Int = 0
    }
}
