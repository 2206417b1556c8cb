/*
 * Builds a purchase return on one screen: the user picks an invoice, adds products with a return
 * quantity to a list, and submits that list. onCreate picks a layout, binds the views, reads the
 * app, company and branch ids from shared preferences and starts two Retrofit requests whose
 * callbacks get this activity and fill the invoice and product pickers through the accessor
 * properties at the end. The add and submit handlers look products up by name in productList and
 * record each added line in the adapter, selectedProdIds and selectedProdMap, which the adapter's
 * delete callback keeps in step. Submit can first add the product still typed in the field, then
 * passes the collected lines to the action listener and clears them from the list.
 */
package com.example.retailapllication.masters.Purchase.PurchaseReturn

import base.BaseActivity

import device.DeviceTypeHelper
import config.AppConfig

import purchasereturn.PurchaseInvoicesCallback
import purchasereturn.PurchaseReturnProductsCallback

import app.api.RetailApiRetrofit

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isEmpty
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.ProdDetail
import com.example.retailapllication.bean.PurchaseRetungetinvoiceResponce
import com.example.retailapllication.masters.Purchase.PurchaseReturn.PurchaseReturnInvoiceAdapter
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Also acts as the adapter's InvoiceSelectListener, so choosing an invoice row calls
 * onInvoiceSelected.
 */
class PurchaseReturnAdd : BaseActivity(), PurchaseReturnInvoiceAdapter.InvoiceSelectListener {
    var pendingCount=0
    var selectedCount=0
    /**
     * Exposed as plain Java fields; onCreate sets them from preferences, and a missing key gives
     * 0. They are sent with both list requests.
     */
    @JvmField var branchId:Int=0
    @JvmField var compId:Int=0
    @JvmField var appId:Int=0
    lateinit var backLayout:LinearLayout
    lateinit var invoiceSpinner:AutoCompleteTextView
    lateinit var invoiceDate :TextInputEditText
    lateinit var paymentType :TextInputEditText
    lateinit var supplierSpinner:AutoCompleteTextView
    lateinit var supplierId :TextInputEditText
    lateinit var contactNo :TextInputEditText
    lateinit var gstin :TextInputEditText
    lateinit var prodNameSpinner :AutoCompleteTextView
    lateinit var purchaseQty :TextInputEditText
    lateinit var issuedQty :TextInputEditText
    lateinit var returnQty :TextInputEditText
    lateinit var returnQtyParent: TextInputLayout
    lateinit var prodNameSpinnerParent: TextInputLayout
    lateinit var supplierSpinnerParent: TextInputLayout
    lateinit var submitButton: Button
    lateinit var addButton: Button
    lateinit var recyclerView: RecyclerView
    lateinit var productInvoiceAdapter: PurchaseReturnAdapter
    lateinit var prefs: SharedPreferences
    /**
     * Searched by product name on add and submit; a matching entry is changed in place by
     * setQuantity before it is added.
     */
    var productList = ArrayList<ProdDetail>()
    /**
     * Keys are getProdId().toString(), the same form used by add, submit and the delete callback,
     * so the three places must build keys the same way or duplicates slip through.
     */
    val selectedProdIds = HashSet<String>()
    val selectedProdMap = HashMap<String, ProdDetail>()
    override fun onInvoiceSelected(
        paymentType1: String,
        invoiceNo1: String,
        gstin1: String,
        invoiceDate1: String,
        contactNo1: String,
        supplierId1:String
    ) {
        // Copies the chosen invoice's header values into the read-only fields; the date passes
        // through formatDate first.
        paymentType.setText(paymentType1)
        invoiceSpinner.setText(invoiceNo1)
        this.invoiceDate.setText(formatDate(invoiceDate1))
        contactNo.setText(contactNo1)
        supplierId.setText(supplierId1)
    }

     /**
      * Labels taken from AppConfig.purchaseReturnConfig in onCreate and passed to the adapter.
      */
     var userType:String=""
     var invoiceNo:String=""
     var supplier:String=""
     var gstinValue:String=""

    /**
     * The add handler refuses to add lines while either tempKey or tempValue is empty and shows
     * "No Invoice Selected".
     */
    var tempKey: String = ""
    var tempValue: String = ""
    var tempLabel: String = ""


    val pageLimit = 2

    /**
     * Keeps only the date part of a timestamp. parse(String) reads from the start and need not use
     * the whole text, so anything after the seconds is ignored. If no date can be read, a fixed
     * fallback string is returned instead of throwing.
     */
    fun formatDate(inputDate: String): String {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val targetFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

        return try {
            val date = originalFormat.parse(inputDate)
            // A null parse result falls back to the current date, so this line never formats null.
            targetFormat.format(date ?: java.util.Date())
        } catch (e: Exception) {
            "43"
        }
    }
    /**
     * Every message, including success ones such as "Product added", gets the same red error
     * styling and a top position.
     */
    fun showSnackbar(message: String) {
        val mySnackbar = Snackbar.make(window.decorView.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)

        val snackbarLayout = mySnackbar.view

        // The cast only works while the Snackbar view sits in a FrameLayout parent; otherwise it
        // throws ClassCastException.
        val params = snackbarLayout.layoutParams as FrameLayout.LayoutParams

        params.topMargin = 50
        // Moves the bar from its default bottom position to the top centre, 50 px down with 10 px
        // side margins.
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.leftMargin = 10
        params.rightMargin = 10

        snackbarLayout.layoutParams = params

        snackbarLayout.background = ContextCompat.getDrawable(this, R.drawable.bg_snackbar_error)

        val textView = snackbarLayout.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(this, R.color.white))

// ERROR ICON
        val icon = ContextCompat.getDrawable(this, R.drawable.error_icon)
        // Throws if the error_icon drawable cannot be loaded.
        icon!!.setTint(Color.RED)
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        textView.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.spacing_8)

        mySnackbar.show()
    }
    @SuppressLint("SuspiciousIndentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceType = DeviceTypeHelper.getDeviceType(applicationContext)
        // Only the exact string "Mobile" selects the phone layout; every other value uses the wide
        // layout. setContentView must run before any findViewById below.
        if (deviceType == "Mobile") {
            setContentView(R.layout.activity_purchase_return_add_phone)
        } else {
            setContentView(R.layout.activity_purchase_return_add)
        }

        backLayout=findViewById(R.id.closeLayout)
        invoiceSpinner=findViewById(R.id.invoiceSpinner)
        invoiceDate =findViewById(R.id.invoiceDate)
        paymentType =findViewById(R.id.paymentType)
        supplierSpinner=findViewById(R.id.supplierSpinner)
        recyclerView=findViewById(R.id.recyclerView)
        supplierId =findViewById(R.id.supplierId)
        contactNo =findViewById(R.id.contactNo)
        gstin =findViewById(R.id.gstin)
        prodNameSpinner =findViewById(R.id.prodNameSpinner)
        purchaseQty =findViewById(R.id.purchaseQty)
        issuedQty =findViewById(R.id.issuedQty)
        returnQty =findViewById(R.id.returnQty)
        submitButton=findViewById(R.id.submitBtn)
        addButton=findViewById(R.id.addBtn)
        returnQtyParent =findViewById(R.id.returnQtyParent)
        prodNameSpinnerParent =findViewById(R.id.prodNameSpinnerParent)
        supplierSpinnerParent =findViewById(R.id.supplierSpinnerParent)
        prefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
       // getInt returns the primitive value, so Integer.valueOf only boxes it and it is unboxed
       // again.
       appId =Integer.valueOf(prefs!!.getInt("AppId_GLOBAL", 0))
       compId =Integer.valueOf(prefs!!.getInt("CompId_GLOBAL", 0))
       branchId =Integer.valueOf(prefs!!.getInt("BranchId_GLOBAL", 0))
        userType = prefs!!.getString("userType", "").toString()

        prefs!!.getString("APP_NAME", "")
        prefs!!.getString("CompName_GLOBAL", "")
        prefs!!.getString("BranchName_GLOBAL", "")
        val purReturnAccess = AppConfig.purchaseReturnConfig

        // Split the value by "|"
        val parts = purReturnAccess.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // The value is split on a literal "|" (escaped because "|" is regex alternation) and
        // trailing empty pieces are dropped. At least four pieces must remain, or parts[3] throws;
        // for "a|b|c|d|" the pieces are a, b, c, d. Piece 1 is trimmed but not kept.
        invoiceNo = parts[0].trim { it <= ' ' }
        parts[1].trim { it <= ' ' }
        supplier = parts[2].trim { it <= ' ' }
        gstinValue = parts[3].trim { it <= ' ' }
        // These fields are filled by code from the chosen invoice or product and cannot be focused
        // for typing.
        invoiceDate.isFocusable = false
        invoiceDate.isFocusableInTouchMode=false
        paymentType.isFocusable = false
        paymentType.isFocusableInTouchMode=false
        supplierId.isFocusable = false
        supplierId.isFocusableInTouchMode=false
        contactNo.isFocusable=false
        contactNo.isFocusableInTouchMode=false
        this@PurchaseReturnAdd.gstin.isFocusable=false
        this@PurchaseReturnAdd.gstin.isFocusableInTouchMode=false
        purchaseQty.isFocusable=false
        purchaseQty.isFocusableInTouchMode=false
        issuedQty.isFocusable=false
        issuedQty.isFocusableInTouchMode=false

        // Close Button Action
        backLayout.setOnClickListener{
            finish()
        }

        // Call the API
        RetailApiRetrofit.getInstance().getApiService()
            .getPurchaseOrderget(compId,branchId,appId)
            .enqueue(PurchaseInvoicesCallback(this))
        // The two requests run asynchronously and either may answer first, so neither callback may
        // depend on the other having run.
        val manager =RetailApiRetrofit.getInstance().getApiService()
        manager.getPurchaseProductNames(compId,branchId,appId,"A")
            .enqueue(PurchaseReturnProductsCallback(this))

        recyclerView.layoutManager = LinearLayoutManager(this)
        // The trailing lambda is the adapter's delete callback: it drops the row and frees its
        // product id, so the same product can be added again later.
        productInvoiceAdapter = PurchaseReturnAdapter(
            ArrayList(),
            this,
            userType,
            invoiceNo, supplier, gstinValue
        )
        { item ->
            // Remove from adapter list (UI)
            productInvoiceAdapter.removeItem(item)
            // Remove from selected sets
            val prodId = item.getProdId().toString()

            selectedProdIds.remove(prodId)
            val key = prodId
            // The key may already be absent from the map, so the check avoids removing a key that
            // is not there.
            if (selectedProdMap.containsKey(key)) {
                selectedProdMap.remove(key)
            }
        }
        recyclerView.adapter = productInvoiceAdapter
        // Add button action
        addButton.setOnClickListener{
            // Conditions are checked in order and only the first failure is shown: an empty
            // quantity is reported before an empty product.
            when {
                returnQty.text.toString().isEmpty() -> {
                    returnQtyParent.error = HtmlCompat.fromHtml(
                        "<font color='#D32F2F'>Enter Return Quantity</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    returnQty.requestFocus()
                }

                prodNameSpinner.text.toString().isEmpty() -> {
                    prodNameSpinnerParent.error = HtmlCompat.fromHtml(
                        "<font color='#D32F2F'>Select Product</font>",
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                    prodNameSpinner.requestFocus()
                }
                else -> {

                    // Clear Fields and add new item to recycleView
                    val selectedName = prodNameSpinner.text.toString()

                    // Exact, case-sensitive match on the typed name; if two products share a name,
                    // the first one in productList wins. Submit instead trims and lowercases both
                    // sides.
                    val selectedProduct = productList.find {
                        it.getProdName() == selectedName
                    }

                    if (selectedProduct == null) {
                        showSnackbar( "Please select valid product")
                        return@setOnClickListener
                    }

                    val prodId = selectedProduct.getProdId().toString()

                    // Duplicate check (product level)
                    if (selectedProdIds.contains(prodId)) {
                        // The duplicate message goes on the quantity field, not the product field.
                        returnQtyParent.error = HtmlCompat.fromHtml(
                            "<font color='#D32F2F'>This product is already added</font>",
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        return@setOnClickListener
                    }

                    // Entered quantity (the quantity returned)
                    val enteredReturnQty = returnQty.text.toString().toIntOrNull() ?: 0
                    // A null stock or quantity counts as 0, and non-numeric quantity text becomes
                    // 0. With stock 5, entering 5 fails the check below with "Max Return Reached"
                    // while 4 passes; a product with quantity 0 or null stock is always refused.
                    val stock = selectedProduct.getStock() ?: 0
                    val quantity = selectedProduct.getQuantitys() ?: 0
                    // The invoice check runs after the product and duplicate checks, so those
                    // errors appear first.
                    if (tempKey.isEmpty() || tempValue.isEmpty()) {
                        showSnackbar( "No Invoice Selected")
                        return@setOnClickListener
                    }

                    // Stock validation
                    if (quantity == 0 || enteredReturnQty >= stock) {
                        showSnackbar( "Max Return Reached")
                        return@setOnClickListener
                    }
                    // The line returns the entered quantity
                    selectedProduct.setQuantity(enteredReturnQty)

                    // Add to adapter
                    productInvoiceAdapter.addItem(selectedProduct)

                    // Mark as added (product level)
                    selectedProdIds.add(prodId)

                    // Save product with quantity
                    selectedProdMap[prodId] = selectedProduct

                    // Clear UI input
                    prodNameSpinner.setText("")
                    // Clearing the field fires the quantity watcher, but empty text leaves its
                    // error state unchanged.
                    returnQty.setText("")

                    showSnackbar( "Product added")
                }
            }
        }
        // Clears the quantity error as soon as the field holds any text; the black colour set here
        // stays until another error sets its own colour.
        returnQty.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (returnQty.text.toString().isNotEmpty()) {
                    returnQtyParent.setErrorTextColor(
                        ColorStateList.valueOf(Color.BLACK)
                    )
                    returnQtyParent.error = null
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Clears the product field's error on any edit of the product name.
        prodNameSpinner.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (prodNameSpinnerParent.toString().isNotEmpty()) {
                    prodNameSpinnerParent.setErrorTextColor(
                        ColorStateList.valueOf(Color.BLACK)
                    )
                    prodNameSpinnerParent.error = null
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        submitButton.setOnClickListener{
            when {
                // A missing invoice is reported on the supplier field, and focus goes there.
                invoiceSpinner.text.toString().isEmpty() -> {
                    supplierSpinnerParent.setErrorTextColor(
                        ColorStateList.valueOf(
                            resources.getColor(
                                android.R.color.black, theme
                            )
                        )
                    )
                    supplierSpinnerParent.error="Select Invoice"
                    supplierSpinner.requestFocus()
                }
                supplierSpinner.text.toString().isEmpty() -> {
                    supplierSpinnerParent.setErrorTextColor(
                        ColorStateList.valueOf(
                            resources.getColor(
                                android.R.color.black, theme
                            )
                        )
                    )
                    supplierSpinnerParent.error="Select Supplier"
                    supplierSpinner.requestFocus()
                }

                // Fails only when nothing is typed and the adapter holds no lines.
                prodNameSpinner.text.toString().isEmpty() && productInvoiceAdapter.getAllItems().isEmpty() -> {
                    prodNameSpinnerParent.setErrorTextColor(
                        ColorStateList.valueOf(resources.getColor(android.R.color.black, theme))
                    )
                    prodNameSpinnerParent.error = "Select Product"
                    prodNameSpinner.requestFocus()
                }

                // isEmpty() checks the RecyclerView's child views, meaning no rows are currently
                // laid out.
                recyclerView.isEmpty() -> {
                    prodNameSpinnerParent.setErrorTextColor(
                        ColorStateList.valueOf(resources.getColor(android.R.color.black, theme))
                    )
                    prodNameSpinnerParent.error = "Select Product"
                    prodNameSpinner.requestFocus()
                }
                // Reached when a product name is typed but no quantity is entered.
                returnQty.text.toString().isEmpty() && prodNameSpinner.text.toString().isNotEmpty() -> {
                    returnQtyParent.setErrorTextColor(
                        ColorStateList.valueOf(resources.getColor(android.R.color.black, theme))
                    )
                    returnQtyParent.error = "Enter Only Almost Return Item Quantity"
                    returnQty.requestFocus()
                }
                else -> {

                    // Add the currently entered product
                    val selectedName = prodNameSpinner.text.toString().trim().lowercase()

                    // Trims and lowercases both sides, so " Rice " matches a product named "rice".
                    val selectedProduct = productList.firstOrNull {
                        it.getProdName().trim().lowercase() == selectedName
                    }

                    // An unknown typed name stops the submit, while an empty name gives null here
                    // and submit goes on with the lines already added.
                    if (selectedProduct == null && selectedName.isNotEmpty()) {
                        showSnackbar("No product selected")
                        return@setOnClickListener
                    }

                    // When no product matched, this is the string "null"; it is only used when
                    // selectedProduct is not null.
                    val prodId = selectedProduct?.getProdId().toString()

                    // On submit, the product still shown in the field is added if it was not added
                    // yet. This keeps it from being dropped, and it uses the same stock check as
                    // the add button.
                    if (selectedProduct != null && !selectedProdIds.contains(prodId)) {
                        // Applies the add button's rule: with stock 5, a typed 5 stops the whole
                        // submit, and a typed 4 adds the line.
                        val enteredReturnQty = returnQty.text.toString().toIntOrNull() ?: 0
                        val stock = selectedProduct.getStock() ?: 0
                        val quantity = selectedProduct.getQuantitys() ?: 0
                        if (quantity == 0 || enteredReturnQty >= stock) {
                            showSnackbar( "Max Return Reached")
                            return@setOnClickListener
                        }
                        selectedProduct.setQuantity(enteredReturnQty)
                        // The product is recorded in the map and id set before it goes into the
                        // adapter, so the filter below includes it.
                        selectedProdMap[prodId] = selectedProduct
                         selectedProdIds.add(prodId)
                        productInvoiceAdapter.addItem(selectedProduct)
                    }
                    // Collect all selected products from the list
                    val selectedProducts = productInvoiceAdapter.getAllItems()
                        .filter { product ->
                            selectedProdIds.contains(product.getProdId().toString())
                        }

                    // Only adapter rows whose id is in selectedProdIds are counted; if none
                    // remain, nothing is sent.
                    if (selectedProducts.isEmpty()) {
                        showSnackbar( "No products selected")
                        return@setOnClickListener
                    }

                    // The return is sent (ActionClickListener 20) before its rows are cleared.
                    app.quamedex.ActionClickListener(this, 20).onClick(it)
                    // Clean up
                    productInvoiceAdapter.removeSelectedItems(selectedProdIds)
                }


            }
        }
    }


    // Invoices of the branch (PurchaseInvoicesCallback), stock by product id
    // (PurchaseReturnProductsCallback), and the supplier and invoice picked.
    var invoices: List<PurchaseRetungetinvoiceResponce> = ArrayList()
    val productStock = HashMap<String, String>()
    @JvmField var supId = ""
    /**
     * Stays null until something assigns an invoice id.
     */
    var invoiceId: Int? = null

    // Names the list callbacks, click listeners and the save's answer use for the fields above.
    val selectinvoicespinner get() = invoiceSpinner
    /**
     * Exposed as plain TextView so callers only use the TextView API.
     */
    val purchaseqty: android.widget.TextView get() = purchaseQty
    val issuedqty: android.widget.TextView get() = issuedQty
    val invoiceDateView get() = invoiceDate
    val paymentTypeView get() = paymentType
    val supplierNameView get() = supplierSpinner
    val supplierIdView get() = supplierId
    val mobileView get() = contactNo
    val productField get() = prodNameSpinner
    /**
     * Despite its name, this shows the styled snackbar, not a toast.
     */
    fun showToast(message: String) = showSnackbar(message)
}
