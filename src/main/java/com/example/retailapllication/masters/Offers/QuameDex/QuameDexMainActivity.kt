/*
 * Shows the list of bundle offers. It reads the ids and user type from preferences and enqueues
 * the bundle offer load, whose callback receives this activity. A pipe-separated access
 * configuration is parsed into a module name and three flags, and for employees of the "Bundle
 * Offer" module the add button is enabled or disabled. The add button opens the add screen in add
 * mode, and the toolbar returns to the dashboard.
 */
package com.example.retailapllication.masters.Offers.QuameDex

import android.annotation.SuppressLint
import app.quamedex.QuameDexListCallback as QuameDexLoadCallback
import app.api.RetailApiRetrofit
import base.BaseActivity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.example.retailapllication.R
import com.example.retailapllication.bean.QuameDexMainRes
import com.example.retailapllication.masters.dashboardreport.DashBoardReport

import device.DeviceTypeHelper
import config.AppConfig

class QuameDexMainActivity : BaseActivity() {
    var branchId = 0
    var compId = 0
    var appId = 0
    lateinit var preferences: SharedPreferences

    /**
     * Not assigned in this file; reading it before something assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var offers: List<QuameDexMainRes>
    var prodList: MutableList<String> = mutableListOf()

    var offersRecyclerView: RecyclerView? = null
    lateinit var addFab: LinearLayout
    lateinit var toolbar: Toolbar

    var userType = ""
    var moduleName = ""
    var viewAccess = ""
    var addAccess = ""
    var editAccess = ""

    companion object {
        const val NO_ID = 0
    }

    /**
     * Runs the default back handling, then opens the dashboard.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, DashBoardReport::class.java)
        startActivity(intent)
    }


    @SuppressLint("MissingInflatedId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val dType: String = DeviceTypeHelper.getDeviceType(applicationContext)
        if (dType == "Mobile") {
            setContentView(R.layout.activity_bundle_offer_main_mobile)
        } else {
            setContentView(R.layout.activity_bundle_offer_main)
        }
       // These ids must be read before the bundle offer request that takes them as arguments.
       preferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = preferences.getInt("AppId_GLOBAL", 0)
        compId = preferences.getInt("CompId_GLOBAL", 0)
        branchId = preferences.getInt("BranchId_GLOBAL", 0)
        userType = preferences.getString("userType", "").toString()
       val appName = preferences.getString("APP_NAME", "")
        val compName = preferences.getString("CompName_GLOBAL", "")
        val branchName = preferences.getString("BranchName_GLOBAL", "")

        offersRecyclerView = findViewById(R.id.offersRecyclerView)
        addFab = findViewById<LinearLayout>(R.id.addFab)
        toolbar = findViewById(R.id.toolbar)

        val getOfferCall =  RetailApiRetrofit.getInstance().getApiService().getBundleOffers(appId, compId, branchId )
        getOfferCall.enqueue(QuameDexLoadCallback(this@QuameDexMainActivity))

        // A value like "Bundle Offer|Y|N|Y|" gives four parts. Fewer than four parts makes the
        // indexing below throw ArrayIndexOutOfBoundsException.
        val isValue = AppConfig.quameDexConfig
        // Split on '|' and drop only trailing empty parts
        val prodList2 = isValue.split("\\|".toRegex())
            .dropLastWhile { it.isEmpty() }

        val prodList3 = prodList2.toTypedArray()


        // Trimming with it <= ' ' strips spaces and control characters from both ends of each
        // part.
        moduleName = prodList3[0].trim { it <= ' ' }
        viewAccess = prodList3[1].trim { it <= ' ' }
        addAccess = prodList3[2].trim { it <= ' ' }
        editAccess = prodList3[3].trim { it <= ' ' }

        // Only employees in the "Bundle Offer" module are gated, and only by the view flag; for
        // every other user the button keeps its layout default.
        if (userType == "Employee" && moduleName =="Bundle Offer"){
            if (viewAccess == "Y")
             addFab.isEnabled = true
            else{
                addFab.isEnabled = false
            }
        }

        // The "add" extra makes the add screen skip its edit prefill.
        addFab.setOnClickListener {
            val intent = Intent(this, QuameDexAddActivity::class.java)
            intent.putExtra("send","add")
            startActivity(intent)

        }

        // Unlike back press, this also finishes the list screen after opening the dashboard.
        toolbar.setOnClickListener {
            val intent = Intent(this, DashBoardReport::class.java)
            startActivity(intent)
            finish()

        }

    }

}
