package com.telvolia.criclive

import android.app.Activity
import android.content.res.Configuration
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import com.telvolia.criclive.activities.MainActivity
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.StandInServer

/** What a device and its user do to the app under Robolectric: used by the start command and the tests. */
object Device {
    /** Starts the app as a device does, with the stand-in servers answering its hosts. */
    fun launch(channels: File = File("stubs/data/channel_info.json")): ActivityController<MainActivity> {
        StandInServer.start(channels, File("stubs/data"))
        StandInServer.reset()
        // A new process starts without the Firebase instances and caches of an earlier run.
        FirebaseApp.clearInstancesForTest()
        Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredMethod("clearCaches")
            .apply { isAccessible = true }.invoke(null)
        // What the device does before the app runs: create the manifest's content providers.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.telvolia.criclive.firebaseinitprovider")
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /** Starts the app and goes from the home screen to the live list, then taps each row given. */
    fun open(channels: File, vararg rows: String): ActivityController<MainActivity> {
        val controller = launch(channels)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        tap(controller.get(), "row_live")
        rows.forEach { tap(controller.get(), it) }
        return controller
    }

    /** Lets the app's background work finish and the main thread run what it posts. */
    fun settle() = repeat(30) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    fun nav(activity: Activity): NavController = (activity as FragmentActivity).supportFragmentManager.fragments
        .filterIsInstance<NavHostFragment>().first().navController

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps the shown view with this id name, text or description, scrolling lists to it, then lets the app react. */
    fun tap(activity: Activity, target: String) {
        val id = activity.resources.getIdentifier(target, "id", activity.packageName)
        repeat(10) {
            views(activity.window.decorView).filter { it.isShown }.firstOrNull {
                it.id == id && id != 0 || (it as? TextView)?.text?.toString().equals(target, true) ||
                    it.contentDescription?.toString().equals(target, true)
            }?.let { view ->
                // A tap lands on the innermost clickable view under the finger.
                generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
                settle()
                return
            }
            views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }
                .forEach { it.scrollBy(0, it.height / 2) }
            settle()
        }
        error("No view shown with id or text \"$target\"")
    }

    /** Pulls the list down to refresh it. */
    fun pull(activity: Activity) {
        val layout = views(activity.window.decorView).filterIsInstance<SwipeRefreshLayout>().first()
        val time = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (y in 60..1200 step 60) layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 1300, MotionEvent.ACTION_UP, x, 1200f, 0))
        // The spinner's animation reports the refresh when it ends, which a device's frames bring
        // about; Robolectric draws none, so end it as they would.
        views(layout).filter { it.animation != null }.forEach {
            View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(it)
        }
        settle()
    }

    fun landscape(activity: Activity) = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /** Turns the device ("land" or "port"); the app handles the change itself. */
    fun rotate(controller: ActivityController<MainActivity>, qualifier: String) {
        RuntimeEnvironment.setQualifiers("+$qualifier")
        controller.configurationChange(RuntimeEnvironment.getApplication().resources.configuration)
        settle()
    }
}
