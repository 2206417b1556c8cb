/*
 * Reads the app, company and branch ids from the "POZO_RETAIL" preferences, then requests the
 * sales-wise offer list from the retail API, so the ids must be loaded before the call.
 * SalesWiseOfferCallback receives this activity and handles the response later, on its own. The
 * layout depends on the device type. The fab opens SalesWiseOfferAdd in add mode, and both the
 * toolbar and back lead to DashBoardReport.
 */
package com.example.retailapllication.masters.Offers.salesWiseOffer

import base.BaseActivity
import device.DeviceTypeHelper
import config.AppConfig.salesWiseOfferConfig
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.offers.callbacks.SalesWiseOfferCallback
import com.example.retailapllication.R
import com.example.retailapllication.bean.SalesWiseOfferMainRes
import com.example.retailapllication.masters.dashboardreport.DashBoardReport

/**
 * Lists sales-wise offers for the stored app, company and branch. The add button is gated by the
 * salesWiseOfferConfig entry when the user is an employee.
 */
class SalesWiseOffer : BaseActivity() {

    /**
     * Fallback for a missing preference key, so an absent id is sent to the API as 0.
     */
    private val DEFAULT_INT = 0

    var recyclerView: RecyclerView? = null
    var salesWiseOffers: MutableList<SalesWiseOfferMainRes>? = ArrayList()
    lateinit var fab: LinearLayout

    var appId = 0
    var compId = 0
    var branchId = 0
    var userType: String = ""

    lateinit var tb: Toolbar
    lateinit var getAllGlobalValues: SharedPreferences

    var formName: String = ""
    var addAccess: String = ""
    var viewAccess: String = ""
    var deleteAccess: String = ""

    /**
     * super finishes this screen first, and then DashBoardReport is started as a new activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@SalesWiseOffer, DashBoardReport::class.java))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The mobile layout is used only for the exact string "Mobile". Both layouts must define
        // recyclerView, fab and toolbar.
        if (DeviceTypeHelper.getDeviceType(applicationContext).equals("Mobile")) {
            setContentView(R.layout.activity_sales_wise_offer_mobile)
        } else {
            setContentView(R.layout.activity_sales_wise_offer)
        }

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        appId = getAllGlobalValues.getInt("AppId_GLOBAL", DEFAULT_INT)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", DEFAULT_INT)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", DEFAULT_INT)
        userType = getAllGlobalValues.getString("userType", "").toString()
        val appName = getAllGlobalValues.getString("APP_NAME", "")
        val compName = getAllGlobalValues.getString("CompName_GLOBAL", "")
        val branchName = getAllGlobalValues.getString("BranchName_GLOBAL", "")

        recyclerView = findViewById(R.id.recyclerView)
        fab = findViewById(R.id.fab)
        tb = findViewById(R.id.toolbar)

        // The config is split as formName|add|view|delete and needs at least four parts, or the
        // indexing below throws. For example "Sales Wise Offer | Y | Y | N" gives formName "Sales
        // Wise Offer" and addAccess "Y".
        val getStrPaymentTypeMasterAccess: String = salesWiseOfferConfig
        val splitAddAccessRes: List<String> =
            getStrPaymentTypeMasterAccess.split("|", ignoreCase = false)

        formName = splitAddAccessRes[0].trim()
        addAccess = splitAddAccessRes[1].trim()
        viewAccess = splitAddAccessRes[2].trim()
        deleteAccess = splitAddAccessRes[3].trim()

        // Gating applies only when userType is exactly "Employee" and formName matches. Other
        // users keep the fab's layout state, and viewAccess and deleteAccess are not checked here.
        if (userType.equals("Employee") && formName.equals("Sales Wise Offer")) {
            if (addAccess.equals("Y")) {
                fab.isEnabled = true
            } else {
                fab.isEnabled = false
            }
        }

        fab.setOnClickListener {
            // Passing "add" skips SalesWiseOfferAdd's prefill, because it prefills only when
            // "send" is "edit".
            startActivity(Intent(this@SalesWiseOffer, SalesWiseOfferAdd::class.java).putExtra("send","add"))
        }
        tb.setOnClickListener {
            startActivity(Intent(this@SalesWiseOffer, DashBoardReport::class.java))
        }

        RetailApiRetrofit.getInstance().getApiService().getSalesWiseOfferMainGet(appId, compId, branchId)
            .enqueue(SalesWiseOfferCallback(this))
    }
}
