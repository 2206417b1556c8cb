/*
 * Form for adding or editing a sales-wise offer. It loads the ids from the shared preferences and
 * starts an async offer-list request that hands this activity to OfferListCallback. When the
 * intent's "send" extra is "edit" in any case, it fills the amount fields from the extras and
 * stores activeStatus and uniqueId. Submitting goes to PaymentClickDispatcher with the mode string
 * and this activity. The @JvmField members are exposed as plain public fields without accessors.
 */
package com.example.retailapllication.masters.Offers.salesWiseOffer

import base.BaseActivity
import device.DeviceTypeHelper
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import com.example.retailapllication.R
import com.example.retailapllication.bean.OfferMainRes
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import com.google.android.material.textfield.TextInputEditText
import app.api.RetailApiRetrofit
import app.offers.buyxgety.PaymentClickDispatcher
import app.offers.callbacks.OfferListCallback

class SalesWiseOfferAdd : BaseActivity() {

    /**
     * Fallback for missing preference keys and intent extras.
     */
    companion object { const val DEFAULT_INT = 0 }

    lateinit var offerDropdown: AutoCompleteTextView
    lateinit var salesAmtfrom: TextInputEditText
    lateinit var salesAmtTo: TextInputEditText
    lateinit var btn_submit: LinearLayout
    lateinit var toolbarbackPress: LinearLayout

    @JvmField
    var offers: List<OfferMainRes> = ArrayList()
    @JvmField
    var appId = 0
    /**
     * This 2 is replaced in onCreate by the stored "userId", or by 0 when absent.
     */
    @JvmField
    var userId = 2
    @JvmField
    var compId = 0
    @JvmField
    var branchId = 0

    lateinit var getAllGlobalValues: SharedPreferences

    /**
     * Set only on the edit path, so reading it after an add launch throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activeStatus: String
    @JvmField
    var uniqueId = 0

    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@SalesWiseOfferAdd, DashBoardReport::class.java))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if(DeviceTypeHelper.getDeviceType(applicationContext).equals("Mobile")) {
            setContentView(R.layout.activity_sales_wise_offer_add_mobile)
        } else {
            setContentView(R.layout.activity_sales_wise_offer_add)
        }
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        appId = getAllGlobalValues.getInt("AppId_GLOBAL", DEFAULT_INT)
        userId = getAllGlobalValues.getInt("userId", DEFAULT_INT)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", DEFAULT_INT)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", DEFAULT_INT)
        val appName = getAllGlobalValues.getString("APP_NAME", "")
        val compName = getAllGlobalValues.getString("CompName_GLOBAL", "")
        val branchName = getAllGlobalValues.getString("BranchName_GLOBAL", "")

        offerDropdown = findViewById(R.id.offerDropdown)
        btn_submit = findViewById(R.id.submitButton)
        salesAmtfrom = findViewById(R.id.amountFrom)
        salesAmtTo = findViewById(R.id.amountTo)
        toolbarbackPress = findViewById(R.id.toolbarBackButton)

        // Enqueued before the edit prefill and returns at once. The response reaches
        // OfferListCallback asynchronously.
        RetailApiRetrofit.getInstance().getApiService().getOfferMainGet(appId, compId, branchId)
            .enqueue(OfferListCallback(this))

        var getIntent = intent

        // This is null when no "send" extra was given. A null receiver compared with "edit" gives
        // false, so null is treated like add.
        val getStrData = getIntent.getStringExtra("send")

        if (getStrData.equals("edit", true)) {
            val offerName = getIntent.getStringExtra("OfferName")
            // These locals shadow the fields of the same names, so the preference-loaded ids in
            // the fields stay unchanged.
            val appId = getIntent.getIntExtra("AppId", DEFAULT_INT)
            val compId = getIntent.getIntExtra("CompId", DEFAULT_INT)
            val branchId = getIntent.getIntExtra("BranchId", DEFAULT_INT)
            // Missing amounts default to 0.0. Double.toString shows 500 as "500.0" in the field.
            val amountFrom = getIntent.getDoubleExtra("AmountFrom", DEFAULT_INT.toDouble())
            val amountTo = getIntent.getDoubleExtra("AmountTo", DEFAULT_INT.toDouble())
            val offerId = getIntent.getIntExtra("OfferId", DEFAULT_INT)
            // toString turns a missing "ActiveStatus" into the text "null".
            activeStatus = getIntent.getStringExtra("ActiveStatus").toString()
            uniqueId = getIntent.getIntExtra("UniqueId", DEFAULT_INT)

            salesAmtfrom.setText(amountFrom.toString())
            salesAmtTo.setText(amountTo.toString())
        }

        // The dispatcher gets the raw mode string, which may be null.
        btn_submit.setOnClickListener(
            PaymentClickDispatcher(18, getStrData, this@SalesWiseOfferAdd))

        // The toolbar back button opens SalesWiseOffer, while system back goes to DashBoardReport.
        toolbarbackPress.setOnClickListener {
            startActivity(Intent(this@SalesWiseOfferAdd, SalesWiseOffer::class.java))
        }
    }

    // The offer list callbacks' name for the offer dropdown.
    val searchableSpinnerOfferName get() = offerDropdown
}
