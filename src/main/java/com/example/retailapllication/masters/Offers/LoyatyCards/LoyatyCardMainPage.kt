/*
 * Builds the loyalty card list screen by picking a mobile or non-mobile layout, creating a
 * LoyaltyViewModel through a repository-backed factory, and reading the app, company and branch
 * ids from the "POZO_RETAIL" preferences. Those ids drive an asynchronous loyalty points request
 * whose callback chain holds the view model. The view model's loyaltyPoints LiveData is observed
 * by AutoCompleteListener, the FAB and toolbar get click listeners, and back navigation leads to
 * DashBoardReport.
 */
package com.example.retailapllication.masters.Offers.LoyatyCards

import app.callbacks.CallbackHandler
import base.BaseActivity
import device.DeviceTypeHelper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import api.ApiRepository
import app.api.RetailApiRetrofit
import app.quamedex.ClickDispatcher
import app.quamedex.ScreenClickListener
import coupons.AutoCompleteListener
import app.viewmodel.LoyaltyViewModel
import app.viewmodel.OfferLookupForwarder
import com.example.retailapllication.R
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import factory.ViewModelFactory
import com.example.retailapllication.bean.LoyatyPointsMainData
import retrofit2.Callback

class LoyatyCardMainPage : BaseActivity() {

    // Declare views
    lateinit var recyclerView: RecyclerView
    /**
     * Unlike the coupon screen, nothing here changes its enabled state, so it keeps what the
     * layout defines.
     */
    lateinit var fab: View
    lateinit var tb: Toolbar

    // Declare ViewModel
    lateinit var viewModel: LoyaltyViewModel

    lateinit var getAllGlobalValues: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

            // Determine layout based on device type
        if (DeviceTypeHelper.getDeviceType(applicationContext) == "Mobile") {
            setContentView(R.layout.activity_loyatycard_main_mobile)
        } else {
            setContentView(R.layout.activity_loyatycard_main)
        }

        // Initialize ViewModel
        val repository = ApiRepository(2)
        val viewModelFactory = ViewModelFactory(repository)
        // Scoped to this activity, so after a configuration change the existing LoyaltyViewModel
        // is returned instead of a new one.
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoyaltyViewModel::class.java)

        // Initialize RecyclerView and other views
        recyclerView = findViewById(R.id.recyclerView)
        fab = findViewById(R.id.fab)
        tb = findViewById(R.id.toolbar)

        //Shared preference
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        // Retrieve values from SharedPreferences
        val appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        // Absent ids default to 0 and are still passed to getLoyaltyPoints.
        val compId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        val branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)

        //Network Call
        val offerLookupCallback = OfferLookupForwarder(viewModel, 2)
        RetailApiRetrofit.getInstance()
        val service = RetailApiRetrofit.createService()
        // enqueue returns at once; offerLookupCallback, built around the view model, is wrapped in
        // CallbackHandler and cast to Callback<LoyatyPointsMainData> so the service call accepts
        // it.
        service.getLoyaltyPoints( appId,compId , branchId).enqueue(CallbackHandler(offerLookupCallback,14) as Callback<LoyatyPointsMainData>)


        //Loyalty Card List
        viewModel.loyaltyPoints.observe(this, AutoCompleteListener(this,1))

        //FloatingActions
        fab.setOnClickListener(ScreenClickListener(this,9))

        //Toolbar Navigation
        tb.setOnClickListener(ClickDispatcher(this,9))

    }
    override fun onBackPressed() {
        super.onBackPressed()
        // Started after the default back handling, so leaving this screen opens the dashboard.
        val intent = Intent(this, DashBoardReport::class.java)
        startActivity(intent)
    }


}
