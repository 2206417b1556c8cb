/*
 * Turns each incoming push message that has a notification payload into a system notification that
 * opens NotificationActivity when tapped. The channel is created again for every message before
 * posting. Each post reuses id 0, so a new message replaces the one already shown.
 */
package com.example.retailapllication.firebase

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.example.retailapllication.R
import com.example.retailapllication.masters.sales_screen_mobile.NotificationActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Data-only messages have no notification block, so nothing is posted for them.
        if (remoteMessage.notification != null) {
            val title = remoteMessage.notification!!.title
            val body = remoteMessage.notification!!.body
            val intent = Intent(this, NotificationActivity::class.java)

            // If NotificationActivity is already in the task, the activities above it are cleared
            // and it is brought forward instead of being stacked again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_IMMUTABLE stops anything receiving the intent from changing it. Newer Android
            // targets require a mutability flag here.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder =
                NotificationCompat.Builder(this, "default_channel").apply {
                    setSmallIcon(R.drawable.pozo_logof_2)
                    setContentTitle(title)
                    setContentText(body)
                    setAutoCancel(true)
                    setSound(defaultSound)
                    setContentIntent(pendingIntent)
                }
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val importance = NotificationManager.IMPORTANCE_HIGH

            // Creating a channel whose id already exists does not change its importance, so
            // repeating this on every message keeps one channel.
            val notificationChannel =
                NotificationChannel("default_channel", "Channel", importance)
            notificationManager.createNotificationChannel(notificationChannel)
            // With a fixed id, only the latest message stays visible.
            val notificationId = 0
            notificationManager.notify(notificationId, builder.build())
        }
    }
}
