/*
 * Handles clicks on the share controls of ReferAndEarnActivity, with the action chosen by the type
 * given at construction. It either copies the referral text to the clipboard, opens an SMS link,
 * or opens a WhatsApp link through the activity's openLink.
 */
package app.sales.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.example.retailapllication.masters.sales_screen_mobile.ReferAndEarnActivity

/**
 * Click listeners for share buttons in ReferAndEarnActivity.
 * Handles referral code copy, SMS, and WhatsApp sharing actions.
 */
internal class ReferAndEarnClickListener(
    private val activity: ReferAndEarnActivity,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any type other than TYPE_LINK or TYPE_SMS takes the WhatsApp branch, not only
        // TYPE_WHATSAPP.
        when (type) {
            TYPE_LINK -> {
                // ? Copy referral code
                val copyText = activity.referalltext.text.toString()
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label is only metadata. The copied text is whatever referalltext shows
                // at click time.
                val clip = ClipData.newPlainText("Referral Code", copyText)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(activity, "Referral code copied!", Toast.LENGTH_SHORT).show()
            }
            // The SMS link has no recipient or body, and null is passed in place of a package
            // name.
            TYPE_SMS -> {
                // ? Send SMS Logic
                activity.openLink("sms:", null)
            }
            else -> {
                // ? Send via WhatsApp Logic
                activity.openLink("https://wa.me/?text=Check%20this%20out!", "com.whatsapp")
            }
        }
    }

    companion object {
        const val TYPE_LINK = 0
        const val TYPE_SMS = 1
        const val TYPE_WHATSAPP = 2
    }
}
