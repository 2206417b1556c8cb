package com.example.retailapllication.masters.Offers.OfferCode

import config.AppConfig
import device.DeviceTypeHelper
import base.BaseActivity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.quamedex.ActionClickListener
import app.quamedex.ScreenClickListener
import app.callbacks.CallbackHandler
import app.events.ResultObserver
import app.viewmodel.OfferCodeForwarder
import viewmodel.SecondarySubmitClickListener
import suppliers.ViewModelSupplier
import com.example.retailapllication.R
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import factory.ViewModelFactory

/**
 * Lists offer codes for the stored app, company and branch, and gates the add button by the
 * configured access rights.
 */
class OfferCodeMainActivity : BaseActivity() {

    lateinit var viewModel: SecondarySubmitClickListener
    lateinit var offerRecyclerView: RecyclerView
    lateinit var fab: View
    lateinit var tb: Toolbar
    lateinit var getAllGlobalValues: SharedPreferences

    var userType: String = ""
    var moduleName: String = ""
    var canCreate: String = ""
    var canEdit: String = ""
    var canDelete: String = ""

    /**
     * The default back handling finishes this screen first, then the dashboard is started
     * explicitly, so back always lands on DashBoardReport.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@OfferCodeMainActivity, DashBoardReport::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The string returned here picks the layout; any value other than "Mobile" gets the larger
        // layout.
        val deviceType = DeviceTypeHelper.getDeviceType(applicationContext)
        if (deviceType == "Mobile") {
            setContentView(R.layout.activity_offer_code_main_mobile)
        } else {
            setContentView(R.layout.activity_offer_code_main)
        }

        val supplier = ViewModelSupplier(3)
        val factory = ViewModelFactory(supplier)

        viewModel = ViewModelProvider(this, factory).get(SecondarySubmitClickListener::class.java)

        offerRecyclerView = findViewById(R.id.recyclerViewImei)
        fab = findViewById(R.id.fabAddContact)
        tb = findViewById(R.id.toolbar)
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)

        // Missing keys read as 0, so the list request still goes out with zero ids when nothing
        // was stored.
        val AppId_GLOBAL = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        val CompId_GLOBAL = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        val BranchId_GLOBAL = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)

        userType = getAllGlobalValues.getString("userType", "").toString()
        var accessRights = AppConfig.offerCodeConfig

        // Access rights are stored as "module|create|edit|delete"
        var token = accessRights.split("|")
        // split() returns fewer than four parts if the config string lacks pipes, and these index
        // reads then throw.
        moduleName = token[0].trim()
        canCreate = token[1].trim()
        canEdit = token[2].trim()
        canDelete = token[3].trim()

        // The add button is only touched for employees on the "Offer Code" module; every other
        // user type keeps the layout's enabled state.
        if (userType == "Employee") {
            if (moduleName == "Offer Code") {
                if (canCreate == "Y") {
                    fab.setEnabled(true)
                } else {
                    fab.setEnabled(false)
                }
            }
        }
        // The forwarder hands API results to the view model, and the observer below reacts to
        // them, so the response path runs through the LiveData.
        val callback = OfferCodeForwarder(viewModel, 2)

        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService()
            .getOfferCodeMainGet(AppId_GLOBAL, CompId_GLOBAL, BranchId_GLOBAL)
            .enqueue(CallbackHandler(callback, 17) as retrofit2.Callback<com.example.retailapllication.bean.GetOfferCodeMainGet>)

        // Observing with this activity as owner stops updates once it is destroyed and replays the
        // latest value after recreation.
        viewModel.responseLiveData.observe(this, ResultObserver(this, 0))

        fab.setOnClickListener(ActionClickListener(this, 13))
        tb.setOnClickListener(ScreenClickListener(this, 11))
    }

    companion object { const val DEFAULT_VALUE = 0 }
}
