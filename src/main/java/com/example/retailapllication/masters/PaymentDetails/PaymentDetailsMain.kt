/*
 * Payment details screen with three recycler lists (details, gateway and UPI) under tab layouts,
 * plus a filter dropdown. onCreate reads the ids from the shared preferences, binds the views, and
 * enqueues a user feature-addons request handled by PaymentDetailsCallback. It then gives each
 * list a linear layout and gates the fab from paymentDetailsConfig. loadPaymentDetails fetches UPI
 * transactions for a filter and passes that filter to PaymentTransactionCallback. It reads the id
 * fields, so it must run after onCreate has set them.
 */
package com.example.retailapllication.masters.PaymentDetails

import callbacks.PaymentDetailsCallback
import base.BaseActivity
import device.DeviceTypeHelper
import config.AppConfig.paymentDetailsConfig
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.api.CommonApiRetrofit
import app.api.RetailApiRetrofit
import app.quamedex.ActionClickListener
import app.quamedex.ScreenClickListener
import app.payment.PaymentTransactionCallback
import app.extensions.setLinearLayout
import com.example.retailapllication.R
import com.example.retailapllication.bean.PaymentTransactionResponse
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import com.google.android.material.textfield.TextInputEditText

class PaymentDetailsMain : BaseActivity() {

    /**
     * Fallback for missing preference keys, so absent ids become 0.
     */
    private val DEFAULT_INT = 0

    var appId = 0
    @JvmField var userId = 2
    var compId = 0
    var branchId = 0
    var userType: String = ""
    lateinit var getAllGlobalValues: SharedPreferences

    lateinit var detailsTabLayout: LinearLayout
    lateinit var gatewayTabLayout: LinearLayout
    lateinit var upiTabLayout: LinearLayout
    lateinit var recyclerViewPD: RecyclerView
    lateinit var recyclerViewPG: RecyclerView
    lateinit var recyclerViewUPI: RecyclerView
    lateinit var filterDropdown: AutoCompleteTextView
    /**
     * Starts empty and is never null.
     */
    var transactions: List<PaymentTransactionResponse> = ArrayList()
    lateinit var fab: LinearLayout
    lateinit var tb: Toolbar
    /**
     * These are alternate read-only names for the bound views. They read lateinit fields, so using
     * them before onCreate binds the views throws.
     */
    val paymentTypeACTV get() = filterDropdown
    val paymenyDevice get() = detailsTabLayout
    val paymenyGateway get() = gatewayTabLayout
    val paymenyUPI get() = upiTabLayout

    var formName: String = ""
    var addAccess: String = ""
    var viewAccess: String = ""
    var deleteAccess: String = ""

    /**
     * The ids are passed as compId, branchId, appId, which must match getUpiTransactions'
     * parameter order. Each call enqueues a new request, and the callback gets the same filter so
     * it can tell which request it answers.
     */
    fun loadPaymentDetails(filter: String) {
        RetailApiRetrofit.getInstance().getApiService().getUpiTransactions(compId, branchId, appId,
            filter).enqueue(PaymentTransactionCallback(this, filter))

    }

    /**
     * super finishes this screen, and then DashBoardReport is started fresh.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@PaymentDetailsMain, DashBoardReport::class.java))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The mobile layout is used only for the exact string "Mobile". Both layouts must contain
        // every id bound below.
        if (DeviceTypeHelper.getDeviceType(applicationContext).equals("Mobile")) {
            setContentView(R.layout.activity_payment_details_main_mobile)
        } else {
            setContentView(R.layout.activity_payment_details_main)
        }
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        appId = getAllGlobalValues.getInt("AppId_GLOBAL", DEFAULT_INT)
        userId = getAllGlobalValues.getInt("userId", DEFAULT_INT)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", DEFAULT_INT)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", DEFAULT_INT)
        userType = getAllGlobalValues.getString("userType", "").toString()
        val appName = getAllGlobalValues.getString("APP_NAME", "")
        val compName = getAllGlobalValues.getString("CompName_GLOBAL", "")
        val branchName = getAllGlobalValues.getString("BranchName_GLOBAL", "")

        detailsTabLayout = findViewById(R.id.detailsTabLayout)
        gatewayTabLayout = findViewById(R.id.gatewayTabLayout)
        upiTabLayout = findViewById(R.id.upiTabLayout)
        recyclerViewPD = findViewById(R.id.detailsRecycler)
        recyclerViewPG = findViewById(R.id.gatewayRecycler)
        recyclerViewUPI = findViewById(R.id.upiRecycler)
        // searchField is bound but not kept in a field.
        val searchField: TextInputEditText = findViewById(R.id.searchField)
        filterDropdown = findViewById(R.id.filterDropdown)
        fab = findViewById(R.id.fab)
        tb = findViewById(R.id.toolbar)

        // enqueue returns at once, so the steps below run before the addon response is handled.
        CommonApiRetrofit.getInstance().getApiService().getUamFeatureAddonsByUser(userId, appId)
            .enqueue(PaymentDetailsCallback(this, 0x0F))

        // Each of the three lists gets its own call, so all of them are laid out the same way.
        setLinearLayout(1, recyclerViewPD)
        setLinearLayout(1, recyclerViewPG)
        setLinearLayout(1, recyclerViewUPI)

        // Same four-part formName|add|view|delete format as the other screens, so fewer than four
        // parts makes the indexing throw.
        val getStrPaymentTypeMasterAccess: String = paymentDetailsConfig
        val splitAddAccessRes: List<String> =
            getStrPaymentTypeMasterAccess.split("|", ignoreCase = false)

        formName = splitAddAccessRes[0].trim()
        addAccess = splitAddAccessRes[1].trim()
        viewAccess = splitAddAccessRes[2].trim()
        deleteAccess = splitAddAccessRes[3].trim()

        // Applies only when userType is exactly "Employee" and formName is "Payment Details". The
        // fab is enabled only for addAccess "Y", for example "N" disables it.
        if (userType.equals("Employee") && formName.equals("Payment Details")) {
            fab.isEnabled = addAccess.equals("Y")
        }

        fab.setOnClickListener(
            ActionClickListener(
                this@PaymentDetailsMain,
                19
            )
        )
        // The toolbar uses a screen listener, while system back always goes to DashBoardReport.
        tb.setOnClickListener(ScreenClickListener(this@PaymentDetailsMain, 18))

    }
}
