/*
 * Shows the coupon generation screen: it binds a list, a checkbox, two radio buttons, a container
 * and submit and back layouts, reads the UniqueId extra, and reads the app, user, company and
 * branch ids from the "POZO_RETAIL" preferences. It then requests the coupon-wise offer customer
 * list with type "C" and hands this activity to CouponOffersCallback, so the response is processed
 * against this screen's fields. Every listener also receives this activity plus an index, with
 * CouponNavigationListener and CouponSelectionListener each serving two views. Fields marked
 * @JvmField are exposed as plain public fields, without getters or setters, to Java code.
 */
package com.example.retailapllication.masters.Offers.CouponsOffer

import base.BaseActivity
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.callbacks2.CheckedChangeListener as CheckedChangeHandler
import app.coupons.ui.CouponsOfferClickListener as CouponNavigationListener
import app.coupons.ui.CouponOffersCallback
import app.coupons.ui.GenerateCouponsClickListener as CouponSelectionListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.CouponWiseOfferCustomerMainRes

class GenerateCoupons : BaseActivity() {

    // Declare variables
     var branchId = 0
     var compId = 0
     var appId =   0
     /**
      * Read from the "userId" preference in onCreate; it is 0 when that key is absent.
      */
     @JvmField
     var userId   =   0
    lateinit var getAllGlobalValues: SharedPreferences

    // Declare RecyclerView
    @JvmField
    var recyclerView: RecyclerView? = null

    // Declare CheckBox
    var checkBox: CheckBox? = null

    // Declare RadioButtons
    var radioButtonFirst: RadioButton? = null
    @JvmField
    var radioButtonSecond: RadioButton? = null

    // Declare LinearLayout
    @JvmField
    var containerLayout: LinearLayout? = null

    // Declare Buttons
    lateinit var btn_submit: LinearLayout
    /**
     * onCreate never assigns this list, so it stays null until other code sets it.
     */
    var customers: List<CouponWiseOfferCustomerMainRes>? = null

    @JvmField
    var uniqueId = 0
    lateinit var toolbarbackPress: LinearLayout




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_generate)

        // Initialize RecyclerView
        recyclerView = findViewById(R.id.recyclerView)

        // Initialize CheckBox
        checkBox =  findViewById(R.id.checkBox)

        // Initialize RadioGroup and RadioButtons
        val radioGroup = findViewById<RadioGroup>(R.id.radioGroup)
        radioButtonSecond = findViewById(R.id.radioButton2)
        radioButtonFirst = findViewById(R.id.radioButton1)

        // Initialize LinearLayout
        containerLayout =  findViewById(R.id.containerLayout)

        // Initialize Buttons
        btn_submit =  findViewById(R.id.submitButton)
        toolbarbackPress =  findViewById(R.id.toolbarBackLayout)


        // 0 when the launching intent carries no "UniqueId" extra.
        uniqueId = intent.getIntExtra("UniqueId",0)

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        userId = getAllGlobalValues.getInt("userId", 0)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        // These three reads discard their results and change no state.
        getAllGlobalValues.getString("APP_NAME", "")
        getAllGlobalValues.getString("CompName_GLOBAL", "")
        getAllGlobalValues.getString("BranchName_GLOBAL", "")

        //Network Call
        RetailApiRetrofit.getInstance()
        val service = RetailApiRetrofit.createService()
        // The call is asynchronous; any id missing from preferences is sent as 0.
        service.getCouponWiseOfferCustomerMainGet( appId,compId , branchId,"C").enqueue(CouponOffersCallback(this))



        //RadioButton
        radioButtonSecond?.setOnClickListener(CouponNavigationListener(this,0))

        // CouponSelectionListener index 0 serves the first radio button and index 1 the submit
        // button, while CouponNavigationListener index 0 serves the second radio button and index
        // 1 the back layout.
        radioButtonFirst?.setOnClickListener(CouponSelectionListener(this,0))

        // The ?. call skips the listener when findViewById found no checkbox.
        checkBox?.setOnCheckedChangeListener(CheckedChangeHandler(this,1))

        //BackNavigation
        toolbarbackPress.setOnClickListener(CouponNavigationListener(this,1))

        //Button
        btn_submit.setOnClickListener(CouponSelectionListener(this,1))
        }

    companion object { const val DEFAULT_INT = 0 }
}
