/*
 * Shows a searchable list of products for the company, branch and app ids kept in shared
 * preferences, and lets the user add products, toggle a product's active status or search by
 * scanned barcode. onCreate reads the ids, wires the adapter and listeners, then requests the
 * product list through the retail API, whose response goes to a MultiCallback. Typed and scanned
 * searches both end in filterProducts. That method rebuilds the adapter's list from allProducts,
 * not from the currently shown list, so clearing the query restores everything. The close button
 * and back both return to the dashboard.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster

import base.BaseActivity

import app.dialog.ProductListAdapter
import app.dialog.StatusConfirmListener

import app.printing2.NetworkUtils

import app.api.RetailApiRetrofit

import app.callbacks.MultiCallback as SalesProductsCallback

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.SalesScreenMobProdMainRes
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile

import com.google.zxing.integration.android.IntentIntegrator

class ProductMasterMainMobileScreen : BaseActivity() {

    lateinit var prefs: SharedPreferences
    /**
     * These ids are read from preferences in onCreate with 0 as the default, so they are non-null
     * after that. loadProducts force-unwraps them and must only run once they are set.
     */
    var branchId: Int? = null
    var companyId: Int? = null
    var appId: Int? = null

    @JvmField var productList: List<SalesScreenMobProdMainRes> = ArrayList()
    lateinit var productAdapter: ProductListAdapter
    /**
     * This is the unfiltered set that filterProducts searches. The adapter is built over it and
     * later receives filtered subsets through its productList.
     */
    @JvmField var allProducts: List<SalesScreenMobProdMainRes> = mutableListOf()

    lateinit var recyclerView: RecyclerView
    lateinit var searchInput: EditText
    lateinit var noProductView: LinearLayout
    lateinit var addProductButton: LinearLayout
    lateinit var barcodeButton: LinearLayout
    lateinit var closeButton: LinearLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_product_master_main_mobilescreen)

        // Load shared preferences
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = prefs.getInt("AppId_GLOBAL", 0)
        companyId = prefs.getInt("CompId_GLOBAL", 0)
        branchId = prefs.getInt("BranchId_GLOBAL", 0)
        val userType = prefs.getString("userType", "")
        val appName = prefs.getString("APP_NAME", "")
        val companyNameFromPrefs = prefs.getString("CompName_GLOBAL", "")
        val branchNameFromPrefs = prefs.getString("BranchName_GLOBAL", "")

        recyclerView = findViewById(R.id.recyclerView)
        searchInput = findViewById(R.id.et_search)
        noProductView = findViewById(R.id.cvMainNoProduct)
        addProductButton = findViewById(R.id.btnAddProduct)
        barcodeButton = findViewById(R.id.btnBarcode)
        closeButton = findViewById(R.id.closeButton)


        // filterProducts and setStatusUpdate read productAdapter, so it is assigned here before
        // any listener that calls them is attached.
        productAdapter = ProductListAdapter(this, allProducts)
        productAdapter.userId = prefs.getInt("userId", 0).toString()
        recyclerView.adapter = productAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)


        loadProducts()

        // Search/filter logic
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This runs on every edit, including the setText after a scan, so a scan filters
                // once here and again in onActivityResult.
                filterProducts(s.toString())
            }
        })

        // Button click listeners
        barcodeButton.setOnClickListener { startScan() }

        addProductButton.setOnClickListener {
            // The "ACTION" extra set to "Add" opens the add/edit screen in add mode.
            startActivity(Intent(this, AddOrEditProdcutMaster::class.java).putExtra("ACTION", "Add"))
            overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
        }

        closeButton.setOnClickListener {
            // Close goes through the same path as the back key, so it also opens the dashboard.
            onBackPressed()
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager =
                    recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // This is the index of the last adapter item. With 10 items it is 9, so the larger
                // margin applies only while item 9 is visible. On an empty list both sides are -1,
                // because findLastVisibleItemPosition returns NO_POSITION, so 80dp is used.
                val totalItemCount = layoutManager.itemCount - 1

                if (lastVisibleItem == totalItemCount) {
                    // When reaching the end of the list,
                    // add 80dp margin to the RecyclerView
                    setListBottomMargin(80)
                } else {
                    // Reset margin if not at the bottom
                    setListBottomMargin(10)
                }
            }
        })

    }

    private fun startScan() {
        // Launches the zxing scanner for every barcode format on the first camera; the result
        // arrives in onActivityResult.
        val integrator = IntentIntegrator(this)
        integrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES)
        integrator.setPrompt("Scan a barcode")
        integrator.setCameraId(0)
        integrator.setBeepEnabled(true)
        integrator.setBarcodeImageEnabled(true)
        integrator.initiateScan()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null for request codes other than the scanner's, and those
        // are passed to super. A cancelled scan gives a non-null result with null contents and
        // changes nothing.
        val scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (scanResult != null) {
            val scannedData = scanResult.contents
            if (scannedData != null) {
                // Writing the code into the search box keeps the visible query in step with the
                // filtered list.
                searchInput.setText(scannedData)
                filterProducts(scannedData)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    fun loadProducts() {
        NetworkUtils.isNetworkAvailable(this)
        RetailApiRetrofit.getInstance()
        val apiService = RetailApiRetrofit.createService()
        // The ids are passed in the order company, branch, app. The response is handled by the
        // callback created with 8, not in this class.
        val call = apiService.getSalesScreenMobProdMainMob(companyId!!, branchId!!, appId!!) as retrofit2.Call<Any?>
        call.enqueue(
            SalesProductsCallback(
                this,
                8
            ) as retrofit2.Callback<Any?>
        )
    }

    /** Asks before the product's active status is flipped; StatusConfirmListener sends the change. */
    fun setStatusUpdate(item: SalesScreenMobProdMainRes) {
        // Only the exact value "A" counts as active; any other status, null included, offers to
        // activate.
        val action = if (item.activeStatus == "A") "deactivate" else "activate"
        AlertDialog.Builder(this)
            .setMessage("Do you want to $action ${item.prodName}?")
            .setPositiveButton("Yes", StatusConfirmListener(productAdapter, item, productAdapter.productList.indexOf(item), 0))
            .setNegativeButton("No", null)
            .show()
    }

    private fun filterProducts(query: String) {
        // An empty query shows allProducts unchanged. The query is not trimmed, so a single space
        // still filters.
        val filteredList = if (query.isNotEmpty()) {
            val filteredByNameOrCategory = allProducts.filter {
                it.prodName?.contains(query, true) == true || it.categoryName?.contains(
                    query,
                    true
                ) == true
            }

            // For a non-empty query, the shown list is products whose name, category or QR code
            // contains the query, ignoring case.
            allProducts.filter {
                // This second pass keeps the order of allProducts. For the query "mi", a product
                // named "Milk" passes by name and one with QR code "MI-204" passes by code.
                it in filteredByNameOrCategory || it.qrCode?.contains(query, true) == true
            }
        } else {
            allProducts
        }

        // The card is chosen from the filtered result, so a query with no matches shows "No
        // Product" even when products exist.
        if (filteredList.isEmpty()) {
            // Show "No Product" card
            noProductView.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            // Show RecyclerView
            noProductView.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }

        productAdapter.productList = filteredList
        // The whole list is redrawn because the new list may differ from the old at any position.
        productAdapter.notifyDataSetChanged()
    }

    private fun setListBottomMargin(marginInDp: Int) {
        val layoutParams = recyclerView.layoutParams
        val scale = resources.displayMetrics.density
        // Converts dp to pixels by screen density and truncates: at density 2.625, 10dp is 26.25,
        // which becomes 26 px.
        val marginInPx = (marginInDp * scale).toInt()

        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.bottomMargin = marginInPx
            // Assigning layoutParams again makes the view request a new layout so the margin takes
            // effect. If the parent's params are not margin params, nothing changes.
            recyclerView.layoutParams = layoutParams
        }
    }

    override fun onBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
        // super.onBackPressed finishes this screen first; then the dashboard is started as a new
        // activity with a left-to-right transition.
        val intent = Intent(this, DashboardScreenMobile::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.enter_from_left, R.anim.exit_to_right)
    }

}
