/*
 * Feeds pushes to MyFirebaseInstanceIDService through handleIntent with the receive intent and
 * inspects what the shadow NotificationManager records. Notification messages post a notification
 * on the live_cricket channel that opens MainActivity, a data-only push posts nothing, and a
 * missing title still posts the body. The last test checks that launching the app queues a topic
 * operation in the com.google.android.gms.appid preferences.
 */
package com.telvolia.criclive.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.telvolia.criclive.R
import com.telvolia.criclive.Device
import com.telvolia.criclive.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseInstanceIDServiceTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** A push as the platform delivers it to the app's messaging service. */
    private fun deliver(vararg extras: Pair<String, String>) {
        val service = Robolectric.buildService(MyFirebaseInstanceIDService::class.java).create().get()
        service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf(*extras)))
    }

    @Test
    fun notificationMessagePostsANotificationThatOpensTheApp() {
        // The gcm.n. keys make this a notification message; dataOnlyMessagePostsNothing sends none
        // of them.
        deliver("gcm.n.e" to "1", "gcm.n.title" to "Match starts", "gcm.n.body" to "Lions vs Tigers is live")
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("live_cricket", posted.channelId)
        assertEquals("Match starts", shadowOf(posted).contentTitle)
        assertEquals("Lions vs Tigers is live", shadowOf(posted).contentText)
        assertEquals(R.drawable.ic_launcher, posted.smallIcon.resId)
        // Auto-cancel: the notification goes away when tapped.
        assertTrue(posted.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0)
        // The content intent is a PendingIntent; its saved intent names the activity it starts.
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        // The notification id is the wall-clock second: a second message in the same second
        // replaces the first. The pair is sent again, a few times at most, while it spans two.
        for (attempt in 1..5) {
            manager.cancelAll()
            val second = System.currentTimeMillis() / 1000
            deliver("gcm.n.e" to "1", "gcm.n.title" to "Wicket", "gcm.n.body" to "Out")
            deliver("gcm.n.e" to "1", "gcm.n.title" to "Six", "gcm.n.body" to "Over the rope")
            // If the second changed between the two deliveries, their ids may differ, so the
            // attempt proves nothing and is sent again.
            if (System.currentTimeMillis() / 1000 != second) continue
            assertEquals("Six", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle)
            break
        }
        // A later one adds another.
        val shown = shadowOf(manager).allNotifications.size
        // A full second moves the clock-second id past every earlier one.
        Thread.sleep(1000)
        deliver("gcm.n.e" to "1", "gcm.n.title" to "Four", "gcm.n.body" to "Through the covers")
        assertEquals(shown + 1, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun dataOnlyMessagePostsNothing() {
        deliver("score" to "120/3")
        assertEquals(0, shadowOf(manager).allNotifications.size)
    }

    @Test
    fun notificationWithoutATitlePostsItsBody() {
        deliver("gcm.n.e" to "1", "gcm.n.body" to "Rain stops play")
        assertEquals("Rain stops play", shadowOf(shadowOf(manager).allNotifications.single()).contentText)
    }

    @Test
    fun startSubscribesToTheGlobalTopic() {
        Device.launch()
        val topics = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
        // The queue is not written at once, so Device.settle runs, up to 20 times, while it is
        // still empty.
        repeat(20) { if (topics.getString("topic_operation_queue", "").isNullOrEmpty()) Device.settle() }
        val queue = topics.getString("topic_operation_queue", "")!!
        // The queue string is the failure message, so a miss shows what was queued.
        assertTrue(queue, queue.contains("S!global"))
    }
}
