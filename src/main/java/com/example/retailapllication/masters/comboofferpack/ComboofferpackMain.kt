/*
 * Shows combo offer packs with a search box, a date range, a check box and a submit button,
 * picking the mobile layout only when the device type is "Mobile". onCreate binds the views and
 * reads the session ids from shared preferences. It then requests the combo list asynchronously
 * with mode "D" and hands the reply to a callback that holds this activity. It splits a
 * pipe-separated config string into keys that it gives to the list adapter, whose removal callback
 * drops an item and its id from both selection collections. The submit button and the check box go
 * to dispatcher objects that receive this activity.
 */
package com.example.retailapllication.masters.comboofferpack

import base.BaseActivity
import device.DeviceTypeHelper
import config.AppConfig
import app.api.RetailApiRetrofit
import app.click.CheckedChangeDispatcher
import app.clicks.ComboInwardAdapter
import app.clicks.ComboOfferClickListener
import app.clicks.ComboofferpackCallback as ComboListCallback
import com.example.retailapllication.bean.ComboofferpackResponce
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R
import com.google.android.material.textfield.TextInputEditText

class ComboofferpackMain : BaseActivity() {

    lateinit var selectprodnamespinner: AutoCompleteTextView

    /**
     * These ids stay 0 until onCreate reads them, and a missing preference key also leaves them 0.
     */
    var branchId = 0
    var companyId = 0
    var appId = 0
    var userType = ""
    @JvmField var appName = ""
    val comboAccess = ""
    val companyName = ""
    val branchName = ""

    lateinit var getAllGlobalValues: SharedPreferences
    /**
     * Keyed by the combo id as a string, the same form stored in selectedIds; the removal callback
     * keeps the two collections in step.
     */
    val selectedCombos = HashMap<String, Any>()
    lateinit var recyclerview: RecyclerView
    var comboList: MutableList<ComboofferpackResponce> = ArrayList()
    lateinit var comboselectdate1: TextInputEditText
    lateinit var comboselectdate2: TextInputEditText
    val selectedIds = HashSet<String>() // Maintain selected combo IDs
    lateinit var ComboofferpackAdapter: ComboInwardAdapter
    lateinit var titleText: TextView
    lateinit var subtitleText: TextView
    lateinit var totalText: TextView
    lateinit var leftLayout: LinearLayout
    lateinit var rightLayout:LinearLayout
    lateinit var myCheckBox:CheckBox
    lateinit var submit_btn:Button
    lateinit var backbase:LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val deviceType = DeviceTypeHelper.getDeviceType(applicationContext)
        // Only the exact string "Mobile" selects the mobile layout; any other value gets the
        // default layout.
        if (deviceType == "Mobile") {
            setContentView(R.layout.activity_combo_offer_pack_mobile)
        } else {
            setContentView(R.layout.activity_combo_offer_pack)
        }
        selectprodnamespinner = findViewById(R.id.comboSearch)
        comboselectdate1 = findViewById(R.id.fromDate)
        comboselectdate2 = findViewById(R.id.toDate)
        recyclerview = findViewById(R.id.recyclerView)
        titleText = findViewById(R.id.titleText)
        subtitleText = findViewById(R.id.subTitleText)
        totalText = findViewById(R.id.totalText)
        leftLayout = findViewById(R.id.leftLayout)
        rightLayout = findViewById(R.id.rightLayout)
        myCheckBox = findViewById(R.id.myCheckBox)
        submit_btn = findViewById(R.id.submitButton)

        backbase = findViewById(R.id.backButton)
        val backArrow: ImageView = findViewById(R.id.imgBack)

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)

        appId = getAllGlobalValues.getInt("AppId_GLOBAL", 0)
        companyId = getAllGlobalValues.getInt("CompId_GLOBAL", 0)
        val username = getAllGlobalValues.getInt("userId", 0)
        branchId = getAllGlobalValues.getInt("BranchId_GLOBAL", 0)
        userType = getAllGlobalValues.getString("userType", "").toString()
        getAllGlobalValues.getString("APP_NAME", "")
        getAllGlobalValues.getString("CompName_GLOBAL", "")
        getAllGlobalValues.getString("BranchName_GLOBAL", "")
        RetailApiRetrofit.getInstance()
        var api = RetailApiRetrofit.createService()
        // The request is sent before the adapter is created further down. Retrofit delivers the
        // callback on the main thread only after onCreate has returned, so the adapter is assigned
        // by the time the reply is handled.
        api.getComboofferpackbeanMain(companyId, branchId,appId,"D").enqueue(ComboListCallback(this))
        backbase.setOnClickListener {
            finish()
        }

        val comboValue: String = AppConfig.comboPriceConfig
        // For example, "a|b|c|d" gives four keys, and a trailing "|" adds no fifth because empty
        // trailing pieces are dropped. With fewer than four pieces, keysArray[3] throws
        // ArrayIndexOutOfBoundsException.
        val keysArray: Array<String> =
            comboValue.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()


        val comboOne = keysArray[0].trim()
        val comboTwo = keysArray[1].trim()
        val comboThree = keysArray[2].trim()
        val comboFour = keysArray[3].trim()
        // Submit is handled by ComboOfferClickListener, built with this activity and 0.
        submit_btn.setOnClickListener(ComboOfferClickListener(this,0))

        recyclerview.layoutManager = LinearLayoutManager(this)
        // The adapter gets the check box, comboOne as a positional argument, the user type,
        // comboFour as delete access and comboThree as update access. Its removal callback takes
        // the item out of the shown list, redraws it, and removes that combo's id from selectedIds
        // and selectedCombos, so the row and its selection state go together.
        ComboofferpackAdapter = ComboInwardAdapter(
            this,
            arrayListOf(),
            myCheckBox,
            comboOne,
            userType ?: "",deleteaccess = comboFour,updateaccess = comboThree,
            clickListener = { removedItem ->
                // When item removed
                ComboofferpackAdapter.items.remove(removedItem)
                ComboofferpackAdapter.notifyDataSetChanged()

                val comboId = removedItem.comboId.toString()
                selectedIds.remove(comboId)

                if (selectedCombos.containsKey(comboId)) {
                    selectedCombos.remove(comboId)
                }

            }
        )

        recyclerview.adapter = ComboofferpackAdapter

        // Check-box changes go to CheckedChangeDispatcher, built with this activity and 2.
        myCheckBox.setOnCheckedChangeListener(CheckedChangeDispatcher(this,2))



    }
    companion object {
        const val DEFAULT_FLAG = 0
        // read by the Java date listeners to load the class first
        const val classInit = 0
    }
    }
