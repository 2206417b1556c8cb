package com.example.retailapllication.masters.sales_screen_mobile

/** Values handed between the phone sales screens. */
object IntentUtils {
    /** The status text of the last failed print. */
    @JvmField
    var ERRMesg: String? = null
}
