/*
 * Shows the tax entries for the company and app stored in the "POZO_RETAIL" preferences, with
 * search filtering, an add button and back navigation. onCreate reads the ids and session values
 * and may validate the login session. It then wires the views and starts two requests: loadTaxList
 * fills a LorveNoAdapter or shows the empty-list text, and getPopupTax replies through
 * MultiCallback. appId and compid are read from preferences before either request, because both
 * requests unwrap them with !!.
 */
package com.example.retailapllication.masters.sales_screen_mobile.tax

import base.BaseActivity
import app.callbacks3.LorveNoAdapter
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.quamedex.ActionClickListener
import app.quamedex.ClickDispatcher
import app.callbacks.MultiCallback
import com.example.retailapllication.R
import com.example.retailapllication.bean.LorveNoMainGet
import com.example.retailapllication.bean.LorveNoMainResponse
import com.example.retailapllication.masters.sales_screen_mobile.DashboardScreenMobile
import app.printing2.NetworkUtils
import app.printing2.ReceiptBuilder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class TaxPage : BaseActivity() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var taxAdapter: LorveNoAdapter
    private lateinit var searchEditText: EditText
    private lateinit var addNewButton: Button
    private lateinit var back_button: ImageView
    private lateinit var taxList: List<LorveNoMainResponse>
    lateinit var getAllGlobalValues: SharedPreferences
    private var posPreferences: SharedPreferences? = null
    private var mobileno: String? = null
    /**
     * These default to 0 when the preference is missing. They are filled in onCreate before any
     * request reads them.
     */
    @JvmField var appId: Int? = null
    @JvmField var compid: Int? = null
    private var userType: String? = null

    @JvmField val nameList = ArrayList<String>()
    @JvmField val codeList = ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tax_page)

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        compid = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        userType = getAllGlobalValues.getString("userType", "").toString()
        getAllGlobalValues.getString("APP_NAME", "")
        getAllGlobalValues.getString("CompName_GLOBAL", "")
        getAllGlobalValues.getString("BranchName_GLOBAL", "")

        posPreferences = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        userType =  getAllGlobalValues.getString("userType", "")
        // The mobile number falls back to the text "null", which the session check below treats as
        // not logged in.
        mobileno = posPreferences!!.getString("Mobile_Number_Login", "null")
        val logOutSessionID = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE).getString("logOutSessionID", null)

        // The session is validated only when a mobile number was saved, userType is not the text
        // "null" and a logout session id exists. A missing userType reads as "", so it still
        // passes this check.
        if (mobileno != "null" && userType != "null" && logOutSessionID != null) {
            ReceiptBuilder.validateUserSession(null,
                logOutSessionID, this@TaxPage)
        }

        recyclerView = findViewById(R.id.taxRecyclerView)
        searchEditText = findViewById(R.id.searchEditText)
        addNewButton = findViewById(R.id.addNewButton)
        back_button = findViewById(R.id.backButton)

        // The layout manager is attached before any adapter exists, so the list can lay out as
        // soon as loadTaxList supplies one.
        recyclerView.layoutManager = LinearLayoutManager(this)

        // Two requests start one after the other. The tax list reply fills the screen, and the
        // popup-tax reply goes to MultiCallback.
        loadTaxList()
        NetworkUtils.showProgress(this@TaxPage)
        RetailApiRetrofit.getInstance()
        // MultiCallback is cast to the typed Callback that Retrofit's enqueue expects, and it is
        // given this activity and the number 12.
        RetailApiRetrofit.createService().getPopupTax("Product Tax", appId!!)
            .enqueue(MultiCallback(this, 12) as Callback<com.example.retailapllication.bean.PopuptaxMain>)

        // Add clicks go through ClickDispatcher, which is given this activity and the number 11.
        addNewButton.setOnClickListener(ClickDispatcher(this, 11))

        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The adapter only exists once a non-empty list has been loaded
                if (this@TaxPage::taxAdapter.isInitialized) {
                    taxAdapter.filterBySource(s.toString())
                }
            }
        })

       // Back-button clicks go through ActionClickListener, which is given this activity and the
       // number 14.
       back_button.setOnClickListener(ActionClickListener(this,14))
    }

    private fun showError(message: String) {
        Toast.makeText(this, "Something went wrong: " + message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Requests the tax list for compid and appId with the fixed argument "A". On success it builds
     * a new adapter, so it also works as a refresh.
     */
    fun loadTaxList() {
        NetworkUtils.showProgress(this@TaxPage)
        RetailApiRetrofit.getInstance()
        val lorveNo = RetailApiRetrofit.createService()

        val wrapperCall=lorveNo.getTaxList(compid!!, appId!!,"A")
        wrapperCall.request().url.toString()
        wrapperCall.enqueue(object : Callback<LorveNoMainGet?> {
            override fun onResponse(call: Call<LorveNoMainGet?>, response: Response<LorveNoMainGet?>) {
                // The progress dialog is dismissed before the response is inspected, so it closes
                // whether the list turns out full, empty or failed.
                NetworkUtils.progressDialog.dismiss()
                if (response.isSuccessful) {
                    val lorveNoResponse = response.body()?.data

                    lorveNoResponse.toString()
                    response.body()!!.response
                    response.raw().toString()
                    // The list is shown only for non-empty data. A null data field and an empty
                    // list both fall to the empty-text branch.
                    if (!lorveNoResponse.isNullOrEmpty()) {
                        recyclerView.visibility = View.VISIBLE
                        findViewById<View>(R.id.emptyListText).visibility = View.GONE
                        // taxList and taxAdapter are set here for the first time. Until then the
                        // search watcher leaves the adapter alone.
                        taxList = lorveNoResponse
                        taxAdapter = LorveNoAdapter(taxList)
                        recyclerView.adapter = taxAdapter
                    } else {
                        response.body()!!.response
                        response.raw().toString()
                        recyclerView.visibility = View.GONE
                        findViewById<View>(R.id.emptyListText).visibility = View.VISIBLE
                    }
                } else {
                    response.raw().toString()
                    // A non-2xx reply shows its HTTP message in a toast. For example, a 404 with
                    // message "Not Found" shows "Something went wrong: Response unsuccessful: Not
                    // Found".
                    showError("Response unsuccessful: " + response.message())
                }
            }

            // This runs when no HTTP response was obtained, such as when the network is down or
            // the reply cannot be converted. The dialog is closed and the exception message is
            // shown.
            override fun onFailure(call: Call<LorveNoMainGet?>, t: Throwable) {
                t.localizedMessage
                call.request().url.toString()
                NetworkUtils.progressDialog.dismiss()
                showError("API Failure: " + t.message)
            }
        })
    }

    /**
     * super runs first, then the dashboard is started, and the slide animations replace the
     * default transition.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, DashboardScreenMobile::class.java))
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    companion object {
        /**
         * selectedTaxId is a compile-time constant fixed to this value.
         */
        const val DEFAULT_INDEX: Int = 0
        /** The class-init read of the tax-added reply (CategoryCallback). */
        const val selectedTaxId: Int = DEFAULT_INDEX

        /** The tax-add reply's failure message (CategoryCallback). */
        @JvmStatic
        fun showError(page: TaxPage, message: String) = page.showError(message)
    }
}
