package com.example.retailapllication.masters.sales_screen_mobile

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.GestureDetector
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.HoldExtraChargeDetail
import com.example.retailapllication.bean.HolderResponse
import com.example.retailapllication.bean.TabModel
import com.example.retailapllication.bean.new_api.ProductNewCardMain
import com.example.retailapllication.bean.new_api.ProductNewCardRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.paperdb.Paper
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.sales.listeners.SalesTouchListener
import app.sales.listeners.IpMacDialogTask
import app.sales.listeners.DiscountSpinnerWidthListener
import app.sales.listeners.SalesApiCallback
import app.sales.listeners.MultiResponseCallback
import app.sales.listeners.SalesItemSpinnerListener
import app.sales.listeners.StyledStringAdapter
import app.sales.listeners.SalesClickListener
import app.sales.listeners.SalesScreenClickListener
import app.sales.listeners.SalesScreenClickListener2
import app.sales.listeners.DrawableBadgeSpan
import app.sales.adapters.SubCategoryAdapter
import app.sales.adapters.ProductCardAdapter2
import app.sales.adapters.ProductCardAdapter4
import app.sales.adapters.BillTabAdapter
import app.sales.adapters.CategoryAdapter
import app.core3.DatabaseHelper
import app.api.RetailApiRetrofit
import app.api.CommonApiRetrofit
import app.printing2.ReceiptBuilder
import bluetooth.PairedDeviceFinder
import device.DeviceTypeHelper
import base.BaseActivity
import listeners.ResultListener
import subcategory.SubCategoryProductsCallback
import productcards.ProductListCallback

class SalesScreenMobile : BaseActivity(), GestureDetector.OnGestureListener, ResultListener {

    lateinit var orderCompletedPage: LinearLayout
    lateinit var orderCompletedPageS2: LinearLayout

    var loginPreferences: SharedPreferences? = null
    var mobileNumber: String? = null
    var userType: String? = null

    lateinit var mobileNumberInput: TextInputEditText

    lateinit var previewView: PreviewView
    lateinit var imgCamera: ImageView
    lateinit var txtCamera: TextView
    lateinit var txtCameraS2: TextView

    lateinit var orderCompleted: LinearLayout
    lateinit var orderCompletedS2: LinearLayout
    lateinit var screen2Container: LinearLayout
    lateinit var screen1Container: LinearLayout
    lateinit var screen1Text: TextView
    lateinit var screen2Text: TextView
    lateinit var screen1Image: ImageView
    lateinit var screen2Image: ImageView

    lateinit var catgeoryRecyclerviewSM2: RecyclerView
    lateinit var subCategRecyclerviewSM2: RecyclerView
    lateinit var productRecyclerviewSM2: RecyclerView
    lateinit var viewMoreLayout: LinearLayout
    lateinit var viewMoreIcon: ImageView
    lateinit var paymentStatusIcon: ImageView
    var editProductView: View? = null
    lateinit var addCustomerLayout: LinearLayout
    lateinit var addCustomerLayoutS2: LinearLayout
    lateinit var headerImage: ImageView
    lateinit var headerImageS2: ImageView
    lateinit var headerText: TextView
    lateinit var headerTextS2: TextView
    lateinit var printLayout: LinearLayout
    lateinit var printButton: LinearLayout
    lateinit var textViewSubscription: TextView
    lateinit var paymentModeLayout: LinearLayout
    lateinit var paymentModeLayoutS2: LinearLayout
    lateinit var orderSummaryLayout: LinearLayout
    lateinit var paymentMode: TextView
    lateinit var paymentModeS2: TextView
    lateinit var paymentModeImage: ImageView
    lateinit var paymentModeImageS2: ImageView
    lateinit var paymentModeText: TextView
    lateinit var paymentModeTextS2: TextView
    lateinit var summaryLayout: LinearLayout
    lateinit var summaryLayoutS2: LinearLayout
    lateinit var summaryLayoutEP: LinearLayout
    lateinit var tenderLayout: LinearLayout
    lateinit var tenderLayoutS2: LinearLayout
    lateinit var textLayout: LinearLayout
    lateinit var bookingScreenMain: LinearLayout
    lateinit var bookingScreenMainS2: LinearLayout
    lateinit var receiptLayout: LinearLayout
    lateinit var receiptLayoutS2: LinearLayout
    lateinit var editLayout: LinearLayout
    lateinit var toggleIcon: ImageView
    lateinit var orderPlacedText: TextView
    lateinit var reprint: LinearLayout
    lateinit var barcodeLayout: LinearLayout
    lateinit var barcodeLayoutS2: LinearLayout
    lateinit var shortcutLayout: LinearLayout
    lateinit var shortcutLayoutS2: LinearLayout
    lateinit var actionLayout: LinearLayout
    lateinit var actionLayoutS2: LinearLayout
    lateinit var printingMessageView: TextView
    var dateText: TextView? = null
    var ipAddress: String? = null
    var port = 0
    var hbrPreferences: SharedPreferences? = null
    lateinit var closeBT_EP: LinearLayout
    var userId: Int? = null
    lateinit var mrpHint2: TextInputLayout
    lateinit var sellPriceHint: TextInputLayout
    lateinit var productName: TextView
    lateinit var addProductIcon: ImageView
    lateinit var mrp: TextInputEditText
    lateinit var sellPricePerPiece: TextInputEditText
    lateinit var discount: EditText
    lateinit var discountPrice: TextInputEditText
    lateinit var quantity: TextInputEditText
    lateinit var additionalDetailsParent_LL_PE: LinearLayout
    lateinit var additionalDetailsLayout: LinearLayout
    lateinit var cardLayout: LinearLayout
    lateinit var progressBar: ProgressBar
    lateinit var expandLayout: LinearLayout
    lateinit var expandIcon: ImageView
    lateinit var pageTitleText: TextView
    lateinit var addCustomerSheet: BottomSheetDialog
    var selectedKey: String? = null
    var branchId: Int? = null
    lateinit var editTextDiscount: TextInputEditText
    lateinit var discountSpinner: Spinner
    lateinit var discountOptions: ArrayList<String>
    lateinit var BSDEditProduct: BottomSheetDialog
    lateinit var productAdapter: ProductCardAdapter2
    var defaultFlag: String = "N"
    var compId: Int? = null
    lateinit var getAllGlobalValues: SharedPreferences
    var appId: Int? = null
    lateinit var addBillButton: LinearLayout
    val billList: ArrayList<TabModel>
    lateinit var productAddRecyclerView: RecyclerView
    lateinit var billAdditionRecyclerView: RecyclerView
    lateinit var backButton: LinearLayout
    lateinit var billAdapter: BillTabAdapter
    lateinit var holdOrderLayout: LinearLayout
    lateinit var executor: ExecutorService
    lateinit var subCategoryAdapter: SubCategoryAdapter
    lateinit var billItemAdapter: ProductCardAdapter4
    lateinit var categoryAdapter: CategoryAdapter
    lateinit var gestureDetector: GestureDetector
    lateinit var orderDate: String
    val cartByKey: LinkedHashMap<String, LinkedHashMap<String, ProductNewCardRes>>
    val cachedTabMap: LinkedHashMap<String, Any>
    val screenTag: String
    var isReceiverRegistered = false
    var deviceReady = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_screen_mobile)

        val dbHelper = DatabaseHelper(this)

        // Clear all data from TabDetails table
        val db: SQLiteDatabase = dbHelper.writableDatabase
        // Every launch empties TabDetails, so bill tabs never carry over from an earlier session;
        // only the in-memory tab created below exists after start-up.
        db.execSQL("DELETE FROM TabDetails")
        // Removing the table's sqlite_sequence row resets its AUTOINCREMENT counter, so the next
        // row inserted into TabDetails gets id 1 again instead of continuing the old sequence.
        db.execSQL("DELETE FROM sqlite_sequence WHERE name = 'TabDetails'")
        // The handle is closed right away because nothing else in onCreate touches the database.
        db.close()

        // Paper must be initialised before any Paper.book() call; the sub-category listeners below
        // read cached product cards through it.
        Paper.init(this)

        hbrPreferences = getSharedPreferences("HBR_ID", MODE_PRIVATE)
        // A port of 0 and an IP of "EMPTY" are the fallbacks when HBR_ID holds no saved device
        // address.
        port = hbrPreferences!!.getInt("PORT", 0)
        ipAddress = hbrPreferences!!.getString("IP", "EMPTY")

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        // Missing ids come back as 0, not null, so the compId!!, branchId!!, appId!! and userId!!
        // uses below never throw on a fresh install; the API calls just receive 0.
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        userId = getAllGlobalValues.getInt("userId", 0)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        userType = getAllGlobalValues.getString("userType", "").toString()
        // These three reads discard their results and have no effect on this screen.
        getAllGlobalValues.getString("APP_NAME", "")
        getAllGlobalValues.getString("CompName_GLOBAL", "")
        getAllGlobalValues.getString("BranchName_GLOBAL", "")

        loginPreferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        // This replaces the userType read above; the empty-string default means the "null" check
        // below only fails if the literal text "null" was stored.
        userType = getAllGlobalValues.getString("userType", "")
        // The default is the four-letter string "null", not a null reference, so the check below
        // compares strings to tell a missing login number apart.
        mobileNumber = loginPreferences!!.getString("Mobile_Number_Login", "null")

        // Retrieve logOutSessionID
        val logoutSessionID = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE).getString("logOutSessionID", null)

        // The session is validated only when a login number, a user type and a logout session id
        // are all stored; otherwise no validation call is made.
        if (mobileNumber != "null" && userType != "null" && logoutSessionID != null) {
            ReceiptBuilder.validateUserSession2(userId, logoutSessionID, this)
        }

        billAdditionRecyclerView = findViewById(R.id.billAdditionRecyclerView)
        backButton = findViewById(R.id.backButton)
        addBillButton = findViewById(R.id.addBillButton)
        // Many views are looked up by raw numeric resource ids; these values hold only for the
        // build they were generated in and must change along with the layout resources.
        orderCompleted = findViewById(2131365345)
        dateText = findViewById(2131363062)
        reprint = findViewById(2131364788)

        addCustomerLayout = findViewById(2131362202)
        receiptLayout = findViewById(2131364675)

        editLayout = findViewById(2131363297)

        toggleIcon = findViewById(2131365520)

        previewView = findViewById(2131364512)
        imgCamera = findViewById(2131362636)
        txtCamera = findViewById(R.id.txtCamera)

        tenderLayout = findViewById(2131365396)

        summaryLayout = findViewById(2131365241)

        headerText = findViewById(2131365682)
        headerImage = findViewById(2131364445)

        bookingScreenMain = findViewById(R.id.bookingScreenMain)
        orderCompletedPage = findViewById(R.id.orderCompletedPage)

        textLayout = findViewById(2131365398)
        expandLayout = findViewById(2131363472)
        expandIcon = findViewById(2131363471)
        pageTitleText = findViewById(2131364315)
        progressBar = findViewById(2131364635)
        orderPlacedText = findViewById(R.id.orderPlacedText)
        holdOrderLayout = findViewById(2131363795)

        barcodeLayout = findViewById(2131362435)

        val searchLayout: LinearLayout = findViewById(2131364893)

        productAddRecyclerView = findViewById(R.id.productAddRecyclerView)

        printingMessageView = findViewById(2131365526)

        shortcutLayout = findViewById(2131365039)
        shortcutLayoutS2 = findViewById(2131365040)
        viewMoreLayout = findViewById(2131365721)

        paymentModeLayout = findViewById(2131364373)
        paymentMode = findViewById(2131364364)
        paymentModeImage = findViewById(R.id.paymentModeImage)
        paymentModeText = findViewById(R.id.paymentModeText)

        screen1Container = findViewById(R.id.screen1Container)
        screen2Container = findViewById(R.id.screen2Container)

        screen1Text = findViewById(R.id.screen1Text)
        screen2Text = findViewById(R.id.screen2Text)
        screen1Image = findViewById(2131364881)
        screen2Image = findViewById(2131364884)

        actionLayout = findViewById(2131362039)
        actionLayoutS2 = findViewById(2131362040)

        catgeoryRecyclerviewSM2 = findViewById(R.id.catgeoryRecyclerviewSM2)
        subCategRecyclerviewSM2 = findViewById(2131365197)
        productRecyclerviewSM2 = findViewById(R.id.productRecyclerviewSM2)

        orderCompletedPageS2 = findViewById(2131364143)

        viewMoreIcon = findViewById(2131365723)
        paymentStatusIcon = findViewById(2131364386)

        receiptLayoutS2 = findViewById(2131364676)

        val searchLayoutS2: LinearLayout = findViewById(2131364894)
        barcodeLayoutS2 = findViewById(2131362436)
        addCustomerLayoutS2 = findViewById(2131362206)
        headerImageS2 = findViewById(2131364446)
        headerTextS2 = findViewById(2131365683)

        paymentModeLayoutS2 = findViewById(2131364374)
        orderSummaryLayout = findViewById(2131364213)

        paymentModeS2 = findViewById(2131364365)
        paymentModeImageS2 = findViewById(2131364370)

        paymentModeTextS2 = findViewById(R.id.paymentModeTextS2)

        summaryLayoutS2 = findViewById(2131365242)

        txtCameraS2 = findViewById(2131365525)

        tenderLayoutS2 = findViewById(2131365397)

        orderCompletedS2 = findViewById(2131365346)
        bookingScreenMainS2 = findViewById(R.id.bookingScreenMainS2)

        printLayout = findViewById(2131364538)
        printButton = findViewById(2131364536)
        textViewSubscription = findViewById(2131365438)

        val fullText = "Your application subscription will expire within 7 days. Upgrade now"
        val boldText = "Upgrade now"
        // indexOf returns -1 if the phrase is edited out of fullText, and setSpan would then throw
        // on a negative start, so both strings must change together.
        val boldStartIndex = fullText.indexOf("Upgrade now")

        val spannable = SpannableString(fullText)

        // Load the drawable for the icon
        val drawable: Drawable? = ContextCompat.getDrawable(this, R.drawable.arrow_right_icon_light)

        // Draw the icon badge over "Upgrade now"
        spannable.setSpan(
            DrawableBadgeSpan(drawable!!, ContextCompat.getColor(this, android.R.color.white)),
            boldStartIndex,
            boldStartIndex + boldText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Set the spannable text to the TextView
        textViewSubscription.text = spannable
        textViewSubscription.text = spannable
        // Selecting the TextView lets a marquee ellipsize setting scroll the text; together with
        // horizontal scrolling it keeps the long notice on one line.
        textViewSubscription.setSelected(true)

        textViewSubscription.setTextColor(resources.getColor(R.color.white))
        textViewSubscription.setBackgroundColor(resources.getColor(R.color.orange))
        textViewSubscription.visibility = View.VISIBLE
        textViewSubscription.isHorizontallyScrolling = true
        textViewSubscription.setOnClickListener(SalesClickListener(3, this))

        setupScreenTabs()

        screen1Container.setOnClickListener(SalesScreenClickListener(2, this))
        screen2Container.setOnClickListener(SalesScreenClickListener2(2, this))
        reprint.setOnClickListener(SalesClickListener(4, this))

        // defaultFlag is set to "N" at declaration and not changed before this point, so the
        // completed-order page starts hidden here.
        if (defaultFlag == "Y") {
            orderCompletedPage.visibility = View.VISIBLE
        } else {
            orderCompletedPage.visibility = View.GONE
        }

        // The default state is applied after the tab listeners are attached and before the network
        // calls, so the screen has its starting layout while responses are pending.
        setupDefaultState()

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        loadCategories()
        loadPaymentOptions()

        // Each request's integer code tells its shared callback class which response arrived; the
        // codes must match what MultiResponseCallback and SalesApiCallback expect.
        RetailApiRetrofit.getInstance().createService()
            .getUpiTransactions(compId!!, branchId!!, appId!!, "U")
            .enqueue(MultiResponseCallback(5, this))

        CommonApiRetrofit.getInstance().createService()
            .getPaymentGatewayConfig(compId!!, branchId!!, appId!!, "A")
            .enqueue(SalesApiCallback(3, this))

        CommonApiRetrofit.getInstance().createService()
            .getTalviVoByUser(compId!!, branchId!!, appId!!, userId!!, "A")
            .enqueue(MultiResponseCallback(1, this))

        CommonApiRetrofit.getInstance().createService()
            .getUamFeatureAddonsByUser(userId!!, appId!!)
            .enqueue(MultiResponseCallback(3, this))

        RetailApiRetrofit.getInstance().createService()
            .getConfigMasterSettings("Booking Type")
            .enqueue(MultiResponseCallback(0, this))

        // This activity is also the gesture listener, so the touch handlers can forward events to
        // this detector.
        gestureDetector = GestureDetector(this, this)

        // ---------- Billing Tabs ----------
        val tabUUID = UUID.randomUUID().toString()

        // Every bill starts as one tab with a fresh UUID; that id is its key in cartByKey, so each
        // tab keeps its own product map.
        val newTab = TabModel(tabUUID, billList, true)

        billList.add(newTab)

        // The cart entry is created before the adapters and onTabClicked run, so a lookup of the
        // selected tab's cart finds a map rather than null.
        cartByKey[newTab.uniqueTabId!!] = LinkedHashMap()

        productAddRecyclerView.setNestedScrollingEnabled(false)
        productAddRecyclerView.layoutManager = LinearLayoutManager(this)

        // The bill-item adapter starts with an empty list; the function references let it add,
        // remove, delete and edit items through this activity.
        billItemAdapter = ProductCardAdapter4(
            context = this,
            billList = mutableListOf(),
            addBillItem = ::productdataAdd,
            removeBillItem = ::productRemove,
            deleteBillItem = ::deletedProduct,
            updateBilledItem = ::editProduct
        )

        productAddRecyclerView.adapter = billItemAdapter

        billAdditionRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        billAdapter = BillTabAdapter(
            context = this,
            billList = billList,
            onTabSelected = ::onTabClicked,
            onDeleteTab = ::removeTab
        )
        billAdditionRecyclerView.adapter = billAdapter
        // Select the newly created tab
        newTab.uniqueTabId?.let { onTabClicked(it) }
        refreshTabs()

        // ---------- Edit Product Bottom Sheet ----------
        editProductView = layoutInflater.inflate(R.layout.layout_bs_edit_product_s1, null)
        BSDEditProduct = BottomSheetDialog(
            this,
            com.google.android.material.R.style.Theme_Design_BottomSheetDialog
        )
        BSDEditProduct.setContentView(editProductView!!)
        editProductView?.background = ContextCompat.getDrawable(this, R.drawable.bottom_sheet_bg)

        // Tapping outside and pressing back both leave the edit sheet open, so only the close
        // button shown below can dismiss it.
        BSDEditProduct.setCanceledOnTouchOutside(false)
        BSDEditProduct.setCancelable(false)

        closeBT_EP = editProductView!!.findViewById(2131362841)
        additionalDetailsParent_LL_PE = editProductView!!.findViewById(R.id.additionalDetailsParent_LL_PE)
        additionalDetailsLayout = editProductView!!.findViewById(2131362254)

        productName = editProductView!!.findViewById(R.id.productName)
        addProductIcon = editProductView!!.findViewById(2131362210)

        mrp = editProductView!!.findViewById(2131363923)
        sellPricePerPiece = editProductView!!.findViewById(2131364996)
        mrpHint2 = editProductView!!.findViewById(2131363926)
        sellPriceHint = editProductView!!.findViewById(2131364997)
        discount = editProductView!!.findViewById(2131363129)
        quantity = editProductView!!.findViewById(R.id.quantity)
        discountPrice = editProductView!!.findViewById(2131363495)
        editTextDiscount = editProductView!!.findViewById(2131363548)

        discountSpinner = editProductView!!.findViewById(2131363168)
        summaryLayoutEP = editProductView!!.findViewById(2131365243)
        cardLayout = editProductView!!.findViewById(2131362647)

        // Discount type options: amount or percentage
        discountOptions = arrayListOf("₹", "%")

        val spinnerAdapter = StyledStringAdapter(
            context = this,
            resource = R.layout.item_spinner_regualr_size,
            values = discountOptions
        )

        discountSpinner.adapter = spinnerAdapter

        // Selection listener for discount type spinner
        discountSpinner.onItemSelectedListener = SalesItemSpinnerListener(
            context = this
        )

        discountSpinner.setOnTouchListener(
            SalesTouchListener(this, 0)
        )

        // Posting runs the task after the spinner's first layout pass, once its size is known.
        discountSpinner.post(
            IpMacDialogTask(0, this)
        )

        discountSpinner.viewTreeObserver.addOnGlobalLayoutListener(
            DiscountSpinnerWidthListener(
                context = this
            )
        )

        additionalDetailsParent_LL_PE.setOnClickListener(
            SalesScreenClickListener(3, this)
        )

        closeBT_EP.setOnClickListener(
            SalesScreenClickListener2(3, this)
        )

// ---------- Add Bill Button ----------
        addBillButton.setOnClickListener(
            SalesScreenClickListener(6, this)
        )

        // A null selectedKey falls back to an empty-string key, and putIfAbsent guarantees a map
        // exists, so cart!! below cannot fail.
        cartByKey.putIfAbsent(selectedKey ?: "", LinkedHashMap())
        val cart = cartByKey[selectedKey ?: ""]

// ---------- Product List ----------
        productRecyclerviewSM2.layoutManager = LinearLayoutManager(this)

        // The product list gets the selected tab's own map instance, so quantity changes made
        // through it are written straight into cartByKey.
        productAdapter = ProductCardAdapter2(
            this,
            cart!!,
            ::onProductAdded,
            ::onIncreaseQuantity,
            ::onDecreaseQuantity
        )
        productRecyclerviewSM2.adapter = productAdapter

// ---------- Category Adapter ----------
        catgeoryRecyclerviewSM2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // Each category tap fetches that category's product cards; responses come back through
        // code 2 of MultiResponseCallback.
        categoryAdapter = CategoryAdapter(this) { categoryId ->
            RetailApiRetrofit.getInstance().createService()
                .getProductCardsByCategory(compId!!, branchId!!, categoryId, appId!!)
                .enqueue(MultiResponseCallback(2, this))
        }

        catgeoryRecyclerviewSM2.adapter = categoryAdapter

// ---------- Sub-Category Adapter ----------
        subCategRecyclerviewSM2.layoutManager = LinearLayoutManager(this)
        subCategoryAdapter = SubCategoryAdapter(this,
            object : SubCategoryAdapter.SubCatListener {
                override fun onSubClicked(subCatId: Int) {
                    // Use the cached product cards when present, otherwise fetch them
                    val cachedJson = Paper.book().read<String?>("product_cards_$subCatId", null)

                    val productMain = cachedJson?.let {
                        Gson().fromJson(it, ProductNewCardMain::class.java)
                    }

                    if (productMain != null) {
                        // "Y" marks the first-page display for a sub-category tap; "View more"
                        // passes "N" for the same cached data.
                        filterProductsBySubCat("Y", productMain.data)
                    } else {
                        RetailApiRetrofit.getInstance().createService()
                            .getProductCardsBySubCat(compId!!,
                                branchId!!,
                                appId!!,
                                subCatId)
                            .enqueue(SubCategoryProductsCallback(subCatId, this@SalesScreenMobile))
                    }
                }

                override fun onViewMoreClicked(subCatId: Int) {
                    val cachedJson = Paper.book().read<String?>("product_cards_$subCatId", null)

                    val productMain = cachedJson?.let {
                        Gson().fromJson(it, ProductNewCardMain::class.java)
                    }

                    if (productMain != null) {
                        filterProductsBySubCat("N", productMain.data)
                    } else {
                        RetailApiRetrofit.getInstance().createService()
                            .getMoreProductCardsBySubCat(
                                compId!!,
                                branchId!!,
                                appId!!,
                                subCatId
                            )
                            .enqueue(ProductListCallback(this@SalesScreenMobile, subCatId, 3))
                    }
                }
            }
        )
        subCategRecyclerviewSM2.adapter = subCategoryAdapter

        // Back button

        backButton.setOnClickListener(
            SalesClickListener(10, this)
        )

        // Initialize executor
        executor = Executors.newSingleThreadExecutor()

        val date = Date()
        // The date uses the device locale with the yyyy-MM-dd pattern, e.g. "2024-03-05";
        // non-Latin-digit locales would format the digits differently.
        orderDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date)

        val jsonSerializer = Gson()

        val holderJsonData = intent.getStringExtra("holder_data_json")
        val extraChargeJsonData = intent.getStringExtra("extra_charge_details_json")

        // When the screen is opened to resume a held order, that order's details are requested
        // from the server with status "A".
        if (holderJsonData != null) {

            val holderData =
                jsonSerializer.fromJson(holderJsonData, HolderResponse::class.java)

            // This bare read has no effect; the value is taken again on the next line.
            holderData.orderId

            val orderId: String = holderData.orderId
            RetailApiRetrofit.getInstance().createService()
                .getHoldOrders(compId!!, branchId!!, appId!!, "A", orderId)
                .enqueue(SalesApiCallback(2, this))
        }

        // A malformed extra-charge list is caught and ignored, so bad JSON never stops the screen
        // from opening.
        if (extraChargeJsonData != null && extraChargeJsonData.isNotEmpty()) {
            try {
                val mapType: Type = object : TypeToken<List<HoldExtraChargeDetail>>() {}.type
                val extraCharges: List<HoldExtraChargeDetail> =
                    jsonSerializer.fromJson(extraChargeJsonData, mapType)

                for (holdDetail in extraCharges) {
                    // Each detail is serialised and the result discarded, so this loop changes no
                    // state.
                    jsonSerializer.toJson(holdDetail)
                }
            } catch (e: Exception) {
            }
        }

        try {

            // Check for USB connection
            val usbConnection = DeviceTypeHelper.getUsbConnection(this)

            val usbManager = getSystemService(Context.USB_SERVICE) as? UsbManager

            // These toString calls have no effect on state.
            Objects.toString(usbManager)
            Objects.toString(usbConnection)

            // USB printing is available only when both the connection and the USB manager exist
            isReceiverRegistered = usbConnection != null && usbManager != null

        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure during USB detection leaves USB printing unavailable rather than
            // crashing onCreate.
            isReceiverRegistered = false
        }

        // deviceReady is true only when a paired Bluetooth device is found; any exception counts
        // as no device.
        deviceReady = try {
            PairedDeviceFinder().findPairedDevice() != null
        } catch (e: Exception) {
            false
        }
    }
}
