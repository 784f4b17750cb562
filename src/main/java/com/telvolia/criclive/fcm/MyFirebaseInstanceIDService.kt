/*
 * Turns each incoming push message that carries a notification payload into a system notification;
 * messages without one post nothing. onMessageReceived reads the title and body, builds a tap
 * intent to MainActivity, and on Android O and later registers the "live_cricket" channel before
 * posting, because the builder posts to that channel id. Each notification gets its id from the
 * current time in seconds.
 */
package com.telvolia.criclive.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.telvolia.criclive.activities.MainActivity
import com.telvolia.criclive.R
import java.util.Date

class MyFirebaseInstanceIDService : FirebaseMessagingService() {
    /**
     * Overwritten by every notification message, so it holds the most recent title.
     */
    var title: String = ""
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.notification != null) {
            val notification = remoteMessage.notification
            title = notification!!.title.orEmpty()
            val body = remoteMessage.notification!!.body.orEmpty()
            val notificationIntent = Intent(this, MainActivity::class.java)
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_IMMUTABLE exists only from API 23 (M), so older devices pass 0. Request code 0
            // with an equal intent means all notifications from here share one PendingIntent.
            val pendingNotificationIntent = PendingIntent.getActivity(
                this,
                0,
                notificationIntent,
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) 0 else PendingIntent.FLAG_IMMUTABLE
            )
            // get default sound uri
            val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, "live_cricket")
            notificationBuilder.setSmallIcon(R.drawable.ic_launcher)
            notificationBuilder.setContentTitle(title)
            notificationBuilder.setContentText(body)
            notificationBuilder.setAutoCancel(true)
            notificationBuilder.setSound(defaultSound) // set sound
            notificationBuilder.setContentIntent(pendingNotificationIntent)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Epoch milliseconds become seconds, folded into the Int range: 1,700,000,000,123 ms
            // gives 1,700,000,000, which is below Int.MAX_VALUE and stays as is. Two messages in
            // the same second get the same id, so the later one replaces the earlier.
            val id = (Date().time / 1000L % Int.MAX_VALUE).toInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mChannel: NotificationChannel
                mChannel = NotificationChannel(
                    "live_cricket",
                    "live_cricket",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                mChannel.enableLights(true)
                mChannel.lightColor = Color.GREEN
                mChannel.enableVibration(true)
                mChannel.setShowBadge(true)
                mChannel.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build()
                )
                mChannel.vibrationPattern = longArrayOf(
                    100, 200, 300, 400, 500, 400, 300, 200, 400
                )
                // Creating a channel that already exists leaves its importance, lights, sound and
                // vibration unchanged, so these settings apply only when the channel is first
                // created.
                notificationManager.createNotificationChannel(mChannel)
            }
            notificationManager.notify(id, notificationBuilder.build())
        }
    }

    override fun onNewToken(s: String) {}

}
