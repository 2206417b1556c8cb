/*
 * Lists purchase returns and lets the user filter them by invoice number. onCreate picks a layout
 * for the device type and reads company, branch and app ids from shared preferences. It then
 * starts an asynchronous fetch handled by PurchaseReturnCallback, applies the add permission from
 * AppConfig, and wires the search box. Every keystroke rebuilds filteredList from purchaseReturns
 * and installs a new list adapter over it.
 */
package com.example.retailapllication.masters.Purchase.PurchaseReturn

import base.BaseActivity
import config.AppConfig
import device.DeviceTypeHelper
import app.purchasereturn.PurchaseReturnListAdapter
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.quamedex.ClickDispatcher
import app.quamedex.ScreenClickListener
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchasereturnResponse
import com.google.android.material.textfield.TextInputEditText

class PurchaseReturnMain : BaseActivity() {
    lateinit var returnRecyclerView: RecyclerView
    /**
     * Returns the same RecyclerView; reading it before onCreate assigns the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    val returnrecyclerview get() = returnRecyclerView
    lateinit var addNewClick: LinearLayout
    lateinit var toolbar: Toolbar
    lateinit var searchInvoiceNo: TextInputEditText
    /**
     * Stays 0 when the preference key is missing, and that 0 is still sent in the fetch request.
     */
    var branchId = DEFAULT_INT_VALUE
    var compId = DEFAULT_INT_VALUE
    var appId = DEFAULT_INT_VALUE
    lateinit var preferences: SharedPreferences
    private var branchName = ""
    private var compName = ""
    private var Appname = ""
    var userType = ""
    /**
     * The full list the search filters. While it is still empty, any query shows the empty view.
     */
    var purchaseReturns: List<PurchasereturnResponse> = listOf()
    /**
     * One list instance, cleared and refilled on each text change and handed to every new adapter.
     */
    val filteredList = ArrayList<PurchasereturnResponse>()
    var menuName = ""
    var addAccess = ""
    var viewAccess = ""
    var editAccess = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceType = DeviceTypeHelper.getDeviceType(applicationContext)
        if (deviceType.equals("Mobile")) {
            setContentView(R.layout.purchase_return_main_mobile)
        } else {
            setContentView(R.layout.purchase_return_main)
        }
        returnRecyclerView = findViewById(R.id.recyclerViewPurchaseReturn)
        addNewClick = findViewById(R.id.newReturn)
         toolbar = findViewById(R.id.toolbar)
        searchInvoiceNo = findViewById(R.id.etQuery)
        preferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = preferences.getInt("AppId_GLOBAL", DEFAULT_INT_VALUE)
        compId = preferences.getInt("CompId_GLOBAL", DEFAULT_INT_VALUE)
        branchId = preferences.getInt("BranchId_GLOBAL", DEFAULT_INT_VALUE)
        userType = preferences.getString("userType" , "").toString()
        Appname = preferences.getString("APP_NAME" , "").toString()
        compName = preferences.getString("CompName_GLOBAL" , "").toString()
        branchName = preferences.getString("BranchName_GLOBAL" , "").toString()

        RetailApiRetrofit.getInstance()
        val service = RetailApiRetrofit.createService()
        // enqueue returns at once and onCreate keeps going; PurchaseReturnCallback receives this
        // activity to act on the reply.
        service.getPurchaseReturns(compId, branchId, appId).enqueue(PurchaseReturnCallback(this))

        // Permission access
        val menuOptions =AppConfig.purchaseReturnConfig
        // The config string must have at least four pipe-separated fields, read as menu name, add,
        // view and edit; fewer fields throws ArrayIndexOutOfBoundsException. For example,
        // "Purchase Return|Y|Y|N" gives addAccess "Y".
        val menoptions = menuOptions.split("|").toTypedArray()
        menuName = menoptions[0].trim()
        addAccess = menoptions[1].trim()
        viewAccess = menoptions[2].trim()
        editAccess = menoptions[3].trim()

        // The add button is switched only for Employee users whose config names "Purchase Return".
        // Other users keep the enabled state the layout gives it.
        if (userType == "Employee") {
            if (menuName == "Purchase Return") {
                if (addAccess =="Y")
                    addNewClick.isEnabled = true
                else
                    addNewClick.isEnabled = false
            }
        }
        toolbar.setOnClickListener(ScreenClickListener(this, 23))

        addNewClick.setOnClickListener(ClickDispatcher(this, 19))


        searchInvoiceNo.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(sequence: Editable?) {
                filteredList.clear()
                // Matching is case-insensitive and ignores spaces around the stored invoice
                // number. For example, "inv1" matches " INV12 ". An empty query matches every
                // item, because every string contains "".
                val searchText = sequence.toString().lowercase()

               purchaseReturns.forEach { item ->
                    if (item.invoiceNo.trim().lowercase().contains(searchText)) {
                        filteredList.add(item)
                    }
                }

                // Toggles between the list and the include view so that exactly one of them is
                // visible.
                if (filteredList.isEmpty()) {
                    returnRecyclerView.visibility = View.GONE
                    findViewById<View>(R.id.include).visibility = View.VISIBLE
                } else {
                    returnRecyclerView.visibility = View.VISIBLE
                    findViewById<View>(R.id.include).visibility = View.GONE
                }
                filteredList.toString()
                // A new adapter is installed on each keystroke rather than notifying the old one.
                val adapter = PurchaseReturnListAdapter(this@PurchaseReturnMain, filteredList)
                returnRecyclerView.adapter = adapter
            }

            // These two callbacks are empty because only afterTextChanged drives the filter.
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, after: Int) {}
        })
    }




    companion object {
        private const val DEFAULT_INT_VALUE = 0
    }
}
