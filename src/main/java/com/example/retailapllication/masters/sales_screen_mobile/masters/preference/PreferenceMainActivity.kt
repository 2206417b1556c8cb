/*
 * Lists the preference records for the stored app, company and branch, and lets the user filter
 * them by app name. onCreate reads the ids and session values from the POZO_RETAIL shared
 * preferences and wires the views. It then starts three Retrofit requests whose callbacks receive
 * this activity, so their results arrive asynchronously and in no fixed order. On each edit, the
 * search watcher rebuilds filteredList from preferenceList and gives the RecyclerView a new
 * PreferenceListAdapter. Back navigation reopens the mobile dashboard.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.preference

import base.BaseActivity
import app.quamedex.ActionClickListener
import app.click.PreferenceClickListener
import app.click.PreferenceListAdapter
import app.click.PreferenceMainCallback as PreferenceCallback
import app.api.RetailApiRetrofit
import app.printing2.ReceiptBuilder
import config.ConfigCallback
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.EmployeeAddResponse
import com.example.retailapllication.bean.PreferenceResponse
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import com.google.android.material.textfield.TextInputEditText
import app.callbacks.MultiCallback
import device.DeviceTypeHelper

class PreferenceMainActivity : BaseActivity() {

    lateinit var recycler: RecyclerView
    /**
     * Source list for the search. It starts empty, so a search made before it is replaced finds
     * nothing and shows the no-data image.
     */
    var preferenceList: List<PreferenceResponse> = arrayListOf()
    /**
     * Reused by every search: it is cleared and refilled, then handed to the new adapter.
     */
    val filteredList = arrayListOf<PreferenceResponse>()
    var branchId: Int? = null
    var companyId: Int? = null
    @JvmField var appId: Int? = null
    lateinit var getAllGlobalValues: SharedPreferences
    lateinit var back: LinearLayout
    lateinit var search: TextInputEditText
    lateinit var nodata: ImageView
    lateinit var addNew: LinearLayout

    lateinit var width: String
    /**
     * These four are always empty strings, passed as the filter arguments of each adapter the
     * search builds.
     */
    val firstFilter: String = ""
    val secondFilter: String = ""
    val thirdFilter: String = ""
    val fourthFilter: String = ""
    /**
     * Holds the literal string "null", not a null value, when no login number is stored; the
     * session check below compares against that text.
     */
    var mobileNumber: String? = null
    var userType: String? = null
    var userId: Int? = null
    var loginPrefs: SharedPreferences? = null

    companion object {
        /**
         * Fallback for the getInt reads, so a missing app, company, branch or user id becomes 0.
         */
        const val defaultValue = 0
    }

    /**
     * After the default back handling, the dashboard is started explicitly with a horizontal slide
     * transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, DashboardScreenMobile::class.java)
        startActivity(intent)
        overridePendingTransition(
            R.anim.horizontal_right_to_left, R.anim.horizontal_left_to_right
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the layout is set; the value is passed as the width argument of every
        // adapter the search creates.
        width = DeviceTypeHelper.getDeviceType(applicationContext)

        setContentView(R.layout.mob_preference_maindashboard)

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", 0)
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", defaultValue)
        companyId = getAllGlobalValues.getInt("CompId_GLOBAL", defaultValue)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", defaultValue)
        userId = getAllGlobalValues.getInt("userId", defaultValue)


        recycler = findViewById(R.id.mob_preferenceRecyclerView)
        val progressBar = findViewById<LinearLayout>(R.id.progress_layout)
        back = findViewById(R.id.mob_back_button)
        search = findViewById(R.id.mob_searchInput)
        nodata = findViewById(R.id.mob_noImage)
        addNew = findViewById(R.id.mob_add_new_button)


        loginPrefs = getSharedPreferences("POZO_RETAIL", 0)


        // Defaults to an empty string, so the "null" test below excludes only a stored literal
        // "null".
        userType = getAllGlobalValues.getString("userType", "")

        // Get values using keys
        mobileNumber = loginPrefs!!.getString("Mobile_Number_Login", "null")
        val logOutSessionID = getSharedPreferences("POZO_RETAIL", 0)
            .getString("logOutSessionID", null)

        // Validation runs only when a login number and a logout session id are stored; for
        // example, a missing number reads as "null" and the call is skipped.
        if (mobileNumber != "null" && userType != "null" && logOutSessionID != null) {
            ReceiptBuilder.validateUserSession(userId, logOutSessionID, this)
        }



        back.setOnClickListener(PreferenceClickListener(this, 0))

        search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // Each edit first switches back to showing the list; afterTextChanged hides it
                // again if nothing matches.
                nodata.visibility = View.GONE
                recycler.visibility = View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
                filteredList.clear()

                // Matching is a case-insensitive substring test on appName. An empty query matches
                // every item, since every string contains the empty string.
                val searchText = s?.toString()?.lowercase()
                if (searchText != null) {
                    filteredList.addAll(preferenceList.filter {
                        it.appName.lowercase()
                            .contains(searchText)
                    })
                }


                if (filteredList.isEmpty()) {

                    nodata.visibility = View.VISIBLE
                    recycler.visibility = View.GONE
                }


                // A new adapter is built on every edit rather than the existing one being updated.
                val adapter = PreferenceListAdapter(
                    this@PreferenceMainActivity,
                    filteredList,
                    width,
                    firstFilter,
                    secondFilter,
                    thirdFilter,
                    fourthFilter
                )
                recycler.adapter = adapter
            }
        })

        // Each of the three requests below calls getInstance before createService and hands its
        // response to a callback built with this activity.
        RetailApiRetrofit.getInstance()
        val apiService = RetailApiRetrofit.createService()
        // The !! checks cannot throw, because these ids come from getInt; missing ones are sent as
        // 0.
        val call = apiService.getPreferenceMain(branchId!!, companyId!!, appId!!)
        call.enqueue(PreferenceCallback(this))


        RetailApiRetrofit.getInstance()
        val configApiService = RetailApiRetrofit.createService()
        val apiInterface = configApiService.getConfigMasterByType("Preference")
        apiInterface.enqueue(ConfigCallback(this, 3))

        RetailApiRetrofit.getInstance()
        val prefApi = RetailApiRetrofit.createService()
        val apiinterface = prefApi.getPrefEditSpinner("A")
        // MultiCallback is cast to the callback type for PrefEditSpinMain responses that this call
        // takes.
        apiinterface.enqueue(MultiCallback(this, 5) as retrofit2.Callback<com.example.retailapllication.bean.PrefEditSpinMain>)

        addNew.setOnClickListener(ActionClickListener(this, 2))
    }



    var employeeList: List<EmployeeAddResponse> = arrayListOf()
    val selectedItems = arrayListOf<TextView>()
    var filterText: String = ""

    @JvmField var dialog: AlertDialog? = null

    /** The app the preference list belongs to (MultiCallback 5 reads it from the app list). */
    @JvmField var appName: String? = null

    /** "Mobile" or "Tablet": the add sheet's layout follows it. */
    fun getScreenWidth(): String = DeviceTypeHelper.getDeviceType(this)
}
