/*
 * Shows the customers of the company, branch and app whose ids are read from the "POZO_RETAIL"
 * preferences. The screen has a search box, an add button, and per-row edit and status actions
 * that the list adapter calls back into. The activity keeps the full list in customers, while the
 * adapter holds its own list, which the search watcher clears and refills from customers on every
 * change. loadCustomers runs once in onCreate and again after each successful status change. Add
 * and edit both open CustomerMasterMainAddMobScreen, told apart by the "ACTION" extra.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.customermaster

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.os.Bundle
import android.widget.LinearLayout
import android.content.SharedPreferences
import base.BaseActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.customermaster.CustomerListAdapter
import app.api.RetailApiRetrofit
import app.customer.BlockCipher
import com.example.retailapllication.R
import com.example.retailapllication.bean.CustomerMasterResponseGetMobScreen
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import com.google.android.material.textfield.TextInputEditText
import app.printing2.ReceiptBuilder as CommonUtils
import app.printing2.NetworkUtils

class CustomerMasterMainMobScreen : BaseActivity() {

    private lateinit var getAllGlobalValues: SharedPreferences
    private var branchId: Int = 0
    private var companyId: Int = 0
    private var appId: Int = 0
    private var userId = 0
    private var mobileNumber: String? = null
    private var userType: String? = null
    private lateinit var loginPreferences: SharedPreferences

    private lateinit var addNew: LinearLayout
    private lateinit var closeBT: LinearLayout
    private lateinit var recyclerView: RecyclerView

    private lateinit var searchCustomer: TextInputEditText

    lateinit var customerAdapter: CustomerListAdapter

    @JvmField var customers : MutableList<CustomerMasterResponseGetMobScreen> = mutableListOf()

    /**
     * Back goes through super and then also starts the dashboard, with the same transition as the
     * close button.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        val intent = Intent(this, DashboardScreenMobile::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.static_fade_in, R.anim.slide_out_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.customer_master_main_screen)

        // Missing ids read as 0 and are sent to the API as 0.
        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        userId = getAllGlobalValues.getInt("userId", 0)
        companyId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        getAllGlobalValues.getString("APP_NAME", "")
        getAllGlobalValues.getString("CompName_GLOBAL", "")
        getAllGlobalValues.getString("BranchName_GLOBAL", "")

        loginPreferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        userType = getAllGlobalValues.getString("userType", "")
        // The default is the text "null", so a missing mobile number and a stored "null" are
        // treated alike below.
        mobileNumber = loginPreferences.getString("Mobile_Number_Login", "null")

        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        val logOutSessionId = prefs.getString("logOutSessionID", null)

        // The session is validated only when a logout session id is stored and the mobile number
        // is not the text "null". userType defaults to "", so its part of the test passes when the
        // key is missing.
        if (mobileNumber != "null" && userType != "null" && logOutSessionId != null) {
            CommonUtils.validateUserSession(userId, logOutSessionId, this)
        }


        recyclerView = findViewById(R.id.customerList)
        addNew = findViewById(R.id.addNewCustomer)
        searchCustomer = findViewById(R.id.etSearchCustomer)
        closeBT = findViewById(R.id.LYTclose_purchase)

        recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter gets its own copy so filtering never touches the full list
        customerAdapter = CustomerListAdapter(ArrayList(customers), this)
        recyclerView.adapter = customerAdapter
        // The data is requested only after the adapter is attached, so the reply has a list to
        // show in.
        loadCustomers()

        closeBT.setOnClickListener {
            val intent = Intent(applicationContext, DashboardScreenMobile::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.static_fade_in, R.anim.slide_out_right)
        }

        searchCustomer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString()
                // An empty query restores every loaded customer. Otherwise a customer matches when
                // its name or mobile contains the query, ignoring case, and a null name or mobile
                // never matches. Typing "98" keeps any customer whose mobile holds "98" anywhere.
                val filteredList = if (query.isEmpty()) {
                    customers
                } else {
                    customers.filter { customer ->
                        (customer.custName?.contains(query, ignoreCase = true) ?: false) ||
                                (customer.custMobile?.contains(query, ignoreCase = true) ?: false)
                    }
                }
                // Clearing first and then adding is sound even when filteredList is customers
                // itself, because the adapter's list is a different object.
                customerAdapter.customers.apply {
                    clear()
                    addAll(filteredList)
                }
                // A full refresh is used because rows may have been removed or added at any
                // position.
                customerAdapter.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        addNew.setOnClickListener { v ->
            val intent = Intent(applicationContext, CustomerMasterMainAddMobScreen::class.java).putExtra("ACTION", "Add")
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_right, R.anim.static_fade_out)
        }
    }

    /** The row's status toggle: after a yes the customer is switched to D (from A) or A and the list reloads. */
    fun statusConfirmPopUp(isActive: Boolean, customer: CustomerMasterResponseGetMobScreen, position: Int) {
        val newStatus = if (isActive) "D" else "A"
        android.app.AlertDialog.Builder(this)
            .setMessage(if (isActive) "Do you want to deactivate this customer?" else "Do you want to activate this customer?")
            .setPositiveButton("Yes") { dialog, _ ->
                dialog.dismiss()
                RetailApiRetrofit.getInstance()
                // The dialog is dismissed before the request goes out. The customer id and the
                // logged-in userId are sent as text, and choosing No sends nothing.
                RetailApiRetrofit.createService().deleteCustomer(customer.custId.toString(), newStatus, userId.toString())
                    .enqueue(object : retrofit2.Callback<com.example.retailapllication.bean.CommonData> {
                        override fun onResponse(call: retrofit2.Call<com.example.retailapllication.bean.CommonData>, response: retrofit2.Response<com.example.retailapllication.bean.CommonData>) {
                            // The toast shows the server's message, or the fallback when the body
                            // is null, as with a non-2xx reply. The list reloads only for a 2xx
                            // response.
                            android.widget.Toast.makeText(this@CustomerMasterMainMobScreen, response.body()?.response ?: "Something went wrong", android.widget.Toast.LENGTH_SHORT).show()
                            if (response.isSuccessful) loadCustomers()
                        }
                        override fun onFailure(call: retrofit2.Call<com.example.retailapllication.bean.CommonData>, t: Throwable) {
                            // A failed call only shows the error and leaves the list as it is.
                            android.widget.Toast.makeText(this@CustomerMasterMainMobScreen, t.localizedMessage, android.widget.Toast.LENGTH_SHORT).show()
                        }
                    })
            }
            .setNegativeButton("No") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /** Opens the customer form: mode 2 edits the given customer, any other mode adds one. */
    fun passBackAllValues(mode: Int, customer: CustomerMasterResponseGetMobScreen) {
        val intent = Intent(this, CustomerMasterMainAddMobScreen::class.java)
        intent.putExtra("ACTION", if (mode == 2) "Edit" else "Add")
        // The customer is attached only in edit mode; any other mode ignores the customer passed
        // in.
        if (mode == 2) intent.putExtra("CUSTOMER_DETAILS", customer)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.static_fade_out)
    }

    companion object {
        @JvmField var defaultIndex = 0
    }

    private fun loadCustomers() {
        // The progress indicator is shown before the request is queued.
        NetworkUtils.showProgress(this)
        RetailApiRetrofit.getInstance()
        val api = RetailApiRetrofit.createService()
        val call = api.getCustomerMasterMob(companyId, branchId, appId)
        // The reply goes to BlockCipher(this, 26), cast to the callback type this call expects.
        // This method itself neither hides the progress indicator nor writes customers.
        call.enqueue(
            BlockCipher(this, 26) as retrofit2.Callback<com.example.retailapllication.bean.CustomerMasterMainGetMobScreen>
        )
    }


}
