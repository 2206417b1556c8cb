/*
 * An Android activity that builds a purchase entry form and picks a phone or larger-screen layout
 * by device type. onCreate reads the app, company, branch and user ids from shared preferences and
 * then starts three asynchronous requests: suppliers, product names and purchase types. It also
 * parses the screen's access flags and hands them, with the item lists, to the product adapter.
 * Click handling goes to listener classes that receive this activity and an integer mode. Most
 * state is public or @JvmField so those listeners, dialogs and callbacks can read and fill the
 * form's views and lists directly.
 */
package com.example.retailapllication.masters.Purchase.PurchaseEntry

import base.BaseActivity

import purchase.CancelDialogListener
import app.purchase.listeners.DialogOpenListener
import purchase.PurchaseDisposableHandle
import app.purchase.listeners.PurchaseEntryClickListener
import app.purchase.listeners.PurchaseListCallback
import app.purchase.listeners.PurchaseProductAdapter
import app.purchase.listeners.SubCategoryOrDateListener

import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import com.example.retailapllication.bean.selectitemslistadapter
import com.example.retailapllication.bean.selectprodnamelistadater

import androidx.recyclerview.widget.RecyclerView

import app.serial.PayloadDispatcher

import com.example.retailapllication.R
import com.example.retailapllication.bean.ProductCatSpinnerMain
import com.example.retailapllication.bean.ProductCatSpinnerResponse
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import app.api.RetailApiRetrofit

import device.DeviceTypeHelper

import config.AppConfig

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The lateinit views hold a value only after they are assigned, such as by the findViewById calls
 * in onCreate, and reading one before that throws UninitializedPropertyAccessException.
 */
class Purchaseentryadd : BaseActivity() {

    private lateinit var backButton: LinearLayout
    private lateinit var itemsList: RecyclerView
    private lateinit var submitButton: Button
    private var productCategories = mutableListOf<ProductCatSpinnerResponse>()
    private lateinit var prefs: SharedPreferences
    /**
     * Public and created in onCreate, so code outside the activity can call it to refresh the list
     * after changing variantItems or selectedProducts.
     */
    lateinit var adapter: PurchaseProductAdapter

    private lateinit var productAddButton: LinearLayout
    private lateinit var emptyStateLayout: LinearLayout

    private lateinit var supplierAddButton: LinearLayout

    private lateinit var categoryInput: AutoCompleteTextView
    @JvmField var appId: Int = 0
    @JvmField var compId: Int = 0
    lateinit var productInput: AutoCompleteTextView
    private lateinit var quantityInput: TextInputEditText
    private lateinit var unitInput: AutoCompleteTextView
    private lateinit var unitTypeInput: AutoCompleteTextView
    private lateinit var taxInput: AutoCompleteTextView
    private lateinit var discountTypeInput: AutoCompleteTextView
    private lateinit var priceInput: TextInputEditText
    private lateinit var itemsContainer: LinearLayout
    lateinit var paymentTypeInput: AutoCompleteTextView
    private lateinit var invoiceTypeInput: AutoCompleteTextView
    lateinit var supplierInput: AutoCompleteTextView
    var itemId: String = ""
    @JvmField val variantItems = ArrayList<selectitemslistadapter>()
    @JvmField val selectedProducts = ArrayList<selectprodnamelistadater>()
    private lateinit var branchLayout: LinearLayout
    private lateinit var supplierLayout: LinearLayout
    private lateinit var paymentLayout: LinearLayout

    /**
     * One string list per column. Code in this class declares these lists but never adds to them.
     */
    val productUnits = ArrayList<String>()
    val productTaxes = ArrayList<String>()
    val productDiscounts = ArrayList<String>()
    val productPrices = ArrayList<String>()
    val productMrps = ArrayList<String>()
    val productGsts = ArrayList<String>()
    val productCesses = ArrayList<String>()
    val productAmounts = ArrayList<String>()
    val productTotals = ArrayList<String>()
    val productShipping = ArrayList<String>()
    val productRoundOffs = ArrayList<String>()
    val productPaid = ArrayList<String>()
    val productBalances = ArrayList<String>()
    val productCredits = ArrayList<String>()
    val productNets = ArrayList<String>()
    val productGross = ArrayList<String>()
    val productVendorCodes = ArrayList<String>()
    val productBatches = ArrayList<String>()
    val productExpiries = ArrayList<String>()
    val productQuantities = ArrayList<String>()
    val productIndexes = ArrayList<String>()
    lateinit var mrpInput: TextInputEditText
    lateinit var gstInput: TextInputEditText
    lateinit var cessInput: TextInputEditText
    lateinit var amountInput: TextInputEditText
    lateinit var totalInput: TextInputEditText
    lateinit var shippingInput: TextInputEditText
    lateinit var roundOffInput: TextInputEditText
    lateinit var paidInput: TextInputEditText
    lateinit var balanceInput: TextInputEditText
    lateinit var creditInput: TextInputEditText
    lateinit var grossInput: TextInputEditText
    lateinit var vendorCodeInput: TextInputEditText
    var loginUserType: String = ""
    lateinit var netInput: TextInputEditText
    lateinit var taxAmountInput: TextInputEditText
    lateinit var batchInput: TextInputEditText
    lateinit var expiryInput: TextInputEditText
    lateinit var branchInput: AutoCompleteTextView
    lateinit var discountInput: com.google.android.material.textfield.TextInputEditText
    @JvmField var branchId: Int = 0
    /**
     * Flag strings that start as "N". Nothing in this class changes them.
     */
    var discountEnabled: String = "N"
    var taxEnabled: String = "N"
    var roundOffEnabled: String = "N"
    var cessEnabled: String = "N"
    var shippingEnabled: String = "N"
    /**
     * Fixed at 2 and never reassigned, because it is a val.
     */
    val decimalPlaces = 2
    var userType = ""
    @JvmField var typeId: Int = 0
    var selectedPosition: Int = 0
    var supplierId: Int = 0
    var productId: Int = 0
    var unitId: Int = 0
    var taxId: Int = 0
    var discountTypeId: Int = 0
    var paymentTypeId: Int = 0
    var viewAccess = ""
    var editAccess = ""
    var deleteAccess = ""
    val customerName: String = ""
    val customerPhone: String = ""
    val customerEmail: String = ""
    val customerCode: String = ""
    val selectedItems = ArrayList<selectprodnamelistadater>()
    lateinit var supplierInvoiceDate: TextInputEditText
    lateinit var invoiceDateSelect: TextInputEditText
    private var invoiceRef = ""
    lateinit var dueToDate: TextInputEditText
    lateinit var invoiceNumber: TextInputEditText
    lateinit var remarks: TextInputEditText
    private var selectedCode: String? = null
    private var selectedRow: Int = 0
    lateinit var invoiceNumberLayout: com.google.android.material.textfield.TextInputLayout

    companion object {
        /**
         * Used as the fallback for every preference id read in onCreate, and for typeId when the
         * category reply has no first row.
         */
        const val DEFAULT_FLAG = 0
        /** The same class-init read under the names the listeners use. */
        const val requestCode = DEFAULT_FLAG
        /**
         * Each alias is a const equal to DEFAULT_FLAG, so passing requestCode, itemCount or
         * NO_VALUE passes 0, the same value.
         */
        const val formCode = DEFAULT_FLAG
        const val REQUEST_ID = DEFAULT_FLAG
        const val itemCount = DEFAULT_FLAG
        const val DEFAULT_INDEX = DEFAULT_FLAG
        const val DEFAULT_INT = DEFAULT_FLAG
        const val DEFAULT_MODE = DEFAULT_FLAG
        const val NO_VALUE = DEFAULT_FLAG
    }

    /**
     * Asynchronous: the call returns at once and typeId changes only when the reply arrives, so
     * code that reads typeId right after calling this still sees the previous value. A non-2xx
     * reply leaves typeId unchanged and shows nothing.
     */
    fun fetchTypeId(item: String) {
        RetailApiRetrofit.getInstance().getApiService()
            .getProductCatspinner(item, appId)
            .enqueue(object : Callback<ProductCatSpinnerMain> {
                // Retrofit delivers Android callbacks on the main thread, so the field write and
                // the toast below both run there.
                override fun onResponse(
                    call: Call<ProductCatSpinnerMain>,
                    response: Response<ProductCatSpinnerMain>
                ) {
                    if (response.isSuccessful) {
                        // Shadows the Response parameter with its body, which can be null. The
                        // safe calls below then turn a missing body into null.
                        val response = response.body()
                        // getOrNull avoids IndexOutOfBoundsException. For example, an empty data
                        // list gives null here, so typeId becomes 0 rather than the call throwing.
                        val data = response?.data?.getOrNull(0)
                        typeId = data?.typeId ?: DEFAULT_FLAG
                    }
                }

                // Runs for network or conversion errors. typeId keeps its old value and only the
                // toast reports the problem.
                override fun onFailure(call: Call<ProductCatSpinnerMain>, t: Throwable) {
                    Toast.makeText(
                        this@Purchaseentryadd, "responce onfailure",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the exact string "Mobile" selects the phone layout and locks the screen to
        // portrait. Any other value loads purchaseentryadd_d and leaves the orientation free. The
        // same ids are then looked up whichever layout was loaded.
        if (DeviceTypeHelper.getDeviceType(applicationContext) == "Mobile") {
            setContentView(R.layout.purchaseentryadd)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        } else {
            setContentView(R.layout.purchaseentryadd_d)
        }


        backButton = findViewById(R.id.backButton)
        supplierAddButton = findViewById(R.id.supplierAddButton)
        productAddButton = findViewById(R.id.productAddButton)

        branchInput = findViewById<AutoCompleteTextView>(R.id.branchInput)
        invoiceTypeInput = findViewById<AutoCompleteTextView>(R.id.invoiceTypeInput)
        supplierInput = findViewById<AutoCompleteTextView>(R.id.supplierInput)
        supplierInvoiceDate = findViewById<TextInputEditText>(R.id.supplierInvoiceDate)
        invoiceDateSelect = findViewById<TextInputEditText>(R.id.invoiceDateSelect)
        dueToDate = findViewById<TextInputEditText>(R.id.dueToDate)
        invoiceNumber = findViewById<TextInputEditText>(R.id.invoiceNumber)
        remarks = findViewById<TextInputEditText>(R.id.remarks)
        emptyStateLayout = findViewById<LinearLayout>(R.id.emptyStateLayout)
        paymentTypeInput = findViewById<AutoCompleteTextView>(R.id.paymentTypeInput)
        itemsList = findViewById<RecyclerView>(R.id.itemsList)
        submitButton = findViewById<Button>(R.id.submitButton)
        productInput = findViewById(R.id.productInput)
        linearvarientname = findViewById(R.id.linearvarientname)
        selectvariantname = findViewById(R.id.selectvariantname)
        invoiceNumberLayout =
            findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.invoiceNumberLayout)


        // Missing keys fall back to DEFAULT_FLAG, so a fresh install sends 0 for the app, company
        // and branch ids in the requests below.
        prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        appId = prefs.getInt("AppId_GLOBAL", DEFAULT_FLAG)
        compId = prefs.getInt("CompId_GLOBAL", DEFAULT_FLAG)
        branchId = prefs.getInt("BranchId_GLOBAL", DEFAULT_FLAG)
        userType = prefs.getString("userType", "").toString()
        userId = prefs.getInt("userId", DEFAULT_FLAG)
        // createdBy is copied once here. A later change to userId does not update it.
        createdBy = userId
        val appName = prefs.getString("APP_NAME", "")
        val compName = prefs.getString("CompName_GLOBAL", "")
        val branchName = prefs.getString("BranchName_GLOBAL", "")
        // The three requests run concurrently and each callback receives this activity, so their
        // replies can arrive in any order. They must be started after the id fields above are
        // read, because those ids are their arguments.
        RetailApiRetrofit.getInstance().getApiService()
            .getPurcheseorderaddsuppiler(compId, branchId, appId, "A")
            .enqueue(PurchaseDisposableHandle(this))

        RetailApiRetrofit.getInstance().getApiService()
            .getPurchaseProductNames(compId, branchId, appId, "A")
            .enqueue(PurchaseListCallback(this))

        RetailApiRetrofit.getInstance().getApiService().getPurchaseTypes(
            "Purchase Type"
        ).enqueue(CancelDialogListener(this))

        // Access flags for this screen are stored as a "|"-separated string
        val envKey: String = AppConfig.purchaseEntryConfig
        // The regex is escaped because a bare | means alternation. dropLastWhile removes trailing
        // empty tokens. For example, "Y|Y|N|N" gives view Y, edit N and delete N from tokens 0, 2
        // and 3. A string with fewer than four tokens makes token.get throw during onCreate.
        val token = envKey.split(
            "\\|".toRegex()
        ).dropLastWhile { it.isEmpty() }.toTypedArray()
        // This trim removes spaces and control characters from both ends, so " Y " is stored as
        // "Y".
        viewAccess = token.get(0).trim { it <= ' ' }
        val item = token.get(1).trim { it <= ' ' }
        editAccess = token.get(2).trim { it <= ' ' }
        deleteAccess = token.get(3).trim { it <= ' ' }


        // Each listener class serves several views, told apart by the integer passed with this
        // activity. DialogOpenListener gets 1 for the invoice date and 2 for the product add
        // button, while PurchaseEntryClickListener gets 3, 4 and 5.
        supplierInvoiceDate.setOnClickListener(SubCategoryOrDateListener(this, 1))
        invoiceDateSelect.setOnClickListener(DialogOpenListener(this, 1))
        dueToDate.setOnClickListener(PurchaseEntryClickListener(this, 3))
        supplierAddButton.setOnClickListener(PurchaseEntryClickListener(this, 4))
        productAddButton.setOnClickListener(DialogOpenListener(this, 2))
        backButton.setOnClickListener(SubCategoryOrDateListener(this, 2))
        // The adapter holds the variantItems and selectedProducts lists themselves, so filling those
        // lists later must be followed by an adapter refresh for the rows to appear.
        adapter = PurchaseProductAdapter(
            this,
            variantItems,
            selectedProducts, userType, viewAccess, editAccess, deleteAccess, this
        )
        PayloadDispatcher.setLinearLayout(1, itemsList)
        // The adapter was built with viewAccess, editAccess and deleteAccess as strings. The parse
        // above must therefore run before the adapter is created, or it would see the empty
        // initial values.
        itemsList.adapter = adapter

        submitButton.setOnClickListener(PurchaseEntryClickListener(this, 5))

        // Typing any character clears the invoice number error and sets the error text colour
        // first. Emptying the field again does not bring the error back, so the error has to be
        // set again by whatever sets it.
        invoiceNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (invoiceNumber.text.toString().length > 0) {
                    val iconColor = java.lang.Integer.valueOf(-0x1000000)
                    invoiceNumberLayout.setErrorTextColor(ColorStateList.valueOf(iconColor))
                    invoiceNumberLayout.setError(null)
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    // What the purchase entry dialogs, listeners and callbacks keep on this screen.
    @JvmField var createdBy: Int = 0
    @JvmField var userId: Int = 0
    @JvmField var custSuppId: String = ""
    /**
     * Nullable and null until assigned. It is separate from paymentTypeId, so setting one leaves
     * the other unchanged.
     */
    @JvmField var paymentType: Int? = null
    @JvmField var numFId: Int = 0
    @JvmField var selectedCategoryId: Int = 0
    @JvmField var subCatId: Int = 0
    /**
     * Not a stored field: reading or writing brandId reads or writes subCatId, so the two names
     * always hold the same value.
     */
    var brandId: Int
        get() = subCatId
        set(value) { subCatId = value }
    @JvmField var brandConfigId: Int = 0
    /**
     * Separate storage from subCatId and brandId, so it has to be set on its own.
     */
    var selectedSubCategoryId: Int = 0
    @JvmField var taxNameId: Int = 0
    /**
     * Another alias: taxConfigId reads and writes taxNameId, so the two always match.
     */
    var taxConfigId: Int
        get() = taxNameId
        set(value) { taxNameId = value }
    @JvmField var uom: Int = 0
    /**
     * Flag strings that start as "N" until another piece of code assigns them.
     */
    @JvmField var stockAvailable: String = "N"
    @JvmField var tokenAvailable: String = "N"
    @JvmField var onePcsAvailable: String = "N"
    @JvmField var autoGenerateQr: String = "N"
    @JvmField var autoGenerateSingleQr: String = "N"
    @JvmField var Taxpercentage: String = ""
    @JvmField var effectiveFrom: String = ""
    @JvmField var referenceNo: String = ""
    @JvmField var imei1: String = ""
    @JvmField var imei2: String = ""
    @JvmField var macId: String = ""
    @JvmField var serialNumber: String = ""
    /**
     * A different list from the private productCategories, so filling one leaves the other as it
     * was.
     */
    var productCategoryList: List<ProductCatSpinnerResponse> = ArrayList()

    // One entry per added product, sent with the purchase by index.
    @JvmField val prodIds = ArrayList<String>()
    @JvmField val mrpList = ArrayList<String>()
    @JvmField val sellPriceList = ArrayList<String>()
    @JvmField val stockAvailableList = ArrayList<String>()
    @JvmField val onePcsAvailableList = ArrayList<String>()
    @JvmField val noOfPiecesList = ArrayList<String>()
    @JvmField val amountPerPieceList = ArrayList<String>()
    @JvmField val taxIdList = ArrayList<String>()
    /**
     * Unlike the string lists around them, these two hold Int values, so callers add numbers here
     * rather than text.
     */
    @JvmField val taxPercentageList = ArrayList<Int>()
    @JvmField val balanceQtyList = ArrayList<Int>()
    @JvmField val inwardPriceList = ArrayList<String>()
    @JvmField val purcDiscList = ArrayList<String>()
    @JvmField val amountList = ArrayList<String>()
    @JvmField val whSalePriceList = ArrayList<String>()
    @JvmField val receivedQtyList = ArrayList<String>()
    @JvmField val acceptedQtyList = ArrayList<String>()
    @JvmField val rejectedQtyList = ArrayList<String>()
    @JvmField val offerPriceList = ArrayList<String>()
    @JvmField val specialPriceList = ArrayList<String>()
    @JvmField val prodVariantNameList = ArrayList<String>()
    @JvmField val freeItemList = ArrayList<String>()
    /**
     * Each entry is a map of strings, kept next to the flat per-product lists above.
     */
    @JvmField val prodVariantList = ArrayList<Map<String, String>>()

    // Views of the screen and of its add-brand, supplier address, category and product dialogs.
    lateinit var linearvarientname: LinearLayout
    lateinit var selectvariantname: AutoCompleteTextView
    /**
     * Assigned outside onCreate. Reading it, or its alias below, before that assignment throws.
     */
    lateinit var brandSubCategorySpinner: AutoCompleteTextView
    /**
     * A getter, not a copy: it returns the same view object as brandSubCategorySpinner each time
     * it is read.
     */
    val brandsubcategoryspinner: AutoCompleteTextView get() = brandSubCategorySpinner
    // The header fields under the names the save reply (CallbackHandler 21) clears them by.
    val selectsupplierspinner: AutoCompleteTextView get() = supplierInput
    /**
     * These getters return the live header views, so clearing through them clears the form itself.
     * selectcustomerspinner maps to branchInput, selectpurchsetype to paymentTypeInput and
     * selectinvoiceno to invoiceTypeInput.
     */
    val selectcustomerspinner: AutoCompleteTextView get() = branchInput
    val selectpurchsetype: AutoCompleteTextView get() = paymentTypeInput
    val selectinvoiceno: AutoCompleteTextView get() = invoiceTypeInput
    val invocenumber: TextInputEditText get() = invoiceNumber
    val supplierinvoicedate: TextInputEditText get() = supplierInvoiceDate
    val invoicedateselect: TextInputEditText get() = invoiceDateSelect
    val duetodate: TextInputEditText get() = dueToDate
    lateinit var brandConfigNameAdd: TextInputEditText
    lateinit var submitLayout: LinearLayout
    lateinit var supplier_name: TextInputEditText
    lateinit var supplier_address: TextInputEditText
    lateinit var supplier_zipcode: TextInputEditText
    lateinit var suppliercity: TextInputEditText
    lateinit var supplierstate: TextInputEditText
    lateinit var supplierdistrict: TextInputEditText
    /**
     * Getter aliases over the underscore-named fields. Reading them before those fields are
     * assigned throws as well.
     */
    val supplierName: TextInputEditText get() = supplier_name
    val supplierAddress: TextInputEditText get() = supplier_address
    val cityInput: TextInputEditText get() = suppliercity
    val districtInput: TextInputEditText get() = supplierdistrict
    val stateInput: TextInputEditText get() = supplierstate
    /**
     * Not assigned in onCreate, so like the dialog views below they can only be used after some
     * other code sets them.
     */
    lateinit var sectionLayout1: LinearLayout
    lateinit var sectionLayout2: LinearLayout
    lateinit var sectionLayout3: LinearLayout
    lateinit var categoryNameInput: TextInputEditText
    lateinit var categoryAddspinner: AutoCompleteTextView
    lateinit var subcategoryspinner: AutoCompleteTextView
    lateinit var selectbrandspinner: AutoCompleteTextView
    lateinit var selectproductTaxspinner: AutoCompleteTextView
    lateinit var productName: TextInputEditText
    lateinit var productQty: TextInputEditText
    lateinit var selectMrp: TextInputEditText
    lateinit var salesPrice: TextInputEditText
    lateinit var amountPerPieceText: TextInputEditText
    lateinit var cess: TextInputEditText
    lateinit var productHsn: TextInputEditText
    lateinit var productWholeSales: TextInputEditText
    lateinit var productSplPrice: TextInputEditText
    lateinit var prodOfferPrice: TextInputEditText
    /**
     * The category spinner of the product dialog. It is a separate view from categoryAddspinner in
     * the category dialog.
     */
    lateinit var productCategorySpinnerAdd: AutoCompleteTextView
    lateinit var productSubCategoryConfigAdd: TextInputEditText
}
