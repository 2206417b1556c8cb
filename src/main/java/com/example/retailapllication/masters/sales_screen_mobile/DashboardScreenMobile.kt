/*
 * Main dashboard of the mobile sales app. onCreate reads company, branch, user and app ids from
 * the POZO_RETAIL preferences, binds the layout and starts three asynchronous API calls (held
 * drafts, preferences, branch dropdown), each with a callback that receives this activity. Most
 * taps go to shared listener objects built from this activity and an integer code; a few start the
 * sales screen or product master directly. A banner carousel advances on the main-thread handler
 * until onDestroy cancels it. Choosing a held draft turns it into JSON and reopens the sales
 * screen with that JSON as extras.
 */
package com.example.retailapllication.masters.sales_screen_mobile

import base.BaseActivity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.api.CommonApiRetrofit
import app.api.RetailApiRetrofit
import app.callbacks5.MultiCallback
import app.dispatch.ShiftActionRouter
import app.printing2.ReceiptBuilder
import app.retail.callback.ApiCallback
import app.sales.adapters.DashboardButtonAdapter
import app.sales.adapters.DashboardTileAdapter
import app.sales.adapters.DraftAdapter as DraftsAdapter
import app.sales.listeners.DashboardActionClickListener
import app.sales.listeners.DashboardClickListener as DashboardBottomClickListener
import app.sales.listeners.DashboardNavClickListener
import app.sales.listeners.DraftsCallback as HoldListCallback
import app.sales.listeners.ImageSliderAdapter
import com.example.retailapllication.R
import com.example.retailapllication.masters.sales_screen_mobile.masters.productmaster.AddOrEditProdcutMaster
import com.example.retailapllication.bean.HoldExtraChargeDetail
import com.example.retailapllication.bean.HolderResponse
import com.example.retailapllication.bean.StaticDataClassImgName
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import io.paperdb.Paper

/**
 * Implements DraftsAdapter.DraftListener so the drafts list can hand a chosen draft back through
 * onDraftSelected.
 */
class DashboardScreenMobile : BaseActivity(), DraftsAdapter.DraftListener {

    /**
     * Handle on the POZO_RETAIL preferences file; loginPrefs below opens the same file.
     */
    lateinit var getAllGlobalValues: SharedPreferences
    lateinit var tutorialRecyclerview: RecyclerView
    lateinit var billsRecyclerview: RecyclerView
    lateinit var utilitiesRecyclerview: RecyclerView
    lateinit var createNewBill: LinearLayout
    lateinit var createNewBill1: LinearLayout
    lateinit var sectionLayout: LinearLayout
    lateinit var additionalDetailsParent_LL: LinearLayout
    lateinit var headerImage: ImageView
    lateinit var drafts_LL: LinearLayout
    lateinit var draftsTitle: TextView
    lateinit var headerTitle: TextView

    /** The drafts list and its "Drafts (n)" title, as the drafts callback reads them. */
    val drafts_TV: TextView get() = draftsTitle
    val draftsRecyclerview: RecyclerView get() = billsRecyclerview
    lateinit var purchaseEntry: LinearLayout
    lateinit var addProduct: LinearLayout
    lateinit var bottomNavigationView: BottomNavigationView
    lateinit var notification_intent: FrameLayout
    var loginPrefs: SharedPreferences? = null
    var userType: String? = null
    var mobileNumber: String? = null
    lateinit var LogOut: LinearLayout

    /**
     * Set in onCreate from getInt, which always returns a value, so the !! in the API calls cannot
     * fail once onCreate has filled them.
     */
    var compId: Int? = null
    var branchId: Int? = null
    var userId: Int? = null
    var appId: Int? = null

    /**
     * Main-looper handler that drives the carousel; autoScrollRunnable posts itself here.
     */
    val handler = Handler(Looper.getMainLooper())
    lateinit var viewPager2: ViewPager2

    lateinit var BSDShareBill: BottomSheetDialog
    var shareBillView: View? = null

    /**
     * Moves the carousel forward one page and posts itself again 3000 ms later. The page change
     * fires onPageSelected, which replaces that pending post with one 2000 ms out, so automatic
     * advances in practice follow the shorter delay.
     */
    val autoScrollRunnable = object : Runnable {
        override fun run() {
            viewPager2.currentItem = viewPager2.currentItem + 1
            handler.postDelayed(this, 3000)
        }
    }

    // Image drawable list
    val imageList = listOf(
        R.drawable.final_main_banner,
        R.drawable.final_main_banner_2,
        R.drawable.final_main_banner_3
    )

    /**
     * GONE also frees the container's space in the layout, unlike INVISIBLE.
     */
    fun hideDrafts(){
        drafts_LL.visibility = View.GONE
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task. If no installed app handles
     * ACTION_VIEW for the URI, startActivity throws ActivityNotFoundException.
     */
    fun openUri(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }

    /**
     * By default super finishes this activity; a new sales screen is then started, so back leads
     * there rather than to whatever lay beneath.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, SalesScreenMobile::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard_screen_mobile)

        // Missing keys fall back to fixed default ids, and the string values fall back to empty
        // strings.
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = getAllGlobalValues.getInt("AppId_GLOBAL",1)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL",281)
        userId = getAllGlobalValues.getInt("userId",690)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL",346)
        userType = getAllGlobalValues.getString("userType","").toString()
        val appName = getAllGlobalValues.getString("APP_NAME","")
        val compName = getAllGlobalValues.getString("CompName_GLOBAL","")
        val branchName = getAllGlobalValues.getString("BranchName_GLOBAL","")

        Paper.init(this)

        tutorialRecyclerview = findViewById(R.id.tutorialRecyclerview)
        utilitiesRecyclerview = findViewById(R.id.utilitiesRecyclerview)
        createNewBill = findViewById(R.id.createNewBill)
        createNewBill1 = findViewById(R.id.createNewBill1)
        billsRecyclerview = findViewById(R.id.billsRecyclerview)
        additionalDetailsParent_LL = findViewById(R.id.additionalDetailsParent)
        sectionLayout = findViewById(R.id.sectionLayout)
        headerImage = findViewById(R.id.headerImage)
        drafts_LL = findViewById(R.id.draftsLayout)
        draftsTitle = findViewById(R.id.draftsTitle)
        purchaseEntry = findViewById(R.id.purchaseEntry)
        addProduct = findViewById(R.id.addProduct)
        viewPager2 = findViewById(R.id.viewPager2)
        headerTitle = findViewById(R.id.headerTitle)
        bottomNavigationView = findViewById(R.id.bottom_navigation)
        val back: TextView = findViewById(R.id.back)
        notification_intent = findViewById(R.id.notificationIntent)
        LogOut = findViewById(R.id.logOut)

        // The mobile number defaults to the literal string "null", which the check treats as not
        // logged in. The session is validated only when a number is stored, userType is not the
        // string "null" and a logout session id exists.
        loginPrefs = getSharedPreferences( "POZO_RETAIL", MODE_PRIVATE)
        userType = getAllGlobalValues.getString("userType", "")
        mobileNumber = loginPrefs!!.getString("Mobile_Number_Login", "null")
        val logOutSessionId = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE).getString("logOutSessionID",null)
        if (mobileNumber != "null" && userType != "null" && logOutSessionId != null){
            ReceiptBuilder.validateUserSession(userId, logOutSessionId, this)
        }

        // Each listener gets this activity plus an integer code; views that share a listener class
        // are told apart only by that code.
        LogOut.setOnClickListener(DashboardActionClickListener(this, 0))

        notification_intent.setOnClickListener(DashboardNavClickListener(this, 2))


        // The three requests are enqueued asynchronously and may finish in any order. The
        // hold-list callback reads the drafts title and list through drafts_TV and
        // draftsRecyclerview. The casts fit MultiCallback and ApiCallback to the typed Retrofit
        // Callback that each call expects.
        RetailApiRetrofit.getInstance()
            .getApiService()
            .getHoldList(compId!!, branchId!!, appId!!)
            .enqueue(HoldListCallback(this))

        RetailApiRetrofit.getInstance()
            .getApiService()
            .getPreferenceMain( branchId!!, compId!!, appId!!)
            .enqueue(MultiCallback(this, 29) as retrofit2.Callback<com.example.retailapllication.bean.PreferenceMain>)

        CommonApiRetrofit.getInstance()
            .getApiService()
            .getBranchDropdown(userId!!, appId!!, compId!!)
            .enqueue(ApiCallback(this, 13) as retrofit2.Callback<com.example.retailapllication.bean.BranchGropdownMain>)

        additionalDetailsParent_LL.setOnClickListener(DashboardActionClickListener(this, 3))

        val createBillText = findViewById<TextView>(R.id.createBillText)

        // The true flag in each AbsoluteSizeSpan gives the size in device-independent units rather
        // than pixels, so the label scales with screen density.
        val spannable = SpannableStringBuilder()
            .append(
                "Create\n",
                AbsoluteSizeSpan(12, true), // 12sp for "Create"
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            .append(
                "New Bill",
                AbsoluteSizeSpan(21, true), // 21sp for "New Bill"
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        createBillText.text = spannable

        createBillText.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )

        createBillText.typeface = ResourcesCompat.getFont(
            this,
            R.font.playfair_display_semi_bold
        )

        val tutorialList: MutableList<StaticDataClassImgName> = mutableListOf(
            StaticDataClassImgName("Youtube2", R.drawable.icon_youtube_2),
            StaticDataClassImgName("Youtube2", R.drawable.icon_youtube),
            StaticDataClassImgName("Tutorial Videos", R.drawable.icon_file_play)
        )

        val utilitiesList: MutableList<StaticDataClassImgName> = mutableListOf(
            StaticDataClassImgName("Pre Order", R.drawable.preorder_image),
            StaticDataClassImgName("Customers", R.drawable.customer_icon),
            StaticDataClassImgName("Stock", R.drawable.purchase_icon),
            StaticDataClassImgName("Reports", R.drawable.reports_icon),
            StaticDataClassImgName("Ledger", R.drawable.ledger_image),
            StaticDataClassImgName("Employee", R.drawable.employee_image),
            StaticDataClassImgName("Tax", R.drawable.tax_icon),
            StaticDataClassImgName("Preference", R.drawable.import_icon),
            StaticDataClassImgName("Dashboard", R.drawable.dashboard_icon),
            StaticDataClassImgName("Features", R.drawable.features_icon)
        )


         // The three tutorial buttons fill one row of the 3-column grid. The ten utility tiles
         // below take three rows of the 4-column grid (4, 4, 2).
         val tutorialAdapter = DashboardButtonAdapter(this, tutorialList, this)
         tutorialRecyclerview.layoutManager = GridLayoutManager(this, 3)
         tutorialRecyclerview.adapter = tutorialAdapter

        val utilitiesAdapter = DashboardTileAdapter(this, utilitiesList, this)
        utilitiesRecyclerview.layoutManager = GridLayoutManager(this, 4)
        utilitiesRecyclerview.adapter = utilitiesAdapter


        createNewBill.setOnClickListener{
            val intent = Intent(this, SalesScreenMobile::class.java)
            startActivity(intent)
        }

        createNewBill1.setOnClickListener(DashboardNavClickListener(this, 3))

        purchaseEntry.setOnClickListener(DashboardActionClickListener(this, 4))

        addProduct.setOnClickListener{
            val intent = Intent(this, AddOrEditProdcutMaster::class.java).putExtra("ACTION", "Add")
            startActivity(intent)
        }

        viewPager2 = findViewById(R.id.viewPager2)

        // Adapter that handles infinite scroll
        val pagerAdapter = ImageSliderAdapter(imageList, this)
        viewPager2.adapter = pagerAdapter

        // Start from middle index
        viewPager2.setCurrentItem(initialPage, false)

        viewPager2.setPageTransformer(FadeScalePageTransformer())
        // Start auto-scroll
        handler.postDelayed(autoScrollRunnable, 2000)

        // Reset the timer whenever the page changes
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Registered after the jump to initialPage, so that jump does not post the runnable a
            // second time. Any later selection, by swipe or by the runnable, restarts the 2000 ms
            // countdown. Removing the pending post first keeps a single runnable queued, so a page
            // never advances right after a manual swipe.
            override fun onPageSelected(position: Int) {
                handler.removeCallbacks(autoScrollRunnable)
                handler.postDelayed(autoScrollRunnable, 2000)
            }
        })

        // Inflated once with a null parent, so any layout params on the sheet's root view are
        // ignored.
        shareBillView = layoutInflater.inflate(R.layout.master_bottom_sheet, null)

        BSDShareBill = BottomSheetDialog(this, R.style.master_bottomshet_style)

        BSDShareBill.setContentView(shareBillView!!)

        shareBillView?.background = ContextCompat.getDrawable(this, R.drawable.master_custom_bottomsheet)

        // With both set to false, neither an outside tap nor back closes the sheet; only a dismiss
        // call in code does.
        BSDShareBill.setCanceledOnTouchOutside(false)
        BSDShareBill.setCancelable(false)

        // Rows are looked up as nullable and wired with ?., so a row missing from the layout is
        // skipped instead of crashing.
        val sms: LinearLayout? = shareBillView!!.findViewById(R.id.sms)
        val xero: LinearLayout? = shareBillView!!.findViewById(R.id.xero)
        val taxes: LinearLayout? = shareBillView!!.findViewById(R.id.taxes)
        val quickbooks: LinearLayout? = shareBillView!!.findViewById(R.id.quickbooks)
        val wolt: LinearLayout? = shareBillView!!.findViewById(R.id.wolt)
        val whatsapp: LinearLayout? = shareBillView!!.findViewById(R.id.whatsapp)
        val email: LinearLayout? = shareBillView!!.findViewById(R.id.email)

        whatsapp?.setOnClickListener(DashboardBottomClickListener(this, 0))

        email?.setOnClickListener(DashboardNavClickListener(this, 0))

        sms?.setOnClickListener(DashboardActionClickListener(this, 1))

        xero?.setOnClickListener(DashboardBottomClickListener(this, 1))

        taxes?.setOnClickListener(DashboardNavClickListener(this, 1))

        quickbooks?.setOnClickListener(DashboardActionClickListener(this, 2))

        wolt?.setOnClickListener(DashboardBottomClickListener(this, 2))


        bottomNavigationView
            .setOnItemSelectedListener(ShiftActionRouter(this, 17))
    }

    /**
     * Stops the carousel. Without this the runnable keeps posting itself on the main looper after
     * destroy and keeps the activity referenced.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(autoScrollRunnable)
    }

    /**
     * selectedHolder must be non-null, or the !! throws. The holder and the extra charges travel
     * as Gson JSON strings under holder_data_json and extra_charge_details_json, so the receiver
     * must parse them back into matching types. A null extraChargeData becomes the text "null".
     */
    override fun onDraftSelected(selectedHolder: HolderResponse?, name: String?, extraChargeData: List<HoldExtraChargeDetail>?) {

        val selectedOrderID = selectedHolder!!.orderId


        val gson = Gson()
        val selectedHolderJson = gson.toJson(selectedHolder)
        val extraChargeDataJson = gson.toJson(extraChargeData)

        val intent = Intent(this, SalesScreenMobile::class.java)
        intent.putExtra("holder_data_json", selectedHolderJson)
        intent.putExtra("customer_name", name)
        intent.putExtra("extra_charge_details_json", extraChargeDataJson)
        startActivity(intent)

    }

    /**
     * Position is a page's offset from the current page, in page widths. Pages between -1 and 0
     * are drawn unchanged. For the incoming page between 0 and 1, translationX cancels its normal
     * offset so it sits behind the current page while it fades and shrinks. Example: at 0.4, alpha
     * is 0.6, translationX is -0.4 × width and scale is 0.75 + 0.6 × 0.25 = 0.9. Pages beyond ±1
     * are fully transparent.
     */
    class FadeScalePageTransformer : ViewPager2.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            when {
                position < -1 -> view.alpha = 0f
                position <= 0 -> {
                    view.alpha = 1f
                    view.translationX = 0f
                    view.scaleX = 1f
                    view.scaleY = 1f
                }
                position <= 1 -> {
                    view.alpha = 1 - position
                    view.translationX = view.width * -position
                    val scale = 0.75f + (1 - position) * 0.25f
                    view.scaleX = scale
                    view.scaleY = scale
                }
                else -> view.alpha = 0f
            }
        }
    }

    companion object{
        const val FIRST_PAGE = 0
        /**
         * Int.MAX_VALUE / 2 is 1073741823, which leaves about a billion pages on each side. The
         * carousel can therefore be swiped backward from the start and advance for a practically
         * unlimited time without reaching an end.
         */
        const val initialPage = Int.MAX_VALUE / 2
    }

}
