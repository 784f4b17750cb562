/*
 * Drives the launched app under Robolectric's paused main looper: the splash is the first
 * destination, home follows after three seconds, home tiles either navigate or toast, and an ad
 * SDK init failure is toasted. Time moves only through idleFor, so each check pins the moment a
 * delayed step runs.
 */
package com.telvolia.criclive

import android.os.Bundle
import android.os.Looper
import app.ads.MasInitListener
import com.yodo1.mas.error.Yodo1MasError
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startShowsSplashThenHomeAfterThreeSeconds() {
        val activity = Device.launch().get()
        assertEquals(R.id.splashFragment, Device.nav(activity).currentDestination?.id)
        // Launch also requests runtime permissions, seen as the first activity it starts.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).nextStartedActivity.action)
        // At 2.9 s the splash is still up; the next 100 ms reaches exactly 3 s, when home appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertEquals(R.id.splashFragment, Device.nav(activity).currentDestination?.id)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(R.id.homeFragment, Device.nav(activity).currentDestination?.id)
    }

    @Test
    fun leavingTheSplashWithinThreeSecondsWaitsForTheReturn() {
        val looper = shadowOf(Looper.getMainLooper())
        // Back: the destroyed screen navigates nowhere later.
        Device.launch().pause().stop().destroy()
        looper.idleFor(Duration.ofSeconds(3))
        // Home, then back to the app: the 3 s run again from there.
        val controller = Device.launch()
        controller.pause().stop().saveInstanceState(Bundle())
        looper.idleFor(Duration.ofSeconds(3))
        controller.restart().resume()
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals(R.id.homeFragment, Device.nav(controller.get()).currentDestination?.id)
    }

    @Test
    fun homeTilesOpenTheLiveListOrShowTheHighlightsToast() {
        val activity = Device.launch().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        activity.findViewById<android.view.View>(R.id.row_highlights).performClick()
        assertEquals("Highlights fragment", ShadowToast.getTextOfLatestToast())
        // The highlights tile only toasts, leaving the destination at home.
        assertEquals(R.id.homeFragment, Device.nav(activity).currentDestination?.id)
        activity.findViewById<android.view.View>(R.id.row_live).performClick()
        assertEquals(R.id.liveNowFragment, Device.nav(activity).currentDestination?.id)
    }

    @Test
    fun adSdkFailureShowsItsMessage() {
        val activity = Device.launch().get()
        // The failure goes straight to the listener, whose toast shows the error's message
        // unchanged.
        MasInitListener(activity).onMasInitFailed(Yodo1MasError("No ad network"))
        assertEquals("No ad network", ShadowToast.getTextOfLatestToast())
    }
}
