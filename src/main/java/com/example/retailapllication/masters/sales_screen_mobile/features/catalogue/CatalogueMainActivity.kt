/*
 * Lists the branch's products in a checkable RecyclerView, filters them by name as the user types,
 * and loads them from the catalogue endpoint. products holds the full list and the adapter's
 * productList holds the subset currently shown. The search watcher always filters from products,
 * so clearing the query restores every row. Selection lives in the adapter's selected set. The
 * back and generate buttons, the select-all switch and the close-search button hand their work to
 * listener classes that receive this activity.
 */
package com.example.retailapllication.masters.sales_screen_mobile.features.catalogue

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.customer.BlockCipher
import app.dialog.SwitchCheckListener
import app.sales.listeners.ClickDispatcher
import app.sales.listeners.MultiActionClickListener
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductCatlougeMainDataResMobScreen
import io.paperdb.Paper
import app.actions.ActionClickListener

/**
 * The phone catalogue: the branch's products with a checkbox each; the checked ones are handed to
 * GenerateCatalougeActivity (through Paper "selectedProducts").
 */
class CatalogueMainActivity : BaseActivity() {
    companion object {
        const val defaultSearchMode = 0
    }

    /**
     * Starts empty, and the adapter is created with this empty list. The search watcher reads
     * whatever this field holds at each keystroke, so filtering only finds products once this
     * field holds the loaded list.
     */
    @JvmField var products: List<ProductCatlougeMainDataResMobScreen> = emptyList()
    lateinit var productAdapter: SelectableProductAdapter
    // The adapter's set of checked products (the select-all switch fills both).
    lateinit var selectedProducts: MutableSet<ProductCatlougeMainDataResMobScreen>

    lateinit var productRecyclerView: RecyclerView
    lateinit var searchInput: EditText
    lateinit var closeSearch: LinearLayout
    lateinit var selectAllSwitch: SwitchCompat
    lateinit var generateButton: LinearLayout
    lateinit var backButton: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paper has to be initialised before any Paper book is used, and the selection is handed
        // on through Paper, so this runs first.
        Paper.init(this)
        setContentView(R.layout.activity_catalogue_main)

        productRecyclerView = findViewById(R.id.productRecyclerView)
        searchInput = findViewById(R.id.searchInput)
        closeSearch = findViewById(R.id.closeSearch)
        selectAllSwitch = findViewById(R.id.selectAllSwitch)
        generateButton = findViewById(R.id.generateButton)
        backButton = findViewById(R.id.backButton)

        // The activity is passed twice, once as the context and once as the third constructor
        // argument.
        productAdapter = SelectableProductAdapter(this, products, this)
        selectedProducts = productAdapter.selected
        productRecyclerView.layoutManager = LinearLayoutManager(this)
        productRecyclerView.adapter = productAdapter

        backButton.setOnClickListener(ActionClickListener(this, 0))
        generateButton.setOnClickListener(MultiActionClickListener(this, 2))
        selectAllSwitch.setOnCheckedChangeListener(SwitchCheckListener(this, 6))
        closeSearch.setOnClickListener(ClickDispatcher(this, ClickDispatcher.TYPE_CATALOGUE_CLOSE_SEARCH))
        searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // The match ignores case, so the query "tea" keeps "Green Tea". A product with a
                // null prodName never matches a non-empty query, because null == true is false.
                productAdapter.productList =
                    if (query.isEmpty()) products else products.filter { it.prodName?.contains(query, true) == true }
                // The filtered list can differ from the previous one in any way, so every row is
                // rebound rather than updated one by one.
                productAdapter.notifyDataSetChanged()
            }
        })

        // Missing company, branch or app ids fall back to 0 and are sent as 0.
        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        RetailApiRetrofit.createService().getProductCatlougebyId(
            prefs.getInt("CompId_GLOBAL", 0),
            prefs.getInt("BranchId_GLOBAL", 0),
            prefs.getInt("AppId_GLOBAL", 0)
        ).enqueue(BlockCipher(this, 22) as retrofit2.Callback<com.example.retailapllication.bean.ProductCatlougeMainDataMobScreen>)
    }
}
