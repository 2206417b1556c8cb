package com.example.retailapllication.masters.sales_screen_mobile

import androidx.appcompat.app.AppCompatActivity
import J7.ZRJWC
import android.view.GestureDetector
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.callbacks.StyledArrayAdapter
import com.example.retailapllication.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale
import app.sales.listeners.BottomSheetOnShowListener
import app.sales.listeners.CameraSetupTask
import app.sales.listeners.ConfigResponseCallback
import app.sales.listeners.CustomerSearchWatcher
import app.sales.listeners.MultiResponseCallback
import app.sales.listeners.ProductSearchWatcher
import app.sales.listeners.ProductSpinnerListener
import app.sales.listeners.SalesClickListener
import app.sales.listeners.SalesScreenClickListener
import app.sales.listeners.SalesScreenClickListener2
import app.sales.listeners.SalesScreenRefreshWatcher
import app.sales.listeners.SalesScreenTextWatcher
import app.sales.listeners.SpinnerTouchListener
import app.sales.listeners.SpinnerWidthLayoutListener
import switches.SwitchCheckedListener

/**
 * Mobile sales screen. It keeps the cart, the customer list and the bottom sheets for quick add,
 * customer entry, product list and overall discount.
 */
class SalesScreenMobile : AppCompatActivity(), GestureDetector.OnGestureListener, ZRJWC {

    lateinit var BSDQucikAdd: BottomSheetDialog
    lateinit var backImage: ImageView
    lateinit var paymentmodeparent: LinearLayout
    var bottomSheetView: View? = null
    lateinit var barcodeInput: EditText
    var quickAddView: View? = null
    lateinit var categorySpinner: AutoCompleteTextView
    lateinit var BSDAddCus: BottomSheetDialog
    lateinit var itemSelectionSpinner: AutoCompleteTextView
    var addCustomerView: View? = null
    lateinit var sellPrice_gm: TextInputEditText
    lateinit var printerClick: LinearLayout
    lateinit var printWifi: LinearLayout
    lateinit var mrp_gm: TextInputEditText
    lateinit var searchedCusRecyclerView: RecyclerView
    lateinit var categoryLayout: TextInputLayout
    lateinit var search_cus_name_phone: TextInputEditText
    lateinit var itemLayout: TextInputLayout
    lateinit var BSDOveralLDiscount: BottomSheetDialog
    lateinit var customerAddressInput: TextInputEditText
    lateinit var mrpLabel: TextInputLayout
    var contentView: View? = null
    lateinit var zipcode_AC: TextInputEditText
    lateinit var spLabel: TextInputLayout
    lateinit var closeBT_OD: LinearLayout
    lateinit var customerNameInput: TextInputEditText
    lateinit var switch_AGB: Switch
    lateinit var totalAmount_with_disc: TextView
    lateinit var customerCityInput: TextInputEditText
    lateinit var addTax: LinearLayout
    lateinit var totalAmount_without_disc: TextView
    lateinit var phoneInput: EditText
    lateinit var submit_QD_products: LinearLayout
    lateinit var discountInput: EditText
    lateinit var addNew_customer: LinearLayout
    lateinit var discountSpinner_disc: Spinner
    lateinit var moreInfoOpenLL: LinearLayout
    lateinit var cashCollected: TextInputEditText
    lateinit var moreInfoLayout: LinearLayout
    lateinit var cashToReturn: TextView
    lateinit var barcodeScanner: LinearLayout
    lateinit var moreInfoText: TextView
    lateinit var saveDiscountLayout: LinearLayout
    lateinit var addCustomer: LinearLayout
    lateinit var editNew_customer: LinearLayout
    lateinit var textInputPrice: TextInputEditText
    lateinit var torchButton: ImageView
    lateinit var moreInfoImage: ImageView
    lateinit var textInputStock: TextInputEditText
    lateinit var viewBillSummary: LinearLayout
    lateinit var cameraOn_Off: ImageView
    lateinit var addCustomerFromContacts: LinearLayout
    lateinit var textInputQty: TextInputEditText
    lateinit var saveCustomerDetails: LinearLayout
    lateinit var hsnCode: TextInputEditText
    lateinit var searchCustomerLayout: LinearLayout
    lateinit var batcNo: TextInputEditText
    lateinit var addedCustomerLayout: LinearLayout
    lateinit var quickAdd: LinearLayout
    lateinit var amountView: TextView
    lateinit var productRecyclerView: RecyclerView
    lateinit var submit_Booking_Post: LinearLayout
    lateinit var tap_to_add_disc: LinearLayout
    var selectedKey: String? = null
    lateinit var orderListS2: LinearLayout
    lateinit var quickAddS2: LinearLayout
    lateinit var barcodeScannerS2: LinearLayout
    lateinit var addCustomerS2: LinearLayout
    lateinit var submit_Booking_PostS2: LinearLayout
    lateinit var searchProductNamesOrBarcode: EditText
    lateinit var tap_to_add_discS2: LinearLayout
    var dateLabel: TextView? = null
    lateinit var paymentmodeparentS2: LinearLayout
    var branchId: Int? = null
    var compId: Int? = null
    var appId: Int? = null
    lateinit var closeBT: LinearLayout
    lateinit var quickAddExtraLayout: LinearLayout
    lateinit var additionalDetailsParent_LL: LinearLayout
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var barcodeScanner_QD: LinearLayout
    /**
     * This is filled by loadCustomers(). setUpViews() clears it first, so running setup again does
     * not stack a second copy of the customers.
     */
    val allCustomers = ArrayList<Any?>()
    val selectedItems = ArrayList<Any?>()
    lateinit var uomOptions: ArrayList<String>
    /**
     * A LinkedHashMap keeps keys in insertion order, so iterating the cart gives items in the
     * order they were added.
     */
    val cartByKey = LinkedHashMap<String, Any?>()

    // Sets up the quick-add, add-customer, product list and discount bottom sheets
    // and the click and text listeners of the screen.
    fun setUpViews() {
        // appId, compId and branchId are read with !! further down and throw a
        // NullPointerException if they are still null. This call runs before any of those reads.
        loadLoginPreferences()

        printerClick.setOnClickListener(SalesScreenClickListener(4, this))

        printWifi.setOnClickListener(SalesScreenClickListener(8, this))

        paymentmodeparent.setOnClickListener(SalesScreenClickListener2(9, this))
        paymentmodeparentS2.setOnClickListener(SalesClickListener(9, this))

        val amount = torchButton
        amount.setOnClickListener(SalesScreenClickListener(9, this))

        val amount1 = cameraOn_Off
        amount1.setOnClickListener(SalesScreenClickListener2(10, this))

        barcodeScanner.setOnClickListener(SalesScreenClickListener(10, this))

        barcodeScannerS2.setOnClickListener(SalesScreenClickListener2(11, this))

        quickAddView = layoutInflater.inflate(R.layout.mobile_quick_add, null)
        BSDQucikAdd = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
        // findViewById below is called on quickAddView itself, not on the dialog, so it finds the
        // sheet's views whether or not the sheet has been shown yet.
        BSDQucikAdd.setContentView(quickAddView!!)

        quickAddView?.background = getDrawable(R.drawable.curved_view_drawable)

        // With both flags off, neither an outside tap nor the back button closes the sheet. It
        // only goes away through its own close handler.
        BSDQucikAdd.setCanceledOnTouchOutside(false)
        BSDQucikAdd.setCancelable(false)

        closeBT = quickAddView!!.findViewById(R.id.closeBT)
        additionalDetailsParent_LL = quickAddView!!.findViewById(R.id.additionalDetailsParent_LL)
        quickAddExtraLayout = quickAddView!!.findViewById(R.id.quickAddExtraLayout)
        backImage = quickAddView!!.findViewById(R.id.backImage)
        barcodeInput = quickAddView!!.findViewById(R.id.barcodeInput)
        categorySpinner = quickAddView!!.findViewById(R.id.categorySpinner)
        itemSelectionSpinner = quickAddView!!.findViewById(R.id.itemSelectionSpinner)
        categoryLayout = quickAddView!!.findViewById(R.id.categoryLayout)
        itemLayout = quickAddView!!.findViewById(R.id.itemLayout)
        switch_AGB = quickAddView!!.findViewById(R.id.switch_AGB)
        barcodeScanner_QD = quickAddView!!.findViewById(R.id.barcodeScanner_QD)
        sellPrice_gm = quickAddView!!.findViewById(R.id.sellPrice_gm)
        mrp_gm = quickAddView!!.findViewById(R.id.mrp_gm)
        mrpLabel = quickAddView!!.findViewById(R.id.mrpLabel)
        spLabel = quickAddView!!.findViewById(R.id.spLabel)
        addTax = quickAddView!!.findViewById(R.id.addTax)
        val gmLayout: LinearLayout = quickAddView!!.findViewById(R.id.gmLayout)
        submit_QD_products = quickAddView!!.findViewById(R.id.submit_QD_products)
        textInputPrice = quickAddView!!.findViewById(R.id.textInputPrice)
        textInputStock = quickAddView!!.findViewById(R.id.textInputStock)
        textInputQty = quickAddView!!.findViewById(R.id.textInputQty)
        hsnCode = quickAddView!!.findViewById(R.id.hsnCode)
        batcNo = quickAddView!!.findViewById(R.id.batcNo)

        mrp_gm.addTextChangedListener(SalesScreenTextWatcher(2, this))
        sellPrice_gm.addTextChangedListener(SalesScreenRefreshWatcher(1, this))

        // The switch starts hidden but still gets its listener. A checked change made from code
        // still reaches that listener while the switch is invisible.
        switch_AGB.visibility = View.GONE
        switch_AGB.setOnCheckedChangeListener(SwitchCheckedListener(this, 2))

        barcodeScanner_QD.setOnClickListener(SalesClickListener(15, this))

        addTax.setOnClickListener(SalesScreenClickListener(15, this))

        BSDQucikAdd.setOnShowListener(BottomSheetOnShowListener(1))

        additionalDetailsParent_LL.setOnClickListener(SalesClickListener(16, this))

        submit_QD_products.setOnClickListener(SalesScreenClickListener(16, this))

        closeBT.setOnClickListener(SalesScreenClickListener2(16, this))

        loadUomOptions()

        loadActiveOrders()

        RetailApiRetrofit.getInstance()
        val apiService = RetailApiRetrofit.createService()
        // Each request is enqueued asynchronously, so setUpViews() returns before any response
        // arrives. The three callbacks can come back in any order and must not rely on one
        // another's data.
        apiService.getProductSupplierList(appId!!, compId!!, branchId!!)
            .enqueue(ConfigResponseCallback(1, this))

        RetailApiRetrofit.getInstance()
        val apiService2 = RetailApiRetrofit.createService()
        apiService2.getConfigMasterSettings("Product Type")
            .enqueue(ConfigResponseCallback(0, this))

        RetailApiRetrofit.getInstance()
        val apiService4 = RetailApiRetrofit.createService()
        apiService4.getConfigMasterList("Product Category", appId!!)
            .enqueue(MultiResponseCallback(1, this))

        quickAdd.setOnClickListener(SalesClickListener(11, this))

        quickAddS2.setOnClickListener(SalesScreenClickListener(11, this))
        // Clearing both lists before loadCustomers() means a repeat call starts from empty lists
        // and does not append duplicates.
        selectedItems.clear()
        allCustomers.clear()
        loadCustomers()

        addCustomerView = layoutInflater.inflate(R.layout.mobile_add_billing, null)
        BSDAddCus = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
        BSDAddCus.setContentView(addCustomerView!!)
        addCustomerView?.background = getDrawable(R.drawable.curved_view_drawable)

        BSDAddCus.setCanceledOnTouchOutside(false)
        BSDAddCus.setCancelable(false)

        addNew_customer = addCustomerView!!.findViewById(R.id.addNew_customer)
        addedCustomerLayout = addCustomerView!!.findViewById(R.id.addedCustomerLayout)
        searchedCusRecyclerView = addCustomerView!!.findViewById(R.id.searchedCusRecyclerView)
        search_cus_name_phone = addCustomerView!!.findViewById(R.id.search_cus_name_phone)
        addCustomerFromContacts = addCustomerView!!.findViewById(R.id.addCustomerFromContacts)
        searchCustomerLayout = addCustomerView!!.findViewById(R.id.searchCustomerLayout)
        moreInfoOpenLL = addCustomerView!!.findViewById(R.id.moreInfoOpenLL)
        moreInfoLayout = addCustomerView!!.findViewById(R.id.moreInfoLayout)
        moreInfoText = addCustomerView!!.findViewById(R.id.moreInfoText)
        moreInfoImage = addCustomerView!!.findViewById(R.id.moreInfoImage)
        val customerLabel: TextView = addCustomerView!!.findViewById(R.id.customerLabel)
        editNew_customer = addCustomerView!!.findViewById(R.id.editNew_customer)
        val customerIcon: ImageView = addCustomerView!!.findViewById(R.id.customerIcon)
        saveCustomerDetails = addCustomerView!!.findViewById(R.id.saveCustomerDetails)
        phoneInput = addCustomerView!!.findViewById(R.id.phoneInput)
        customerNameInput = addCustomerView!!.findViewById(R.id.customerNameInput)
        customerAddressInput = addCustomerView!!.findViewById(R.id.customerAddressInput)
        zipcode_AC = addCustomerView!!.findViewById(R.id.zipcode_AC)
        customerCityInput = addCustomerView!!.findViewById(R.id.customerCityInput)
        moreInfoOpenLL.setOnClickListener(SalesScreenClickListener(12, this))
        zipcode_AC.addTextChangedListener(SalesScreenTextWatcher(1, this))
        searchedCusRecyclerView.visibility = View.VISIBLE
        search_cus_name_phone.addTextChangedListener(CustomerSearchWatcher(this))
        addNew_customer.setOnClickListener(SalesClickListener(12, this))
        editNew_customer.setOnClickListener(SalesScreenClickListener(13, this))
        addCustomerFromContacts.setOnClickListener(SalesScreenClickListener2(14, this))
        // The id closeBT also exists in the quick-add layout. Looking it up inside addCustomerView
        // gets this sheet's own button. The closeBT field still holds the quick-add button. The
        // safe call skips the listener if this layout has no such id.
        val customerCloseButton = addCustomerView!!.findViewById<LinearLayout>(R.id.closeBT)
        customerCloseButton?.setOnClickListener(SalesClickListener(13, this))
        saveCustomerDetails.setOnClickListener(SalesScreenClickListener(14, this))
        addCustomer.setOnClickListener(SalesScreenClickListener2(5, this))
        addCustomerS2.setOnClickListener(SalesClickListener(5, this))

        val currentDate = Calendar.getInstance().time
        // Day and month are zero-padded to two digits with a four-digit year, for example
        // "07/04/2025". Locale.getDefault() only changes the digits, not the order of the fields.
        // dateLabel!! throws if the label has not been assigned before setup.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        dateLabel!!.text = dateFormat.format(currentDate)

        // Inflate the product list bottom sheet
        bottomSheetView = layoutInflater.inflate(R.layout.product_list_bill_view, null)
        // The product list uses the full-screen style, while the other three sheets use the
        // transparent one.
        bottomSheetDialog = BottomSheetDialog(this, R.style.FullScreenBottomSheetDialog)
        bottomSheetDialog.setContentView(bottomSheetView!!)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setOnShowListener(BottomSheetOnShowListener(0))

        // Initialize views for the product list sheet
        searchProductNamesOrBarcode = bottomSheetView!!.findViewById(R.id.searchProductNamesOrBarcode)
        productRecyclerView = bottomSheetView!!.findViewById(R.id.productRecyclerView)
        val buttonNext: LinearLayout = bottomSheetView!!.findViewById(R.id.buttonNext)
        amountView = bottomSheetView!!.findViewById(R.id.amountView)

        // Set up data and listeners
        loadProductCards({ productList ->
        })

        // Auto-focus and add text change listener
        searchProductNamesOrBarcode.requestFocus()
        searchProductNamesOrBarcode.addTextChangedListener(ProductSearchWatcher(this))

        // Cart button of the product list sheet, if the layout has one
        val cartButton = bottomSheetView?.findViewById<LinearLayout>(R.id.cartButton)
        // findViewById returns null when the inflated layout has no view with that id, so the
        // listener is attached only when the button exists.
        if (cartButton != null) {
            cartButton.setOnClickListener(SalesClickListener(14, this))
        }

        // This looks in the activity's own layout, not in a sheet. If the id is missing, the
        // result is null and the next line throws.
        val anotherSwitch = findViewById<LinearLayout>(R.id.anotherSwitch)
        anotherSwitch.setOnClickListener(SalesScreenClickListener(5, this))

        val priceHidden = findViewById<LinearLayout>(R.id.priceHidden)
        priceHidden.setOnClickListener(SalesScreenClickListener2(6, this))

        contentView = layoutInflater.inflate(R.layout.billview_for_discount, null)
        BSDOveralLDiscount = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
        BSDOveralLDiscount.setContentView(contentView!!)
        contentView?.background = getDrawable(R.drawable.curved_view_drawable)

        BSDOveralLDiscount.setCanceledOnTouchOutside(false)
        BSDOveralLDiscount.setCancelable(false)
        closeBT_OD = contentView!!.findViewById(R.id.closeBT_OD)
        totalAmount_with_disc = contentView!!.findViewById(R.id.totalAmount_with_disc)
        totalAmount_without_disc = contentView!!.findViewById(R.id.totalAmount_without_disc)

        discountSpinner_disc = contentView!!.findViewById(R.id.discountSpinner_disc)
        discountInput = contentView!!.findViewById(R.id.discountInput)
        cashCollected = contentView!!.findViewById(R.id.cashCollected)
        cashToReturn = contentView!!.findViewById(R.id.cashToReturn)
        saveDiscountLayout = contentView!!.findViewById(R.id.saveDiscountLayout)
        // Position 0 of the spinner is the rupee sign and position 1 is the percent sign. The
        // spinner's selection index follows this list order.
        uomOptions = arrayListOf("\u20b9", "%").also {
            discountSpinner_disc.adapter =
                StyledArrayAdapter(this, R.layout.spinner_uom, it, 2)
        }

        discountSpinner_disc.onItemSelectedListener = ProductSpinnerListener(this)
        discountSpinner_disc.setOnTouchListener(SpinnerTouchListener(this, 1))
        // post() queues the task until after the current pass, when the spinner is attached to the
        // window.
        discountSpinner_disc.post(CameraSetupTask(0, this))

        // A global layout listener fires on every layout pass, not just the first one, unless it
        // removes itself.
        discountSpinner_disc.viewTreeObserver.addOnGlobalLayoutListener(
            SpinnerWidthLayoutListener(
                this,
                1
            )
        )

        // The total is worked out once, at setup, from whatever is in cartByKey at that moment.
        // cartByKey is not cleared in this method. Both labels start with the same value because
        // no discount has been applied yet.
        val totalPrice =
            computeTotalPrice(selectedKey, cartByKey)
        totalAmount_with_disc.text = totalPrice.toString()
        totalAmount_without_disc.text = totalPrice.toString()
        closeBT_OD.setOnClickListener(SalesScreenClickListener2(15, this))
        tap_to_add_disc.setOnClickListener(SalesClickListener(6, this))
        tap_to_add_discS2.setOnClickListener(SalesScreenClickListener2(7, this))
        submit_Booking_Post.setOnClickListener(SalesClickListener(7, this))
        submit_Booking_PostS2.setOnClickListener(SalesScreenClickListener(7, this))
        orderListS2.setOnClickListener(SalesScreenClickListener2(8, this))
        viewBillSummary.setOnClickListener(SalesClickListener(8, this))
    }
}
