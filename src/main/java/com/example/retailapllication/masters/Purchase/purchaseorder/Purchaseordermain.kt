/*
 * Lists the purchase orders for the stored company, branch and app. It enqueues a fetch whose
 * callback receives this activity and can replace purchaseOrders. Employees whose config names
 * "Purchase Order" can create a new order only if the config's second field is "Y", and tapping
 * that row opens Purchaseorderadd. Each edit of the search box filters the loaded orders by
 * supplier name and binds a new adapter.
 */
package com.example.retailapllication.masters.Purchase.purchaseorder

import base.BaseActivity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import app.purchase.supplier.PurchaseOrderLoadCallback
import com.example.retailapllication.R
import com.example.retailapllication.bean.PurchaseorderResponceget
import com.google.android.material.textfield.TextInputEditText
import device.DeviceTypeHelper
import config.AppConfig
import ui.purchase.PurchaseOrderAdapter as PurchaseorderAdapter
import java.util.Locale

class Purchaseordermain : BaseActivity() {

    private lateinit var addnewclicklayout : LinearLayout

    private lateinit var toolbar : Toolbar

    lateinit var recyclerView: RecyclerView

    private lateinit var searchinvoiceNo : TextInputEditText

    private lateinit var prefs: SharedPreferences
    private var branchId:Int = DEFAULT_VALUE
    private var companyId:Int = DEFAULT_VALUE
    private var appId:Int = DEFAULT_VALUE

    private var userType : String = ""

    /**
     * Public and empty at the start, until it is replaced with a new list. A search that runs
     * before that replacement finds nothing and shows the no-data view.
     */
    var purchaseOrders: List<PurchaseorderResponceget> = ArrayList()
    /**
     * One list is reused for every search: it is cleared, refilled, and handed to each new
     * adapter.
     */
    private val filteredPurchaseOrders = ArrayList<PurchaseorderResponceget>()
    companion object {
        private const val DEFAULT_VALUE = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DeviceTypeHelper.getDeviceType(applicationContext) == "Mobile") {
            setContentView(R.layout.activity_purchaseordermain_mobile)
        } else {
            setContentView(R.layout.activity_purchaseordermain)
        }
        addnewclicklayout = findViewById(R.id.addNewClick)
        recyclerView = findViewById(R.id.recyclerViewpurchasemain)
        toolbar = findViewById(R.id.toolbarBackPress)
        searchinvoiceNo = findViewById(R.id.searchinvoiceNo)

        prefs = getSharedPreferences("POZO_RETAIL", Context.MODE_PRIVATE)
        // DEFAULT_VALUE (0) is used when the key is absent.
        appId = prefs!!.getInt("AppId_GLOBAL", DEFAULT_VALUE)
        companyId = prefs!!.getInt("CompId_GLOBAL", DEFAULT_VALUE)
        branchId = prefs!!.getInt("BranchId_GLOBAL", DEFAULT_VALUE)
         userType = prefs.getString("userType","").toString()
        val appName = prefs!!.getString("APP_NAME", "")
        val CompName_GLOBAL = prefs!!.getString("CompName_GLOBAL", "")
        val BranchName_GLOBAL = prefs!!.getString("BranchName_GLOBAL", "")


        // The fetch is made only here in onCreate, so returning from the add screen does not
        // reload this list.
        RetailApiRetrofit.getInstance().getApiService().getPurchaseOrders(companyId,branchId,appId).enqueue(PurchaseOrderLoadCallback(this@Purchaseordermain))

        val originalString = AppConfig.purchaseOrderConfig
        // A plain string split that keeps trailing empty fields, unlike the regex split in
        // Purchaseorderadd. For example, "a|b|c|" gives four fields, the last being "". Reading
        // index 3 throws when there are fewer than four fields.
        val splitArray = originalString.split("|")
        val str1 = splitArray[0].trim()
        val str2 = splitArray[1].trim()
        val str3 = splitArray[2].trim()
        val str4 = splitArray[3].trim()

        // Applies only when the user type is Employee and the first field is "Purchase Order",
        // both compared without regard to case. A second field of "N" then disables the add row,
        // and a disabled view does not deliver the click set below. All other users keep the
        // layout's enabled state.
        val isViewAccessible = userType.equals("Employee", true) && str1.equals("Purchase Order", true)
        if (isViewAccessible) {
            addnewclicklayout.isEnabled = str2.equals("Y", true)
        }

        toolbar.setOnClickListener{
            finish()
        }

         addnewclicklayout.setOnClickListener{
            // Opens the add screen without extras.
            startActivity(Intent(this, Purchaseorderadd::class.java))
        }


        searchinvoiceNo.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable skips the whole pass.
                s?.let {
                    filteredPurchaseOrders.clear()
                    val searchText = it.toString().lowercase(Locale.getDefault())

                    for (product in purchaseOrders) {
                        val productName = product.suppName?.lowercase(Locale.getDefault()) ?: ""
                        // A match needs the supplier name to contain the search text, ignoring
                        // case, so typing "abc" finds "abc stores"; an empty search matches every
                        // order.
                        if (productName.contains(searchText)) {
                            filteredPurchaseOrders.add(product)
                        }
                    }

                    // Show or hide views based on whether items are found
                    if (filteredPurchaseOrders.isEmpty()) {
                        // The list and the no-data view swap visibility, so exactly one of them
                        // shows after each pass.
                        recyclerView.visibility = View.GONE
                        findViewById<View>(R.id.findnodata).visibility =
                            View.VISIBLE
                    } else {
                        recyclerView.visibility = View.VISIBLE
                        findViewById<View>(R.id.findnodata).visibility =
                            View.GONE
                    }
                    filteredPurchaseOrders.toString()
                    // A new adapter is built on every keystroke, over the same filtered list
                    // instance.
                    val adapter = PurchaseorderAdapter(this@Purchaseordermain,filteredPurchaseOrders)
                    recyclerView.adapter = adapter
                }
            }
        })
    }

}
