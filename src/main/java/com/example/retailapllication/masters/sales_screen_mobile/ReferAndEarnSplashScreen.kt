/*
 * Shows a referral splash layout and hooks its close button to an ActionClickListener built with
 * this activity and the fixed code 27, which is all onCreate does.
 */
package com.example.retailapllication.masters.sales_screen_mobile

import android.os.Bundle
import android.widget.LinearLayout
import base.BaseActivity
import app.quamedex.ActionClickListener
import com.example.retailapllication.R

class ReferAndEarnSplashScreen: BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.referal_and_earn_splash)
        val closeActivity = findViewById<LinearLayout>(R.id.LL_close_activity_splash)
        closeActivity.setOnClickListener(ActionClickListener(this, 27))

    }

}
