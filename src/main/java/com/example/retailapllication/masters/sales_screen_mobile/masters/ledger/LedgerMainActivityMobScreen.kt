/*
 * Shows a ledger whose request depends on two flags: filterType ("A" for all customers, "C" for
 * one customer) and periodType ("Y", "M" or "D"). onCreate reads the company, branch and app ids
 * and the session values from the "POZO_RETAIL" preferences, and validates the session when one is
 * stored. It then binds the views, attaches the close, year, month, date, all and customer
 * listeners, and requests the customer list. loadLedger reads the flags, together with yearTV,
 * monthTV or fromDate/toDate, at the moment it is called, and enqueues at most one request to
 * LedgerResponseCallback. The flags and text therefore have to be set before it runs.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.ledger

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.callbacks.LedgerAdapter
import app.callbacks.LedgerNavClickListener
import app.callbacks.YearOrAllClickListener as LedgerPeriodClickListener
import app.callbacks.LedgerResponseCallback
import app.callbacks.MonthOrCustomerClickListener as LedgerSelectClickListener
import app.printing2.ReceiptBuilder
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.bean.LedgerMainPojo
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import app.callbacks.MultiCallback as ResponseCallbackDispatcher
import retrofit2.Call

class LedgerMainActivityMobScreen : BaseActivity() {
    lateinit var yearLL: LinearLayout
    lateinit var yearTV: TextView
    lateinit var monthLL: LinearLayout
    lateinit var monthTV: TextView
    lateinit var dateTV: TextView
    lateinit var dateLL: LinearLayout
    lateinit var closeBT: LinearLayout

    /**
     * "A" selects the all-customer branch of loadLedger and "C" selects the per-customer branch.
     * Any other value sends nothing.
     */
    @JvmField var filterType = "A"
    /**
     * Empty until it is set. With "" no case in loadLedger matches, so no request goes out.
     */
    @JvmField var periodType = ""
    lateinit var getAllGlobalValues: SharedPreferences
    var branchId: Int? = null
    var companyId: Int? = null
    var appId: Int? = null
    /**
     * Used only for the "D" period. The value is passed through unchanged.
     */
    var fromDate = ""
    var toDate = ""
    lateinit var backImage: ImageView
    lateinit var customerNameTV: TextView
    lateinit var customerLL: LinearLayout
    lateinit var allLL: LinearLayout
    lateinit var totalTV: TextView
    lateinit var recyclerView: RecyclerView
    lateinit var noData: LinearLayout
    var ledgerAdapter: LedgerAdapter? = null
    @JvmField val ledgerEntries = ArrayList<String>()
    @JvmField val customerEntries = ArrayList<String>()
    @JvmField val yearEntries = ArrayList<String>()

    /**
     * Must be assigned before loadLedger runs with filterType "C". Reading it earlier throws
     * UninitializedPropertyAccessException, and the ?.let does not guard against that because the
     * type is non-null.
     */
    lateinit var selectedCustomerId: String
    var globalPreferences: SharedPreferences? = null
    var mobileNumber: String? = null
    var userType: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ledger_main_mob_xml)
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        companyId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        // userType is reassigned below without toString, so the value that stays is the raw
        // string, which may be null.
        userType = getAllGlobalValues.getString("userType", "").toString()
        val appName = getAllGlobalValues.getString("APP_NAME", "").toString()
        val companyName = getAllGlobalValues.getString("CompName_GLOBAL", "").toString()
        val branchName = getAllGlobalValues.getString("BranchName_GLOBAL", "").toString()
        globalPreferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE);
        userType = getAllGlobalValues.getString("userType", "")
        // The string "null" is the default when no login number is stored, and the session check
        // below compares against it.
        mobileNumber = globalPreferences!!.getString("Mobile_Number_Login", "null");

        val logOutSessionID = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE).getString(
            "logOutSessionID",
            null
        )
        // Validation needs a stored number, a userType other than "null" and a saved session id.
        // With no logOutSessionID saved, the check is skipped.
        if (mobileNumber != "null" && userType != "null" && logOutSessionID != null) {
            ReceiptBuilder.validateUserSession(null,logOutSessionID, this)
        }


        // Must run before the listeners are attached, because the lateinit views it assigns are
        // read right after.
        initViews()




        closeBT.setOnClickListener(LedgerNavClickListener(this, 0))

        yearLL.setOnClickListener(LedgerPeriodClickListener(this, 0))
        monthLL.setOnClickListener(LedgerSelectClickListener(this, 0))
        dateLL.setOnClickListener(LedgerNavClickListener(this, 1))

        // Its return value is unused. The customer call is built through createService instead.
        RetailApiRetrofit.getInstance()
        val customerResponseCall =
            RetailApiRetrofit.createService().getAddCustomerList(appId!!, companyId!!, branchId!!)
        customerResponseCall.enqueue(ResponseCallbackDispatcher(this, 2) as retrofit2.Callback<com.example.retailapllication.bean.AddCustomerMain>)
        allLL.setOnClickListener(LedgerPeriodClickListener(this,1))
        customerLL.setOnClickListener(LedgerSelectClickListener(this, 1))


    }

    /**
     * After super finishes the activity, the dashboard is started explicitly with a
     * slide-in-from-left animation.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, DashboardScreenMobile::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    private fun initViews(){
        yearLL = findViewById(R.id.yearLL)
        yearTV = findViewById(R.id.yearTV)
        monthLL = findViewById(R.id.monthLL)
        monthTV = findViewById(R.id.monthTV)
        dateTV = findViewById(R.id.dateTV)
        dateLL = findViewById(R.id.dateLL)
        closeBT = findViewById(R.id.cancelBtn)
        backImage = findViewById(R.id.back)
        customerNameTV = findViewById(R.id.customernameTV)
        customerLL= findViewById(R.id.customerLL)
        allLL = findViewById(R.id.allLL)
        totalTV = findViewById(R.id.totalTV)
        recyclerView = findViewById(R.id.recyclerView)
        noData = findViewById(R.id.emptyLayoutLL)
    }


    // Picks the ledger request from the filter (all / one customer) and the period (year, month, date range)
    fun loadLedger() {
        val retrofit = RetailApiRetrofit.getInstance()
        var call: Call<LedgerMainPojo>? = null

        // For example, "A" with "M" calls getLedgerByMonthYear with the text shown in monthTV, and
        // "A" with "D" sends fromDate and toDate.
        if (filterType == "A") {
            when (periodType) {
                "Y" -> call = retrofit.getApiService()
                    .getLedgerByYear(companyId!!, branchId!!, appId!!, yearTV!!.text.toString())
                "M" -> call = retrofit.getApiService()
                    .getLedgerByMonthYear(companyId!!, branchId!!, appId!!, monthTV!!.text.toString())
                "D" -> call = retrofit.getApiService()
                    .getLedgerByDateRange(companyId!!, branchId!!, appId!!, fromDate, toDate)
            }
        } else if (filterType == "C") {
            // For example, "C" with "Y" sends customerId together with the year text to
            // getLedgerByCustomer.
            selectedCustomerId?.let { customerId ->
                when (periodType) {
                    "Y" -> call = retrofit.getApiService()
                        .getLedgerByCustomer(
                            companyId!!,
                            branchId!!,
                            appId!!,
                            customerId,
                            yearTV!!.text.toString()
                        )
                    "M" -> call = retrofit.getApiService().getLedgerByCustomerMonth(
                        companyId!!,
                        branchId!!,
                        appId!!,
                        customerId,
                        monthTV!!.text.toString()
                    )
                    "D" -> call = retrofit.getApiService()
                        .getLedgerByFromTo(companyId!!, branchId!!, appId!!, customerId, fromDate, toDate)
                }
            }
        }

        // call stays null when no case matched, so no request is sent and LedgerResponseCallback
        // never runs.
        call?.enqueue(LedgerResponseCallback(this))
    }
    companion object {
        const val DEFAULT_FILTER = 0
    }
}
