/*
 * Shows the list of purchase entries. It picks a mobile or other layout and reads the app, company
 * and branch ids and the user type from the "POZO_RETAIL" preferences. It then requests the entry
 * list for those ids through RetailApiRetrofit and hands the reply to PurchaseEntryCallback with
 * this activity. Typing in the search box rebuilds searchResults from whatever entries holds at
 * that moment and attaches a new PurchaseEntryAdapter. Access flags from AppConfig can disable the
 * add button for employees; otherwise that button opens Purchaseentryadd.
 */
package com.example.retailapllication.masters.Purchase.PurchaseEntry

import base.BaseActivity
import device.DeviceTypeHelper
import config.AppConfig
import app.api.RetailApiRetrofit
import app.purchase.listeners.PurchaseEntryAdapter
import app.purchase.listeners.PurchaseEntryCallback
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseEntryresponce
import com.google.android.material.textfield.TextInputEditText

class Purchaseentrymain : BaseActivity() {
    lateinit var entryrecyclerview: RecyclerView
    lateinit var Addnewclick: LinearLayout
    lateinit var toolbar : Toolbar
    /**
     * The ids start at initialValue (0) and are overwritten in onCreate; a missing preference key
     * also yields 0.
     */
    var branchId = initialValue
    var compId = initialValue
    var appId = initialValue
    lateinit var getAllGlobalValues: SharedPreferences
    lateinit var searchinvoiceno: TextInputEditText
    /**
     * One list is reused for every search pass: it is cleared and refilled, not replaced.
     */
    val searchResults = mutableListOf<PurchaseEntryresponce>()
    /**
     * The full list that searches run against; while it is still empty, every search shows no
     * rows.
     */
    var entries: List<PurchaseEntryresponce> = mutableListOf()
    var userType = ""
    var screenName = ""
    var accessFlag = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The comparison is exact and case-sensitive, so any other value gets the non-mobile
        // layout.
        if(DeviceTypeHelper.getDeviceType(applicationContext) == "Mobile"){
            setContentView(R.layout.purchasentrymain_activity_mobile)
        }else{
            setContentView(R.layout.purchasentrymain_activity)
        }

        entryrecyclerview = findViewById(R.id.idRVPurchasentry)
        val searchImage = findViewById<ImageView>(R.id.searchImage)
        searchinvoiceno = findViewById(R.id.edtSearch)
        Addnewclick = findViewById(R.id.addNewContainer)
        toolbar = findViewById(R.id.navBar)

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        appId = getAllGlobalValues.getInt("AppId_GLOBAL", initialValue)
        compId = getAllGlobalValues.getInt("CompId_GLOBAL", initialValue)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", initialValue)
        // A missing key makes getString return null, and toString turns that into the text "null",
        // which never equals "Employee".
        userType = getAllGlobalValues.getString("userType","").toString()
        val userName = getAllGlobalValues.getString("APP_NAME","")
        val compName = getAllGlobalValues.getString("CompName_GLOBAL","")
        val brName = getAllGlobalValues.getString("BranchName_GLOBAL","")


        RetailApiRetrofit.getInstance()
        val apiService = RetailApiRetrofit.createService()
        // The request is asynchronous, so its result arrives after onCreate returns, through
        // PurchaseEntryCallback.
        val purchaseEntryCaller = apiService.getPurchaseEntryMain(compId,branchId,appId)
        purchaseEntryCaller.enqueue(PurchaseEntryCallback(this))

        //Access Rights
        val getscreenAccess = AppConfig.purchaseEntryConfig.split("|").toTypedArray<String>()
        // Expects AppConfig.purchaseEntryConfig to hold at least four "|"-separated fields, in
        // the order screen name, access, create, modify; fewer fields throw
        // IndexOutOfBoundsException here.
        screenName = getscreenAccess[0].trim()
        accessFlag = getscreenAccess[1].trim()
        val createFlag = getscreenAccess[2].trim()
        val modifyFlag = getscreenAccess[3].trim()


        //Disable add option without access
        if(userType.equals("Employee",true)) {
            if(screenName.equals("Purchase Entry",true)) {
                Addnewclick.isEnabled = accessFlag.equals("Y",true)
            }
        }

        // A tap anywhere on the toolbar acts as the back button.
        toolbar.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }

        Addnewclick.setOnClickListener{
            startActivity(Intent(this, Purchaseentryadd::class.java))
        }

        searchinvoiceno.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                filter(editable.toString())
            }
            private fun filter(text: String) {
                searchResults.clear()

                // Only the invoice number is trimmed, and both sides are lowercased. For example,
                // "Inv-01" matches " inv-0123 ", but "Inv-01 " with a trailing space does not.
                val searchText = text.lowercase()
                entries.filterTo(searchResults) { it.invoiceNo.trim().lowercase().contains(searchText) }

                // Empty text matches every entry, because contains("") is true, so clearing the
                // box shows the whole list again. A search with no match hides the list and shows
                // searchImage.
                if (searchResults.isEmpty()) {
                    entryrecyclerview.visibility = View.GONE
                    findViewById<ImageView>(R.id.searchImage).visibility = View.VISIBLE

                } else {
                    entryrecyclerview.visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.searchImage).visibility = View.GONE

                }

                val prodname = searchResults.toString()
                // A fresh adapter is built on each text change instead of notifying the existing
                // one.
                val billingAdapter = PurchaseEntryAdapter(this@Purchaseentrymain,searchResults)
                entryrecyclerview.adapter = billingAdapter

            }
        })

    }
    /** The entry list, as PurchaseEntryCallback reads it. */
    fun getentryRecyclerView(): RecyclerView = entryrecyclerview

    companion object {
        const val initialValue:Int = 0
    }

}
