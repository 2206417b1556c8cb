/*
 * Builds a purchase quotation. When the network is up, onCreate starts three asynchronous
 * requests, for customers, tax types and product names, and each callback receives this activity.
 * Otherwise it shows the no-internet screen. The quotation rows live in purchaseAdapter, which
 * starts empty. The companion addProduct finds the product named by selectedProductName, skips ids
 * already tracked in addedProductIds, records each new row in cartItems and the adapter, and
 * reveals the calculation panel. updateTotalAmount then writes the sum of the row net amounts into
 * both total fields. The companion functions take the activity as a parameter, so listeners can
 * call them with just that reference.
 */
package com.example.retailapllication.masters.Purchase.purchasemaster

import base.BaseActivity
import config.AppConfig
import device.DeviceTypeHelper
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.api.CommonApiRetrofit
import app.api.RetailApiRetrofit
import app.quamedex.ClickDispatcher
import app.quamedex.ScreenClickListener
import app.clicks2.QuotationAdapter as PurchaseQuotationAddAdapter
import app.offers.buyxgety.ActionHandler
import app.printing2.NetworkUtils
import app.serial.PayloadDispatcher
import app.ui.listeners.PurchaseProductCallback
import app.ui.listeners.PurchaseCustomerCallback
import app.ui.listeners.PurchaseTaxTypeCallback
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseprodnameResponce
import com.google.android.material.textfield.TextInputLayout

class Purchasequotationmain : BaseActivity() {
    lateinit var toolbar: Toolbar
    lateinit var productNameField: AutoCompleteTextView
    lateinit var hsnField: AutoCompleteTextView
    lateinit var uomField: AutoCompleteTextView

    lateinit var taxField: AutoCompleteTextView
    lateinit var recyclerViewAdd: RecyclerView
     lateinit var quantityLayout: TextInputLayout
    lateinit var calculation:LinearLayout

    /**
     * The catalogue that addProduct searches by exact product name.
     */
    var products: List<PurchaseprodnameResponce> = ArrayList()
    /**
     * Keeps one row per product id. A product with a null id is stored under "", so only the first
     * such product can be added.
     */
    val addedProductIds = HashSet<String>()
    /**
     * Maps each product id to the row object that was added to the adapter; the map and the
     * adapter list hold the same instance.
     */
    val cartItems = HashMap<String, PurchaseprodnameResponce>()
    /**
     * Must equal some prodName in products when addProduct runs, or its !! throws
     * NullPointerException.
     */
    var selectedProductName = ""
    var selectedUom =""

    var itemCount = 0

    lateinit var submitButton: Button
    lateinit var grassTotal: TextView
    lateinit var totalAmount: TextView
    lateinit var discountLayout: TextInputLayout
    lateinit var taxLayout: TextInputLayout
    lateinit var remarkLayout: TextInputLayout
    lateinit var purchaseAdapter: PurchaseQuotationAddAdapter


    var quantityTotal = 0

    /**
     * One amount a row: amounts holds each row's net amount, which its quantity and price set
     * before this call, and the total is their sum.
     */
    fun updateTotalAmount(totalItemAmount: Int) {
        // Clearing first keeps earlier calls from piling up old rows in the list.
        amounts.clear()
        purchaseAdapter.items.mapTo(amounts) { it.netamt }
        val itemCount = amounts.size
        // For example, rows with netamt 100 and 250 give 350 in both total fields.
        val	total = amounts.sum()

        grassTotal.text = total.toString()
        totalAmount.text = total.toString()
    }
    @JvmField var branchId = DEFAULT_INT_VALUE_2
    @JvmField var compId = DEFAULT_INT_VALUE_2
    @JvmField var appId = DEFAULT_INT_VALUE_2
    lateinit var preferences: SharedPreferences
    private var branchName = ""
    private var compName = ""
    private var Appname = ""
    var userType = ""
    val firstFilter = ""
    val secondFilter = ""
    /**
     * A reusable buffer that only updateTotalAmount fills.
     */
    val amounts = ArrayList<Int>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceType = DeviceTypeHelper.getDeviceType(applicationContext)
        if (deviceType.equals("Mobile")) {
            setContentView(R.layout.purchase_quotation_main_mobile)
        } else {
            setContentView(R.layout.purchase_quotation_main)
        }
        toolbar = findViewById(R.id.toolbar)
         productNameField = findViewById(R.id.modifiedProductNameInput)
        hsnField = findViewById(R.id.modifiedHsnInput)
        uomField = findViewById(R.id.modifiedUomTextView)
        recyclerViewAdd = findViewById(R.id.recyclerViewAdd)
        taxField = findViewById(R.id.modifiedTaxInput)
         quantityLayout = findViewById(R.id.modifiedQuantityInput)
        calculation = findViewById(R.id.include2)
        val layout = findViewById<LinearLayout>(R.id.quotationLayout)
        submitButton = findViewById(R.id.submit)
        grassTotal = findViewById(R.id.grassTotal)
        totalAmount = findViewById(R.id.totalAmount)
        discountLayout = findViewById(R.id.customInput_discount)
        taxLayout = findViewById(R.id.taxInput)
        remarkLayout = findViewById(R.id.customInput_amount)
        val clear = findViewById<ImageView>(R.id.clear)
        // These lateinit fields are set before the requests below are enqueued, so the callbacks
        // find them assigned.
        selectcustomerspinner = findViewById(R.id.selectcustomerspinner)
        customerparent = findViewById(R.id.customerparent)
        taxparent = findViewById(R.id.taxparent)
        productparent = findViewById(R.id.productparent)
        linearvarientname = findViewById(R.id.linearvarientname)
        selectvarientname = findViewById(R.id.selectvarientname)
        preferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = preferences.getInt("AppId_GLOBAL", DEFAULT_INT_VALUE_2)
        compId = preferences.getInt("CompId_GLOBAL", DEFAULT_INT_VALUE_2)
        branchId = preferences.getInt("BranchId_GLOBAL", DEFAULT_INT_VALUE_2)
        userType = preferences.getString("userType", "").toString()
        Appname = preferences.getString("APP_NAME", "").toString()
        compName = preferences.getString("CompName_GLOBAL", "").toString()
        branchName = preferences.getString("BranchName_GLOBAL", "").toString()

        toolbar.setOnClickListener(ScreenClickListener(this, 24))

        // When offline, none of the three requests is sent, so products stays empty and addProduct
        // cannot find any name.
        if (NetworkUtils.isNetworkAvailable(baseContext)) {

            // getInstance is called before each createService, in that order.
            CommonApiRetrofit.getInstance()
            val apiService = CommonApiRetrofit.createService()
            val call = apiService.getPurchasecustomermain("A")
            call.enqueue(PurchaseCustomerCallback(this))
            RetailApiRetrofit.getInstance()
            val retailApiService = RetailApiRetrofit.createService()
            val retailCall = retailApiService.getPurchaseTax("Purchase Tax Type")

            retailCall.enqueue(PurchaseTaxTypeCallback(this))


            RetailApiRetrofit.getInstance()
            val retailProdTypeApiService = RetailApiRetrofit.createService()
            val retailProdTypeCall = retailProdTypeApiService.getPurchaseProductNames(compId, branchId, appId, "A")

            // The three requests run at the same time, and their replies can arrive in any order.
            retailProdTypeCall.enqueue(PurchaseProductCallback(this))}else{
            NetworkUtils.showNoInternet( this, Purchasequotationmain::class.java)
        }

        val addedList = ArrayList<PurchaseprodnameResponce>()
        val  addbuttonClicklistener = ActionHandler(this, 5)
        recyclerViewAdd.run {

            // purchaseAdapter is assigned here. Calling updateTotalAmount or addProduct before
            // this line throws UninitializedPropertyAccessException.
            purchaseAdapter = PurchaseQuotationAddAdapter(this@Purchasequotationmain,
                addedList,
                 this@Purchasequotationmain,
                userType,firstFilter,secondFilter, addbuttonClicklistener
            )
            // Passes vertical orientation and this RecyclerView to PayloadDispatcher before the
            // adapter is attached.
            PayloadDispatcher.setLinearLayout(RecyclerView.VERTICAL, recyclerViewAdd)
            adapter =  purchaseAdapter
        }

        // Permission access
       val menuOptions =AppConfig.purchaseQuotationConfig
        // Unlike the return screen, this config is indexed with a pack name first, then menu name,
        // add and view. Fewer than four fields throws ArrayIndexOutOfBoundsException.
        val menoptions = menuOptions.split("|")
        val pack = menoptions[0].trim()
        val menuName = menoptions[1].trim()
        val addAccess = menoptions[2].trim()
        val viewAccess = menoptions[3].trim()


        submitButton.setOnClickListener(ClickDispatcher(this, 20))
    }
    companion object {
        private const val DEFAULT_INT_VALUE_2 = 0


            /**
             * Clears focus first, then hides the soft keyboard through the view's window token
             * with no flags.
             */
            fun hideKeyboard(activity: Purchasequotationmain, view: AutoCompleteTextView) {
                view.clearFocus()
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, /* flags = */ 0)
            }

            fun addProduct(activity: Purchasequotationmain) {
                val selectedProduct = activity.products.find { it.prodName == activity.selectedProductName }!!
                // A null product id falls back to "", and that value becomes the dedup key.
                val productId = selectedProduct.prodId ?: ""
                // A product already in the cart is skipped without adding a row. Panel visibility
                // is still recomputed below.
                if (!activity.addedProductIds.contains(productId)) {
                    activity.addedProductIds.add(productId)
                    activity.calculation.visibility = View.VISIBLE

                    val purchaseReturnItem = selectedProduct.let {
                        // The new row copies name, HSN, UOM, price, tax and id fields from the
                        // catalogue entry, with nulls replaced by "", and fills the remaining
                        // positions with fixed values.
                        PurchaseprodnameResponce(
                            it.prodName ?: "",
                            it.getHSNCode()?: "",
                            it.uomName ?: "",
                            (it.sellPrice ?: "").toString(),
                            (it.taxPercentage ?: "").toString(),
                            it.taxName,
                            "1", "", "", "", "", 0, "", it.taxId ?: "", it.prodId ?: "", "varientname", it.mrp, it.whSalePrice, it.batchRef, it.mrp.toInt(), it.inwardDtlId
                        )
                    }
                    activity.cartItems[productId] = purchaseReturnItem

                    with(activity.purchaseAdapter){
                        items.add(purchaseReturnItem)
                        with(activity.purchaseAdapter){
                            // notifyDataSetChanged redraws every row. The totals are not
                            // recomputed here; that happens only through updateTotalAmount.
                            notifyDataSetChanged()}
                    }

                }
                // Panel visibility follows whether any product id is tracked.
                if (activity.addedProductIds.isEmpty()) {
                    activity.calculation.visibility = View.GONE
                } else {
                    activity.calculation.visibility = View.VISIBLE
                }
            }

    }

    // The customer picker, the field parents that show errors, the variant picker and the picked
    // tax type, read by the callbacks, the item listeners and the save (ClickDispatcher 20).
    lateinit var selectcustomerspinner: AutoCompleteTextView
    lateinit var customerparent: TextInputLayout
    lateinit var taxparent: TextInputLayout
    lateinit var productparent: TextInputLayout
    lateinit var linearvarientname: LinearLayout
    lateinit var selectvarientname: AutoCompleteTextView
    @JvmField var taxType = 0

    // Names the listeners use for the fields above.
    val selectproductnamespinner get() = productNameField
    val Purchasequotationaddadapter get() = purchaseAdapter
    val selectedProductIds get() = addedProductIds
    val productMap get() = cartItems
}
