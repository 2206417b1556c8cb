/*
 * Shows four KOT status tiles (Ordered, Prepared, Served, Cancelled) in a grid, with a spinner of
 * users above them. onCreate builds the tiles with ImageListAdapter, which is handed this
 * activity. It then requests the user list for the stored branch and company ids, and
 * ApiResponseCallback in mode 2 handles the reply. The spinner is bound to adminUserNames before
 * that reply arrives. Its selections go to AdminUserSelectedListener with code 21.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.kot

import app.imagelist.ImageListAdapter
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.RetailApiRetrofit
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.bean.StaticDataClassImgName
import com.jaredrummler.materialspinner.MaterialSpinner
import app.network.ApiResponseCallback
import selection.AdminUserSelectedListener

class KotMainActivityMobScreen : BaseActivity() {
    lateinit var recyclerView : RecyclerView
    lateinit var adminUser : MaterialSpinner
    val spanCount = 258
    val adminUserId = 213
    val orderItems = ArrayList<Any>()
    /**
     * Still empty when it is passed to the spinner, because the user request only answers after
     * onCreate returns.
     */
    val adminUserNames = ArrayList<String>()
    /**
     * Left empty here, because the tiles shown come from the local statusList.
     */
    val statusItems = ArrayList<StaticDataClassImgName>()
    /** The waiter picked in adminUser (0: "Admin User"), handed on by the status tiles. */
    var selectedUserId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_kot_main_mob)
        recyclerView = findViewById(R.id.recyclerView)
        adminUser = findViewById(R.id.adminUser)
        val statusList = listOf<StaticDataClassImgName>(
                StaticDataClassImgName("Ordered",R.drawable.kot_tab),
                StaticDataClassImgName("Prepared",R.drawable.kot_tab1),
                StaticDataClassImgName("Served",R.drawable.kot_tab2),
                StaticDataClassImgName("Cancelled",R.drawable.baseline_cancel_24)
        )
        val statusAdapter = ImageListAdapter(this, statusList, this)
        // A span of 4 matches the four tiles, so they all sit in one row.
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter=statusAdapter

        // The request is asynchronous, so its callback fills data after onCreate has already
        // returned.
        // The signed-in branch and company, as the tablet screen (KOTMainActivity) asks for them.
        val prefs = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        // Missing ids default to 0. The "A" and "W" arguments are passed exactly as given.
        RetailApiRetrofit.getInstance().getApiService().getKOTUserSpinnerMain(prefs.getInt("BranchId_GLOBAL", 0), "A", prefs.getInt("CompId_GLOBAL", 0), "W")
                .enqueue(ApiResponseCallback(this, 2) as retrofit2.Callback<com.example.retailapllication.bean.KOTUserSpinnerMain>)

        adminUser.setItems(adminUserNames)


        adminUser.setOnItemSelectedListener(AdminUserSelectedListener(this, 21))

    }
}
