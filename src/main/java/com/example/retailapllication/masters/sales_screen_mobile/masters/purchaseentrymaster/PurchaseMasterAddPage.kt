/*
 * Runs the mobile purchase-entry screen, where products are added to a purchase list that shows
 * its quantity and amount totals. onCreate reads the app, company and branch ids from shared
 * preferences and may validate the session. It then binds the views and sends three async requests
 * (purchase types, suppliers, purchase product names), each handed to a callback that receives
 * this screen. addProductToList looks up purchaseProducts by selectedInwardId, so both must be set
 * first. The adapter's remove lambda undoes each add by keeping addedInwardIds, addedProductsById
 * and the adapter's list in step.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.purchaseentrymaster

import app.quamedex.ActionClickListener
import app.purchase.ProductSearchCallback
import app.purchase.PurchaseEntryClickListener
import app.purchase.PurchaseClickListener as PurchaseEntryToolbarClickListener
import app.purchase.PurchaseProductAdapter
import app.purchase.PurchaseTypeCallback
import app.purchase.SupplierListCallback
import app.serial.PayloadDispatcher
import app.api.RetailApiRetrofit
import app.printing2.ReceiptBuilder
import config.AppConfig
import base.BaseActivity
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseprodnameResponce
import com.google.android.material.textfield.TextInputEditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone

class PurchaseMasterAddPage : BaseActivity() {
    /**
     * These ids are read with getInt in onCreate and default to 0 when the key is missing; the
     * later request calls use !! on them, which holds only once onCreate has run.
     */
    @JvmField var appId: Int? = null
    @JvmField var companyId: Int? = null
    @JvmField var branchId: Int? = null
    var userType: String? = null
    var mobileNumber: String? = null
    var sessionPreferences: SharedPreferences? = null
    lateinit var globalPreferences: SharedPreferences

   lateinit var purchaseType: AutoCompleteTextView
   lateinit var searchInput: AutoCompleteTextView
   lateinit var productInput: AutoCompleteTextView
   lateinit var selectSupplierSpinner: AutoCompleteTextView
   lateinit var containerLayout: LinearLayout
   lateinit var addedProductsList: RecyclerView
   lateinit var totalQtyView: TextView
   lateinit var totalAmountView: TextView
   lateinit var submitLayout: LinearLayout
    /**
     * Holds the products addProductToList searches by inwardDtlId; it starts empty, so an add
     * before it is filled finds nothing and throws.
     */
    var purchaseProducts: MutableList<PurchaseprodnameResponce> = ArrayList()
   lateinit var billingAddCustomerLayout: FrameLayout
   lateinit var topLayout: LinearLayout
   lateinit var middleLayout: LinearLayout
   lateinit var bottomLayout: LinearLayout
    @JvmField var counter = 0
   lateinit var closeButton: LinearLayout


    lateinit var summaryIcon: ImageView

    /**
     * Must hold the inwardDtlId of the wanted product before addProductToList is called; the empty
     * default matches no product unless a product's id is itself empty.
     */
    var selectedInwardId: String = ""
    @JvmField var searchText = ""
    @JvmField var invoiceNo: String = ""
    @JvmField var barcode: String = ""
   lateinit var dueToDateInput: TextInputEditText
   lateinit var invoiceNumber: TextInputEditText

    /**
     * Inward detail ids already in the added list; this set alone decides whether a product may be
     * added again.
     */
    val addedInwardIds = HashSet<String>()
    /**
     * Maps the same inward detail id to the copy placed in the adapter, so it has an entry for
     * each id in addedInwardIds.
     */
    val addedProductsById = HashMap<String, PurchaseprodnameResponce>()
   lateinit var quantityInput: TextInputEditText
   lateinit var rateInput: TextInputEditText
   lateinit var discountInput: TextInputEditText
   lateinit var taxInput: TextInputEditText
   lateinit var remarkInput: TextInputEditText
   lateinit var extraInput: TextInputEditText
    @JvmField val pendingItems = ArrayList<Any>()
    @JvmField val removedItems = ArrayList<Any>()

   lateinit var addedProductAdapter: PurchaseProductAdapter

    // The supplier address dialog's fields (PurchaseEntryClickListener 0 finds them; the pincode
    // lookup fills city, state and district) and the variant picker of the product search.
    lateinit var supplier_name: TextInputEditText
    lateinit var supplier_address: TextInputEditText
    lateinit var supplier_zipcode: TextInputEditText
    lateinit var linearvarientname: LinearLayout
    lateinit var selectvariantname: AutoCompleteTextView
    var selectedVariant: String = ""
    // The same views under the names the Kotlin helpers use.
    val addInput: TextInputEditText get() = supplier_name
    val fifthInput: TextInputEditText get() = supplier_address
    /**
     * suppliercity and cityInput both return taxInput, supplierstate and stateInput return
     * remarkInput, and supplierdistrict and districtInput return extraInput, so writing through
     * either name changes the same view. Reading them before those lateinit fields are assigned
     * throws UninitializedPropertyAccessException.
     */
    val suppliercity: TextInputEditText get() = taxInput
    val supplierstate: TextInputEditText get() = remarkInput
    val supplierdistrict: TextInputEditText get() = extraInput
    val cityInput: TextInputEditText get() = taxInput
    val stateInput: TextInputEditText get() = remarkInput
    val districtInput: TextInputEditText get() = extraInput
    val searchProductname: AutoCompleteTextView get() = productInput
    val duetodate: TextInputEditText get() = dueToDateInput
    val totalQtyValue: TextView get() = totalQtyView
    val totalamtValue: TextView get() = totalAmountView
    val purchaseEntryAddedProdadapter: PurchaseProductAdapter get() = addedProductAdapter

    /** Adds the product of [selectedInwardId] to the list (the variant picker's form). */
    fun addProductToList(barcode: String) = addProductToList(this, barcode)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.purchase_entry_mobile_view)
    // All three preference handles in this method open the same "POZO_RETAIL" file, so the ids,
    // user type and session id come from one store.
    globalPreferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
    appId = globalPreferences.getInt("AppId_GLOBAL", 0)
    companyId = globalPreferences.getInt("CompId_GLOBAL", 0)
    branchId = globalPreferences.getInt("BranchId_GLOBAL", 0)
    userType = globalPreferences.getString("userType", "").toString()
    val appName = globalPreferences.getString("APP_NAME", "")
    val companyName = globalPreferences.getString("CompName_GLOBAL", "")
    val branchName = globalPreferences.getString("BranchName_GLOBAL", "")

    sessionPreferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
    // Overwrites the value read above; a missing key yields an empty string rather than null.
    userType = globalPreferences.getString("userType", "")


    // A missing login number becomes the literal text "null", which the session check below
    // compares against.
    val loginNumber = sessionPreferences!!.getString("Mobile_Number_Login", "null")
    mobileNumber = loginNumber

    val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
    val logOutSessionId = prefs.getString("logOutSessionID", null)

        // Validation runs only when a login number is stored, userType is not the text "null" and
        // a logout session id exists. A missing userType reads as "" and still passes this check.
        if (mobileNumber != "null" && userType != "null") {
            if (logOutSessionId != null) {
                ReceiptBuilder.validateUserSession(null, logOutSessionId, this)
            }
        }

        purchaseType = findViewById(R.id.purchaseTypeInput)
        searchInput = findViewById(R.id.searchInput)
        containerLayout = findViewById(R.id.containerLayout)
        productInput = findViewById(R.id.productInput)
        selectSupplierSpinner = findViewById(R.id.supplierInput)
        addedProductsList = findViewById(R.id.addedProductsList)
        totalQtyView = findViewById(R.id.totalQtyView)
        totalAmountView = findViewById(R.id.totalAmountView)

        closeButton = findViewById(R.id.closeButton)
        billingAddCustomerLayout = findViewById(R.id.billingAddCustomerLayout)
        submitLayout = findViewById(R.id.submitLayout)
        invoiceNumber = findViewById(R.id.dateInput)
        linearvarientname = findViewById(R.id.linearvarientname)
        selectvariantname = findViewById(R.id.selectvariantname)
        dueToDateInput = findViewById(R.id.dueToDateInput)
        summaryIcon = findViewById<ImageView>(R.id.summaryIcon)

        // Each request is enqueued, so the three responses arrive asynchronously and in no fixed
        // order. The !! on the ids cannot fail here because getInt never returns null.
        val retrofit = RetailApiRetrofit.getInstance()
        val apiService = retrofit.getApiService()
        val call2 = apiService.getPurchaseTypes("Purchase Type")
        call2.enqueue(PurchaseTypeCallback(this))
        val NewretrofitInstance = RetailApiRetrofit.getInstance()
        val newApiService = NewretrofitInstance.getApiService()
        val call = newApiService.getPurcheseorderaddsuppiler(companyId!!, branchId!!, appId!!, "A")
        call.enqueue(SupplierListCallback(this))

        val productRetrofit = RetailApiRetrofit.getInstance()
        val productApiService = productRetrofit.getApiService()
        val productCall = productApiService.getPurchaseProductNames(companyId!!, branchId!!, appId!!, "A")
        productCall.enqueue(ProductSearchCallback(this))

        // The same listener classes are reused with an integer selector: the toolbar listener gets
        // 0 for close and 1 for the summary icon, and PurchaseEntryClickListener gets 0 for the
        // add-supplier layout and 1 for submit.
        closeButton.setOnClickListener(PurchaseEntryToolbarClickListener(this, 0))
        billingAddCustomerLayout.setOnClickListener(PurchaseEntryClickListener(this, 0))
        dueToDateInput.setOnClickListener(ActionClickListener(this, 11))


        // Access flags for this screen; the parsed values are not used yet
        val accessRights = AppConfig.purchaseEntryConfig.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        // Indexing up to 3 requires the config to have at least four fields after trailing empty
        // ones are dropped; "a|b|c||" leaves three and accessRights[3] throws
        // ArrayIndexOutOfBoundsException.
        accessRights[0].trim { it <= ' ' }
        accessRights[1].trim { it <= ' ' }
        accessRights[2].trim { it <= ' ' }
        accessRights[3].trim { it <= ' ' }


        // The adapter starts with an empty list and reports totals through the first lambda; toInt
        // truncates toward zero, so an amount of 149.75 is shown as "149".
        addedProductAdapter = PurchaseProductAdapter(
            this@PurchaseMasterAddPage,
            ArrayList(),
            { totalAmount, totalcount ->
                totalAmountView.text = totalAmount.toInt().toString()
                totalQtyView.text = totalcount.toInt().toString()
            },
            {
                // Removing the row also drops its inward detail id from the set and the map, so
                // the same product can be added again later.
                val itemToRemove = it as PurchaseprodnameResponce
                addedProductAdapter.products.remove(itemToRemove)
                addedProductAdapter.notifyDataSetChanged()
                val itemToRemovebarcode = (itemToRemove).inwardDtlId.toString()
                addedInwardIds.remove(itemToRemovebarcode)
                if (addedProductsById.containsKey(itemToRemovebarcode)) {
                    addedProductsById.remove(itemToRemovebarcode)
                }
            }
        )

        PayloadDispatcher.setLinearLayout(1, addedProductsList)
        addedProductsList.adapter = addedProductAdapter

        summaryIcon.setOnClickListener(PurchaseEntryToolbarClickListener(this, 1))
        submitLayout.setOnClickListener(PurchaseEntryClickListener(this, 1))
    }

    companion object {

        /**
         * Adds the product whose inward detail id equals [PurchaseMasterAddPage.selectedInwardId]
         * to the added-products list, unless that inward detail is already listed.
         *
         * @param screen  The current purchase screen.
         * @param barcode Barcode value stored with the added product.
         */
        @JvmStatic
        fun addProductToList(screen: PurchaseMasterAddPage, barcode: String) {
            // find returns the first product whose inwardDtlId equals selectedInwardId, or null;
            // the !! below throws when nothing matches, for example while purchaseProducts is
            // still empty.
            val selectedProduct =
                screen.purchaseProducts.find { it.inwardDtlId == screen.selectedInwardId }

            val product: PurchaseprodnameResponce = selectedProduct!!

            // The match compared against a non-null String, so productKey is non-null here.
            val productKey = product.inwardDtlId
            val addedInwardIds: HashSet<String> = screen.addedInwardIds

            // Prevent duplicate entries
            if (productKey !in addedInwardIds) {

                addedInwardIds.add(productKey!!)

                val subCount = addedInwardIds.size

                val cleanBatch = ""
                val cleanExpiry = ""

                // The row is built positionally, so the argument order must match the bean's
                // constructor. It copies name, HSN, UOM, price and tax, sets quantity "1", leaves
                // batch and expiry blank and stores the given barcode. product.mrp!! fails when
                // the source product has no MRP.
                val newProduct = PurchaseprodnameResponce(
                    product.prodName ?: "",
                    product.hsnCode ?: "",
                    product.uomName ?: "",
                    product.sellPrice?.toString() ?: "",
                    product.taxPercentage?.toString() ?: "",
                    product.taxName,
                    "1",
                    cleanBatch,
                    cleanExpiry,
                    "",
                    "",
                    0,
                    "",
                    product.taxId ?: "",
                    product.prodId ?: "",
                    barcode,
                    product.mrp,
                    product.whSalePrice,
                    product.batchRef,
                    product.mrp!!.toInt(),
                    product.inwardDtlId
                )

                // Map and adapter are updated only after the id is in the set;
                // notifyDataSetChanged redraws the whole list rather than the new row.
                screen.addedProductsById[productKey] = newProduct

                screen.addedProductAdapter.products.add(newProduct)
                screen.addedProductAdapter.notifyDataSetChanged()
            }
        }

        @JvmStatic
        fun convertDateToIso(date: String): String {
            val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            outputFormat.timeZone = TimeZone.getTimeZone("UTC")
            return try {
                val inputDate = inputFormat.parse(date)
                outputFormat.format(inputDate ?: Date())
            } catch (e: Exception) {
                e.printStackTrace()
                "" // fallback if parsing fails
            }
        }
        /**
         * DEFAULT_INDEX is defined from DEFAULT_FLAG, so both are 0 and change together.
         */
        const val DEFAULT_FLAG: Int = 0
        const val DEFAULT_INDEX: Int = DEFAULT_FLAG
    }
}
