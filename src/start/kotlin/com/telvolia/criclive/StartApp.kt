/*
 * Drives one scripted run. It launches the app, records the screen, idles three seconds and
 * records again, then applies each requested step and records after it. Each call to show prints
 * the destination, visible texts, player state and opened activities. For toasts and server
 * requests it prints only what is new since the last call, using the two counters kept across
 * calls. Screens are numbered 0 for start, 1 for after 3 s, and step i gets i + 2.
 */
package com.telvolia.criclive

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.telvolia.criclive.activities.MainActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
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
    /**
     * Toast count already reported; show prints the latest toast only when the count has grown
     * since.
     */
    private var shownToasts = 0
    /**
     * How many StandInServer.requests entries have been printed; each show prints only the ones
     * after this.
     */
    private var served = 0

    @Test
    fun run() {
        // The qualifiers are set before launch, so the activity is first created on the
        // tablet-sized screen.
        if (System.getProperty("tablet") == "true") RuntimeEnvironment.setQualifiers("sw800dp-w800dp-h1280dp-mdpi")
        val controller = Device.launch(File(System.getProperty("channels", "stubs/data/channel_info.json")))
        // Old pictures are deleted so the folder holds only this run's screens.
        File("target/screens").apply { deleteRecursively(); mkdirs() }
        show(controller, 0, "start")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        show(controller, 1, "after 3 s")
        // Blank entries, such as those from an unset property or a trailing comma, are dropped;
        // with none left, only screens 0 and 1 are made.
        val steps = System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { index, step ->
            val activity = controller.get()
            when {
                step == "back" -> activity.onBackPressedDispatcher.onBackPressed()
                // Rotate flips the current orientation: landscape goes to port, anything else to
                // land.
                step == "rotate" -> Device.rotate(controller, if (Device.landscape(activity)) "port" else "land")
                step == "pull" -> Device.pull(activity)
                // "wait:5" idles the main looper for five seconds of clock time; a non-number
                // after the colon throws NumberFormatException.
                step.startsWith("wait:") ->
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(step.substring(5).toLong()))
                else -> Device.tap(activity, step)
            }
            // Offset by 2 because 0 and 1 are taken, so the first step is saved as 02.
            show(controller, index + 2, step)
        }
    }

    private fun show(controller: ActivityController<MainActivity>, index: Int, step: String) {
        // Settling first lets posted work finish, so the printout and picture show the state the
        // step led to.
        Device.settle()
        val activity = controller.get()
        // A device turns the screen to a fixed orientation that the app requests.
        when (activity.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> if (!Device.landscape(activity)) Device.rotate(controller, "land")
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> if (Device.landscape(activity)) Device.rotate(controller, "port")
        }
        // Printed by resource entry name; null when the nav controller has no current destination.
        val destination = Device.nav(activity).currentDestination?.let { activity.resources.getResourceEntryName(it.id) }
        println("== $index. $step")
        println("screen: $destination (${if (Device.landscape(activity)) "landscape" else "portrait"})")
        val shown = Device.views(activity.window.decorView).filter { it.isShown }
        // Each shown view gives its non-blank text with newlines flattened, or else its content
        // description in brackets; views with neither are left out.
        println("texts: " + shown.mapNotNull { v ->
            (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.replace('\n', ' ')
                ?: v.contentDescription?.let { "[$it]" }
        })
        if (ShadowToast.shownToastCount() > shownToasts) println("toast: ${ShadowToast.getTextOfLatestToast()}")
        shownToasts = ShadowToast.shownToastCount()
        // Any latest dialog still showing is printed as loading, whatever it holds.
        if (ShadowDialog.getLatestDialog()?.isShowing == true) println("dialog: loading")
        StandInServer.requests.drop(served).forEach { println("server: $it") }
        served = StandInServer.requests.size
        shown.filterIsInstance<PlayerView>().filter { it.player != null }.forEach { view ->
            val player = view.player!!
            val item = player.currentMediaItem?.localConfiguration
            // A state outside these four constants maps to null and prints as null.
            val state = mapOf(Player.STATE_IDLE to "idle", Player.STATE_BUFFERING to "buffering",
                Player.STATE_READY to "ready", Player.STATE_ENDED to "ended")[player.playbackState]
            // resizeMode indexes this list, so the order follows the mode values 0 to 4; mode 3
            // prints fill.
            val resize = listOf("fit", "fixed width", "fixed height", "fill", "zoom")[view.resizeMode]
            println("player: ${item?.uri} (${item?.mimeType}), $state, resize $resize")
        }
        // nextStartedActivity takes the intent off Robolectric's list, so each opened activity is
        // printed once.
        shadowOf(activity).nextStartedActivity?.let { started ->
            val shared = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
            println("opened: ${started.action} ${shared?.getStringExtra(Intent.EXTRA_TEXT) ?: started.dataString ?: ""}")
        }
        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size; a zero width or height makes
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Runs of non-word characters become underscores, so "Channel 1" at index 2 is saved as
        // 02-Channel_1.png.
        File("target/screens/%02d-%s.png".format(index, step.replace(Regex("\\W+"), "_"))).outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
