package com.telvolia.criclive

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.NavHostFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.provider.FirebaseInitProvider
import com.telvolia.criclive.activities.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

/**
 * The start command: runs the app under Robolectric as its user would, with the stand-in servers
 * running. `mvn -q test -Dtest=StartApp -Dtaps="row_live,Channel 1,back"` performs the steps given
 * (a view's id name or shown text: a tap; back; pull: pull to refresh; rotate; wait:SECONDS) and
 * after each prints what the screen shows and saves it as target/screens/NN-step.png.
 * -Dchannels=FILE serves another channel list; -Dtablet=true runs on a tablet-sized screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    private var shownToasts = 0

    @Test
    fun run() {
        if (System.getProperty("tablet") == "true") RuntimeEnvironment.setQualifiers("sw800dp-w800dp-h1280dp-mdpi")
        StandInServer.start(File(System.getProperty("channels", "stubs/data/channel_info.json")), File("stubs/data"))
        // What the device does before the app runs: create the manifest's content providers.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.telvolia.criclive.firebaseinitprovider")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        File("target/screens").apply { deleteRecursively(); mkdirs() }
        show(controller, 0, "start")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        show(controller, 1, "after 3 s")
        val steps = System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { index, step ->
            val activity = controller.get()
            when {
                step == "back" -> activity.onBackPressedDispatcher.onBackPressed()
                step == "rotate" -> rotate(controller, if (landscape(activity)) "port" else "land")
                step == "pull" -> pull(activity)
                step.startsWith("wait:") ->
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(step.substring(5).toLong()))
                else -> tap(activity, step)
            }
            show(controller, index + 2, step)
        }
    }

    private fun landscape(activity: Activity) =
        activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    private fun rotate(controller: ActivityController<MainActivity>, qualifier: String) {
        RuntimeEnvironment.setQualifiers("+$qualifier")
        controller.configurationChange(RuntimeEnvironment.getApplication().resources.configuration)
    }

    /** Lets the app's background work and the main thread's posted work run. */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun tap(activity: Activity, target: String) {
        val id = activity.resources.getIdentifier(target, "id", activity.packageName)
        val view = views(activity.window.decorView).filter { it.isShown }.firstOrNull {
            it.id == id && id != 0 || (it as? TextView)?.text?.toString().equals(target, true) ||
                it.contentDescription?.toString().equals(target, true)
        } ?: error("No view shown with id or text \"$target\"")
        // A tap lands on the innermost clickable view under the finger.
        generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
    }

    private fun pull(activity: Activity) {
        val layout = views(activity.window.decorView).filterIsInstance<SwipeRefreshLayout>().first()
        val time = SystemClock.uptimeMillis()
        val x = layout.width / 2f
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        for (y in 60..1200 step 60) layout.dispatchTouchEvent(MotionEvent.obtain(time, time + y, MotionEvent.ACTION_MOVE, x, y.toFloat(), 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(time, time + 1300, MotionEvent.ACTION_UP, x, 1200f, 0))
    }

    private fun show(controller: ActivityController<MainActivity>, index: Int, step: String) {
        settle()
        val activity = controller.get()
        // A device turns the screen to a fixed orientation that the app requests.
        when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> if (!landscape(activity)) rotate(controller, "land")
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> if (landscape(activity)) rotate(controller, "port")
        }
        settle()
        val navHost = (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        val destination = navHost.navController.currentDestination?.let { activity.resources.getResourceEntryName(it.id) }
        println("== $index. $step")
        println("screen: $destination (${if (landscape(activity)) "landscape" else "portrait"})")
        val shown = views(activity.window.decorView).filter { it.isShown }
        println("texts: " + shown.mapNotNull { v ->
            (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.replace('\n', ' ')
                ?: v.contentDescription?.let { "[$it]" }
        })
        if (ShadowToast.shownToastCount() > shownToasts) println("toast: ${ShadowToast.getTextOfLatestToast()}")
        shownToasts = ShadowToast.shownToastCount()
        if (ShadowDialog.getLatestDialog()?.isShowing == true) println("dialog: loading")
        shown.filterIsInstance<PlayerView>().mapNotNull { it.player }.forEach { player ->
            val item = player.currentMediaItem?.localConfiguration
            val state = mapOf(Player.STATE_IDLE to "idle", Player.STATE_BUFFERING to "buffering",
                Player.STATE_READY to "ready", Player.STATE_ENDED to "ended")[player.playbackState]
            println("player: ${item?.uri} (${item?.mimeType}), $state")
        }
        shadowOf(activity).nextStartedActivity?.let { started ->
            val shared = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
            println("opened: ${started.action} ${shared?.getStringExtra(Intent.EXTRA_TEXT) ?: started.dataString ?: ""}")
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens/%02d-%s.png".format(index, step.replace(Regex("\\W+"), "_"))).outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
