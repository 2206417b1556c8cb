/*
 * Only sets activity_generate_catalouge_d2 as the content view; it binds no views, listeners or
 * data.
 */
package com.example.retailapllication.masters.sales_screen_mobile.features.catalogue

import base.BaseActivity
import android.os.Bundle
import com.example.retailapllication.R

class GenerateCatalougeActivityD2: BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_generate_catalouge_d2)
    }
}
