/*
 * Shows three business card layouts, gives each card a share button and a save button, and
 * requests the current branch's details with this activity as the response handler. The twelve
 * text views are public lateinit fields, so code outside this class can reach them. They are
 * assigned in onCreate before the request is enqueued, so they already exist by the time any
 * response can arrive. The three card views, share buttons and save buttons are kept in lists of
 * the same order, so one loop wires every card. Leaving the screen always opens the features
 * screen.
 */
package com.example.retailapllication.masters.sales_screen_mobile.features.businesscard

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.api.RetailApiRetrofit
import app.dispatch.DialogDismissRunnable
import app.retail.callback.ApiCallback
import app.share.ShareCardTask
import base.BaseActivity
import com.example.retailapllication.R
import com.example.retailapllication.masters.sales_screen_mobile.features.FeaturesMainActivity

/**
 * The phone business card screen: three card designs filled with the branch's name, address and
 * mobile (ApiCallback kind 16, then RunnableTask kind 25); each card can be shared or saved to the
 * gallery as an image of imageSizeLimit * scaleFactor by imageSizeLimit * zoomRatio pixels.
 */
class BusinessCardMainActivity : BaseActivity() {
    /**
     * Offsets the card numbers handed to ShareCardTask; with 0 the cards are numbered 1 to 3.
     */
    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * With these defaults the saved image is 1000 by 600 pixels: 1000 * 1.0 wide and 1000 * 0.6
     * high.
     */
    @JvmField var imageSizeLimit = 1000.0
    @JvmField var scaleFactor = 1.0
    @JvmField var zoomRatio = 0.6

    /**
     * The suffix 1, 2 or 3 ties each field to card1, card2 or card3. Reading any of them before
     * onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var shopname1: TextView
    lateinit var address1: TextView
    lateinit var callno1: TextView
    lateinit var whatsappno1: TextView
    lateinit var shopname2: TextView
    lateinit var address2: TextView
    lateinit var callno2: TextView
    lateinit var whatsappno2: TextView
    lateinit var shopname3: TextView
    lateinit var address3: TextView
    lateinit var callno3: TextView
    lateinit var whatsappno3: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_business_card_main)

        shopname1 = findViewById(R.id.shopname1)
        address1 = findViewById(R.id.address1)
        callno1 = findViewById(R.id.callno1)
        whatsappno1 = findViewById(R.id.whatsappno1)
        shopname2 = findViewById(R.id.shopname2)
        address2 = findViewById(R.id.address2)
        callno2 = findViewById(R.id.callno2)
        whatsappno2 = findViewById(R.id.whatsappno2)
        shopname3 = findViewById(R.id.shopname3)
        address3 = findViewById(R.id.address3)
        callno3 = findViewById(R.id.callno3)
        whatsappno3 = findViewById(R.id.whatsappno3)

        // The three lists are parallel: index i of cards, shareButtons and saveButtons must belong
        // to the same card, so all three need the same length and order.
        val cards = listOf<View>(findViewById(R.id.card1), findViewById(R.id.card2), findViewById(R.id.card3))
        val shareButtons = listOf<LinearLayout>(findViewById(R.id.shareCard1), findViewById(R.id.shareCard2), findViewById(R.id.shareCard3))
        val saveButtons = listOf<LinearLayout>(findViewById(R.id.saveCard1), findViewById(R.id.saveCard2), findViewById(R.id.saveCard3))
        for (i in cards.indices) {
            // For example, i = 2 gives card number 3.
            val number = INITIAL_INDEX + i + 1
            shareButtons[i].setOnClickListener {
                // The share task is posted to the main looper, so it runs after the current click
                // has finished rather than inside it.
                Handler(Looper.getMainLooper()).post(ShareCardTask(cards[i], number, 2, this))
            }
            // The save runnable runs synchronously, inside the click.
            saveButtons[i].setOnClickListener { DialogDismissRunnable(22, cards[i], this).run() }
        }
        findViewById<View>(R.id.backButton).setOnClickListener { onBackPressed() }

        // A missing BranchId_GLOBAL falls back to 0, and that 0 is sent as the branch id.
        val branchId = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE).getInt("BranchId_GLOBAL", 0)
        RetailApiRetrofit.createService().getBranchDetails(branchId).enqueue(ApiCallback(this, 16) as retrofit2.Callback<com.example.retailapllication.bean.BranchDetailsMainGet>)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        @Suppress("DEPRECATION")
        super.onBackPressed()
        startActivity(Intent(this, FeaturesMainActivity::class.java))
    }
}
