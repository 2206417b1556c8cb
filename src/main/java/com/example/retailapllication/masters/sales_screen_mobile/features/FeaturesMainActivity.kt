/*
 * Activity that shows three fixed feature tiles in a grid through FeatureCategoryListener and
 * wires the home button to a ClickDispatcher of the features-home type. The tile list is built
 * once in onCreate and handed to the adapter. Both views are lateinit, so they must not be touched
 * before onCreate binds them.
 */
package com.example.retailapllication.masters.sales_screen_mobile.features

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.features.FeatureCategoryListener
import app.sales.listeners.ClickDispatcher
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.bean.StaticDataClassImgName

/**
 * The phone features screen: tiles for the catalogue, the business card and the offers; the home
 * icon returns to the dashboard.
 */
class FeaturesMainActivity : BaseActivity() {

    lateinit var featureRecyclerView: RecyclerView
    lateinit var homeButton: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_features_main)

        featureRecyclerView = findViewById(R.id.featureRecyclerView)
        homeButton = findViewById(R.id.homeButton)

        // The names are the ones ActionClickListener kind 6 matches.
        val features = listOf(
            StaticDataClassImgName("Broucher / Catelogue", R.drawable.ic_coupon_offer),
            StaticDataClassImgName("Business Card", R.drawable.ic_profile_inp),
            StaticDataClassImgName("Offer", R.drawable.ic_offer)
        )
        // Three columns, so the three tiles fill one row.
        featureRecyclerView.layoutManager = GridLayoutManager(this, 3)
        featureRecyclerView.adapter = FeatureCategoryListener(this, features)

        // The dispatcher receives this activity, so its home action runs against this screen.
        homeButton.setOnClickListener(ClickDispatcher(this, ClickDispatcher.TYPE_FEATURES_HOME))
    }
}
