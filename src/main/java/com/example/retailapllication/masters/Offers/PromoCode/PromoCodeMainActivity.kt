/*
 * Builds the promo-code list screen. It picks a layout by device type, gets a view model from a
 * factory, and reads the app, company and branch ids from shared preferences. It enqueues the
 * promo-code request, whose callback wraps the view model, before it parses the access rights. The
 * activity then observes responseLiveData, so results reach the screen through the view model. For
 * employees, the add button is enabled or disabled from AppConfig's rights, and back navigation
 * reopens the dashboard report.
 */
package com.example.retailapllication.masters.Offers.PromoCode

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
import app.viewmodel.PromoCodeForwarder
import app.viewmodel.PromoRepository
import api.ApiRepository
import com.example.retailapllication.bean.PromoCodeMainGet
import retrofit2.Callback
import com.example.retailapllication.R
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import factory.ViewModelFactory

class PromoCodeMainActivity : BaseActivity() {

    lateinit var viewModel: PromoRepository
    lateinit var recyclerView: RecyclerView
    lateinit var fab: View
    lateinit var tb: Toolbar
    lateinit var getAllGlobalValues: SharedPreferences


    @JvmField var userType: String = ""
    @JvmField var moduleName: String = ""
    var canCreate: String = ""
    @JvmField var canEdit: String = ""
    @JvmField var canDelete: String = ""

    /**
     * The default back handling runs first, and then the dashboard report screen is started.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@PromoCodeMainActivity, DashBoardReport::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deviceType = DeviceTypeHelper.getDeviceType(applicationContext)
        // Only the exact string "Mobile" selects the mobile layout. Both layouts need the three
        // view ids looked up below.
        if (deviceType == "Mobile") {
            setContentView(R.layout.activity_promo_code_main_mobile)
        } else {
            setContentView(R.layout.activity_promo_code_main)
        }

        val supplier = ApiRepository(4)
        val factory = ViewModelFactory(supplier)

        viewModel = ViewModelProvider(this, factory).get(PromoRepository::class.java)

        recyclerView = findViewById(R.id.recyclerViewImei)
        fab = findViewById(R.id.fabAddContact)
        tb = findViewById(R.id.toolbar)
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)

        // Each id falls back to 0 when its key is absent.
        val AppId_GLOBAL = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        val CompId_GLOBAL = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        val BranchId_GLOBAL = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)

        userType = getAllGlobalValues.getString("userType", "").toString()


            // The request is sent before the rights are parsed and before the observer is
            // attached, but the response is handled asynchronously through the view model.
            val callback = PromoCodeForwarder(viewModel, 2)

            RetailApiRetrofit.getInstance()
            RetailApiRetrofit.createService()
                .getPromoCodeMainGet(AppId_GLOBAL, CompId_GLOBAL, BranchId_GLOBAL)
                .enqueue(CallbackHandler(callback, 19) as Callback<PromoCodeMainGet>)

        // At least four fields are needed, or token[3] throws. For example, "Promo Code|N|Y|Y"
        // disables the button for employees.
        var accessRights = AppConfig.promoCodeConfig

        // Access rights are stored as "module|create|edit|delete"
        var token = accessRights.split("|")
        moduleName = token[0].trim()
        canCreate = token[1].trim()
        canEdit = token[2].trim()
        canDelete = token[3].trim()

        // Only employees with an exact "Promo Code" module name have the button state set, and
        // everyone else keeps the layout default.
        if (userType == "Employee") {
            if (moduleName == "Promo Code") {
                if (canCreate == "Y") {
                    fab.setEnabled(true)
                } else {
                    fab.setEnabled(false)
                }
            }
        }

        // If the view model already holds a value when this line runs, LiveData delivers the
        // latest one once the observer becomes active.
        viewModel.responseLiveData.observe(this, ResultObserver(this, 1))

        fab.setOnClickListener(ActionClickListener(this, 16))
        tb.setOnClickListener(ScreenClickListener(this, 13))
    }

    companion object { const val DEFAULT_VALUE = 0 }
}
