/*
 * Notification screen. onCreate sets its layout, finds the list and the back button, and reads the
 * NOTIFICATIONS string from the POZO_RETAIL preferences, which is null when the key is absent.
 * Back finishes this screen and opens the dashboard.
 */
package com.example.retailapllication.masters.sales_screen_mobile

import base.BaseActivity
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.retailapllication.R

class NotificationActivity : BaseActivity() {

    private lateinit var getAllGlobalValues: SharedPreferences

    /**
     * super finishes this screen first. A new dashboard is then started with a custom transition
     * rather than resuming an earlier one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this, DashboardScreenMobile::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.stay, R.anim.slide_right_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification_screen_mobile)

        val notificationsList: RecyclerView = findViewById(R.id.notificationsList)
        val backButton: LinearLayout = findViewById(R.id.backButton)

        getAllGlobalValues = getSharedPreferences("POZO_RETAIL", MODE_PRIVATE)
        val allNotifications : String? = getAllGlobalValues.getString("NOTIFICATIONS",null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 101 is inspected, and only its first grant result.
        if(requestCode == 101){
            if (grantResults.isNotEmpty()) {
                when (grantResults[0]) {

                }
            }
        }
    }

}
