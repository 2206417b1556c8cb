/*
 * Builds the coupon offer list screen by picking a layout from the device type, creating an
 * OfferViewModel through a repository-backed factory, and reading the app, company and branch ids
 * from the "POZO_RETAIL" preferences. With those ids it sends an asynchronous coupon offer request
 * whose callback chain holds the view model, while the view model's couponOffers LiveData is
 * observed by AutoCompleteListener. AppConfig.couponWiseOfferConfig is split on "|" into four
 * settings, and for Employee users under "Coupon Wise Offer" the second setting turns the floating
 * action button on or off. Back navigation leads to DashBoardReport.
 */
package com.example.retailapllication.masters.Offers.CouponsOffer

import base.BaseActivity
import device.DeviceTypeHelper
import config.AppConfig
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
import app.callbacks.CallbackHandler
import coupons.AutoCompleteListener
import app.viewmodel.CouponForwarder
import app.viewmodel.OfferViewModel
import com.example.retailapllication.R
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import factory.ViewModelFactory
import com.example.retailapllication.bean.CouponOfferMainGet
import retrofit2.Callback

class CouponsOfferMainPage : BaseActivity() {
    // Declare views
    lateinit var recyclerView: RecyclerView
    /**
     * Its enabled state is set only for Employee users under "Coupon Wise Offer"; in every other
     * case it keeps whatever the layout gives it.
     */
    lateinit var fab: View
    lateinit var tb: Toolbar

    // Declare ViewModel
    lateinit var viewModel: OfferViewModel

    // Variables for app and user data
    var userType: String = ""

    // Variables for coupon wise offer access, FAB enabled flag, and other settings
    var couponType: String = ""
    /**
     * Second "|" field of the config; only exactly "Y" enables the FAB, and any other value, even
     * an empty one, disables it in the Employee branch.
     */
    private var fabEnabledFlag: String = ""
    var offerAccessThird: String = ""
    var offerAccessFourth: String = ""
    lateinit var getAllGlobalValues: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Determine layout based on device type
        if (DeviceTypeHelper.getDeviceType(applicationContext) == "Mobile") {
            setContentView(R.layout.activity_coupon_offer_main_mobile)
        } else {
            // Any device type other than exactly "Mobile", in the same case, selects this layout.
            setContentView(R.layout.activity_coupon_offer_main)
        }

        // Initialize ViewModel
        val repository = ApiRepository(1)
        val viewModelFactory = ViewModelFactory(repository)
        // ViewModelProvider scoped to this activity hands back the existing OfferViewModel after a
        // configuration change, so the factory only builds one when none exists yet.
        viewModel = ViewModelProvider(this, viewModelFactory).get(OfferViewModel::class.java)

        // Initialize RecyclerView and other views
        recyclerView = findViewById(R.id.recyclerView)
        fab = findViewById(R.id.fab)
        tb = findViewById(R.id.toolbar)

        //Shared preference
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        // Retrieve values from SharedPreferences
        val appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        // Missing ids fall back to 0 and are still sent in the request below.
        val compId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        val branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        // A missing key gives "", which never matches "Employee", so the FAB check is skipped.
        userType = getAllGlobalValues.getString("userType","").toString()


        // Network Call
        val couponOffersCallback = CouponForwarder(viewModel,2)
        RetailApiRetrofit.getInstance()
        val service = RetailApiRetrofit.createService()
        // enqueue returns at once and Retrofit delivers the response later; couponOffersCallback,
        // built around the view model, is wrapped in CallbackHandler and cast to
        // Callback<CouponOfferMainGet> for the service call.
        service.getCouponOfferMainGet( appId,compId , branchId).enqueue(CallbackHandler(couponOffersCallback,14) as Callback<CouponOfferMainGet>)



        // Retrieve coupon wise offer access and FAB enabled flag
        val couponWiseOfferAccess = AppConfig.couponWiseOfferConfig
        // The config must hold at least four "|"-separated fields, or the index reads below throw
        // IndexOutOfBoundsException; for example "Coupon Wise Offer|Y|A|B" gives couponType
        // "Coupon Wise Offer" and fabEnabledFlag "Y".
        val couponOfferAccess: List<String> = couponWiseOfferAccess.split("|")

        couponType = couponOfferAccess[0].trim().toString()
        fabEnabledFlag = couponOfferAccess[1].trim().toString()
        offerAccessThird = couponOfferAccess[2].trim().toString()
        offerAccessFourth = couponOfferAccess[3].trim().toString()

        // Both tests are exact string matches, so non-Employee users or another coupon type leave
        // the FAB untouched.
        if(userType=="Employee"){

            if(couponType=="Coupon Wise Offer"){
                // FAB Set Enable Or Disable
                if (fabEnabledFlag == "Y") {
                    fab.isEnabled = true
                    // Employ is Enable
                } else {
                    // Employ is not Enable
                    fab.isEnabled = false
                }
            }
        }

        //Coupon Offer List
        viewModel.couponOffers.observe(this, AutoCompleteListener(this,0))

        //FloatingActions
        fab.setOnClickListener(ScreenClickListener(this,5))

        //Toolbar Navigation
        tb.setOnClickListener(ClickDispatcher(this,4))

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // DashBoardReport is started on top of the default back handling, so leaving this screen
        // opens the dashboard.
        val intent= Intent(this, DashBoardReport::class.java)
        startActivity(intent)
    }
}
