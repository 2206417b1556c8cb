/*
 * Sets up the promo code generation screen. It reads the offer and unique ids from the launching
 * intent and the app, user, company and branch ids from shared preferences. It then starts two
 * independent asynchronous requests, one for customers of the offer and one for pending order
 * codes, both passing "P". Each callback is given this activity, so the results are handled after
 * onCreate returns, in whatever order the responses arrive. The select-all checkbox, back bar and
 * submit button get listeners that also hold this activity.
 */
package com.example.retailapllication.masters.Offers.PromoCode

import base.BaseActivity
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.quamedex.ClickDispatcher
import app.quamedex.ScreenClickListener
import app.dialog.SwitchCheckListener
import app.promocode.ui.PromoCodeLoadCallback
import com.example.retailapllication.R
import com.example.retailapllication.bean.GetCodesMainGet
import com.example.retailapllication.bean.PromoCodeCustomerMainRes
import app.callbacks.MultiCallback

class PromoCodeGeneration : BaseActivity() {

    var branchId = 0
    var compId = 0
    var appId = 0
    @JvmField var userId: Int = 0

    lateinit var getAllGlobalValues: SharedPreferences
    /**
     * Both lists start as null and onCreate never assigns them, so any code that reads them must
     * allow for null.
     */
    var customerList: MutableList<PromoCodeCustomerMainRes>? = null
    @JvmField var codeList: MutableList<GetCodesMainGet>? = null

    /**
     * These are nullable, so a layout without these views does not crash at lookup.
     */
    @JvmField var promoRecyclerView: RecyclerView? = null
    var selectAllCheckBox: CheckBox? = null
    lateinit var btn_submit: LinearLayout
    lateinit var toolbarbackPress: LinearLayout

    var uniqueId: Int = 0
    var offerId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promo_code_generation)

        promoRecyclerView = findViewById(R.id.recyclerViewImei)
        selectAllCheckBox = findViewById(R.id.selectAllCheckbox)
        btn_submit = findViewById(R.id.btnCreateOffer)
        toolbarbackPress = findViewById(R.id.toolbar_back)

        // If the caller leaves out an extra, its value is 0, and an offerId of 0 is then sent in
        // the customer request.
        uniqueId = intent.getIntExtra("UniqueId", 0)
        offerId = intent.getIntExtra("OfferId", 0)

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0) // AppId
        userId = getAllGlobalValues.getInt("userId", 0) // UserId
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", 0) // CompId
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0) // BranchId
        getAllGlobalValues.getString("APP_NAME", "")
        getAllGlobalValues.getString("CompName_GLOBAL", "")
        getAllGlobalValues.getString("BranchName_GLOBAL", "")

        RetailApiRetrofit.getInstance()
        // Neither request waits for the other, so code handling one response cannot assume the
        // other has arrived.
        RetailApiRetrofit.createService().getPromoCodePreorderCustomerMainMob(appId, compId, branchId, offerId, "P").enqueue(
            PromoCodeLoadCallback(this)
        )

        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().getPendingOrderCodesMobScreen(appId, compId, branchId, "P").enqueue(
            MultiCallback(this, 19) as retrofit2.Callback<com.example.retailapllication.bean.GetCodesMainData>
        )

        // The safe call skips attaching the listener when the checkbox is missing from the layout.
        selectAllCheckBox?.setOnCheckedChangeListener(SwitchCheckListener(this, 1))
        toolbarbackPress.setOnClickListener(ScreenClickListener(this, 12))
        btn_submit.setOnClickListener(ClickDispatcher(this, 12))
    }

    companion object{ const val DEFAULT_VALUE = 0 }
}
