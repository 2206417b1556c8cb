/*
 * Runs the phone pre-order screen in a single activity. onCreate reads the company, branch, app
 * and user ids from shared preferences. It then finds the views of the page, the add-customer
 * sheet and the split dialog, wires their listeners, and starts the customer, product, payment
 * option and UPI transaction loads. A new order is collected in PreOrderProductsCardAdapter.
 * editMode "Y" swaps in PreorderProductAdapter over productDetailsList instead, and refreshSummary
 * and orderBody read whichever side editMode selects. orderBody turns the form into the JSON the
 * booking and update calls send, and clearBooking returns the form and the payment picks to a new
 * order.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.preordermaster

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PaymentActions
import app.api.RetailApiRetrofit
import app.callbacks2.CheckedChangeListener
import app.callbacks2.ClickHandler
import app.callbacks2.CustomerSearchWatcher
import app.callbacks2.FormTextWatcher
import app.callbacks2.PaymentOptionCallback
import app.callbacks2.PendingPreorderAdapter
import app.callbacks2.PreorderClickListener
import app.callbacks2.PreorderScreenClickListener
import app.callbacks2.PreorderTextWatcher
import app.callbacks2.RunnableTask
import app.callbacks2.UpiOptionSelector
import app.quamedex.SearchItemClickListener
import app.widgets.AutoCompleteField
import com.example.retailapllication.R
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.CustomerMobileNumbeResponse
import com.example.retailapllication.bean.CustomerMobileResponseMain
import com.example.retailapllication.bean.PaymentModeDetail
import com.example.retailapllication.bean.PaymentOptionDetail
import com.example.retailapllication.bean.PaymentOptionMain
import com.example.retailapllication.bean.PaymentOptionResponse
import com.example.retailapllication.bean.PaymentTransactionMain
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.bean.PostBookingMainPojo
import com.example.retailapllication.bean.PreorderProductDetail
import com.example.retailapllication.bean.PreorderpendingMain
import com.example.retailapllication.bean.new_api.ProductNewCardMain
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.example.retailapllication.masters.sales_screen_mobile.SalesScreenMobile
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import device.DeviceTypeHelper
import base.BaseActivity
import com.example.retailapllication.bean.PreorderpendingResponce

/**
 * The phone pre-order screen: a booking tab (customer, delivery date and time, products, advance
 * paid in cash or by UPI), the pending pre-orders (edit or cancel) and the delivered history, each
 * for a picked date range.
 */
class Preordermobilescreen : BaseActivity(){

    companion object {
        /** R8's stability markers that the helpers read into unused locals. */
        const val DEFAULT_INDEX = 0
        const val defaultIndex = 0
        const val classInit = 0
        const val initMarker = 0
        const val MAX_VALUE = 0
        const val stateCode = 0

        /** The split row's payment mode views stay hidden until an amount is entered. */
        @JvmStatic
        fun resetSplitInput(screen: Preordermobilescreen) {
            screen.splitpaymentmodeparent.visibility = View.GONE
            screen.splitpaymentmode1.visibility = View.GONE
        }

        /**
         * A static path to refreshSummary for callers that only hold the screen.
         */
        @JvmStatic
        fun updatePreorderSummary(screen: Preordermobilescreen) = screen.refreshSummary()
    }

    // ---------------- session ----------------
    @JvmField var compId: Int? = null
    /**
     * Together with compId above, these ids are read from shared preferences in onCreate and are 0
     * when a key is missing. Because of that, the !! unwraps in the API calls hold once onCreate
     * has run.
     */
    @JvmField var branchId: Int? = null
    @JvmField var appId: Int? = null
    @JvmField var userId: Int? = null
    val companyId: Int? get() = compId
    /**
     * Today as yyyy-MM-dd in the device locale, set once in onCreate. It is also the first start
     * and end of the pending and history range.
     */
    @JvmField var orderDate: String = ""
    /**
     * Sent as BookingType both on the order and on every line orderBody builds.
     */
    @JvmField var bookingType: Int = 0
    @JvmField var dineInConfigId: Int = 0
    @JvmField var takeAwayConfigId: Int = 0
    @JvmField var dineInTakeAwayConfigId: Int = 0

    // ---------------- tabs: booking, pending, history ----------------
    lateinit var booking: LinearLayout
    lateinit var pending: LinearLayout
    lateinit var history: LinearLayout
    lateinit var bookingtext: TextView
    lateinit var pendingtext: TextView
    lateinit var historytext: TextView
    lateinit var bookingicon: ImageView
    lateinit var pendingicon: ImageView
    lateinit var historyicon: ImageView
    /**
     * preorderbooking and preorderbooking2 together make up the booking tab. filterByDate checks
     * whether preorderhistory is visible to decide which list to reload.
     */
    lateinit var preorderbooking: LinearLayout
    lateinit var preorderbooking2: LinearLayout
    lateinit var preorderpending: LinearLayout
    lateinit var preorderhistory: LinearLayout

    // ---------------- customer ----------------
    lateinit var BSDAddCus: BottomSheetDialog
    /**
     * These views live in the add-customer bottom sheet BSDAddCus, not in the activity layout, so
     * onCreate finds them on the inflated sheet.
     */
    lateinit var searchCustomerLL: LinearLayout
    lateinit var addNew_customer: LinearLayout
    lateinit var editNew_customer: LinearLayout
    lateinit var add_new_customer_edit_LL: LinearLayout
    lateinit var searchedCusRecyclerView: RecyclerView
    lateinit var search_cus_name_phone: EditText
    lateinit var phoneNumber_AC: EditText
    lateinit var customerName_AC: AutoCompleteField
    lateinit var customerGST_AC: AutoCompleteField
    lateinit var customerAddress_AC: TextInputEditText
    lateinit var zipcode_AC: TextInputEditText
    lateinit var addressLineChild: LinearLayout
    lateinit var zipCodeChild: LinearLayout
    lateinit var moreInfoChildLL: LinearLayout
    lateinit var moreInfoOpenTV: TextView
    lateinit var mi_IV: ImageView
    lateinit var selectcustomerSpinner: AutoCompleteTextView
    lateinit var customecheck: CheckBox
    @JvmField var screenMode: String = ""
    /**
     * Replaced as a whole on every customer load that returns data.
     */
    val allCustomers = ArrayList<CustomerMobileNumbeResponse?>()
    val filteredCustomers = ArrayList<CustomerMobileNumbeResponse?>()
    var customerAdapter: RecyclerView.Adapter<*>? = null
    /** The customers of the dropdown: names and, in the same order, id, mobile, GSTIN, address, zip, address 2, email, user id. */
    val customerNames = ArrayList<String>()
    /**
     * The nine lists are cleared and filled together in loadCustomers, one entry per customer, so
     * index i in each list refers to the same customer. Null values are stored as empty strings,
     * which keeps every list the same length.
     */
    val customerColumn2 = ArrayList<String>()
    val customerColumn3 = ArrayList<String>()
    val customerColumn4 = ArrayList<String>()
    val customerColumn5 = ArrayList<String>()
    val customerColumn6 = ArrayList<String>()
    val customerColumn7 = ArrayList<String>()
    val customerColumn8 = ArrayList<String>()
    val customerColumn9 = ArrayList<String>()
    /**
     * The selected values mirror one index of the lists above. fillBookingDetails reads the name,
     * column 2 (id), column 3 (mobile), columns 5 and 7 (address lines) and column 6 (zip).
     */
    var selectedCustomerName: String? = null
    var selectedCustomerColumn2: String? = null
    var selectedCustomerColumn3: String? = null
    var selectedCustomerColumn4: String? = null
    var selectedCustomerColumn5: String? = null
    var selectedCustomerColumn6: String? = null
    var selectedCustomerColumn7: String? = null
    var selectedCustomerColumn8: String? = null
    var selectedCustomerColumn9: String? = null
    /**
     * The customer id sent as CustSuppId. When it is null, orderBody falls back to
     * selectedCustomerColumn2 and then to an empty string.
     */
    @JvmField var custSuppId: String? = null

    // ---------------- booking (delivery) details ----------------
    lateinit var bookingdate: AutoCompleteField
    lateinit var bookingtime: AutoCompleteField
    val bookingDateView: TextView get() = bookingdate
    lateinit var bookingname: TextInputEditText
    lateinit var bookingmobileno: TextInputEditText
    lateinit var Address1: TextInputEditText
    lateinit var Address2: TextInputEditText
    lateinit var zipCodeTIET: TextInputEditText
    lateinit var city: TextInputEditText
    lateinit var district: TextInputEditText
    lateinit var state: TextInputEditText
    var bookingFlag: String = "N"
    var activeStatusFlag: String = "N"

    // ---------------- products ----------------
    lateinit var searchProductname: EditText
    lateinit var noproduct: LinearLayout
    lateinit var preordrerecyclerview: RecyclerView
    lateinit var Preorderbookingadapter: PreOrderProductsCardAdapter
    lateinit var Preorderpendingadapter: PreorderProductAdapter
    /**
     * Replaced, not appended to, by every product load that returns data. It stays empty until the
     * first such reply arrives.
     */
    @JvmField var productList: ArrayList<ProductNewCardRes> = ArrayList()
    /**
     * Both are keyed by product name, so two cards with the same name share one entry and one
     * count.
     */
    @JvmField val selectedProducts = ArrayList<String>()
    @JvmField val quantityByProduct = HashMap<String, Double>()
    /**
     * The lines of the pending order being edited. Preorderpendingadapter is built over this same
     * list object, so it must be cleared and refilled in place; assigning a new list would leave
     * the adapter on the old one.
     */
    @JvmField var productDetailsList: ArrayList<PreorderProductDetail> = ArrayList()
    lateinit var linearvarientname: LinearLayout
    val varientOptionNamesArray = ArrayList<String>()
    lateinit var totalAmountView: TextView
    lateinit var bookingandvanceamt: TextInputEditText
    lateinit var balanceamount: TextView
    lateinit var btnclick: TextView
    /** The order total (the booking list's, or the pending order's when it is edited). */
    var totalAmount: String = "0"

    // ---------------- pending and history ----------------
    lateinit var selectpendingdate: AutoCompleteField
    val pendingDateView: TextView get() = selectpendingdate
    lateinit var pendingRecyclerView: RecyclerView
    lateinit var historyRecyclerView: RecyclerView
    /**
     * The range used by the pending and history loads. Both ends start as today and, within this
     * class, change only through filterByDate.
     */
    @JvmField var startDate: String = ""
    @JvmField var endDate: String = ""
    @JvmField var fromDate: String = ""
    /**
     * The PendingOrderAdapter built in loadPendingOrders holds this same list.
     */
    val pendingList = ArrayList<PreorderpendingResponce>()
    lateinit var alertDialogsa: AlertDialog
    /** "N" books a new order, "Y" updates the pending order being edited. */
    @JvmField var editMode: String = "N"
    val cashOrderFlag: String get() = editMode
    /**
     * The id of the order being edited. orderBody sends it as OrderId, or an empty string when it
     * is null for a new booking.
     */
    @JvmField var pendingId: String? = null
    /**
     * Set from the booking reply when statusCode is 1; orderPlaced turns "Y" at the same time.
     */
    @JvmField var orderId: String? = null
    /** The pending order opened for update (ActionClickListener 3). */
    val orderItems = ArrayList<PreorderpendingResponce>()
    var orderPlaced: String = "N"

    // ---------------- payment ----------------
    lateinit var paymentmodeparentS2: LinearLayout
    lateinit var paymentmodeS2: TextView
    lateinit var paymentmodeimageS2: ImageView
    lateinit var paymentmodetextS2: TextView
    /**
     * paymentModeId, parsed as an int, is sent as PaymentType. When it is null or not a number,
     * orderBody uses paymentType and then 0.
     */
    var paymentModeId: String? = null
    var paymentModeName: String? = null
    /** The advance's mode: "Cash" or "UPI" (the name of the mode picked). */
    @JvmField val paymentMode: String = ""
    /**
     * UPI when the mode name contains UPI in any letter case or a UPI app has been picked,
     * otherwise Cash. updateOrder passes this to orderBody as the advance mode.
     */
    val selectedPaymentMode: String get() = if (paymentModeName?.contains("UPI", true) == true || upiDetailId != null) "UPI" else "Cash"
    val paymentModes = ArrayList<PaymentModeDetail>()
    @JvmField val paymentModeList: ArrayList<PaymentModeDetail> = paymentModes
    val paymentModeNames = ArrayList<String>()
    var paymentOptions: MutableList<PaymentOptionResponse> = ArrayList()
    val upiOptions = ArrayList<PaymentOptionDetail>()
    val upiModeOptions = ArrayList<PaymentOptionDetail>()
    val cardOptions = ArrayList<PaymentOptionDetail>()
    val enabledGateways = ArrayList<String>()
    var upiGatewayFlag: String = "N"
    var upiDeviceFlag: String = "N"
    var transactionList: MutableList<PaymentTransactionResponse> = ArrayList()
    val paymentTransactions: List<PaymentTransactionResponse> get() = transactionList
    var filteredTransactions: List<PaymentTransactionResponse> = ArrayList()
    val statusList = ArrayList<String>()
    /**
     * The picked UPI app's id. startUpiPayment sends nothing without it, and orderBody puts it in
     * ModeOfPayment only for a UPI advance.
     */
    var upiDetailId: String? = null
    /**
     * For a UPI advance it is serialized with Gson into AccountDtl. Otherwise AccountDtl is an
     * empty array.
     */
    @JvmField var accountDetail: PaymentTransactionResponse? = null
    @JvmField var modeOfPayment: String? = null
    /**
     * The fallback PaymentType; clearBooking resets it to "0".
     */
    @JvmField var paymentType: String = "0"
    @JvmField var upiFlag: String = "N"
    @JvmField var selectedMode: String? = null
    @JvmField var selectedId: String? = null
    var selectedOption: String? = null
    var selectedModeId: String? = null
    var selectedFlowName: String? = null
    val modeNames = ArrayList<String>()
    val modeIds = ArrayList<Any?>()
    val flowNames = ArrayList<Any?>()
    var optionActive: String = "Y"
    @JvmField val paymentIdList = ArrayList<String>()
    @JvmField val paymentOptionList = ArrayList<PaymentOptionDetail>()

    // ---------------- split advance ----------------
    lateinit var dynamicaddview: LinearLayout
    lateinit var closebtn_SP: LinearLayout
    @JvmField var dynamicViewFlag: String = "N"
    lateinit var splittotalamt: TextView
    lateinit var remainingamt: TextView
    lateinit var enterpaymentsplit: TextInputEditText
    lateinit var splitpaymentmodeparent: LinearLayout
    lateinit var splitpaymentmode1: TextInputLayout
    lateinit var cashPay: LinearLayout
    val cashpay: LinearLayout get() = cashPay
    lateinit var defaultRecycler: RecyclerView
    val defaultrecycler: RecyclerView get() = defaultRecycler
    lateinit var splitBillUpiRecycler: RecyclerView
    val splitbillupiselectrecycle: RecyclerView get() = splitBillUpiRecycler
    lateinit var splitCardRecycler: RecyclerView
    lateinit var splitCardPay: LinearLayout
    lateinit var paymentOption: LinearLayout
    val paymentoption: LinearLayout get() = paymentOption
    lateinit var addicon: ImageView
    lateinit var checktrue: ImageView
    var splitEnabledFlag: String? = "N"
    var balanceEnabledFlag: String? = "N"
    var paymentDoneFlag: String = "N"
    val paidAmounts = ArrayList<String>()
    var paidTotal: Int = 0
    val splitPaidAmount: Double get() = paidTotal.toDouble()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_preordermobilescreen)
        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        compId = prefs.getInt("CompId_GLOBAL", 0)
        branchId = prefs.getInt("BranchId_GLOBAL", 0)
        appId = prefs.getInt("AppId_GLOBAL", 0)
        userId = prefs.getInt("userId", 0)
        // Both ends of the first range are today, so the first pending load lists today's orders.
        orderDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        startDate = orderDate
        endDate = orderDate

        booking = findViewById(R.id.pre_booking_tab)
        pending = findViewById(R.id.pre_pending_tab)
        history = findViewById(R.id.pre_history_tab)
        bookingtext = findViewById(R.id.pre_booking_text)
        pendingtext = findViewById(R.id.pre_pending_text)
        historytext = findViewById(R.id.pre_history_text)
        bookingicon = findViewById(R.id.pre_booking_icon)
        pendingicon = findViewById(R.id.pre_pending_icon)
        historyicon = findViewById(R.id.pre_history_icon)
        preorderbooking = findViewById(R.id.pre_booking_page)
        preorderbooking2 = findViewById(R.id.pre_booking_page2)
        preorderpending = findViewById(R.id.pre_pending_page)
        preorderhistory = findViewById(R.id.pre_history_page)

        selectcustomerSpinner = findViewById(R.id.pre_customer)
        customecheck = findViewById(R.id.pre_same_customer)
        bookingdate = findViewById(R.id.pre_booking_date)
        bookingtime = findViewById(R.id.pre_booking_time)
        bookingname = findViewById(R.id.pre_booking_name)
        bookingmobileno = findViewById(R.id.pre_booking_mobile)
        Address1 = findViewById(R.id.pre_address1)
        Address2 = findViewById(R.id.pre_address2)
        zipCodeTIET = findViewById(R.id.pre_zipcode)
        city = findViewById(R.id.pre_city)
        district = findViewById(R.id.pre_district)
        state = findViewById(R.id.pre_state)
        moreInfoChildLL = findViewById(R.id.pre_more_info_layout)
        moreInfoOpenTV = findViewById(R.id.pre_more_info_text)
        mi_IV = findViewById(R.id.pre_more_info_icon)

        searchProductname = findViewById(R.id.pre_search_product)
        noproduct = findViewById(R.id.pre_no_product)
        preordrerecyclerview = findViewById(R.id.pre_product_list)
        linearvarientname = findViewById(R.id.pre_variant_layout)
        totalAmountView = findViewById(R.id.pre_total_amount)
        bookingandvanceamt = findViewById(R.id.pre_advance_amount)
        balanceamount = findViewById(R.id.pre_balance_amount)
        btnclick = findViewById(R.id.pre_submit_text)
        paymentmodeparentS2 = findViewById(R.id.pre_payment_mode_layout)
        paymentmodeS2 = findViewById(R.id.pre_payment_mode)
        paymentmodeimageS2 = findViewById(R.id.pre_payment_mode_image)
        paymentmodetextS2 = findViewById(R.id.pre_payment_mode_text)

        selectpendingdate = findViewById(R.id.pre_pending_date)
        pendingRecyclerView = findViewById(R.id.pre_pending_list)
        historyRecyclerView = findViewById(R.id.pre_history_list)

        // The add-customer sheet.
        val sheet = layoutInflater.inflate(R.layout.preorder_customer_sheet, null)
        // The sheet is inflated without a parent and handed to the dialog. Its views are therefore
        // found on sheet rather than through the activity's findViewById.
        BSDAddCus = BottomSheetDialog(this, R.style.TransparentBottomSheetDialog)
        BSDAddCus.setContentView(sheet)
        searchCustomerLL = sheet.findViewById(R.id.pre_search_customer_layout)
        addNew_customer = sheet.findViewById(R.id.pre_add_customer)
        editNew_customer = sheet.findViewById(R.id.pre_edit_customer)
        add_new_customer_edit_LL = sheet.findViewById(R.id.pre_customer_form)
        searchedCusRecyclerView = sheet.findViewById(R.id.pre_customer_list)
        search_cus_name_phone = sheet.findViewById(R.id.pre_customer_search)
        phoneNumber_AC = sheet.findViewById(R.id.pre_customer_mobile)
        customerName_AC = sheet.findViewById(R.id.pre_customer_name)
        customerGST_AC = sheet.findViewById(R.id.pre_customer_gst)
        customerAddress_AC = sheet.findViewById(R.id.pre_customer_address)
        zipcode_AC = sheet.findViewById(R.id.pre_customer_zipcode)
        addressLineChild = sheet.findViewById(R.id.pre_customer_address_layout)
        zipCodeChild = sheet.findViewById(R.id.pre_customer_zipcode_layout)

        // The split advance dialog.
        val split = layoutInflater.inflate(R.layout.preorder_split_dialog, null)
        // The split dialog is created once here and reused; collapseView dismisses it without
        // recreating it.
        alertDialogsa = AlertDialog.Builder(this).setView(split).create()
        dynamicaddview = split.findViewById(R.id.pre_split_rows)
        closebtn_SP = split.findViewById(R.id.pre_split_close)
        splittotalamt = split.findViewById(R.id.pre_split_total)
        remainingamt = split.findViewById(R.id.pre_split_remaining)
        enterpaymentsplit = split.findViewById(R.id.pre_split_amount)
        splitpaymentmodeparent = split.findViewById(R.id.pre_split_mode_layout)
        splitpaymentmode1 = split.findViewById(R.id.pre_split_mode_input)
        cashPay = split.findViewById(R.id.pre_split_cash)
        defaultRecycler = split.findViewById(R.id.pre_split_options)
        splitBillUpiRecycler = split.findViewById(R.id.pre_split_upi_apps)
        splitCardRecycler = split.findViewById(R.id.pre_split_cards)
        splitCardPay = split.findViewById(R.id.pre_split_card_pay)
        paymentOption = split.findViewById(R.id.pre_split_pay)
        addicon = split.findViewById(R.id.pre_split_add)
        checktrue = split.findViewById(R.id.pre_split_done)

        // The booking list starts empty. summaryHelper is a lambda that calls refreshSummary, so
        // the total and balance follow changes made through the card adapter.
        Preorderbookingadapter = PreOrderProductsCardAdapter(this, ArrayList())
        Preorderbookingadapter.summaryHelper = ProductSummaryListener { refreshSummary() }
        Preorderbookingadapter.itemListener = ProductRemoveListener(this)
        preordrerecyclerview.layoutManager = LinearLayoutManager(this)
        preordrerecyclerview.adapter = Preorderbookingadapter
        // The edit-mode adapter is built now over productDetailsList but is attached to the list
        // only in preorderedit. Its PendingTotals listener routes every total change to
        // refreshSummary.
        Preorderpendingadapter = PreorderProductAdapter(this, productDetailsList, PendingTotals(this), object : PreorderProductAdapter.SelectionListener {})

        findViewById<View>(R.id.pre_back).setOnClickListener(PreorderScreenClickListener(this, 0))
        findViewById<View>(R.id.pre_save).setOnClickListener(PreorderScreenClickListener(this, 8))
        findViewById<View>(R.id.pre_customer_open).setOnClickListener(PreorderScreenClickListener(this, 2))
        findViewById<View>(R.id.pre_add_product).setOnClickListener(PreorderScreenClickListener(this, 3))
        addNew_customer.setOnClickListener(PreorderScreenClickListener(this, 4))
        sheet.findViewById<View>(R.id.pre_customer_save).setOnClickListener(PreorderScreenClickListener(this, 5))
        closebtn_SP.setOnClickListener(PreorderScreenClickListener(this, 6))
        pending.setOnClickListener(PreorderScreenClickListener(this, 7))
        history.setOnClickListener(ClickHandler(this, 6))
        booking.setOnClickListener { showBookingTab() }
        bookingdate.setOnClickListener(ClickHandler(this, 2))
        bookingtime.setOnClickListener(PreorderClickListener(this, 1))
        findViewById<View>(R.id.pre_more_info).setOnClickListener(PreorderClickListener(this, 3))
        sheet.findViewById<View>(R.id.pre_customer_close).setOnClickListener(PreorderClickListener(this, 4))
        btnclick.setOnClickListener(PreorderClickListener(this, 5))
        selectpendingdate.setOnClickListener(ClickHandler(this, 0))
        paymentmodeparentS2.setOnClickListener(ClickHandler(this, 3))
        sheet.findViewById<View>(R.id.pre_customer_more).setOnClickListener(ClickHandler(this, 5))
        findViewById<View>(R.id.pre_scan).setOnClickListener(ClickHandler(this, 7))
        customecheck.setOnCheckedChangeListener(CheckedChangeListener(this, 0))
        search_cus_name_phone.addTextChangedListener(CustomerSearchWatcher(this))
        zipcode_AC.addTextChangedListener(PreorderTextWatcher(this, 0))
        enterpaymentsplit.addTextChangedListener(PreorderTextWatcher(this, 1))
        bookingandvanceamt.addTextChangedListener(FormTextWatcher(this, 0))
        searchProductname.addTextChangedListener(object : TextWatcher {
            var searching = false
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The search sets this field and clears it after a hit: those changes start no new search.
                if (searching) return
                val query = s.toString()
                // The search is posted to the main looper and runs after this callback returns.
                // searching is true for the whole run, so any text the search writes back into the
                // field starts no second search.
                Handler(Looper.getMainLooper()).post { searching = true; RunnableTask(0, this@Preordermobilescreen, query).run(); searching = false }
            }
        })

        // The booking tab is shown first. The four requests are enqueued and fill their lists
        // independently as their replies arrive, in any order.
        showBookingTab()
        loadCustomers()
        loadProducts()
        // The !! unwraps hold here because the ids were just read from preferences with 0 as the
        // default.
        RetailApiRetrofit.getInstance().getApiService().getPaymentOption(compId!!, branchId!!, appId!!)
            .enqueue(PaymentOptionCallback(this, 0) as Callback<PaymentOptionMain>)
        RetailApiRetrofit.getInstance().getApiService().getUpiTransactions(compId!!, branchId!!, appId!!, "U")
            .enqueue(PaymentOptionCallback(this, 1) as Callback<PaymentTransactionMain>)
    }

    /** The booking tab: the order form. */
    fun showBookingTab() {
        // Only the booking row gets the primary background; resource 0 removes the background from
        // the other two rows.
        booking.setBackgroundResource(R.drawable.btn_sharp_primary)
        pending.setBackgroundResource(0)
        history.setBackgroundResource(0)
        bookingtext.setTextColor(ContextCompat.getColor(this, R.color.title))
        pendingtext.setTextColor(ContextCompat.getColor(this, R.color.Text_Primary))
        historytext.setTextColor(ContextCompat.getColor(this, R.color.Text_Primary))
        preorderbooking.visibility = View.VISIBLE
        preorderbooking2.visibility = View.VISIBLE
        preorderpending.visibility = View.GONE
        preorderhistory.visibility = View.GONE
    }

    /** The company's customers, for the dropdown and the sheet's search. */
    fun loadCustomers() {
        RetailApiRetrofit.getInstance().getApiService().getCustomerMobileResponse(compId!!, branchId!!, appId!!, "A")
            .enqueue(object : Callback<CustomerMobileResponseMain> {
                override fun onResponse(call: Call<CustomerMobileResponseMain>, response: Response<CustomerMobileResponseMain>) {
                    // A reply without a body or data returns here and leaves the previous lists
                    // untouched.
                    val customers = response.body()?.data ?: return
                    allCustomers.clear()
                    allCustomers.addAll(customers)
                    listOf(customerNames, customerColumn2, customerColumn3, customerColumn4, customerColumn5,
                        customerColumn6, customerColumn7, customerColumn8, customerColumn9).forEach { it.clear() }
                    for (c in customers) {
                        // A customer without a name is listed by mobile, and one with neither by
                        // an empty string, so every customer keeps its index in all nine lists.
                        customerNames.add(c.custName ?: c.custMobile ?: "")
                        customerColumn2.add(c.custId ?: "")
                        customerColumn3.add(c.custMobile ?: "")
                        customerColumn4.add(c.custGSTIN ?: "")
                        customerColumn5.add(c.address1 ?: "")
                        customerColumn6.add(c.zip?.toString() ?: "")
                        customerColumn7.add(c.address2 ?: "")
                        customerColumn8.add(c.custEmail ?: "")
                        customerColumn9.add(c.userId?.toString() ?: "")
                    }
                    // A new ArrayAdapter over customerNames is set on each load, and the item
                    // click listener is given that same adapter.
                    val names = ArrayAdapter(this@Preordermobilescreen, android.R.layout.simple_list_item_1, customerNames)
                    selectcustomerSpinner.setAdapter(names)
                    selectcustomerSpinner.onItemClickListener = SearchItemClickListener(names, this@Preordermobilescreen, "Y", 1)
                }

                override fun onFailure(call: Call<CustomerMobileResponseMain>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    /** The product cards the booking list is searched in. */
    fun loadProducts() {
        RetailApiRetrofit.getInstance().getApiService().getProductNewCards(compId!!, branchId!!, appId!!)
            .enqueue(object : Callback<ProductNewCardMain> {
                override fun onResponse(call: Call<ProductNewCardMain>, response: Response<ProductNewCardMain>) {
                    // The return inside the elvis leaves productList as it was when the reply has
                    // no data.
                    productList = ArrayList(response.body()?.data ?: return)
                }

                override fun onFailure(call: Call<ProductNewCardMain>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    fun reloadData() {
        // Runs both loads again; each list is replaced only when its own reply arrives with data.
        loadCustomers()
        loadProducts()
    }

    /** The product search opens with the field focused. */
    fun openProductPicker() {
        // The list is made visible and the field focused before the keyboard is requested, since
        // showSoftInput acts on the focused view.
        preordrerecyclerview.visibility = View.VISIBLE
        searchProductname.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(searchProductname, 0)
    }

    /** A product of the search joins the order with quantity 1 (a second pick adds one). */
    fun addProductToList(product: ProductNewCardRes) {
        val name = product.prodName
        // The count is keyed by name: picking the same product three times gives 1, then 2, then
        // 3. The card joins the list only on the first pick.
        if (selectedProducts.contains(name)) {
            quantityByProduct[name] = (quantityByProduct[name] ?: 1.0) + 1
        } else {
            selectedProducts.add(name)
            quantityByProduct[name] = 1.0
            Preorderbookingadapter.items.add(product)
        }
        // orderBody sends overAllQty as OrderQty, so the card must carry the current count.
        product.overAllQty = quantityByProduct[name]
        Preorderbookingadapter.notifyDataSetChanged()
        refreshSummary()
    }

    /** The order total and the balance after the advance. */
    fun refreshSummary() {
        // In edit mode the total comes from the pending order's lines, otherwise from the new
        // booking's cards. Each adapter recalculates before its total is read.
        val total = if (editMode == "Y") {
            Preorderpendingadapter.recalculateTotals()
            Preorderpendingadapter.totalAmount
        } else {
            Preorderbookingadapter.recalculateTotals()
            Preorderbookingadapter.totalAmount
        }
        // Locale.US keeps the decimal point a dot, so orderBody can parse totalAmount back. For
        // example, a total of 250 with an advance of 100 shows ₹ 250.00 and a balance of 150.00.
        totalAmount = String.format(Locale.US, "%.2f", total)
        totalAmountView.text = "₹ $totalAmount"
        // A blank or non-numeric advance counts as 0, so the balance then equals the total.
        val advance = bookingandvanceamt.text.toString().toDoubleOrNull() ?: 0.0
        balanceamount.text = String.format(Locale.US, "%.2f", total - advance)
    }

    /** The chosen customer's details go to the delivery fields. */
    fun applyCustomerCheck() {
        // Setting isChecked fires the CheckedChangeListener from onCreate when the state changes,
        // and it fires before the fields below are filled.
        customecheck.isChecked = true
        fillBookingDetails()
    }

    fun fillBookingDetails() {
        // The columns are read in the order loadCustomers fills them: 2 is the id, 3 the mobile, 5
        // and 7 the address lines, and 6 the zip. City, district and state are left as they are.
        custSuppId = selectedCustomerColumn2
        bookingname.setText(selectedCustomerName ?: "")
        bookingmobileno.setText(selectedCustomerColumn3 ?: "")
        Address1.setText(selectedCustomerColumn5 ?: "")
        Address2.setText(selectedCustomerColumn7 ?: "")
        zipCodeTIET.setText(selectedCustomerColumn6 ?: "")
    }

    /** With "Y" the delivery fields follow the customer and cannot be edited. */
    fun updateBookingFields(flag: String) {
        // Any flag other than "Y", an empty one included, leaves all eight fields editable.
        val editable = flag != "Y"
        listOf(bookingname, bookingmobileno, Address1, Address2, zipCodeTIET, city, district, state).forEach { it.isEnabled = editable }
    }

    /** The advance's pay button: the payment modes are offered. */
    fun handleActionClick() = ClickHandler(this, 3).onClick(paymentmodeparentS2)

    /** The order with its advance, as the booking API takes it. */
    private fun orderBody(advanceMode: String): JSONObject {
        // Each entry in lines becomes one object of OrderDtlDetails.
        val lines = JSONArray()
        if (editMode == "Y") {
            // In edit mode each stored line is copied through Gson as it is. Only BookingType and
            // OrderStatus "O" are written over it.
            for (d in productDetailsList) lines.put(JSONObject(Gson().toJson(d)).put("BookingType", bookingType).put("OrderStatus", "O"))
        } else {
            for (p in Preorderbookingadapter.items) {
                // A card with no product detail, or whose first variant has no stock entry, is
                // skipped and not sent.
                val detail = p.productDetail.firstOrNull() ?: continue
                val stock = detail.prodVariantDetails.firstOrNull()?.stockDetails?.firstOrNull() ?: continue
                // A card with no quantity counts as 1, and one with no sell price as 0.
                val qty = p.overAllQty ?: 1.0
                val rate = stock.sellPrice ?: 0.0
                // Tax is taken out of a tax-inclusive amount. For example, qty 2 at rate 118 with
                // 18% gives 2*118*18/118 = 36, which is rounded to two decimals before it is sent.
                val tax = qty * rate * (detail.taxPercentage ?: 0.0) / (100 + (detail.taxPercentage ?: 0.0))
                lines.put(JSONObject().put("ProdId", detail.prodId).put("Type", "P").put("OrderQty", qty).put("OrderRate", rate)
                    .put("TotalAmt", qty * rate).put("TaxAmt", String.format(Locale.US, "%.2f", tax).toDouble()).put("RefundQty", 0.0)
                    .put("InwardDtlId", stock.inwardDtlId).put("TaxId", detail.taxId).put("ProdNameQty", "${detail.prodName} ${detail.size} ${detail.uomName}")
                    .put("OrderStatus", "O").put("OrderType", "S").put("SinglePc", "N").put("BookingType", bookingType))
            }
        }
        // The advance is read again here and is 0 when blank; it is sent as both the payment's
        // Amount and its Credit.
        val advance = bookingandvanceamt.text.toString().toDoubleOrNull() ?: 0.0
        // PaymentType is paymentModeId when that parses as an int, else paymentType, else 0. The
        // order itself carries the same value.
        val payment = JSONObject().put("PaymentType", paymentModeId?.toIntOrNull() ?: paymentType.toIntOrNull() ?: 0).put("Amount", advance)
            .put("PaymentOptionType", "PC").put("PaymentStatus", "S").put("Debit", 0).put("Credit", advance)
            .put("ModeOfPayment", if (advanceMode == "UPI") upiDetailId ?: "" else "")
            .put("AccountDtl", if (advanceMode == "UPI" && accountDetail != null) JSONObject(Gson().toJson(accountDetail)) else JSONArray())
        // PaymentStatus is "P" when any advance is entered and "N" otherwise. NetAmount is
        // totalAmount parsed back, and 0.0 if it does not parse.
        return JSONObject().put("CompId", compId).put("BranchId", branchId).put("AppId", appId).put("OrderDate", orderDate)
            .put("OrderType", "S").put("CustSuppId", custSuppId ?: selectedCustomerColumn2 ?: "").put("Reference", "")
            .put("BookingType", bookingType).put("ServiceProvider", 0).put("ActiveStatus", "A").put("CreatedBy", userId)
            .put("NetAmount", totalAmount.toDoubleOrNull() ?: 0.0).put("PaymentType", paymentModeId?.toIntOrNull() ?: paymentType.toIntOrNull() ?: 0)
            .put("OrderDtlDetails", lines).put("PaymentDetail", JSONArray().put(payment)).put("SalesPaymentType", "normal")
            .put("DeliveryDate", bookingdate.text.toString()).put("DeliveryTime", bookingtime.text.toString())
            .put("MobileNo", bookingmobileno.text.toString()).put("CustName", bookingname.text.toString())
            .put("Address1", Address1.text.toString()).put("Address2", Address2.text.toString()).put("ZipCode", zipCodeTIET.text.toString())
            .put("BookingMedia", "DA").put("PaymentStatus", if (advance > 0) "P" else "N").put("OrderId", pendingId ?: "")
            .put("UpdatedBy", userId)
    }

    /** A new pre-order with a cash advance ("Y" stays on the form afterwards). */
    fun saveOrder(flag: String) = postOrder("Cash", flag)

    fun createCashOrder(flag: String) = saveOrder(flag)

    /** The edited pending order is saved. */
    fun updateOrder(flag: String) {
        // An update posts the same body shape as a booking, with OrderId taken from pendingId and
        // the advance mode from selectedPaymentMode.
        RetailApiRetrofit.getInstance().getApiService().updatePreOrderList(orderBody(selectedPaymentMode).toString())
            .enqueue(object : Callback<CommonData> {
                override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
                    // The server's response text is shown whatever the status. The form is cleared
                    // only on HTTP success with statusCode 1.
                    Toast.makeText(this@Preordermobilescreen, response.body()?.response ?: "Update failed", Toast.LENGTH_SHORT).show()
                    if (response.isSuccessful && response.body()?.statusCode == 1) clearBooking()
                }

                override fun onFailure(call: Call<CommonData>, t: Throwable) {
                    // A network failure shows the error message and leaves the form as it was.
                    Toast.makeText(this@Preordermobilescreen, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun updateCashOrder(flag: String) = updateOrder(flag)

    /** The advance is paid by the UPI app picked. */
    fun startUpiPayment() {
        // Without a picked UPI app, nothing is sent.
        if (upiDetailId == null) {
            Toast.makeText(this, "Select UPI", Toast.LENGTH_SHORT).show()
            return
        }
        // In edit mode the pending order is updated. Otherwise a new booking is posted with a UPI
        // advance and the form is cleared when it succeeds.
        if (editMode == "Y") updateOrder("N") else postOrder("UPI", "N")
    }

    private fun postOrder(advanceMode: String, flag: String) {
        // Only the new-booking list is checked, so an empty booking is stopped before any request
        // is made.
        if (Preorderbookingadapter.items.isEmpty()) {
            Toast.makeText(this, "Please Select Any Product", Toast.LENGTH_SHORT).show()
            return
        }
        RetailApiRetrofit.getInstance().getApiService().addPreOrderBooking(orderBody(advanceMode).toString())
            .enqueue(object : Callback<PostBookingMainPojo> {
                override fun onResponse(call: Call<PostBookingMainPojo>, response: Response<PostBookingMainPojo>) {
                    val body = response.body()
                    Toast.makeText(this@Preordermobilescreen, body?.response?.toString() ?: "Booking failed", Toast.LENGTH_SHORT).show()
                    if (response.isSuccessful && body?.statusCode == 1) {
                        // On statusCode 1 the new order id is kept and orderPlaced is set. Flag
                        // "Y" keeps the form filled, and any other flag clears it.
                        orderId = body.orderId
                        orderPlaced = "Y"
                        if (flag != "Y") clearBooking()
                    }
                }

                override fun onFailure(call: Call<PostBookingMainPojo>, t: Throwable) {
                    Toast.makeText(this@Preordermobilescreen, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /** The form is emptied for the next order. */
    fun clearBooking() {
        // editMode returns to "N" first, so the refreshSummary at the end totals the now empty
        // booking list and shows 0.00.
        editMode = "N"
        pendingId = null
        Preorderbookingadapter.items.clear()
        Preorderbookingadapter.notifyDataSetChanged()
        productDetailsList.clear()
        selectedProducts.clear()
        quantityByProduct.clear()
        listOf(selectcustomerSpinner, bookingdate, bookingtime, bookingandvanceamt).forEach { it.text?.clear() }
        listOf(bookingname, bookingmobileno, Address1, Address2, zipCodeTIET, city, district, state).forEach { it.text?.clear() }
        custSuppId = null
        selectedCustomerColumn2 = null
        customecheck.isChecked = false
        // The payment mode label and every payment pick are reset, so the next order starts with
        // no mode chosen.
        paymentmodeS2.text = "Payment"
        upiDetailId = null
        paymentModeId = null
        paymentModeName = null
        paymentType = "0"
        accountDetail = null
        // The booking adapter is put back in case preorderedit had swapped in the pending one.
        preordrerecyclerview.adapter = Preorderbookingadapter
        refreshSummary()
    }

    /** Today's pending pre-orders (or those of the picked range). */
    fun loadPendingList() = loadPendingOrders(startDate, endDate)

    fun loadPendingOrders(from: String, to: String) {
        // The flag is "N" here and "Y" in loadHistory, and that flag is all that separates the two
        // requests.
        RetailApiRetrofit.getInstance().getApiService().getPreorderpendingMain(compId!!, branchId!!, appId!!, "N", from, to)
            .enqueue(object : Callback<PreorderpendingMain> {
                override fun onResponse(call: Call<PreorderpendingMain>, response: Response<PreorderpendingMain>) {
                    // A reply without data empties the list.
                    val orders = response.body()?.data ?: ArrayList()
                    pendingList.clear()
                    pendingList.addAll(orders)
                    pendingRecyclerView.layoutManager = LinearLayoutManager(this@Preordermobilescreen)
                    // Each reply builds a new adapter over pendingList with the range just loaded.
                    // A cancel handled by PendingOrderCallback therefore reloads that same range.
                    pendingRecyclerView.adapter = PendingOrderAdapter(this@Preordermobilescreen, pendingList, 1, from, to,
                        PendingFunctions.EditFunctionAdapter(this@Preordermobilescreen), PendingFunctions.DeleteFunctionAdapter(this@Preordermobilescreen))
                }

                override fun onFailure(call: Call<PreorderpendingMain>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    /** The delivered pre-orders (history) of today or the picked range. */
    fun loadHistory() {
        RetailApiRetrofit.getInstance().getApiService().getPreorderpendingMain(compId!!, branchId!!, appId!!, "Y", startDate, endDate)
            .enqueue(object : Callback<PreorderpendingMain> {
                override fun onResponse(call: Call<PreorderpendingMain>, response: Response<PreorderpendingMain>) {
                    // History rows use PendingPreorderAdapter, which is set up through its fields
                    // rather than a constructor.
                    val adapter = PendingPreorderAdapter()
                    adapter.screen = this@Preordermobilescreen
                    adapter.pendingOrders = response.body()?.data ?: ArrayList()
                    historyRecyclerView.layoutManager = LinearLayoutManager(this@Preordermobilescreen)
                    historyRecyclerView.adapter = adapter
                }

                override fun onFailure(call: Call<PreorderpendingMain>, t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    /** A picked date range: the open list (pending or history) follows it. */
    fun filterByDate(start: String, end: String) {
        startDate = start
        endDate = end
        // The list to reload depends only on whether the history page is visible. In any other
        // state, the booking tab included, the pending list reloads.
        if (preorderhistory.visibility == View.VISIBLE) loadHistory() else loadPendingOrders(start, end)
    }

    fun filterOrdersByDate(start: String, end: String) = filterByDate(start, end)

    /** A pending order opens in the booking tab to be edited. */
    fun preorderedit(item: PreorderpendingResponce, position: Int) {
        // The booking tab is shown before the fields are filled. editMode "Y" and pendingId then
        // make the next save an update of this order.
        showBookingTab()
        editMode = "Y"
        pendingId = item.orderId
        custSuppId = item.custSuppId
        // Passing false keeps the dropdown from filtering and popping up for the text set here.
        selectcustomerSpinner.setText(item.name ?: "", false)
        bookingdate.setText(item.deliveryDate ?: "")
        bookingtime.setText(item.deliveryTime ?: "")
        bookingname.setText(item.name ?: "")
        bookingmobileno.setText(item.mobileNo ?: "")
        Address1.setText(item.address1 ?: "")
        Address2.setText(item.address2 ?: "")
        zipCodeTIET.setText(item.zipCode?.toString() ?: "")
        // The lines are refilled in place because Preorderpendingadapter holds this list object.
        productDetailsList.clear()
        productDetailsList.addAll(item.productDetails ?: emptyList())
        // Swapping the adapter shows the order's lines in the same list the booking uses;
        // clearBooking swaps the booking adapter back.
        preordrerecyclerview.adapter = Preorderpendingadapter
        Preorderpendingadapter.notifyDataSetChanged()
        refreshSummary()
    }

    /** A pending order is cancelled after a confirmation. */
    fun prependingdelete(item: PreorderpendingResponce, position: Int) {
        // Nothing is sent unless Yes is tapped; No only closes the dialog.
        AlertDialog.Builder(this).setMessage("Cancel this pre-order?")
            .setPositiveButton("Yes") { _, _ ->
                RetailApiRetrofit.getInstance().getApiService().deletePreOrder(item.orderId, "C", "D", userId!!)
                    .enqueue(object : Callback<CommonData> {
                        // The request passes the order id with "C", "D" and the user id. Any
                        // reply, successful or not, reloads the pending list, and a failure is
                        // only logged.
                        override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) = loadPendingList()
                        override fun onFailure(call: Call<CommonData>, t: Throwable) = t.printStackTrace()
                    })
            }
            .setNegativeButton("No", null).show()
    }

    /** The UPI apps for the advance, to pick the one paid with. */
    fun showPaymentOptions(amount: Double, pendingId: String?, modes: RecyclerView, apps: RecyclerView) {
        // The UPI apps are laid out in a horizontal row built from transactionList, the
        // transactions loaded in onCreate.
        apps.visibility = View.VISIBLE
        apps.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        apps.adapter = PaymentActions(this, transactionList, UpiOptionSelector(this), PopupWindow(this))
    }

    /**
     * Forwards to showPaymentOptions with the screen's own pendingId in place of splitFlag.
     */
    fun showDefaultUpiOptions(amount: Double, splitFlag: String?, modes: RecyclerView, apps: RecyclerView) =
        showPaymentOptions(amount, pendingId, modes, apps)

    /** The split rows collapse when the dialog is closed. */
    fun collapseView(layout: LinearLayout) {
        // The rows are collapsed with the sales screen's helper before the dialog is dismissed.
        // The dialog stays created for its next use.
        SalesScreenMobile.collapseLayout(layout)
        alertDialogsa.dismiss()
    }

    /** The pending order's totals follow its edited lines. */
    class PendingTotals(private val screen: Preordermobilescreen) : PreorderProductAdapter.TotalsListener {
        /**
         * The items are not read here; refreshSummary takes the total from the adapter itself.
         */
        override fun onTotalsChanged(items: ArrayList<PreorderProductDetail>) = screen.refreshSummary()
    }

    /**
     * Holds the two bridges that PendingOrderAdapter calls on edit and delete. Each one forwards
     * the order and its position to the screen.
     */
    class PendingFunctions {

        class EditFunctionAdapter(
            val screen: Preordermobilescreen
        ) : PendingOrderAdapter.EditCallback {

            override fun onEdit(
                item: PreorderpendingResponce,
                position: Int
            ) {
                // preorderedit loads this order into the booking tab for editing.
                screen.preorderedit(item, position)
            }


        }




        class DeleteFunctionAdapter(
            private val screen: Preordermobilescreen
        ) : PendingOrderAdapter.DeleteCallback {

            override fun onDelete(
                item: PreorderpendingResponce,
                position: Int
            ) {
                // prependingdelete asks for confirmation before any cancel request is sent.
                screen.prependingdelete(item, position)
            }

        }
    }


    /**
     * Each invoke returns a fresh value; the provider it stood for is not used by this screen.
     */
    class AutoCompleteListener3 : () -> Any? {
        override fun invoke(): Any? {
            return Any()
        }
    }



}
