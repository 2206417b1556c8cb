/*
 * Shows a referral screen and prepares a bottom-sheet dialog of share options. onCreate inflates
 * the layout and assigns the lateinit view fields. It then inflates the sheet layout into
 * sheetView and wraps it in BSDShareBill. Every clickable row reuses the same three listener
 * classes, each built with this activity and an index: 0 for views on the main screen, 1 or 2 for
 * rows in the sheet. openLink sends a URL to a named app or, with no package given, to whichever
 * handler the system picks, and back navigation opens the dashboard.
 */
package com.example.retailapllication.masters.sales_screen_mobile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import base.BaseActivity
import com.example.retailapllication.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import compat.ResourceHelper as DrawableLoader
import app.sales.listeners.ReferAndEarnClickListener
import app.sales.listeners.ReferAndEarnClickListener2
import app.sales.listeners.ShareSheetClickListener

class ReferAndEarnActivity : BaseActivity() {
    lateinit var copyToClipBoard: LinearLayout
    lateinit var closeBT: LinearLayout
    lateinit var messageText: TextView
    /** The referral link text the copy button reads. */
    val referalltext: TextView get() = messageText
    var sheetView : View? = null
    lateinit var BSDShareBill : BottomSheetDialog
    // Function to open the link in the specified app or default browser
    fun openLink(url: String, packageName: String?) {
        // Any failure, such as no installed app matching the intent or the package, is printed and
        // swallowed, so the caller gets no signal that nothing opened.
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            // A null or empty package leaves the intent implicit, so the system chooses the app.
            if (!packageName.isNullOrEmpty()) {
                intent.setPackage(packageName)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.refer_and_earn_screen)
        copyToClipBoard = findViewById(R.id.ll_copy_text_clipboard)
        closeBT = findViewById(R.id.LL_close_activity)
        messageText = findViewById(R.id.tv_referral_link)
        val shareBT = findViewById<LinearLayout>(R.id.LL_share_referral)
        shareBT.setOnClickListener(ShareSheetClickListener(this, 0))
        copyToClipBoard.setOnClickListener(ReferAndEarnClickListener(this, 0))
        closeBT.setOnClickListener(ReferAndEarnClickListener2(this, 0))
        sheetView =  layoutInflater.inflate(R.layout.custom_bottom_sheet_referal, null)
        BSDShareBill = BottomSheetDialog(this,R.style.BottomSheetDialogTheme)
        // sheetView was assigned on the line above, so this assertion and the later !! reads in
        // onCreate cannot fail.
        BSDShareBill.setContentView(sheetView!!)
        sheetView?.background = DrawableLoader.getDrawable(this, R.drawable.bottom_sheet_background)
        // Together these let the user dismiss the sheet by tapping outside it or by pressing back.
        BSDShareBill.setCanceledOnTouchOutside(true)
        BSDShareBill.setCancelable(true)
        val shareLL = sheetView!!.findViewById<LinearLayout>(R.id.LL_share)
        val copyLL  = sheetView!!.findViewById<LinearLayout>(R.id.LL_copy)
        val referAndEarn  = sheetView!!.findViewById<LinearLayout>(R.id.LL_refer_and_earn)
        val whatsAppRefer = sheetView!!.findViewById<LinearLayout>(R.id.LL_refer_on_whatsapp)
        val whatsAppMessage = sheetView!!.findViewById<LinearLayout>(R.id.LL_send_to_friends_on_whatsapp)
        val messageRefer = sheetView!!.findViewById<LinearLayout>(R.id.LL_refer_on_messages)
        shareLL.setOnClickListener(ShareSheetClickListener(this,1))
        copyLL.setOnClickListener(ReferAndEarnClickListener(this,1))
        referAndEarn.setOnClickListener(ReferAndEarnClickListener2(this,1))
        whatsAppRefer.setOnClickListener(ShareSheetClickListener(this,2))
        whatsAppMessage.setOnClickListener(ReferAndEarnClickListener(this,2))
        messageRefer.setOnClickListener(ReferAndEarnClickListener2(this,2))
    }
    companion object{
        const val DEFAULT_VALUE = 0
        const val defaultIndex = 0
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed runs first, which by default finishes this screen. The dashboard is
        // then started as a new activity, and overridePendingTransition applies the two animations
        // to that start.
        val intent = Intent(this, DashboardScreenMobile::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.hold_from_right_side, R.anim.replace_from_left_side)
    }
}
