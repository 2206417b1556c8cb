/*
 * Activity where a device and an employee name are chosen and added. It picks a mobile or full
 * layout, binds the device and employee fields, reads company, branch and app ids from shared
 * preferences and starts three requests whose callbacks receive this activity. User rights come
 * from AppConfig.paymentDeviceConfig and can disable the add button for employees. The add button
 * checks that both fields are filled before passing the click to ClickDispatcher, and the getters
 * at the end expose the fields under the names the callbacks use.
 */
package com.example.retailapllication.masters.TalviVo

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.api.CommonApiRetrofit
import app.api.RetailApiRetrofit
import app.quamedex.ClickDispatcher
import base.BaseActivity
import com.example.retailapllication.R
import com.google.android.material.textfield.TextInputLayout
import config.AppConfig
import app.talvivo.DeviceImeiCallback
import app.talvivo.EmployeeNamesCallback
import app.talvivo.TalviVoListCallback as ModesOfPaymentCallback
import device.DeviceTypeHelper

class TalviVoMain : BaseActivity()
{
    lateinit var deviceAutoComplete: AutoCompleteTextView
    lateinit var deviceInputLayout: TextInputLayout
    lateinit var modeAutoComplete: AutoCompleteTextView
    lateinit var modeInputLayout: TextInputLayout
    private lateinit var backbase : LinearLayout
    private lateinit var add_btn: Button
    @JvmField var slotIndex = DEFAULT_FLAG
    @JvmField var pageIndex = DEFAULT_FLAG
    @JvmField var typeFlagX = "N"
    @JvmField var typeFlagY = "N"
    private lateinit var recyclerView: RecyclerView
    @JvmField var branchId: Int = DEFAULT_FLAG
    @JvmField var compId: Int = DEFAULT_FLAG
    @JvmField var appId: Int = DEFAULT_FLAG
    private lateinit var getAllGlobalValues: SharedPreferences
    var userType: String = ""

    var moduleName = ""
    var accessAllowed = ""
    var addAllowed = ""
    var reportAllowed = ""
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Use the extension function to get device type
        val deviceType = DeviceTypeHelper.getDeviceType(applicationContext)

        // Choose the layout based on device type
        val layoutResId = if (deviceType == "Mobile") {
            R.layout.payment_device_access_mobile
        } else {
            R.layout.payment_device_access_main
        }
        setContentView(layoutResId)
        deviceAutoComplete = findViewById(R.id.device_et)
        deviceInputLayout = findViewById(R.id.deviceIL)
        modeAutoComplete = findViewById(R.id.modeEt)
        modeInputLayout = findViewById(R.id.mode_et_Il)
        backbase = findViewById(R.id.rl_main)
        add_btn = findViewById(R.id.add_bttn)
        recyclerView = findViewById(R.id.recyclerView_talviVo)

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        // Missing keys fall back to DEFAULT_FLAG, so the ids sent below are 0 when the preferences
        // were never written.
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", DEFAULT_FLAG)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", DEFAULT_FLAG)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", DEFAULT_FLAG)
        val localCompanyName = getAllGlobalValues.getString("CompName_GLOBAL", "")
        val localBranchName = getAllGlobalValues.getString("BranchName_GLOBAL", "")
        val localAppName = getAllGlobalValues.getString("APP_NAME", "")
        userType = getAllGlobalValues.getString("userType", "").toString()

        // The requests are started only after the lateinit views above are bound, since each
        // callback gets this activity and its replies may arrive at any time after.
        CommonApiRetrofit.getInstance().getApiService().getPaymentdeviceEminoMainMob(appId, compId, branchId, "A").enqueue(DeviceImeiCallback(this))
        CommonApiRetrofit.getInstance().getApiService().getPaymentDeviceEmployees(branchId, "AE").enqueue(EmployeeNamesCallback(this))
        RetailApiRetrofit.getInstance().getApiService().getTalvivoPayeezyMainGet(compId, branchId, appId).enqueue(ModesOfPaymentCallback(this))
        // Tapping the root layout hides the soft keyboard.
        backbase.setOnClickListener {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                backbase.windowToken, 0
            )
        }
        //CHECK USER RIGHTS
        val valueFromApp = AppConfig.paymentDeviceConfig

        // Split the value by "|"
        val values = valueFromApp.split("|")

        // The config must hold at least four "|"-separated parts; with fewer, the lookups of
        // values[1] to values[3] throw.
        moduleName = values[0].trim().toString()
        accessAllowed = values[1].trim().toString()
        addAllowed = values[2].trim().toString()
        reportAllowed = values[3].trim().toString()

        // The button is only changed for Employee users of the "Payment Device Access" module;
        // other users and module names keep the layout's enabled state. E.g. "Payment Device
        // Access|N|Y|Y" disables it for an employee, since only the access flag is read here.
        if( userType == "Employee")
        {
            if(moduleName == "Payment Device Access")
            {
                if(accessAllowed ==  "Y")
                {
                    add_btn.isEnabled = true
                }
                else
                {
                    add_btn.isEnabled = false
                }

            }
        }
        add_btn.setOnClickListener()
        {
            // Fields are checked in order, and the first empty one gets the error and focus; the
            // dispatcher runs only when both hold text.
            if (deviceAutoComplete.text.isEmpty()) {
                deviceInputLayout.error = "Please select device Type"
                deviceAutoComplete.requestFocus()
            } else if (modeAutoComplete.text.isEmpty()) {
                modeInputLayout.error = "Please select employee name"
                modeAutoComplete.requestFocus()
            } else {
                ClickDispatcher(this, 15).onClick(it)
            }
        }


    }

    /**
     * DEFAULT_FLAG doubles as the preference default and the start value of the index and id
     * fields.
     */
    companion object {
        const val DEFAULT_FLAG = 0
        /** The class-init read of the save reply (MultiCallback 24). */
        const val requestCounter = DEFAULT_FLAG
    }

    // The device and employee fields and the list under the names the callbacks use.
    val EMEINumber: AutoCompleteTextView get() = deviceAutoComplete
    val employeenamespinner: AutoCompleteTextView get() = modeAutoComplete
    val employeenameparent: TextInputLayout get() = modeInputLayout
    val recycleview: RecyclerView get() = recyclerView
}
