/*
 * Runs the offer screen, which has a Setup tab for defining an offer and a Mapping tab for
 * attaching offers to every product, to a category or to single products. Setup gathers a name, a
 * discount and either a week-day period or a date range, and submitOffer turns them into one JSON
 * body for createOffer. Mapping works in the mode held in offerMode, "A", "C" or "P". addOffer
 * queues rows into one set of adapters, and loadOfferDetails fills a second set with rows the
 * server already holds for that mode. Both paths share allProductKeys, categoryKeys and
 * productOfferKeys, so a row already saved or queued is not added twice. setupMapping must run
 * before switchOfferMode, clearMappingData or loadOfferDetails, because it creates all six
 * adapters those methods read.
 */
package com.example.retailapllication.masters.sales_screen_mobile

import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import base.BaseActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.CategoryMainGet
import com.example.retailapllication.bean.CategoryMainRes
import com.example.retailapllication.bean.CommonData
import com.example.retailapllication.bean.ItemWiseTemplate
import com.example.retailapllication.bean.OfferDetail
import com.example.retailapllication.bean.OfferMainGet
import com.example.retailapllication.bean.OfferMainGetnew
import com.example.retailapllication.bean.ProductWiseOfferMain
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.bean.OfferMainResnew
import com.example.retailapllication.bean.ProductWiseOfferRes
import com.example.retailapllication.masters.sales_screen_mobile.features.FeaturesMainActivity
import app.api.ApiHelpers
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.callbacks.StyledArrayAdapter as DropdownAdapter
import app.callbacks.MultiValueCallback as ItemActionHandler
import app.listeners.DispatchRunnable as HeaderLayoutRunnable
import app.quamedex.MultiActionClickListener as HeaderClickListener
import app.dispatch.MultiRunnable as HorizontalLayoutRunnable
import app.api.RetailApiRetrofit
import app.sales.listeners.SpinnerWidthLayoutListener as DiscountSpinnerLayoutListener
import app.sales.listeners.SpinnerTouchListener as DiscountSpinnerTouchListener
import app.sales.listeners.OfferTypeSelectListener as DiscountTypeSelectedListener
import app.sales.listeners.OfferSubmitClickListener as OfferClickListener
import app.sales.listeners.OfferSaveDateClickListener as OfferFormClickListener
import app.sales.listeners.OfferRemovalHandler as OfferItemHandler
import app.sales.listeners.OfferLoadCallback as OfferNamesCallback
import app.sales.listeners.OfferEditHandler as OfferRemoveHandler
import app.sales.listeners.OfferPanelClickListener as OfferTabClickListener
import app.sales.listeners.OfferLayoutRunnable as OfferViewRunnable
import app.sales.listeners.OfferTypeCheckedListener as PeriodCheckedChangeListener
import app.sales.listeners.OfferItemClickListener as WeekDayClickListener
import app.offers.OfferEditHandler.CategoryWiseOfferMain as CategoryDetailHandler
import app.offers.CategoryOfferAdapter
import app.offers.OfferAdapter as CategoryOfferAdapterNew
import app.offers.EditItemCallback as CategoryOfferHandler
import app.offers.OfferMainAdapter as OfferAdapter
import app.offers.SalesAllOffersAdapter as OfferAdapterNew
import app.offers.ItemWiseAdapter as ProductOfferAdapter
import app.offers.SalesProductOfferAdapter as ProductOfferAdapterNew
import app.customer.BlockCipher as AllOffersCallback
import com.example.retailapllication.masters.sales_screen_mobile.OfferAdapter as OfferMainAdapter
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.retail.callback.ApiCallback as CategoryProductsCallback
import app.employeemaster.RadioCheckedListener as WeekRadioCheckedListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.offers2.MultiCallback as OfferSaveCallback
import submitlisteners.SubmitOfferClickListener
import app.purchase.AddressFieldWatcher as ErrorClearTextWatcher
import validation.FieldErrors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SalesOfferMainActivity : BaseActivity() {

    // Shared preferences
    lateinit var getAllGlobalValues: SharedPreferences
    /**
     * Ids read from the preferences in onCreate and passed with most requests built here; userId
     * is sent as CreatedBy when an offer is saved.
     */
    @JvmField var branchId: Int = 0
    @JvmField var companyId: Int = 0
    @JvmField var appId: Int = 0
    @JvmField var userId: Int = 0

    // UI Components
    lateinit var containerLayout: LinearLayout
    /**
     * mappingdata and setupData are the two panels; refreshHeaderTabs shows the one whose title
     * matches the selected header.
     */
    lateinit var mappingdata: LinearLayout
    lateinit var setupData: LinearLayout
    lateinit var weekcontainerLayout: LinearLayout

    // Selection state of each week day button
    @JvmField val weekSelected = ArrayList<Boolean>()

    lateinit var offerrecyclerview: RecyclerView
    lateinit var backClick: LinearLayout
    lateinit var daybasedLinear: LinearLayout
    lateinit var periodTable: LinearLayout
    /**
     * Setup date fields: datepickeronclick holds the date range, weekdatepickeronclick the week
     * range and weekonlyentireyear the entire-year start; onCreate gives each its own click
     * listener.
     */
    lateinit var datepickeronclick: TextInputEditText
    lateinit var weekdatepickeronclick: TextInputEditText
    lateinit var weekonlyentireyear: TextInputEditText
    lateinit var offerName: TextInputEditText
    lateinit var weekparentdatepicker: TextInputLayout
    lateinit var parentweekonlyentireyear: TextInputLayout
    lateinit var parentdatepicker: TextInputLayout
    lateinit var parentOffer: TextInputLayout
    lateinit var submitBtn: Button
    lateinit var radioGroup: RadioGroup
    lateinit var radioGroupweek: RadioGroup

    /**
     * Range text in dd.MM.yyyy form, written by showDateRangePicker: dateFrom and dateTo for mode
     * "DD", weekDateFrom and weekDateTo for mode "EB". submitOffer parses them back with the same
     * pattern.
     */
    var dateFrom: String = ""
    var dateTo: String = ""
    var weekDateFrom: String = ""
    var weekDateTo: String = ""
    /**
     * submitOffer parses this one with dd-MM-yyyy, with dashes rather than the dots the picker
     * fields use.
     */
    var entireYearStartDate: String = ""

    lateinit var horizontalScroll1: HorizontalScrollView
    lateinit var horizontalScroll3: HorizontalScrollView
    lateinit var horizonalLL: LinearLayout
    lateinit var horizontalScroll2: HorizontalScrollView

    /**
     * Index of the selected header in containerLayout; refreshHeaderTabs styles that child as
     * selected, and 0 is the first header, Setup.
     */
    var lastSelectedIndex = 0
    lateinit var offerMainAdapter: OfferMainAdapter
    /**
     * Entries of the discount spinner, filled in onCreate with two entries.
     */
    var discountTypes: MutableList<String> = ArrayList()
    lateinit var discountSpinnerdisc: Spinner
    lateinit var discountdisc: EditText

    /**
     * Read by updatePeriodLayout and submitOffer. offerTypeCode "Y" sends a week-day period and
     * "N" a date range; with "Y", entireYearDate "Y" makes the period one year from
     * entireYearStartDate and "N" uses the week range. discountTypeCode goes out unchanged as
     * OfferType.
     */
    var offerTypeCode: String = "Y"
    var entireYearDate: String = "N"
    var discountTypeCode: String = "F"

    lateinit var allProduct: TextView
    lateinit var categorywise: TextView
    lateinit var productwise: TextView
    lateinit var submitBtnmapping: Button
    lateinit var addDetailsPost: Button
    lateinit var categoryNameLL: TextView
    lateinit var productNameLL: TextView
    lateinit var recyclerViewAllProducts: RecyclerView
    lateinit var recyclerViewCategoryWise: RecyclerView
    lateinit var recyclerViewProductWise: RecyclerView
    lateinit var allProductgetRec: RecyclerView
    lateinit var categorywiseGet: RecyclerView
    lateinit var productwiseGet: RecyclerView
    lateinit var offerNamespinner: AutoCompleteTextView
    lateinit var categorywisespinner: AutoCompleteTextView
    lateinit var productSpinner: AutoCompleteTextView
    lateinit var parentcategorywisespinner: TextInputLayout
    /**
     * Scroll containers that switchOfferMode turns visible or gone from its three flags; onCreate
     * shows check1 alone for mode "A".
     */
    lateinit var check1: NestedScrollView
    lateinit var check2: NestedScrollView
    lateinit var check3: NestedScrollView
    lateinit var parentoffername: TextInputLayout
    lateinit var parentproduspinner: TextInputLayout
    lateinit var parentminqty: TextInputLayout
    lateinit var parentminpurchase: TextInputLayout
    lateinit var minimumqty: TextInputEditText
    lateinit var minpurchase: TextInputEditText

    /**
     * Mapping mode, "A", "C" or "P"; switchOfferMode sets it, and addOffer and the reloads after a
     * save branch on it.
     */
    @JvmField var offerMode: String = "A"
    var offerMainList: List<OfferMainRes> = ArrayList()
    /**
     * Replaced on each successful loadOfferDetails response; a null body or null data gives an
     * empty list.
     */
    var offerList: MutableList<OfferMainResnew> = ArrayList()
    var categoryList: List<CategoryMainRes> = ArrayList()
    @JvmField var productOfferList: List<ProductWiseOfferRes> = ArrayList()

    /**
     * Adapters for rows queued in the mapping form, one per mode; setupMapping creates them and
     * addOffer fills them.
     */
    lateinit var offerAdapter: OfferAdapter
    lateinit var offerAdapterCatWise: CategoryOfferAdapter
    lateinit var offerAdapterProdWise: ProductOfferAdapter

    var selectedOfferName: String = ""
    var selectedCategoryName: String = ""
    var selectedProdName: String = ""
    var selectedUomId: String = ""
    var selectedSize: String = ""
    var pendingOfferId: String = ""
    var pendingOfferName: String = ""
    var pendingProductId: Int? = null
    var pendingCategory: String = ""

    //  Split all Offer data
    var allOfferCount = 0
    var categoryOfferCount = 0
    var productOfferCount = 0

    var selectedWeekCount: Int = 0
    var selectedTabIndex = 0
    var selectedCategoryId = 0

    // Flags set when a mode returns no offers
    var allFlag: String = "N"
    var categoryFlag: String = "N"
    var productFlag: String = "N"

    /**
     * Keys of rows already present, shared by the queued and saved lists: the offer id for mode A,
     * "offerId-prodCat" for C and "offerId-prodId" for P. For offer 7 and category 12 the C key is
     * "7-12", and a second add with that key only shows a snackbar. clearMappingData empties all
     * three sets.
     */
    val allProductKeys = HashSet<String>()
    val categoryKeys = HashSet<String>()
    val productOfferKeys = HashSet<String>()

    /**
     * Adapters for rows the server already holds, one per mode; setupSavedOfferLists creates them
     * and loadOfferDetails fills them.
     */
    lateinit var offerAdapternew: OfferAdapterNew
    lateinit var offerAdapterCatWisenew: CategoryOfferAdapterNew
    lateinit var offerAdapterProdWisenew: ProductOfferAdapterNew

    var pendingUniqueId: String = ""
    var selectedOffer = ""
    /**
     * addOffer and clearMappingData reset it to "N"; editFlag reads and writes this same field.
     */
    var mainFlag: String = "N"
    /**
     * Keyed like categoryKeys and productOfferKeys. The category and product adapters are refilled
     * from these maps' values after each insert, so a repeated key replaces a row rather than
     * duplicating it. HashMap iteration order is unspecified, so rows can change order as keys are
     * added.
     */
    val categoryOfferMap = HashMap<String, ItemWiseTemplate>()
    val categoryDetailMap = HashMap<String, OfferDetail>()
    var selectedOfferId: Int? = null
    var categoryId: Int? = null
    var offerNameText: String? = null
    var offerFromText: String? = null
    var productAddFlag: String = "N"
    var offerFrom: String? = null
    var offerTo: String? = null
    val productOfferMap = HashMap<String, ItemWiseTemplate>()
    val productDetailMap = HashMap<String, OfferDetail>()
    var editOfferId: Int? = null
    var editCategoryId: Int? = null

    /**
     * Reads the stored ids and binds the views, then builds the mapping adapters before the first
     * switchOfferMode, because that call clears and refills them. After that it builds the
     * week-day buttons and the two header tabs, requests the offer list for offerrecyclerview,
     * sets up the discount spinner and period layout, and wires the submit button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sales_offer_main)

        // SharedPreferences setup
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        // Missing keys fall back to 0, except appId, which falls back to 1.
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 1)
        companyId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        userId = getAllGlobalValues.getInt("userId", 0)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)

        // Initialize views
        containerLayout = findViewById(R.id.containerLayout)
        setupData = findViewById(R.id.setupData)
        mappingdata = findViewById(R.id.mappingdata)
        weekcontainerLayout = findViewById(R.id.weekcontainerLayout)
        offerrecyclerview = findViewById(R.id.offerrecyclerview)
        backClick = findViewById(R.id.backClick)
        horizontalScroll1 = findViewById(R.id.horizontalScroll1)
        horizontalScroll2 = findViewById(R.id.horizontalScroll2)
        discountSpinnerdisc = findViewById(R.id.discountSpinnerdisc)
        discountdisc = findViewById(R.id.discountdisc)
        daybasedLinear = findViewById(R.id.daybasedLinear)
        horizonalLL = findViewById(R.id.horizonalLL)
        horizontalScroll3 = findViewById(R.id.horizontalScroll3)
        datepickeronclick = findViewById(R.id.datepickeronclick)
        weekdatepickeronclick = findViewById(R.id.weekdatepickeronclick)
        weekonlyentireyear = findViewById(R.id.weekonlyentireyear)
        parentweekonlyentireyear = findViewById(R.id.parentweekonlyentireyear)
        weekparentdatepicker = findViewById(R.id.weekparentdatepicker)
        parentdatepicker = findViewById(R.id.parentdatepicker)
        radioGroup = findViewById(R.id.radioGroup)
        radioGroupweek = findViewById(R.id.radioGroupweek)
        periodTable = findViewById(R.id.periodTable)
        submitBtn = findViewById(R.id.submitBtn)
        parentOffer = findViewById(R.id.parentOffer)
        offerName = findViewById(R.id.offerName)
        allProduct = findViewById(R.id.allProduct)
        categorywise = findViewById(R.id.categorywise)
        productwise = findViewById(R.id.productwise)
        submitBtnmapping = findViewById(R.id.submitBtnmapping)
        addDetailsPost = findViewById(R.id.addDetailsPost)
        categoryNameLL = findViewById(R.id.categoryNameLL)
        productNameLL = findViewById(R.id.productNameLL)
        recyclerViewAllProducts = findViewById(R.id.recyclerViewAllProducts)
        recyclerViewCategoryWise = findViewById(R.id.recyclerViewCategoryWise)
        categorywiseGet = findViewById(R.id.categorywiseGet)
        recyclerViewProductWise = findViewById(R.id.recyclerViewProductWise)
        allProductgetRec = findViewById(R.id.allProductgetRec)
        productwiseGet = findViewById(R.id.productwiseGet)
        parentproduspinner = findViewById(R.id.parentproduspinner)
        productSpinner = findViewById(R.id.productSpinner)
        check1 = findViewById(R.id.check1)
        check2 = findViewById(R.id.check2)
        check3 = findViewById(R.id.check3)
        offerNamespinner = findViewById(R.id.offerNamespinner)
        categorywisespinner = findViewById(R.id.categorywisespinner)
        parentcategorywisespinner = findViewById(R.id.parentcategorywisespinner)
        parentoffername = findViewById(R.id.parentoffername)
        parentminpurchase = findViewById(R.id.parentminpurchase)
        parentminqty = findViewById(R.id.parentminqty)
        minpurchase = findViewById(R.id.minpurchase)
        minimumqty = findViewById(R.id.minimumqty)

        // Must come before switchOfferMode, which calls clearMappingData on every adapter created
        // here; reading a lateinit adapter before it is assigned throws.
        setupMapping()
        // Starts in mode "A" with only the check1 scroll shown and the category and product name
        // layouts hidden.
        switchOfferMode(
            offerType = "A",
            showCategoryNameLayout = false,
            showProductNameLayout = false,
            showCheck1Scroll = true,
            showCheck2Scroll = false,
            showCheck3Scroll = false
        )
        // Lock screen to portrait mode
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Header titles; refreshHeaderTabs compares each header's text against these exact strings
        // to pick the panel to show.
        val items = listOf("Setup", "Mapping")
        // The colors are color resource ids in the same order as the days; zip pairs them by
        // index, giving seven (day, color) pairs.
        val daysOfTheWeek = listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")
        val colors = listOf(
            R.color.day_color_sun,
            R.color.day_color_mon,
            R.color.day_color_tue,
            R.color.chart_color_9,
            R.color.day_color_thu,
            R.color.chart_color_1,
            R.color.day_color_sat
        )
        // Zip days with colors
        val daysWithColors = daysOfTheWeek.zip(colors)
        // Print the result
        daysWithColors.forEach { (day, color) ->
            println("Day: $day, Color: $color")
        }
        // Builds the seven buttons and resets weekSelected to seven false entries before any
        // listener or submitOffer reads it.
        buildWeekDays(daysWithColors)
        // Drops any earlier headers so the two tabs are added once per onCreate.
        containerLayout.removeAllViews()
        items.forEachIndexed { index, item ->
            val headerView = LayoutInflater.from(this)
                .inflate(R.layout.row_offer_setup_tab, containerLayout, false)
            // The title goes into the header's offerName view, which is the view refreshHeaderTabs
            // reads back.
            headerView.findViewById<TextView>(R.id.offerName).text = item
            headerView.setOnClickListener(HeaderClickListener(this, index, 6))

            // Add the view to your container
            containerLayout.addView(headerView)
            // Runs after each header is added, so the selected branch runs once per header added.
            // With two headers and lastSelectedIndex 0 it runs twice here, each time resetting
            // both forms, rebuilding the mapping adapters and repeating their load requests.
            refreshHeaderTabs() // Update UI visibility
        }
        // View.post queues these runnables on the main thread, so they run after onCreate returns.
        containerLayout.post(HeaderLayoutRunnable(this, 14))
        weekcontainerLayout.post(OfferViewRunnable(this, 1))
        horizonalLL.post(HorizontalLayoutRunnable(this, 18))

        datepickeronclick.setOnClickListener(OfferTabClickListener(this, 1))
        weekdatepickeronclick.setOnClickListener(OfferClickListener(this, 3))
        // week only entire year
        weekonlyentireyear.setOnClickListener(OfferFormClickListener(this, 2))

        offerrecyclerview.layoutManager = LinearLayoutManager(this)
        // Starts empty and receives editOffer and deleteOffer as function references for its row
        // actions.
        val adapter = OfferMainAdapter(this, ArrayList(), ::editOffer, ::deleteOffer)
        offerMainAdapter = adapter
        offerrecyclerview.adapter = adapter

        // Get all offers
        RetailApiRetrofit.getInstance()
        // Loads every offer for this app, company and branch; the response goes to
        // AllOffersCallback together with this activity.
        RetailApiRetrofit.createService().getOfferMainGet(appId, companyId, branchId)
            .enqueue(AllOffersCallback(this, 18) as Callback<OfferMainGet>)
        discountTypes = listOf("\u20B9", "%").toMutableList()
        val discountAdapter = DropdownAdapter(this, R.layout.item_dropdown_text, discountTypes, 1)
        discountSpinnerdisc.adapter = discountAdapter

        discountSpinnerdisc.onItemSelectedListener = DiscountTypeSelectedListener(this)

        discountSpinnerdisc.setOnTouchListener(DiscountSpinnerTouchListener(this, 0))

        discountSpinnerdisc.post(OfferViewRunnable(this, 0))

        discountSpinnerdisc.viewTreeObserver.addOnGlobalLayoutListener(DiscountSpinnerLayoutListener(this, 0))
        // Applies the layout for the starting offerTypeCode "Y".
        updatePeriodLayout()
        // The listener gets its own copy of the day and color pairs.
        radioGroup.setOnCheckedChangeListener(PeriodCheckedChangeListener(this, ArrayList(daysWithColors)))
        radioGroupweek.setOnCheckedChangeListener(WeekRadioCheckedListener(this, 1))

        // Receives the same pairs that buildWeekDays used; submitOffer expects such a list,
        // index-aligned with weekSelected.
        submitBtn.setOnClickListener(SubmitOfferClickListener(2, daysWithColors, this))
    }

    // Intentionally does nothing
    private fun deleteOffer(offer: OfferMainRes, status: String) {
    }

    // Intentionally does nothing
    private fun editOffer(offer: OfferMainRes) {
    }

    /**
     * Queues an offer in the mapping list of the current mode and skips keys already in the shared
     * sets. "C" keys on offerId-prodCat and needs res; "P" adds one row per entry of
     * productOfferList, so offer 3 over products 10 and 11 adds "3-10" and "3-11"; "A" keys on the
     * offer id alone. Duplicates only show a top snackbar, and any other mode string adds nothing.
     */
    fun addOffer(item: OfferMainRes, res: CategoryMainRes?) {
        when (offerMode) {
            "C" -> {
                mainFlag = "N"
                // These !! calls throw if the offer id, res or its category is null.
                val offerId = item.offerId!!
                val prodCat = res!!.prodCat!!
                val key = "$offerId-$prodCat"
                if (key !in categoryKeys) {
                    categoryKeys.add(key)
                    categoryOfferMap[key] = ItemWiseTemplate(
                        item.offerId,
                        item.offerFrom,
                        item.offerTo,
                        item.offerName,
                        item.offerAmt,
                        item.offerType,
                        res.prodCat,
                        res.prodCatName
                    )
                    // Refilling from the map keeps the adapter in step with categoryOfferMap.
                    offerAdapterCatWise.items.clear()
                    offerAdapterCatWise.items.addAll(categoryOfferMap.values.toList())
                    offerAdapterCatWise.notifyDataSetChanged()
                } else {
                    showTopSnackbar(" Category All Ready Added")
                }
            }

            "P" -> {
                productAddFlag = "N"

                // Every product in the list is tried, so adding again to a partly mapped list adds
                // the new products and shows one snackbar for each product already present.
                for (product in productOfferList) {
                    val uniqueKey = "${item.offerId}-${product.prodId}"
                    if (uniqueKey !in productOfferKeys) {
                        productOfferKeys.add(uniqueKey)
                        // For name X, size 500 and uom ml the row text reads "X ( 500 - ml)".
                        val prodName =
                            "${product.prodName} " + "( " + product.size + " - " + product.uomName + ")"
                        // res is dereferenced only when productOfferList has entries; with an
                        // empty list the loop never runs and res may be null.
                        productOfferMap[uniqueKey] = ItemWiseTemplate(
                            item.offerId,
                            item.offerFrom,
                            item.offerTo,
                            item.offerName,
                            item.offerAmt,
                            item.offerType,
                            prodName,
                            product.prodId,
                            product.cancelAvailable,
                            res!!.prodCat,
                            res.prodCatName,
                            false
                        )
                        offerAdapterProdWise.items.clear()
                        offerAdapterProdWise.items.addAll(productOfferMap.values.toList())
                        offerAdapterProdWise.notifyDataSetChanged()
                    } else {
                        showTopSnackbar("Product Already Added")
                    }
                }
            }

            "A" -> {
                val offerId = item.offerId.toString()
                if (offerId !in allProductKeys) {
                    allProductKeys.add(offerId)
                    // Builds a new list with the item appended and assigns it back to items,
                    // rather than adding in place.
                    offerAdapter.items = (offerAdapter.items + listOf(item)).toMutableList()
                    offerAdapter.notifyDataSetChanged()
                } else {
                    showTopSnackbar(" Offer All Ready Added")
                }
            }
        }
    }

    /**
     * This posts the mapping rows as new offers and then reloads the current mode on success. Any
     * failure only shows a toast.
     */
    fun removeOffer(offerKey: String) {
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().addItemWiseOffer(offerKey).enqueue(object : Callback<CommonData> {
            override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
                if (response.isSuccessful) {
                    // A successful response must carry a body. The current mode's saved rows are
                    // requested again, and setupSavedOfferLists then installs fresh empty
                    // adapters; Retrofit delivers that request's response later on the main
                    // thread, so it fills the fresh adapters.
                    val res = response.body()!!
                    Toast.makeText(this@SalesOfferMainActivity, res.response, Toast.LENGTH_SHORT)
                        .show()
                    // Reload the mode of offer
                    loadOfferDetails(offerMode)
                    setupSavedOfferLists()
                } else {
                    Toast.makeText(
                        this@SalesOfferMainActivity,
                        "Response is Not Successful",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<CommonData>, t: Throwable) {
                Toast.makeText(
                    this@SalesOfferMainActivity,
                    "Response is On Failure",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * This works like removeOffer but puts the edited rows over the saved ones.
     */
    fun removeOfferDetail(offerKey: String) {
        RetailApiRetrofit.getInstance()
        // Same success and failure handling as removeOffer; only the endpoint differs.
        RetailApiRetrofit.createService().updateItemWiseOffer(offerKey).enqueue(object : Callback<CommonData> {
            override fun onResponse(call: Call<CommonData>, response: Response<CommonData>) {
                if (response.isSuccessful) {
                    val res = response.body()!!
                    Toast.makeText(this@SalesOfferMainActivity, res.response, Toast.LENGTH_SHORT)
                        .show()
                    // Reload the mode of offer
                    loadOfferDetails(offerMode)
                    setupSavedOfferLists()
                } else {
                    Toast.makeText(
                        this@SalesOfferMainActivity,
                        "Response is Not Successful",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            override fun onFailure(call: Call<CommonData>, t: Throwable) {
                Toast.makeText(
                    this@SalesOfferMainActivity,
                    "Response is On Failure",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    // Helper function to update layout visibility
    fun switchOfferMode(
        offerType: String,
        showCategoryNameLayout: Boolean,
        showProductNameLayout: Boolean,
        showCheck1Scroll: Boolean,
        showCheck2Scroll: Boolean,
        showCheck3Scroll: Boolean
    ) {
        // The mode is set before clearMappingData and loadOfferDetails so the request goes out for
        // the new mode. The category picker is hidden with INVISIBLE, which keeps its space, while
        // the other layouts collapse with GONE.
        offerMode = offerType
        clearMappingData()
        parentcategorywisespinner.visibility =
            if (showCategoryNameLayout) View.VISIBLE else View.INVISIBLE
        productNameLL.visibility = if (showProductNameLayout) {
            View.VISIBLE
        } else View.GONE
        check1.visibility = if (showCheck1Scroll) View.VISIBLE else View.GONE
        check2.visibility = if (showCheck2Scroll) View.VISIBLE else View.GONE
        check3.visibility = if (showCheck3Scroll) View.VISIBLE else View.GONE
        loadOfferDetails(offerMode)
        // Update Offer type
        if (offerMode.equals("A", ignoreCase = true)) {
            categoryNameLL.visibility = View.GONE
            highlightTab(allProduct, categorywise, productwise)
        } else if (offerMode.equals("C", ignoreCase = true)) {
            categoryNameLL.visibility = View.VISIBLE
            highlightTab(categorywise, allProduct, productwise)
        } else if (offerMode.equals("P", ignoreCase = true)) {
            categoryNameLL.visibility = View.GONE
            highlightTab(productwise, categorywise, allProduct)
        }
    }

    /**
     * Creates the three queued-row adapters with empty lists and the current counts, then the
     * saved-row adapters, and starts the offer-name and category requests. Each call replaces
     * every adapter, so rows held by the previous ones leave the screen. Each call also adds
     * another set of text watchers to the three inputs, because addTextChangedListener adds rather
     * than replaces.
     */
    fun setupMapping() {
        allProduct.setOnClickListener(OfferClickListener(this, 0))
        categorywise.setOnClickListener(OfferFormClickListener(this, 0))
        productwise.setOnClickListener(OfferTabClickListener(this, 0))
        recyclerViewAllProducts.layoutManager = LinearLayoutManager(this)
        offerAdapter = OfferAdapter(ArrayList(), allOfferCount, OfferItemHandler(this, 0))
        recyclerViewAllProducts.adapter = offerAdapter
        recyclerViewCategoryWise.layoutManager = LinearLayoutManager(this)
        offerAdapterCatWise = CategoryOfferAdapter(
            ArrayList(),
            categoryOfferCount,
            ItemActionHandler(this, 6),
            CategoryOfferHandler(this, 1)
        )
        recyclerViewCategoryWise.adapter = offerAdapterCatWise
        recyclerViewProductWise.layoutManager = LinearLayoutManager(this)
        offerAdapterProdWise = ProductOfferAdapter(
            ArrayList(),
            productOfferCount,
            OfferItemHandler(this, 1),
            OfferRemoveHandler(this, 0)
        )
        recyclerViewProductWise.adapter = offerAdapterProdWise
        // Creates the saved-row adapters, which clearMappingData also reads, so this call has to
        // happen before any reset.
        setupSavedOfferLists()
        loadOffers()

        loadCategories()
        minimumqty.addTextChangedListener(ErrorClearTextWatcher(parentminqty, 2))
        minpurchase.addTextChangedListener(ErrorClearTextWatcher(parentminpurchase, 2))
        offerName.addTextChangedListener(ErrorClearTextWatcher(parentOffer, 2))
        submitBtnmapping.setOnClickListener(OfferClickListener(this, 1))
        addDetailsPost.setOnClickListener(OfferFormClickListener(this, 1))
        backClick.setOnClickListener(OfferClickListener(this, 2))
    }

    /**
     * Fetches the categories and fills the category dropdown; picking one requests that category's
     * products with mode "C" and hides the keyboard. A non-success response shows a toast, and a
     * network failure shows nothing.
     */
    fun loadCategories() {
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().getProductCategories(appId, companyId, branchId)
            .enqueue(object : Callback<CategoryMainGet> {
                override fun onResponse(
                    call: Call<CategoryMainGet>,
                    response: Response<CategoryMainGet>
                ) {
                    if (response.isSuccessful) {
                        val categoryListRes = response.body()
                        // Ensure categoryList is initialized even if data is null
                        categoryList = categoryListRes?.getData() ?: ArrayList()
                        // A null name shows as "Unknown". associateBy keeps the last category for
                        // each name, so when two categories share a name, picking either one
                        // resolves to the later one.
                        val categoryName = categoryList.map { it.prodCatName ?: "Unknown" }
                        val categoryMap = categoryList.associateBy { it.prodCatName ?: "Unknown" }
                        val arrayAdapter = ArrayAdapter(
                            this@SalesOfferMainActivity,
                            R.layout.item_spinner_text,
                            categoryName
                        )
                        categorywisespinner.setAdapter(arrayAdapter)
                        categorywisespinner.onItemClickListener =
                            object : AdapterView.OnItemClickListener {
                                override fun onItemClick(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // The display text is the only link from the picked row back
                                    // to its category.
                                    val item = arrayAdapter.getItem(position)
                                    val category = categoryMap[item]
                                    selectedCategoryName = category?.prodCatName ?: ""
                                    categorywisespinner.setText(selectedCategoryName)
                                    if (category != null) {
                                        // toInt() truncates, so a prodCat of 12.0 becomes 12.
                                        val prodCat: Number = category.prodCat
                                        val categoryId = prodCat.toInt()
                                        RetailApiRetrofit.getInstance()
                                        RetailApiRetrofit.createService()
                                            .getProductWiseOfferMain(companyId, branchId, appId, categoryId, "C")
                                            .enqueue(CategoryProductsCallback(this@SalesOfferMainActivity, 14) as Callback<ProductWiseOfferMain>)
                                    }
                                    // Clears focus, any error on the picker and the keyboard
                                    // before the next field.
                                    categorywisespinner.clearFocus()
                                    FieldErrors.clear(parentcategorywisespinner)
                                    val inputMethodManager =
                                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                                    inputMethodManager.hideSoftInputFromWindow(
                                        categorywisespinner.windowToken,
                                        0
                                    )
                                }
                            }
                    } else {
                        Toast.makeText(
                            this@SalesOfferMainActivity,
                            "Failed to load categories",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                override fun onFailure(call: Call<CategoryMainGet>, t: Throwable) {
                }
            })
    }

    /**
     * Requests the offers with status "A"; OfferNamesCallback gets the response together with this
     * activity.
     */
    fun loadOffers() {
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().getOffersByStatus(appId, companyId, branchId, "A").enqueue(OfferNamesCallback(this))
    }

    /**
     * Empties every setup input and clears their errors; the period codes, the stored range
     * strings and weekSelected stay unchanged.
     */
    fun clearSetupForm() {
        ApiHelpers.clearField(offerName)

        discountdisc.text.clear()

        // The text of a TextInputEditText can be null, hence the safe calls.
        datepickeronclick.text?.clear()
        weekonlyentireyear.text?.clear()

        weekdatepickeronclick.text?.clear()
        FieldErrors.clear(parentdatepicker)
        FieldErrors.clear(parentweekonlyentireyear)
        FieldErrors.clear(weekparentdatepicker)
        FieldErrors.clear(parentOffer)
        discountdisc.error = null
    }

    /**
     * Replaces the three saved-row adapters with new empty ones on each call, so saved rows
     * already on screen disappear until loadOfferDetails fills the new adapters. The key sets and
     * detail maps are left as they are.
     */
    fun setupSavedOfferLists() {
        allProductgetRec.layoutManager = LinearLayoutManager(this)
        val allOffersAdapter = OfferAdapterNew()
        allOffersAdapter.items = ArrayList()
        offerAdapternew = allOffersAdapter
        allProductgetRec.adapter = allOffersAdapter

        categorywiseGet.layoutManager = LinearLayoutManager(this)
        offerAdapterCatWisenew = CategoryOfferAdapterNew(ArrayList(), CategoryDetailHandler(this))
        categorywiseGet.adapter = offerAdapterCatWisenew

        productwiseGet.layoutManager = LinearLayoutManager(this)
        offerAdapterProdWisenew = ProductOfferAdapterNew(ArrayList(), OfferRemoveHandler(this, 1))
        productwiseGet.adapter = offerAdapterProdWisenew
    }

    // Helper function to handle tab selection
    fun highlightTab(
        selectedTab: TextView,
        otherTab1: TextView,
        otherTab2: TextView
    ) {
        // Selected tab styling
        selectedTab.setBackgroundResource(R.drawable.offer_tab_selected_background)
        // The selected tab gets its drawable and a tint, and both other tabs get a transparent
        // background and tint so no earlier tint stays on them.
        selectedTab.backgroundTintList =
            ContextCompat.getColorStateList(this, R.color.selected_tab_color)
        selectedTab.setTextColor(ContextCompat.getColor(this, R.color.white))
        // Other tabs styling (transparent background)
        otherTab1.setBackgroundResource(android.R.color.transparent)
        otherTab1.backgroundTintList = ContextCompat.getColorStateList(this, android.R.color.transparent)
        otherTab1.setTextColor(ContextCompat.getColor(this, R.color.offer_tab_text_color))
        otherTab2.setBackgroundResource(android.R.color.transparent)
        otherTab2.backgroundTintList = ContextCompat.getColorStateList(this, android.R.color.transparent)
        otherTab2.setTextColor(ContextCompat.getColor(this, R.color.offer_tab_text_color))
    }

    fun showTopSnackbar(message: String) {
        // Generic "already added" or error message shown at the top
        val snackbar = Snackbar.make(window.decorView.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
        val snackbarView = snackbar.view
        // Moves the snackbar to the top by editing its layout params; these margins are raw
        // pixels, not dp, so the gap looks smaller on denser screens.
        val params = snackbarView.layoutParams as FrameLayout.LayoutParams
        params.topMargin = 50 // Space from top
        params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        params.leftMargin = 10
        params.rightMargin = 10
        snackbarView.layoutParams = params
        snackbarView.background = ContextCompat.getDrawable(this, R.drawable.snackbar_background)
        val textView = snackbarView.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(ContextCompat.getColor(this, R.color.snackbar_text_color))
        // The error icon is tinted red and drawn at the start of the message, with padding taken
        // from a dimension resource.
        val icon = ContextCompat.getDrawable(this, R.drawable.ic_snackbar_error)!!
        icon.setTint(Color.RED)
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        textView.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.PX5)
        snackbar.show()
    }

    /**
     * Restyles each header and, for the one at lastSelectedIndex, shows the matching panel and
     * resets both forms. That branch also calls setupMapping and loadOfferDetails, so each time it
     * runs the mapping adapters are rebuilt and the offers, categories and saved rows are
     * requested again.
     */
    fun refreshHeaderTabs() {
        val childCount = containerLayout.childCount
        for (i in 0 until childCount) {
            val child = containerLayout.getChildAt(i)
            val text = child.findViewById<TextView>(R.id.offerName)
            if (i == lastSelectedIndex) {
                child.setBackgroundResource(R.drawable.offer_tab_selected_background)
                text.setTextColor(Color.WHITE)
                // Compares the tab's text with the titles set in onCreate; addDetailsPost is
                // visible only with the Mapping panel.
                mappingdata.visibility = if (text.text == "Mapping") View.VISIBLE else View.GONE
                setupData.visibility = if (text.text == "Setup") View.VISIBLE else View.GONE
                addDetailsPost.visibility = if (text.text == "Mapping") View.VISIBLE else View.GONE
                clearSetupForm()
                clearMappingData()
                setupMapping()
                loadOfferDetails(offerMode)
            } else {
                child.setBackgroundResource(R.drawable.mapping_tab_background)
                text.setTextColor(ContextCompat.getColor(this, R.color.tab_unselected_color))
            }
        }
    }

    /**
     * Switches between the week-day layout for offerTypeCode "Y" and the date-range field for any
     * other code. For "Y" the period table gets weight 1 and the hidden picker 0; otherwise the
     * table gets 0.55 against the picker's 1. Assigning the params back to the views makes them
     * lay out again with the new weights.
     */
    fun updatePeriodLayout() {
        val periodParams = periodTable.layoutParams as LinearLayout.LayoutParams
        val parentParams = parentdatepicker.layoutParams as LinearLayout.LayoutParams
        if (offerTypeCode.equals("Y", ignoreCase = true)) {
            daybasedLinear.visibility = View.VISIBLE
            parentdatepicker.visibility = View.GONE

            radioGroup.orientation = LinearLayout.HORIZONTAL

            periodParams.weight = 1f
            parentParams.weight = 0f
        } else {
            parentdatepicker.visibility = View.VISIBLE
            daybasedLinear.visibility = View.GONE

            radioGroup.orientation = LinearLayout.VERTICAL

            periodParams.weight = 0.55f
            parentParams.weight = 1f
        }

        periodTable.layoutParams = periodParams
        parentdatepicker.layoutParams = parentParams
    }

    /**
     * Requests the saved offers for a mode and merges their detail rows into that mode's saved-row
     * adapter, skipping keys already in the shared sets. The mode argument, not offerMode, picks
     * the branch, so a response still lands in the adapter of the mode it was requested for. The
     * three counts are recomputed afterwards. A non-success response changes nothing, and a
     * network failure shows a toast.
     */
    fun loadOfferDetails(mode: String) {
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().getItemWiseOffers(appId, companyId, branchId, mode)
            .enqueue(object : Callback<OfferMainGetnew> {
                override fun onResponse(
                    call: Call<OfferMainGetnew>,
                    response: Response<OfferMainGetnew>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()
                        // An empty list also sets that mode's empty flag below.
                        offerList = data?.getData()?.toMutableList() ?: ArrayList()
                        if (mode.equals("A", ignoreCase = true)) {
                            if (offerList.size == 0) {
                                allFlag = "Y"
                            }
                        } else if (mode.equals("C", ignoreCase = true)) {
                            if (offerList.size == 0) {
                                categoryFlag = "Y"
                            }
                        } else if (mode.equals("P", ignoreCase = true) && offerList.size == 0) {
                            productFlag = "Y"
                        }
                        // Process the data based on mode
                        for (item in offerList) {
                            val subList = item.getOfferDetails()
                            if (subList != null) {
                                for (offer in subList) {
                                    // Only the exact strings "A", "C" and "P" match here, although
                                    // the flag checks above ignore case.
                                    when (mode) {
                                        "A" -> {
                                            // Keyed on the offer id alone, so an offer that
                                            // appears in several groups is shown once.
                                            val uniqueKey = offer.getOfferId().toString()
                                            if (uniqueKey !in allProductKeys) {
                                                allProductKeys.add(uniqueKey)
                                                offerAdapternew.items.addAll(listOf(offer))
                                                offerAdapternew.notifyDataSetChanged()
                                            }
                                        }

                                        "C" -> {
                                            // Determine uniqueKey based on offer.prodCat
                                            val catString = offer.getProdCat().toString().replace(".0", "")
                                            // Stripping ".0" lets a Double id produce the same key
                                            // as an integer: 12.0 gives "12", and offer 7 gives
                                            // "7-12".
                                            val key = "${offer.getOfferId()}-${catString}"
                                            if (key !in categoryKeys) {
                                                categoryKeys.add(key)
                                                // The copy passes false as its last argument; the
                                                // product branch below passes true.
                                                val convertedItem = OfferDetail(
                                                    offer.getOfferId(),
                                                    offer.getOfferFrom(),
                                                    offer.getOfferTo(),
                                                    offer.getOfferName(),
                                                    offer.getOfferAmt(),
                                                    offer.getOfferType(),
                                                    offer.getProdCat(),
                                                    offer.getProdCatName(),
                                                    offer.getUniqueId(),
                                                    offer.getProdId(),
                                                    offer.getProdName(),
                                                    offer.getSize(),
                                                    offer.getUom(),
                                                    offer.getWeekWiseOffer(),
                                                    offer.getLimitUsage(),
                                                    offer.getActiveStatus(),
                                                    offer.getMinQty(),
                                                    offer.getMinPurchase(),
                                                    false
                                                )

                                                categoryDetailMap[key] = convertedItem
                                                offerAdapterCatWisenew.items.clear()
                                                offerAdapterCatWisenew.items.addAll(
                                                    categoryDetailMap.values.toList()
                                                )
                                                offerAdapterCatWisenew.notifyDataSetChanged()
                                            }
                                        }

                                        "P" -> {
                                            // Determine uniqueKey based on offer.prodId
                                            val uniqueKey =
                                                "${offer.getOfferId()}-${offer.getProdId()}"
                                            if (uniqueKey !in productOfferKeys) {
                                                productOfferKeys.add(uniqueKey)
                                                val convertedItem = OfferDetail(
                                                    offer.getOfferId(),
                                                    offer.getOfferFrom(),
                                                    offer.getOfferTo(),
                                                    offer.getOfferName(),
                                                    offer.getOfferAmt(),
                                                    offer.getOfferType(),
                                                    offer.getProdCat(),
                                                    offer.getProdCatName(),
                                                    offer.getUniqueId(),
                                                    offer.getProdId(),
                                                    offer.getProdName(),
                                                    offer.getSize(),
                                                    offer.getUom(),
                                                    offer.getWeekWiseOffer(),
                                                    offer.getLimitUsage(),
                                                    offer.getActiveStatus(),
                                                    offer.getMinQty(),
                                                    offer.getMinPurchase(),
                                                    true
                                                )
                                                productDetailMap[uniqueKey] = convertedItem
                                                offerAdapterProdWisenew.items.clear()
                                                offerAdapterProdWisenew.items.addAll(
                                                    productDetailMap.values.toList()
                                                )
                                                offerAdapterProdWisenew.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Counted from the adapters after the merge, so the counts include rows
                        // kept from earlier responses that were not cleared.
                        val allData = offerAdapternew.items
                        allOfferCount =
                            if (allData.isNullOrEmpty()) 0 else allData.size
                        categoryOfferCount = if (offerAdapterCatWisenew.items.isNullOrEmpty()) {
                            0
                        } else {
                            offerAdapterCatWisenew.items.size
                        }
                        productOfferCount = if (offerAdapterProdWisenew.items.isNullOrEmpty()) {
                            0
                        } else {
                            offerAdapterProdWisenew.items.size
                        }
                    }
                }

                override fun onFailure(call: Call<OfferMainGetnew>, t: Throwable) {
                    Toast.makeText(
                        this@SalesOfferMainActivity,
                        "Failed to load offers",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Draws a day button from weekSelected[index]. When selected it is a filled rounded rectangle
     * with white text; otherwise it is transparent with a 2-pixel border and text in the day's
     * color. The radius is 8dp in pixels, for example 16 at density 2. color is a color resource
     * id, and index must fall within weekSelected.
     */
    fun updateWeekDayStyle(
        index: Int,
        container: LinearLayout,
        text: TextView,
        color: Int
    ) {
        val isSelected = weekSelected[index]
        if (isSelected) {
            // Selected state: filled background, white text
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(ContextCompat.getColor(this@SalesOfferMainActivity, color))
                cornerRadius = 8f * resources.displayMetrics.density
            }
            container.background = drawable
            text.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        } else {
            // Unselected state: transparent background, colored border and text
            val borderColor =
                ContextCompat.getColor(this@SalesOfferMainActivity, color)
            val drawable = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                setColor(Color.TRANSPARENT) // Ensuring transparent background
                setStroke(2, borderColor)
                cornerRadius = 8f * resources.displayMetrics.density
            }
            container.background = drawable
            text.setTextColor(borderColor)
        }
    }

    /**
     * Replaces the day buttons and resets every selection, so weekSelected then has one false
     * entry per pair passed in. Each button's listener receives its index, background container,
     * label and color.
     */
    fun buildWeekDays(days: List<Pair<String, Int>>) {
        weekcontainerLayout.removeAllViews()
        weekSelected.clear()
        weekSelected.addAll(List(days.size) { false })
        days.forEachIndexed { index, (day, color) ->
            val container = LayoutInflater.from(this)
                .inflate(R.layout.row_offer_week_day, weekcontainerLayout, false)
            val text = container.findViewById<TextView>(R.id.dayText)
            val containers = container.findViewById<LinearLayout>(R.id.containers)
            text.text = day
            // Initial UI state (NOT selected)
            updateWeekDayStyle(index, containers, text, color)
            container.setOnClickListener(WeekDayClickListener(this, index, containers, text, color))
            weekcontainerLayout.addView(container)
        }
    }

    /**
     * Opens a date range picker. On confirm, mode "DD" fills dateFrom, dateTo and the date field,
     * and "EB" fills the week range fields. Other modes do nothing, and a selection missing either
     * end is ignored.
     */
    fun showDateRangePicker(mode: String) {
        val datePicker = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText("Select Date Range")
            .build()
        // Matches the pattern submitOffer uses to parse these strings back.
        val format = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        datePicker.addOnPositiveButtonClickListener { selection ->
            val start = selection.first
            val end = selection.second
            if (start != null && end != null) {
                if (mode.equals("DD", ignoreCase = true)) {
                    dateFrom = format.format(Date(start))
                    dateTo = format.format(Date(end))
                    FieldErrors.clear(parentdatepicker)
                    datepickeronclick.setText("$dateFrom - $dateTo")
                } else if (mode.equals("EB", ignoreCase = true)) {
                    weekDateFrom = format.format(Date(start))
                    weekDateTo = format.format(Date(end))
                    weekdatepickeronclick.setText("$weekDateFrom - $weekDateTo")
                    FieldErrors.clear(weekparentdatepicker)
                }
            }
        }
        // Shown through the support fragment manager under the tag "DATE_PICKER".
        datePicker.show(supportFragmentManager, "DATE_PICKER")
    }

    /**
     * Builds the create-offer JSON from the setup form and sends it. offerTypeCode and
     * entireYearDate decide OfferFrom and OfferTo, and WeekWiseOffer carries the chosen day names
     * only for the week-day type.
     */
    fun submitOffer(days: List<Pair<String, Int>>) {
        val displayFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        // The time part is literal text, so every date goes out at midnight and only its year,
        // month and day come from the parsed value.
        val apiFormat = SimpleDateFormat("yyyy-MM-dd'T'00:00:00", Locale.getDefault())
        // Only the days whose toggle is on
        val selectedDays = days.filterIndexed { index, _ -> weekSelected.getOrNull(index) == true }
        val weekArray = JSONArray(selectedDays.map { it.first })
        val json = JSONObject()
        try {
            json.put("CompId", companyId)
            json.put("BranchId", branchId)
            json.put("AppId", appId)
            json.put("OfferName", offerName.text.toString().trim())
            json.put("OfferAmt", discountdisc.text.toString().trim())
            json.put("OfferType", discountTypeCode)
            if (offerTypeCode.equals("Y", ignoreCase = true)) {
                if (entireYearDate.equals("Y", ignoreCase = true)) {
                    // OfferTo is the start date plus one calendar year, added through Calendar.
                    val date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).parse(entireYearStartDate)
                    val from = apiFormat.format(date)
                    if (date != null) {
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        calendar.add(Calendar.YEAR, 1)
                        json.put("OfferTo", apiFormat.format(calendar.time))
                    }
                    json.put("OfferFrom", from)
                }
                // If no range was picked the strings are empty and parse throws ParseException.
                // The JSONException handler does not catch it, so the method exits before sending.
                if (entireYearDate.equals("N", ignoreCase = true)) {
                    val start = displayFormat.parse(weekDateFrom)!!
                    val end = displayFormat.parse(weekDateTo)!!
                    json.put("OfferFrom", apiFormat.format(start))
                    json.put("OfferTo", apiFormat.format(end))
                }
                // Only the week-day type sends selected days; a date-range offer sends an empty
                // array.
                json.put("WeekWiseOffer", weekArray)
            }
            if (offerTypeCode.equals("N", ignoreCase = true)) {
                val start = displayFormat.parse(dateFrom)!!
                val end = displayFormat.parse(dateTo)!!
                json.put("OfferFrom", apiFormat.format(start))
                json.put("OfferTo", apiFormat.format(end))
                json.put("WeekWiseOffer", JSONArray())
            }
            json.put("CreatedBy", userId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The save callback receives this activity and the day list.
        ApiHelpers.retailService(json).createOffer(json.toString())
            .enqueue(OfferSaveCallback(this, days, 17, false) as Callback<CommonData>)
    }

    /**
     * Empties every key set, map and adapter of both the queued and saved mapping lists, clears
     * the mapping inputs and their errors, re-enables the category picker and hides the keyboard.
     * Because the key sets are cleared, rows that load afterwards are no longer treated as
     * duplicates. It reads all six adapters, so setupMapping must have run first.
     */
    fun clearMappingData() {
        // Clear saved offer adapters
        categoryKeys.clear()
        offerAdapterCatWisenew.items.clear()
        offerAdapterCatWisenew.notifyDataSetChanged()
        categoryDetailMap.clear()
        productOfferKeys.clear()
        productDetailMap.clear()
        offerAdapterProdWisenew.items.clear()
        offerAdapterProdWisenew.notifyDataSetChanged()

        allProductKeys.clear()
        offerAdapternew.items.clear()
        offerAdapternew.notifyDataSetChanged()
        // Clear corresponding adapters
        offerAdapterProdWise.items.clear()
        // The checked state is cleared along with the rows so none of it outlives them.
        offerAdapterProdWise.checkedPositions.clear()
        offerAdapterProdWise.notifyDataSetChanged()
        productOfferMap.clear()
        offerAdapterCatWise.items.clear()
        offerAdapterCatWise.notifyDataSetChanged()
        categoryOfferMap.clear()
        offerAdapter.items.clear()
        offerAdapter.notifyDataSetChanged()
        // Reset input fields
        categorywisespinner.text.clear()
        offerNamespinner.text.clear()
        offerNamespinner.clearFocus()
        categorywisespinner.clearFocus()
        productSpinner.clearFocus()
        minimumqty.clearFocus()
        minpurchase.clearFocus()
        ApiHelpers.clearField(minimumqty)
        ApiHelpers.clearField(minpurchase)
        parentproduspinner.visibility = View.GONE

        categorywisespinner.isEnabled = true
        categorywisespinner.isFocusable = true
        categorywisespinner.isClickable = true
        parentcategorywisespinner.isEnabled = true

        // Close keyboard if needed
        val inputMethodManager =
            this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the root view's window token, so the keyboard closes whichever field had focus.
        inputMethodManager.hideSoftInputFromWindow(
            this.window.decorView.rootView.windowToken,
            0
        )

        // Clear filter layout errors
        FieldErrors.clear(parentoffername)
        FieldErrors.clear(parentminpurchase)
        FieldErrors.clear(parentminqty)
        FieldErrors.clear(parentcategorywisespinner)
        productAddFlag = "N"
        mainFlag = "N"
    }

    /**
     * After the default back handling, starts FeaturesMainActivity as a new screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, FeaturesMainActivity::class.java)
        startActivity(intent)
    }

    // The names the screen's listeners, adapters and callbacks use for its members.
    val offerNameSpinner get() = offerNamespinner
    val categoryWiseSpinner get() = categorywisespinner
    val minimumQtyEdit get() = minimumqty
    val minPurchaseEdit get() = minpurchase
    val parentOfferNameLayout get() = parentoffername
    val parentCategoryWiseLayout get() = parentcategorywisespinner
    val parentMinQtyLayout get() = parentminqty
    val parentMinPurchaseLayout get() = parentminpurchase
    val parentProductSpinnerLayout get() = parentproduspinner
    val submitMappingButton get() = submitBtnmapping
    val categoryOfferAdapter get() = offerAdapterCatWise
    val productOfferAdapter get() = offerAdapterProdWise
    val categoryOfferAdapterNew get() = offerAdapterCatWisenew
    val productOfferAdapterNew get() = offerAdapterProdWisenew
    val categoryOfferKeys get() = categoryKeys
    val allOfferKeys get() = allProductKeys
    /**
     * These delegate to the fields, so reading or writing offers, editFlag, editKey or
     * editPosition reads or changes offerMainList, mainFlag, pendingOfferType or
     * pendingCategoryId.
     */
    var offers: List<OfferMainRes> by this::offerMainList
    var editFlag: String by this::mainFlag
    var editKey: String? by this::pendingOfferType
    var editPosition: Int? by this::pendingCategoryId
    /**
     * Arguments map in order: category to the category picker, product to productNameLL, and all,
     * categoryList and productList to the check1, check2 and check3 scrolls.
     */
    fun setOfferMode(mode: String, category: Boolean, product: Boolean, all: Boolean, categoryList: Boolean, productList: Boolean) =
        switchOfferMode(mode, category, product, all, categoryList, productList)
    fun addOfferEntry(item: OfferMainRes, res: CategoryMainRes?) = addOffer(item, res)
    fun showSnackbar(message: String) = showTopSnackbar(message)
    fun openDatePicker(mode: String) = showDateRangePicker(mode)
    /**
     * Opens the same picker as openDatePicker; "DD" or "EB" decides which fields the choice fills.
     */
    fun setPeriodMode(mode: String) = showDateRangePicker(mode)
    fun applyPeriodLayout() = updatePeriodLayout()
    fun populateWeeks(days: List<Pair<String, Int>>) = buildWeekDays(days)
    fun styleWeekButton(index: Int, container: LinearLayout, text: TextView, color: Int) = updateWeekDayStyle(index, container, text, color)
    /**
     * Runs loadOffers, the request for offers with status "A".
     */
    fun loadAllProducts() = loadOffers()
    /**
     * Resets the mapping state, not the setup form.
     */
    fun resetForm() = clearMappingData()
    // The mapping save (OfferSaveDateClickListener): "Y" (no saved rows, CreatedBy) posts new
    // rows, any other flag puts the edited ones.
    fun updateOffer(json: String) = removeOffer(json)
    fun insertOffer(json: String) = removeOfferDetail(json)

    // An edit in progress: the category row (pendingCategoryId, key pendingOfferType) or saved
    // category detail (pendingProductId, key pendingDetail); the product row (pendingWeekId, key
    // pendingDateText) or saved product detail (pendingWeekNumber, key pendingPeriod) with the
    // product fields it keeps.
    var pendingCategoryId: Int? = null
    var pendingOfferType: String? = null
    var pendingDetail: String? = null
    var pendingOfferDetail: String = ""
    var pendingDateText: String? = null
    var pendingWeekId: Int? = null
    var pendingWeekFrom: String? = null
    var pendingWeekTo: String? = null
    var pendingWeekNumber: Int? = null
    var pendingPeriod: String? = null
    var pendingPeriodCount: Int? = null
    var pendingSpan: String? = null
    var pendingEntireYear: String = ""
    var pendingWeekCount: Int? = null
    var pendingTime: String = ""
    var pendingUnit: String = ""

    companion object {
        const val defaultIndex = 0
        const val DEFAULT_INDEX = 0
        const val classInit = 0
    }
}
