/*
 * Shows the loyalty card screen; on creation the activity only inflates its layout and adds no
 * behaviour of its own.
 */
package com.example.retailapllication.masters.sales_screen_mobile.masters.offers

import base.BaseActivity
import android.os.Bundle
import com.example.retailapllication.R

class LoyaltyCardMobScreen : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.mob_activity_loyalty_card_mob_screen)
    }
}
