/*
 * Exercises WebPlayerFragment, which loads a channel's HTML page and plays the first m3u8 found
 * there. StandInServer's request log lets pageFetches count page loads. Tests cover the failure
 * toasts, leaving while a page loads, refetching only after a bad HTTP status, and the controls,
 * orientation and native-ad timing, whose aspect and full-screen interplay differs from
 * PlayerFragmentTest's.
 */
package com.telvolia.criclive.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.livenow.LiveNowToWebPlayerDirections
import app.player.WebPlayerListener
import com.telvolia.criclive.Device
import com.telvolia.criclive.R
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class WebPlayerFragmentTest {
    private val sample = File("stubs/data/channel_info.json")
    /**
     * A getter, so each use takes the shadow of the current main looper.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun player(activity: Activity) = activity.findViewById<PlayerView>(R.id.video_view)

    /**
     * Counts logged requests ending in /pages/<page>, so a refetch shows as a rise in the count.
     */
    private fun pageFetches(page: String) = StandInServer.requests.count { it.endsWith("/pages/$page") }

    /**
     * The resource the aspect button's current drawable was built from, telling the on and off
     * icons apart.
     */
    private fun icon(activity: Activity) = shadowOf(activity.findViewById<ImageButton>(R.id.aspect_ratio_btn).drawable).createdFromResId

    @Test
    fun webChannelPreparesTheFirstM3u8OfItsPage() {
        val activity = Device.open(sample, "Channel 2").get()
        assertEquals(R.id.webPlayerFragment, Device.nav(activity).currentDestination?.id)
        val item = player(activity).player!!.currentMediaItem!!.localConfiguration!!
        assertEquals("https://channels.example/streams/sports1.m3u8", item.uri.toString())
        assertEquals(MimeTypes.APPLICATION_M3U8, item.mimeType)
        assertTrue(player(activity).player!!.playbackState != Player.STATE_IDLE)
        // One fetch: preparing the stream does not load the page again.
        assertEquals(1, pageFetches("sports1.html"))
    }

    @Test
    fun pagesThatGiveNoStreamEndInToasts() {
        val activity = Device.open(sample, "Channel 3").get()
        // Channel 3 and Channel 7 fail in different ways, each with its own toast; neither leaves
        // an item in the player.
        assertEquals("Unable to get data", ShadowToast.getTextOfLatestToast())
        Device.nav(activity).popBackStack()
        Device.settle()
        Device.tap(activity, "Channel 7")
        assertEquals("Parsing error", ShadowToast.getTextOfLatestToast())
        assertEquals(null, player(activity).player!!.currentMediaItem)
        // Leaving while the page still loads cancels the fetch: nothing is reported, nothing fails.
        val failures = mutableListOf<Throwable>()
        // Collects exceptions thrown uncaught on this thread during the leave, so a late callback
        // that fails shows up in failures.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures += e }
        // Toasts so far, to show the leave adds none.
        val shown = ShadowToast.shownToastCount()
        // The nav host's child manager, used to run the navigate and pop at once instead of on the
        // looper.
        val fragments = (activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        Device.nav(activity).popBackStack()
        Device.settle()
        // Navigate and pop both run through executePendingTransactions with no settle between
        // them, so the fragment is gone before its fetch can finish.
        Device.nav(activity).navigate(LiveNowToWebPlayerDirections("https://channels.example/pages/sports1.html", ""))
        fragments.executePendingTransactions()
        Device.nav(activity).popBackStack()
        fragments.executePendingTransactions()
        Device.settle()
        Thread.currentThread().uncaughtExceptionHandler = null
        assertEquals(listOf<Throwable>(), failures)
        assertEquals(shown, ShadowToast.shownToastCount())
    }

    @Test
    fun onlyABadHttpStatusFetchesThePageAgain() {
        val activity = Device.open(sample, "Channel 4").get()
        // The current WebPlayerFragment, reached through the nav host's child manager so
        // WebPlayerListener can be given an error directly.
        val fragment = (activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.primaryNavigationFragment as WebPlayerFragment
        // A network connection error is not a bad HTTP status, so the page count stays at 1.
        WebPlayerListener(fragment).onPlayerError(PlaybackException("offline", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED))
        Device.settle()
        assertEquals(1, pageFetches("broken.html"))
        // The page's first stream answers 404: once the player gives up on it, the page is fetched again.
        repeat(12) {
            // Up to 12 rounds of 5 s, stopping once the second fetch appears, give the player time
            // to give up on the 404.
            if (pageFetches("broken.html") < 2) {
                looper.idleFor(Duration.ofSeconds(5))
                Device.settle()
            }
        }
        assertEquals(2, pageFetches("broken.html"))
    }

    @Test
    fun controlsOnAPhone() {
        val controller = Device.open(sample, "Channel 2")
        val activity = controller.get()
        val fullscreen = activity.findViewById<View>(R.id.fullscreen_btn)
        // The aspect button flips between fit and fill, asking for landscape on a phone.
        activity.findViewById<View>(R.id.aspect_ratio_btn).performClick()
        // One click gives fit here, where PlayerFragment's first click gives fill.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, player(activity).resizeMode)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        Device.rotate(controller, "land")
        // In landscape after fit, the icon is the off one and the full-screen button shows.
        assertEquals(R.drawable.ic_aspect_ratio_off, icon(activity))
        assertEquals(View.VISIBLE, fullscreen.visibility)
        activity.findViewById<View>(R.id.aspect_ratio_btn).performClick()
        // The second click gives fill; the icon turns on at the next rotation and keeps it in
        // portrait, where the full-screen button is hidden.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player(activity).resizeMode)
        Device.rotate(controller, "land")
        assertEquals(R.drawable.ic_aspect_ratio_on, icon(activity))
        Device.rotate(controller, "port")
        assertEquals(R.drawable.ic_aspect_ratio_on, icon(activity))
        assertEquals(View.GONE, fullscreen.visibility)
        // NOSENSOR first, so LANDSCAPE can come only from the full-screen click.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        fullscreen.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        Device.tap(activity, "share_btn")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share text sits in the intent the chooser wraps.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Let's watch cricket"))
        // The top controls follow the player's controller, which hides itself after a while.
        player(activity).showController()
        looper.idleFor(Duration.ofSeconds(10))
        // Ten seconds outlast the controller's timeout, hiding the top controls with it.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.top_controller).visibility)
        player(activity).showController()
        // Shown again, the controller is still up when back_btn is tapped.
        looper.idleFor(Duration.ofSeconds(1))
        // The back button shows the loaded interstitial, then leaves when it closes.
        Device.tap(activity, "back_btn")
        assertEquals(R.id.liveNowFragment, Device.nav(activity).currentDestination?.id)
    }

    @Test
    @Config(qualifiers = "sw800dp-w800dp-h3000dp")
    fun tabletKeepsPortraitAndShowsTheNativeAdCountdownEveryFiveMinutes() {
        val controller = Device.open(sample, "Channel 2")
        val activity = controller.get()
        // On a tablet the aspect click replays itself through the full screen, ending in fill and portrait.
        activity.findViewById<View>(R.id.aspect_ratio_btn).performClick()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, player(activity).resizeMode)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        val container = activity.findViewById<LinearLayout>(R.id.llNativeAdView)
        val firstAd = container.getChildAt(1)
        // One second short of five minutes the ad is hidden; the next second shows it with a count
        // of 5.
        looper.idleFor(Duration.ofMinutes(5).minusSeconds(1))
        assertEquals(View.GONE, container.visibility)
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals("Hide after 5", activity.findViewById<TextView>(R.id.hideTimeTv).text)
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, container.visibility)
        // A different view now sits at index 1, so hiding replaced the ad.
        assertTrue(firstAd !== container.getChildAt(1))
        // Five more minutes bring the ad back.
        looper.idleFor(Duration.ofMinutes(5))
        assertEquals(View.VISIBLE, container.visibility)
        // Back turns a tablet in landscape to portrait; in portrait it leaves.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        Device.rotate(controller, "land")
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // Landscape back only rotates; the web player stays current.
        assertEquals(R.id.webPlayerFragment, Device.nav(activity).currentDestination?.id)
        Device.rotate(controller, "port")
        activity.onBackPressedDispatcher.onBackPressed()
        Device.settle()
        assertEquals(R.id.liveNowFragment, Device.nav(activity).currentDestination?.id)
    }
}
