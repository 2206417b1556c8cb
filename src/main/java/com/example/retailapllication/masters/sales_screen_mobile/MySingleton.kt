/*
 * A lazily created, process-wide holder of a mutable payId, built under double-checked locking.
 */
package com.example.retailapllication.masters.sales_screen_mobile

import android.content.Context

/** App-wide holder of the sale's chosen UPI pay id, one per application context. */
class MySingleton private constructor(val context: Context) {
    var payId: String? = null

    companion object {
        @Volatile
        private var instance: MySingleton? = null

        @JvmStatic
        fun getInstance(context: Context): MySingleton =
            instance ?: synchronized(this) { instance ?: MySingleton(context.applicationContext).also { instance = it } }
    }
}
