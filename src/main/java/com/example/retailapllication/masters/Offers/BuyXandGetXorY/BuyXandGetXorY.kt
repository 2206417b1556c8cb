/*
 * Runs the Buy X and Get X or Y offer screen. onCreate picks a layout by device type, reads ids
 * from shared preferences, splits a config string and queues the category and existing-offer
 * requests. The reply handler in loadProducts fills two lists of fetched offers (X and XY),
 * deduplicating through sets and maps that resetForm later empties. Widget events go to helper
 * listener classes that receive this activity and an int, and the aliases at the end expose the
 * same fields under the helpers' names. setupRecyclers must have created the fetched-offer
 * adapters before any reply is handled, because the handler writes into them.
 */
package com.example.retailapllication.masters.Offers.BuyXandGetXorY

import app.viewmodel.ViewModelSaveAction
import base.BaseActivity
import compat.ResourceHelper
import device.DeviceTypeHelper
import config.AppConfig
import app.util.ListUtils
import app.api.RetailApiRetrofit
import app.offers.buyxgety.BuyXGetAdapter
import app.offers.buyxgety.BuyXOffersAdapter
import app.offers.buyxgety.BuyXProductAdapter
import app.offers.buyxgety.CategoryAdapter
import app.offers.buyxgety.CategoryResponseCallback
import app.offers.buyxgety.ActionHandler as AdvanceAmountCallback
import app.offers.buyxgety.FieldTextWatcher
import app.offers.buyxgety.SubmitClickListener as OfferClickListener
import app.offers.buyxgety.RadioCheckedDispatcher as OfferTypeChangeListener
import app.offers.buyxgety.ProductXClickListener
import app.offers.buyxgety.ProductXYClickListener
import app.printing2.NetworkUtils
import com.example.retailapllication.R
import com.example.retailapllication.bean.BuyXFetchApiMain
import com.example.retailapllication.bean.BuyXFetchApiRes
import com.example.retailapllication.bean.BuyXFetchProdDetail
import com.example.retailapllication.bean.BuyXandGetXRes
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import validation.ResponseValidator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BuyXandGetXorY : BaseActivity() {

    /**
     * Assigned in onCreate, then read once for the ids, the user type and three names.
     */
    lateinit var getAllGlobalValues: SharedPreferences
    @JvmField
    var branchId: Int = 0
    @JvmField
    var companyId: Int = 0
    @JvmField
    var appId: Int = 0
    /**
     * The initial 2 does not last: onCreate overwrites it with the stored "userId", or with
     * DEFAULT_FLAG (0) when that key is missing.
     */
    @JvmField
    var userId: Int = 2

    /**
     * These two adapters hold fetched offers: X rows keyed by product id and XY rows keyed by
     * product pair. setupRecyclers assigns both.
     */
    lateinit var productGetAdapterX: BuyXOffersAdapter
    lateinit var productGetAdapterXY: CategoryAdapter

    /**
     * These two adapters hold the rows added on screen. They are built in onCreate with empty
     * lists.
     */
    lateinit var productAddAdapterX: BuyXGetAdapter
    lateinit var productAddAdapterXY: BuyXProductAdapter

    /**
     * Used by onCreate and loadOffers, and nothing in this class changes it, so both load "X".
     */
    @JvmField
    var productType: String = "X"

    lateinit var Radiogroup: RadioGroup
    lateinit var datepickeronclick: LinearLayout
    lateinit var backtohome: LinearLayout
    lateinit var XproductGetRec: RecyclerView
    lateinit var AddXproductRec: RecyclerView
    lateinit var YproductGetRec: RecyclerView
    lateinit var AddYproductRec: RecyclerView
    lateinit var layoutV: LinearLayout
    lateinit var layoutW: LinearLayout
    lateinit var layoutX: LinearLayout
    lateinit var layoutY: LinearLayout
    lateinit var btnSubmit: LinearLayout
    lateinit var parentproductXcategories1: TextInputLayout
    lateinit var parentfreeqty2: TextInputLayout
    lateinit var parentproductXcategories2: TextInputLayout
    lateinit var parentproductYcategories: TextInputLayout
    lateinit var parentProductX1: TextInputLayout
    lateinit var parentProductY: TextInputLayout
    lateinit var parentminqty1: TextInputLayout
    lateinit var parentProductX2: TextInputLayout
    lateinit var parentfreeqty1: TextInputLayout
    lateinit var parentminqty2: TextInputLayout
    lateinit var productXcategories1: AutoCompleteTextView
    lateinit var productXcategories2: AutoCompleteTextView
    lateinit var productYcategories: AutoCompleteTextView
    lateinit var ProductX2: AutoCompleteTextView
    lateinit var ProductX1: AutoCompleteTextView
    lateinit var ProductY: AutoCompleteTextView
    lateinit var minimumqtyX1: TextInputEditText
    lateinit var minimumqtyX2: TextInputEditText
    lateinit var FreeQtyX1: TextInputEditText
    lateinit var FreeQtyX2: TextInputEditText
    lateinit var startdate: TextView
    lateinit var Enddate: TextView
    lateinit var btnAddx1: Button
    lateinit var btnAddy2: Button

    lateinit var scrollX: NestedScrollView
    lateinit var scrollY: NestedScrollView

    /**
     * Replaced by each successful reply. It holds the latest reply only, while the adapters
     * accumulate rows.
     */
    var fetchedResults: ArrayList<BuyXFetchApiRes>  = ArrayList()
    var categories: List<CategoryMainRes> = arrayListOf()

    /**
     * The helpers also reach these lists through productX1List, arrlist1, productYData and the
     * other aliases at the end. The delegated aliases can replace the list, and the getter aliases
     * return the same list object.
     */
    var dropdownItemsX1 = ArrayList<BuyXandGetXRes>()
    var dropdownItemsX2 = ArrayList<BuyXandGetXRes>()
    var dropdownItemsY = ArrayList<BuyXandGetXRes>()

    var selectedValueX1 = ""
    var selectedValueX2 = ""
    var selectedValueY = ""

    /**
     * Set to "Y" when an X reply has no results, and noXYOffers likewise for XY. Nothing here sets
     * either back to "N", not even resetForm.
     */
    @JvmField
    var noXOffers = "N"
    @JvmField
    var noXYOffers = "N"

    // dedupe trackers
    val addedXIds = HashSet<String>()
    /**
     * Holds XY keys of the form "xProdId - yProdId". For example, ids 5 and 9 give "5 - 9".
     * addedXIds holds plain xProdId strings.
     */
    val addedXYKeys = HashSet<String>()

    /**
     * Map the same keys as the dedupe sets to the single copy that is also shown in the fetched
     * adapter.
     */
    val xDetailsById = HashMap<String, com.example.retailapllication.bean.BuyXFetchProdDetail>()
    val xyDetailsByKey = HashMap<String, com.example.retailapllication.bean.BuyXFetchProdDetail>()

    /**
     * Cleared by resetForm, and exposed to the helpers as selectedProductXMap/proArrayList1X and
     * proArrayList2XY.
     */
    val xLookup = HashMap<String, Any>()
    val xyLookup = HashMap<String, Any>()


    /**
     * Taken from the user type preference and the four fields of AppConfig.buyXGetXConfig in
     * onCreate, and passed into the adapters.
     */
    var userType: String = ""
    var offerType: String = ""
    var addXEnabled: String = ""
    var configOne: String = ""
    var configTwo: String = ""

    /**
     * Equal to the number of fetched rows after each reply. The add-row adapters receive these
     * Ints by value when they are built, so later updates do not reach them.
     */
    var xCount: Int = 0
    var xyCount: Int = 0
    var deviceType : String = ""
    /**
     * Wiring happens in this order: views, then preferences, then config, then requests, then
     * adapters, then listeners. The adapters must exist before the reply handler or any listener
     * uses them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceType = DeviceTypeHelper.getDeviceType(applicationContext)
        // Any value other than "Mobile" gets the default layout. Both layouts need every id looked
        // up below.
        if(deviceType == "Mobile") {
            setContentView(R.layout.activity_buyx_gety_mobile)
        }
        else {
            setContentView(R.layout.activity_buyx_gety)
        }



        //Initialize the widgets in the screen
        Radiogroup = findViewById(R.id.radioGroup)
        val radioButtonX = findViewById<RadioButton>(R.id.radioButtonX)
        val radioButtonY = findViewById<RadioButton>(R.id.radioButtonY)
        XproductGetRec = findViewById(R.id.orderListRec)
        AddXproductRec = findViewById(R.id.resultsX)
        YproductGetRec = findViewById(R.id.orderListRecCategory)
        AddYproductRec = findViewById(R.id.resultsY)
        datepickeronclick = findViewById(R.id.dateRangeLayout)
        startdate = findViewById(R.id.tvStartDate)
        Enddate = findViewById(R.id.tvEndDate)
        layoutW = findViewById(R.id.layoutW)
        layoutV = findViewById(R.id.layoutV)
        parentfreeqty2 = findViewById(R.id.parentFreeQty2)
        productXcategories1 = findViewById(R.id.productXCategories1)
        productXcategories2 = findViewById(R.id.productXCategories2)
        productYcategories = findViewById(R.id.productYCategories)
        parentProductX1 = findViewById(R.id.parentProductX1)
        parentProductY = findViewById(R.id.parentProductY)
        parentminqty1= findViewById(R.id.parentMinQty1)

        parentProductX2 = findViewById(R.id.parentProductX2)
        ProductX2 = findViewById(R.id.productX2)
        ProductX1 = findViewById(R.id.productX1)
        ProductY = findViewById(R.id.productY)
        minimumqtyX1 = findViewById(R.id.etMinQty1)
        minimumqtyX2 = findViewById(R.id.etMinQty2)
        FreeQtyX1 = findViewById(R.id.etFreeQty1)
        FreeQtyX2 = findViewById(R.id.etFreeQty2)
        parentfreeqty1 = findViewById(R.id.parentFreeQty1)
        btnAddx1 = findViewById(R.id.btnAddX1)
        btnAddy2 = findViewById(R.id.btnAddY2)
        parentminqty2 = findViewById(R.id.parentMinQty2)
        layoutX = findViewById(R.id.layoutX)
        layoutY = findViewById(R.id.layoutY)
        scrollX =  findViewById(R.id.nestedScrollView)
        scrollY = findViewById(R.id.nestedScrollView2)
        btnSubmit = findViewById(R.id.submitLayout)
        parentproductXcategories1 = findViewById(R.id.parentProductXCategories1)
        parentproductYcategories = findViewById(R.id.parentProductYCategories)
        parentproductXcategories2 = findViewById(R.id.parentProductXCategories2)
        backtohome = findViewById(R.id.backToHome)

        //Shared Preferences
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        // A missing key yields DEFAULT_FLAG (0), and that 0 then goes into every API call.
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", DEFAULT_FLAG)
        companyId = getAllGlobalValues.getInt("CompId_GLOBAL", DEFAULT_FLAG)
        userId = getAllGlobalValues.getInt("userId", DEFAULT_FLAG)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", DEFAULT_FLAG)
        userType = getAllGlobalValues.getString("userType", "").toString()
        getAllGlobalValues.getString("APP_NAME","")
        getAllGlobalValues.getString("CompName_GLOBAL","")
        getAllGlobalValues.getString("BranchName_GLOBAL","")

        //ConfigParams from another class
        val parts = AppConfig.buyXGetXConfig.split("|")
            // Needs at least four "|"-separated fields in AppConfig.buyXGetXConfig. With fewer,
            // indexing throws and onCreate fails.
            offerType = parts[0].trim()
            // trim lets a padded field such as " Y " still match "Y" below.
            addXEnabled = parts[1].trim()
            configOne = parts[2].trim()
            configTwo = parts[3].trim()

        // Only an Employee with this exact offer type gets the button set from addXEnabled. For
        // any other user or offer type, the button keeps the state the layout gives it.
        if(userType == "Employee" && offerType == "Buy X and Get X or Y") {
            if (addXEnabled == "Y") {
                btnAddx1.isEnabled = true
            } else {
                btnAddx1.isEnabled = false

            }
        }

        // Click listener to revert to home
        backtohome.setOnClickListener(ProductXClickListener(this, 0))

        //Load categories and existing offers
        if(NetworkUtils.isNetworkAvailable(baseContext)) {
            // The category and offer requests are queued only when a network is found. Offline,
            // showNoInternet is given this class, and the lists stay empty.
            RetailApiRetrofit.getInstance().getApiService().getProductCategories(appId, companyId, branchId)
                .enqueue(CategoryResponseCallback(this))
            // Loads "X" offers only, because productType is "X" at this point.
            loadProducts(productType)
        }
        else{
            NetworkUtils.showNoInternet(this, BuyXandGetXorY::class.java)
        }
        // Runs even when offline, so the later adapter calls always have adapters to work on.
        setupRecyclers()

        //Added Offer Rec
        AddXproductRec.layoutManager = LinearLayoutManager(this)
         // Built with xCount as it is now, the initial 0, since no reply has been handled inside
         // onCreate.
         productAddAdapterX = BuyXGetAdapter(ArrayList(), xCount,this,userType, offerType, configOne, configTwo,
             AdvanceAmountCallback(this, 0)
         )
        AddXproductRec.adapter = productAddAdapterX
        AddYproductRec.layoutManager = LinearLayoutManager(this)
         // The XY add-row adapter gets a ViewModelSaveAction with selector 1 as its callback.
         productAddAdapterXY =
            BuyXProductAdapter(ArrayList(), this, xyCount, ViewModelSaveAction(this, 1))
        AddYproductRec.adapter = productAddAdapterXY

        // Date pickers
        datepickeronclick.setOnClickListener(ProductXYClickListener(this, 0))

        // Radio choose X or XY
        Radiogroup.setOnCheckedChangeListener(OfferTypeChangeListener(this, 0))

        //Add Offer to Offer List
        btnAddx1.setOnClickListener(ProductXClickListener(this, 1))
        // The same helper classes serve several widgets. ProductXClickListener gets 0 for back, 1
        // for adding X and 2 for the X1 dropdown, and ProductXYClickListener gets 0 for the dates,
        // 1 for adding XY and 2 for the X2 dropdown.
        btnAddy2.setOnClickListener(ProductXYClickListener(this, 1))

        // Submit
        btnSubmit.setOnClickListener(OfferClickListener(this, 0))

        // Text watchers for quantity fields
        minimumqtyX1.addTextChangedListener(FieldTextWatcher(this, parentminqty1, 0))
        // Each quantity field's watcher is given that field's own TextInputLayout.
        minimumqtyX2.addTextChangedListener(FieldTextWatcher(this, parentminqty2, 0))
        FreeQtyX1.addTextChangedListener(FieldTextWatcher(this, parentfreeqty1, 0))
        FreeQtyX2.addTextChangedListener(FieldTextWatcher(this, parentfreeqty2, 0))

        // Product dropdown clicks
        ProductX1.setOnClickListener(ProductXClickListener(this, 2))
        ProductX2.setOnClickListener(ProductXYClickListener(this, 2))
        // ProductY's click goes to the submit listener class with selector 1, not to a product
        // listener.
        ProductY.setOnClickListener(OfferClickListener(this, 1))
    }

    /**
     * Empties the entry fields and dates only. Lists, sets, maps and error messages stay, so rows
     * already added survive.
     */
    fun clearInputs() {
        productXcategories1.text.clear()
        productXcategories2.text.clear()
        productYcategories.text.clear()
        ProductX2.text.clear()
        ProductX1.text.clear()
        ProductY.text.clear()

        productXcategories1.clearFocus()
        productXcategories2.clearFocus()
        productYcategories.clearFocus()
        ProductX2.clearFocus()
        ProductX1.clearFocus()
        ProductY.clearFocus()

        minimumqtyX1.text?.clear()
        FreeQtyX1.text?.clear()
        minimumqtyX2.text?.clear()
        FreeQtyX2.text?.clear()

        minimumqtyX1.clearFocus()
        FreeQtyX1.clearFocus()
        minimumqtyX2.clearFocus()
        FreeQtyX2.clearFocus()

        startdate.text = ""
        Enddate.text   = ""
    }
     /**
      * Returns the screen to empty. It leaves fetchedResults, xCount, xyCount, the two no-offer
      * flags, the dropdown lists and the selected values as they are.
      */
     fun resetForm() {
        // Clear dedupe sets
        addedXIds.clear()
        addedXYKeys.clear()

        // Clear adapters
        productGetAdapterX.items.clear()
        productGetAdapterX.notifyDataSetChanged()

        productGetAdapterXY.items.clear()
        productGetAdapterXY.notifyDataSetChanged()

        productAddAdapterX.items.clear()
        productAddAdapterX.notifyDataSetChanged()

        productAddAdapterXY.items.clear()
        productAddAdapterXY.notifyDataSetChanged()

        // Clear detail lookups
        xDetailsById.clear()
        xyDetailsByKey.clear()


        // Clear lookups
        xLookup.clear()
        xyLookup.clear()

        // Clear inputs
        productXcategories1.text.clear()
        productXcategories2.text.clear()
        productYcategories.text.clear()
        ProductX2.text.clear()
        ProductX1.text.clear()
        ProductY.text.clear()

        productXcategories1.clearFocus()
        productXcategories2.clearFocus()
        productYcategories.clearFocus()
        ProductX2.clearFocus()
        ProductX1.clearFocus()
        ProductY.clearFocus()

        minimumqtyX1.text?.clear()
        FreeQtyX1.text?.clear()
        minimumqtyX2.text?.clear()
        FreeQtyX2.text?.clear()

        minimumqtyX1.clearFocus()
        FreeQtyX1.clearFocus()
        minimumqtyX2.clearFocus()
        FreeQtyX2.clearFocus()

        // dates
        startdate.text = ""
        Enddate.text   = ""

        // clear errors
        clearError(parentproductXcategories1)
        clearError(parentproductXcategories2)
        clearError(parentproductYcategories)
        clearError(parentProductY)
        clearError(parentProductX2)
        clearError(parentProductX1)

        clearError(parentminqty1)
        clearError(parentminqty2)
        clearError(parentfreeqty1)
        clearError(parentfreeqty2)

        // Hide keyboard
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(window.decorView.rootView.windowToken, 0)
    }

    /**
     * Queues an async fetch for type "X" or "XY". The reply appends to the existing adapter lists
     * without clearing them and relies on the dedupe sets to skip rows already shown. A type other
     * than these two adds no rows.
     */
    fun loadProducts(type: String) {
        RetailApiRetrofit.getInstance().getApiService().getBuyXFetchApi(appId, companyId,branchId,type)
            .enqueue(object : Callback<BuyXFetchApiMain?> {
                override fun onResponse(call: Call<BuyXFetchApiMain?>, response: Response<BuyXFetchApiMain?>) {
                    // A non-success status returns at once and leaves the lists, the flags and the
                    // counts unchanged.
                    if (!response.isSuccessful) {
                        response.code()
                        return
                    }
                    // A null body or null data becomes an empty list, which then counts as "no
                    // offers" below.
                    fetchedResults = (response.body()?.data
                        ?.let { ListUtils.toArrayList(it) }) ?: ArrayList()

                        // For "X", the first detail for each xProdId across all results wins. For
                        // example, details with xProdId 7, 7 and 8 give two rows.
                        for (res in fetchedResults) {
                          res.prodDetails?.forEach {detail ->
                                  if (type == "X") {
                                    val idKey = detail.xProdId.toString()
                                      if (idKey !in addedXIds) {
                                          addedXIds.add(idKey)

                                          // One copy is both mapped by key and shown in the
                                          // adapter, so a change made through either one shows in
                                          // the other.
                                          val cloned = BuyXFetchProdDetail(
                                              uniqueId = detail.uniqueId,
                                              xProdId = detail.xProdId,
                                              yProdId = detail.yProdId,
                                              minQty = detail.minQty,
                                              freeQty = detail.freeQty,
                                              disFrom = detail.disFrom,
                                              disTo = detail.disTo,
                                              xProdName = detail.xProdName,
                                              yProdName = detail.yProdName,
                                              activeStatus = detail.activeStatus
                                          )
                                          xDetailsById[idKey] = cloned
                                          productGetAdapterX.items.add(cloned)
                                          // The adapter is notified after every single row added,
                                          // not once per reply.
                                          productGetAdapterX.notifyDataSetChanged()
                                      }
                                }
                                  // The key joins both ids. For example, (7, 3) and (7, 4) are two
                                  // rows, while a repeated (7, 3) is skipped.
                                  if (type == "XY") {
                                    val comboKey = "${detail.xProdId} - ${detail.yProdId}"
                                      if (comboKey !in addedXYKeys) {
                                          addedXYKeys.add(comboKey)

                                          val cloned = BuyXFetchProdDetail(
                                              uniqueId = detail.uniqueId,
                                              xProdId = detail.xProdId,
                                              yProdId = detail.yProdId,
                                              minQty = detail.minQty,
                                              freeQty = detail.freeQty,
                                              disFrom = detail.disFrom,
                                              disTo = detail.disTo,
                                              xProdName = detail.xProdName,
                                              yProdName = detail.yProdName,
                                              activeStatus = detail.activeStatus
                                          )
                                          xyDetailsByKey[comboKey] = cloned
                                          productGetAdapterXY.items.add(cloned)
                                          productGetAdapterXY.notifyDataSetChanged()
                                      }
                                }
                      }
                    }
                    // The check looks at the results, not at the rows added. A reply whose details
                    // are all duplicates or null keeps the flag at "N".
                    if (type == "X" && fetchedResults.isEmpty()) noXOffers = "Y"
                    else if (type == "XY" && fetchedResults.isEmpty()) noXYOffers = "Y"

                    // Both branches amount to the list size, so an empty list gives 0 either way.
                    xCount = if (productGetAdapterX.items.isNotEmpty()) productGetAdapterX.items.size else 0
                    xyCount = if (productGetAdapterXY.items.isNotEmpty()) productGetAdapterXY.items.size else 0
                }
                override fun onFailure(call: Call<BuyXFetchApiMain?>, t: Throwable) {
                    // On a transport failure the user sees only a toast, and the lists keep what
                    // they had.
                    Toast.makeText(this@BuyXandGetXorY, "Response On Failure", Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * Each call creates fresh adapters with empty lists and drops any rows already shown. The XY
     * adapter gets its items and activity set after it is built.
     */
    fun setupRecyclers() {
        XproductGetRec.layoutManager = LinearLayoutManager(this)
        productGetAdapterX = BuyXOffersAdapter(
            ArrayList(),
            this,
            XproductGetRec,
            userType,
            offerType,
            configOne,
            configTwo
        )
        XproductGetRec.adapter = productGetAdapterX

        YproductGetRec.layoutManager = LinearLayoutManager(this)
        productGetAdapterXY = CategoryAdapter().apply {
            items = ArrayList()
            activity = this@BuyXandGetXorY
        }
        YproductGetRec.adapter = productGetAdapterXY
    }
    //Show Snack Bar
    fun showSnackbar(msg: String) {
        // Shown at the top, with pixel margins of 50 above and 10 on each side. The cast relies on
        // the snackbar view's parent giving FrameLayout params.
        val customSnackbar = Snackbar.make(window!!.decorView.findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG)
        val snackbarView = customSnackbar.view
        val snackBarParams = snackbarView.layoutParams as FrameLayout.LayoutParams
        snackBarParams.topMargin = 50
        snackBarParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        snackBarParams.leftMargin = 10
        snackBarParams.rightMargin = 10
        snackbarView.layoutParams = snackBarParams
        snackbarView.background = ResourceHelper.getDrawable(this, R.drawable.snackbarwhite_bg)
        val snackBarTextView = snackbarView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        snackBarTextView.setTextColor(ResourceHelper.getColor(this, R.color.black))
        // The !! throws if the drawable cannot be loaded.
        val icon = ResourceHelper.getDrawable(
            this, R.drawable.baseline_error_24
        )!!
        icon.setTint(Color.RED)
        snackBarTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        snackBarTextView.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.navigation_padding)
        customSnackbar.show()
    }
    companion object {
        /**
         * Used as the fallback for every missing integer preference.
         */
        const val DEFAULT_FLAG = 0
        // read by the Java helpers to load the class first
        const val initFlag = 0
        const val classInit = 0
        const val DEFAULT_MODE = 0

        // The helpers' names for the companion's functions.
        @JvmStatic
        fun closeDropdown(activity: BuyXandGetXorY, view: AutoCompleteTextView) = hideKeyboard(activity, view)
        /**
         * Forwards to showError.
         */
        fun O(layout: TextInputLayout, message: String) = showError(layout, message)
        /**
         * Forwards to toApiDateTime.
         */
        fun J(dateText: String) = toApiDateTime(dateText)

        /**
         * Shows the message in red through ResponseValidator.
         */
        fun showError(layout: TextInputLayout, message: String) {
            ResponseValidator.showError(layout, message, Color.RED)
        }

        /**
         * Resets the error colour to black before clearing the message, so the next error shown
         * starts from black.
         */
        @JvmStatic
        fun clearError(layout: TextInputLayout) {
            layout.setErrorTextColor(ColorStateList.valueOf(Color.BLACK))
            layout.error = null
        }
        /**
         * Turns "dd-MM-yyyy" text into "yyyy-MM-dd'T'HH:mm:ss" at midnight, using the default
         * locale and time zone. Unparseable or empty text makes parse throw ParseException.
         * Parsing is lenient by default, so an out-of-range day or month rolls over.
         */
        fun toApiDateTime(dateText: String): String {
            val inputFormat = SimpleDateFormat("dd-MM-yyyy")
            val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date = inputFormat.parse(dateText)
            return date?.let { outputFormat.format(it) } ?: ""
        }

        /**
         * Clears focus first, which closes the dropdown, then hides the keyboard using that view's
         * window token.
         */
        fun hideKeyboard(activity: BuyXandGetXorY, view: AutoCompleteTextView) {
            // Hide the dropdown
            view.clearFocus()
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * After the default back handling, a new DashBoardReport is started every time, with no intent
     * flags.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        val intent = Intent(this, DashBoardReport::class.java)
        startActivity(intent)
    }


    // The helpers' names for this screen's members (app.offers.buyxgety).
    var productX1List by ::dropdownItemsX1
    /**
     * A property delegated to ::field reads and writes that field, so assigning productX2List
     * replaces dropdownItemsX2 itself.
     */
    var productX2List by ::dropdownItemsX2
    var productYList by ::dropdownItemsY
    val productYData get() = dropdownItemsY
    var mSelectedProductX1Name by ::selectedValueX1
    var mSelectedProductX2Name by ::selectedValueX2
    var mSelectedProductYName by ::selectedValueY
    val selectedProductXMap get() = xLookup
    val selectedProductXIds get() = addedXIds
    var categoryList by ::categories
    /** The device type the date range callback (MultiValueCallback 1) pads the dates by. */
    val mode get() = deviceType
    val arrlist1 get() = dropdownItemsX1
    val arrlist2X get() = dropdownItemsX2
    val ArrList2Y get() = dropdownItemsY
    val proName1X get() = selectedValueX1
    val proName2X get() = selectedValueX2
    val proName2Y get() = selectedValueY
    val proIdSet1X get() = addedXIds
    val proIdSet2XY get() = addedXYKeys
    val proArrayList1X get() = xLookup
    val proArrayList2XY get() = xyLookup
    /**
     * These are the live add-row lists, so a helper that changes them must notify the adapter
     * itself.
     */
    val arrlist1X get() = productAddAdapterX.items
    val arrlist2XY get() = productAddAdapterXY.items

    @JvmName("clearLayoutError") fun clearError(layout: TextInputLayout) = Companion.clearError(layout)
    fun showError(layout: TextInputLayout, message: String) = Companion.showError(layout, message)
    /**
     * Forwards to showSnackbar, as showMessage does.
     */
    fun N(msg: String) = showSnackbar(msg)
    /** After a row is added the entry fields are emptied for the next one. */
    fun H() = clearInputs()
    fun showMessage(msg: String) = showSnackbar(msg)

    /** Switching between X and XY empties the screen; the offers of the new type are loaded. */
    fun resetInputs() = resetForm()
    /**
     * Loads offers of the given type without changing productType, so loadOffers still uses "X".
     */
    fun applyOfferType(type: String) = loadProducts(type)

    /** The request is queued: the screen starts again empty (the reply reloads the offers). */
    fun finishSubmit() = resetForm()
    /**
     * Loads with productType, which is "X" throughout this class.
     */
    fun loadOffers() = loadProducts(productType)
}
