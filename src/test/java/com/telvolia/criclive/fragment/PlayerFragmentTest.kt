/*
 * Exercises PlayerFragment at a phone width and, in one test, a tablet width, opening channels
 * from stubs/data/channel_info.json through Device. It follows a stream channel's link to a
 * prepared HLS item, the toasts for links that give no stream, the aspect, share, full-screen and
 * orientation controls, and the back path through an interstitial. The tablet test also times the
 * native ad that shows every five minutes with a countdown before hiding. Time moves only through
 * the shadow main looper's idleFor, so each visibility check lands at a known second.
 */
package com.telvolia.criclive.fragment

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.telvolia.criclive.Device
import com.telvolia.criclive.R
import com.yodo1.mas.nativeads.Yodo1MasNativeAdView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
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
class PlayerFragmentTest {
    private val sample = File("stubs/data/channel_info.json")

    /**
     * A fresh SRC_ATOP filter over the given color resource, compared with the one the aspect
     * button holds.
     */
    private fun tint(activity: Activity, color: Int) =
        PorterDuffColorFilter(ContextCompat.getColor(activity, color), PorterDuff.Mode.SRC_ATOP)

    private fun player(activity: Activity) = activity.findViewById<PlayerView>(R.id.video_view)

    @Test
    fun streamChannelPreparesTheFirstUrlOfItsTokenPlaylist() {
        val activity = Device.open(sample, "Channel 1").get()
        assertEquals(R.id.playerFragment, Device.nav(activity).currentDestination?.id)
        assertEquals("Lions Vs Tigers", activity.findViewById<TextView>(R.id.video_title).text)
        // The item's uri and mime type show which URL was prepared and that it is played as HLS.
        val item = player(activity).player!!.currentMediaItem!!.localConfiguration!!
        assertEquals("https://channels.example/streams/cricketlive.m3u8", item.uri.toString())
        assertEquals(MimeTypes.APPLICATION_M3U8, item.mimeType)
        // Any state but idle means the player was prepared.
        assertTrue(player(activity).player!!.playbackState != Player.STATE_IDLE)
        // Exactly two twitch requests in this order: the POST to gql, then the GET of the
        // channel's playlist, whose first URL became the item.
        assertEquals(listOf("POST gql.twitch.tv/gql", "GET usher.twitch.tv/api/channel/hls/cricketlive.m3u8"),
            StandInServer.requests.filter { "twitch" in it })
    }

    @Test
    fun linksThatGiveNoStreamEndInToasts() {
        val controller = Device.open(sample, "Channel 5")
        // Channel 5 fails before any twitch request is made.
        assertEquals("Incorrect Url", ShadowToast.getTextOfLatestToast())
        assertTrue(StandInServer.requests.none { "twitch" in it })
        Device.nav(controller.get()).popBackStack()
        Device.settle()
        // The stand-in refuses a token for a channel that has no stream.
        Device.tap(controller.get(), "Channel 6")
        assertEquals("Cannot parse response", ShadowToast.getTextOfLatestToast())
        // After the failed token the player exists but was given no item.
        assertEquals(null, player(controller.get()).player!!.currentMediaItem)
    }

    @Test
    fun controlsOnAPhone() {
        val controller = Device.open(sample, "Channel 1")
        val activity = controller.get()
        val view = player(activity)
        val aspect = activity.findViewById<ImageButton>(R.id.aspect_ratio_btn)
        // Each click toggles between fill and fit, and the tint follows the mode.
        aspect.performClick()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, view.resizeMode)
        assertEquals(tint(activity, R.color.color_aspect_tint), aspect.colorFilter)
        aspect.performClick()
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, view.resizeMode)
        assertEquals(tint(activity, R.color.white), aspect.colorFilter)
        // The top controls follow the player's controller, which hides itself after a while.
        view.showController()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.top_controller).visibility)
        view.showController()
        // One second after showing again is within the controller's timeout, so the top controls
        // are still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.top_controller).visibility)
        Device.tap(activity, "share_btn")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share text sits in the intent the chooser wraps, under EXTRA_TEXT.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Let's watch cricket"))
        // A phone goes landscape for the full screen, and when the device turns.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        activity.findViewById<View>(R.id.fullscreen_btn).performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // Reset again, so this time only the rotation can set landscape.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        Device.rotate(controller, "land")
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        val fullscreen = activity.findViewById<ImageButton>(R.id.fullscreen_btn)
        // The full-screen button's icon tracks orientation: exit in landscape, enter after turning
        // back to portrait.
        assertEquals(R.drawable.ic_fullscreen_exit, shadowOf(fullscreen.drawable).createdFromResId)
        Device.rotate(controller, "port")
        assertEquals(R.drawable.ic_fullscreen_enter, shadowOf(fullscreen.drawable).createdFromResId)
        // Back shows the loaded interstitial, then leaves when it closes; so does the back button.
        activity.onBackPressedDispatcher.onBackPressed()
        // The press shows the interstitial, so the player stays current until the looper settles
        // and the ad closes.
        assertEquals(R.id.playerFragment, Device.nav(activity).currentDestination?.id)
        Device.settle()
        assertEquals(R.id.liveNowFragment, Device.nav(activity).currentDestination?.id)
        Device.tap(activity, "Channel 1")
        Device.tap(activity, "back_btn")
        assertEquals(R.id.liveNowFragment, Device.nav(activity).currentDestination?.id)
    }

    @Test
    @Config(qualifiers = "sw800dp-w800dp-h3000dp")
    fun tabletKeepsPortraitAndShowsTheNativeAdCountdownEveryFiveMinutes() {
        val controller = Device.open(sample, "Channel 1")
        val activity = controller.get()
        val aspect = activity.findViewById<ImageButton>(R.id.aspect_ratio_btn)
        aspect.performClick()
        activity.findViewById<View>(R.id.fullscreen_btn).performClick()
        // The full screen replays the pending zoom first, then asks for portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // The aspect click and its replay are two toggles, leaving fit.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, player(activity).resizeMode)
        val container = activity.findViewById<LinearLayout>(R.id.llNativeAdView)
        val hideText = activity.findViewById<TextView>(R.id.hideTimeTv)
        val looper = shadowOf(Looper.getMainLooper())
        // One second short of five minutes the native ad is still hidden.
        looper.idleFor(Duration.ofMinutes(5).minusSeconds(1))
        assertEquals(View.GONE, container.visibility)
        // Kept to show that hiding puts a new ad view at index 1.
        val firstAd = container.getChildAt(1) as Yodo1MasNativeAdView
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals("Hide after 5", hideText.text)
        // Two seconds on, the countdown reads 3; three more seconds reach the end and hide the
        // container.
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("Hide after 3", hideText.text)
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(View.GONE, container.visibility)
        assertNotSame(firstAd, container.getChildAt(1))
        // Five more minutes bring the ad back, so the cycle repeats.
        looper.idleFor(Duration.ofMinutes(5))
        assertEquals(View.VISIBLE, container.visibility)
        // Back turns a tablet in landscape to portrait; in portrait it leaves.
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
        Device.rotate(controller, "land")
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        // Landscape back only rotates; the player stays current.
        assertEquals(R.id.playerFragment, Device.nav(activity).currentDestination?.id)
        Device.rotate(controller, "port")
        activity.onBackPressedDispatcher.onBackPressed()
        Device.settle()
        assertEquals(R.id.liveNowFragment, Device.nav(activity).currentDestination?.id)
    }
}
