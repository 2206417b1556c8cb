/*
 * Shows a searchable list of combo records for the stored app, company and branch, with buttons to
 * add, update and go back. onCreate picks a layout by device type, reads ids from shared
 * preferences, requests the grid with status "A" when the network is up, and builds the adapter
 * over comboList. Typing in the search box rebuilds filteredComboList from comboList and hands it
 * to the adapter. Row actions call back into the activity: status changes post to the server and
 * then reload the grid, while an edit stores the name and text and swaps the add button for the
 * update button.
 */
package com.example.retailapllication.masters.RaldaniaNew

import base.BaseActivity

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.api.RetailApiRetrofit
import app.sales.listeners.ClickDispatcher
import app.sales.listeners.MultiActionClickListener

import com.example.retailapllication.R
import com.example.retailapllication.bean.RaldaNiaResponse
import com.example.retailapllication.masters.dashboardreport.DashBoardReport
import com.google.android.material.textfield.TextInputEditText

import device.DeviceTypeHelper

import config.AppConfig

import app.printing2.NetworkUtils

import app.actions.ActionClickListener

import app.network.ApiResponseCallback
import app.raldania.RaldaNiaAdapter

class RaldaNiaActivity :   BaseActivity() {
    private lateinit var retailPrefs: SharedPreferences
    private var branchId = 0
    @JvmField var userId = 2
    private var companyId = 0
    private var appId = 0
    private var deviceType: String = ""
    lateinit var rvProdNameList    : RecyclerView
    private lateinit var btnLytBack        : LinearLayout
    private lateinit var etSearch          : TextInputEditText
    private lateinit var btnLytAddProdName : LinearLayout
    private lateinit var btnLytUpdate      : LinearLayout
    lateinit var imageView : ImageView
    private lateinit var raldaNiaAdapter  : RaldaNiaAdapter
    var editComboText  : String=""
    var editComboName  : String?=""
    /**
     * Source list for the search filter; the adapter is first built over this same instance.
     */
    var comboList  = ArrayList<RaldaNiaResponse>()
    private var userType = ""
    /**
     * Reused across searches: it is cleared and refilled on every text change, and once searching
     * starts the adapter holds this very instance.
     */
    val filteredComboList = ArrayList<RaldaNiaResponse>()
    private var comboProductAcess =""
    private var addComboEnabled =""
    private var comboEditAccess=""
    private var comboDeleteAccess=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        deviceType = DeviceTypeHelper.getDeviceType(applicationContext)

        // The match is exact and case-sensitive, so any other value, including an empty one, picks
        // the second layout; both layouts need every id looked up below.
        if (deviceType.equals("Mobile")) {
            setContentView(R.layout.combo_pkg_add_mob_activity)
        } else {
            setContentView(R.layout.combo_pkg_add_wst_activity)
        }

        btnLytBack = findViewById(R.id.btnLytBack)
        etSearch = findViewById(R.id.etSearch)
        btnLytAddProdName = findViewById(R.id.btnLytAddProdName)
        rvProdNameList = findViewById(R.id.rvProdNameList)
        imageView = findViewById(R.id.imageView)
        btnLytUpdate = findViewById(R.id.btnLytUpdate)
        // Any key missing from these preferences falls back to 0 or an empty string, so the grid
        // request can go out with zero ids.
        retailPrefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        appId = retailPrefs.getInt("AppId_GLOBAL", 0)
        companyId = retailPrefs.getInt("CompId_GLOBAL", 0)
        userId = retailPrefs.getInt("userId", 0)
        branchId = retailPrefs.getInt("BranchId_GLOBAL", 0)
        userType = retailPrefs.getString("userType", "").toString()
        val appName = retailPrefs.getString("APP_NAME", "")
        val companyName = retailPrefs.getString("CompName_GLOBAL", "")
        val branchName = retailPrefs.getString("BranchName_GLOBAL", "")
        // Without a network the grid is never requested, so the list keeps whatever comboList
        // already holds.
        if (NetworkUtils.isNetworkAvailable(baseContext)){
            RetailApiRetrofit.getInstance()
            val call = RetailApiRetrofit.createService()
                .getRaldaNiaGrid(appId,companyId, branchId,"A")
            call.enqueue(ApiResponseCallback(this, 0) as retrofit2.Callback<com.example.retailapllication.bean.RaldaNiaMain>)
        }else{
            NetworkUtils.showNoInternet(this, RaldaNiaActivity::class.java)
        }

        initRecyclerView()
        btnLytBack.setOnClickListener(MultiActionClickListener(this, 10))
        btnLytAddProdName.setOnClickListener(ActionClickListener(this, 6) )
        btnLytUpdate.setOnClickListener(ClickDispatcher(this, 9))
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke first shows the list and hides the empty-state image;
                // afterTextChanged hides it again if nothing matches.
                imageView.visibility = View.GONE
                rvProdNameList.visibility = View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {
                // Matching is a case-insensitive substring test, e.g. "ab" matches "Cabbage
                // Combo". An empty query matches every item with a non-null comboName, and items
                // whose name is null never match.
                filteredComboList.clear()

                s?.let {
                    comboList.forEach { item ->
                        if (item.comboName?.lowercase()
                                ?.contains(it.toString().lowercase()) == true) {
                            filteredComboList.add(item)
                        }
                    }
                }

                if (filteredComboList.isEmpty()) {
                    imageView.visibility = View.VISIBLE
                    rvProdNameList.visibility = View.GONE
                }

                // Notify the adapter about the change
                raldaNiaAdapter.items=filteredComboList
                raldaNiaAdapter.notifyDataSetChanged()
            }
        })


        val allPermissions = AppConfig.comboProductConfig

        // Access entries are separated by '|'; trailing empty entries are dropped
        val arr: Array<String> = allPermissions.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        // Needs at least four entries after the split, in the order access name, add flag, edit
        // flag, delete flag.
        val myString = arr[0]
        // The trim removes every leading and trailing char at or below a space, control characters
        // included.
        comboProductAcess = myString.trim { it <= ' ' }
        val myString1 = arr[1]
        addComboEnabled = myString1.trim { it <= ' ' }

        val myString2 = arr[2]
        comboEditAccess = myString2.trim { it <= ' ' }

        val myString3 = arr[3]
        comboDeleteAccess = myString3.trim { it <= ' ' }

        // The add button is set only for an "Employee" user with "Combo Product" access; e.g.
        // "Combo Product|N|Y|Y" disables it. In every other case the layout's own enabled state
        // stays.
        if (userType.equals("Employee", ignoreCase = true)) {
            if (comboProductAcess.equals("Combo Product", ignoreCase = true)) {
                if (addComboEnabled.equals("Y", ignoreCase = true)) {
                    btnLytAddProdName.isEnabled = true
                } else {
                    btnLytAddProdName.isEnabled = false
                }
            }
        }

    }

    fun initRecyclerView() {
        rvProdNameList.layoutManager = LinearLayoutManager(this)
        // The adapter gets this activity twice, as context and as the target of its row callbacks,
        // plus the user id and access strings it uses for each row.
        raldaNiaAdapter = RaldaNiaAdapter(comboList,deviceType,this,userId,this,comboProductAcess,userType,comboEditAccess,comboDeleteAccess)
        rvProdNameList.adapter = raldaNiaAdapter
    }
    fun enterUpdateMode(EditComboName: String?,editTextcombo: String){
        // Kept in fields so the update flow can read them after the user presses btnLytUpdate.
        editComboName=EditComboName
        editComboText = editTextcombo
        // Hiding add while update shows keeps only one of the two actions on screen.
        btnLytAddProdName.visibility = View.GONE
        btnLytUpdate.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // super finishes this activity, then the dashboard is started in its place.
        super.onBackPressed()
        val intent = Intent(this,DashBoardReport::class.java)
        startActivity(intent)
    }

    // The list's buttons: ClickDispatcher 9 shows one or the other.
    val addnewcombo get() = btnLytAddProdName
    val updatemethod get() = btnLytUpdate

    /** The row's delete: the combo is set inactive on the server and the list reloaded. */
    fun deleteItem(holder: RaldaNiaAdapter.ComboViewHolder, item: RaldaNiaResponse) = setComboStatus(item.comboId, "D")

    /** The row's reactivate: the combo of the row at the holder's position is set active again. */
    fun updateItem(holder: RaldaNiaAdapter.ComboViewHolder) {
        // getOrNull ignores a position outside the adapter's current items, such as a recycled
        // holder's -1, so nothing is sent.
        raldaNiaAdapter.items.getOrNull(holder.adapterPosition)?.let { setComboStatus(it.comboId, "A") }
    }

    /** The row's update: the typed name becomes the combo's new name, saved with the update button. */
    fun updateItem(view: View, packName: String, comboId: String, searchText: String) = enterUpdateMode(comboId, packName)

    /**
     * Sends one status change for a combo and then reloads the grid with status "A" so the list
     * reflects the server.
     */
    private fun setComboStatus(comboId: String?, status: String) {
        val body = org.json.JSONObject()
        // org.json drops a key whose value is null, so a null comboId leaves "ComboId" out of the
        // body.
        body.put("ComboId", comboId)
        body.put("ActiveStatus", status)
        body.put("UpdatedBy", userId)
        RetailApiRetrofit.getInstance()
        RetailApiRetrofit.createService().deleteCombo(body.toString()).enqueue(object : retrofit2.Callback<com.example.retailapllication.bean.CommonData> {
            override fun onResponse(call: retrofit2.Call<com.example.retailapllication.bean.CommonData>, response: retrofit2.Response<com.example.retailapllication.bean.CommonData>) {
                // Runs for any HTTP reply, including a failing one; with no parsed body the
                // fallback text is shown.
                android.widget.Toast.makeText(this@RaldaNiaActivity, response.body()?.response ?: "Response is Not Successful", android.widget.Toast.LENGTH_SHORT).show()
                // The reload only follows a reply; a network failure just shows a toast and leaves
                // the list as it was.
                RetailApiRetrofit.createService().getRaldaNiaGrid(appId, companyId, branchId, "A")
                    .enqueue(ApiResponseCallback(this@RaldaNiaActivity, 0) as retrofit2.Callback<com.example.retailapllication.bean.RaldaNiaMain>)
            }

            override fun onFailure(call: retrofit2.Call<com.example.retailapllication.bean.CommonData>, t: Throwable) {
                android.widget.Toast.makeText(this@RaldaNiaActivity, "Response On Failure", android.widget.Toast.LENGTH_SHORT).show()
            }
        })
    }

    companion object  {

        const val DEFAULT_INDEX = 0
    }
}
