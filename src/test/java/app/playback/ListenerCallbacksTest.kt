/*
 * Checks the order in which ListenerInvoker and ReleaseCallback call methods on an analytics
 * listener. Each listener is a dynamic proxy that appends the called method's name and then its
 * arguments to calls, so one flat list records both order and payload.
 */
package app.playback

import androidx.media3.exoplayer.DecoderCounters
import java.lang.reflect.Proxy
import legacyanalytics.LegacyAnalyticsListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListenerCallbacksTest {
    private val calls = mutableListOf<Any?>()

    private fun <T> listener(type: Class<T>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args -> calls += method.name; args?.let { calls.addAll(it) }; null })

    @Test
    fun listenerInvokerCallsEachKindsCallbackThenItsLegacyOne() {
        val counters = DecoderCounters()
        // Kind 2 gives onCountersReported with counters as its one argument, then the same legacy
        // call as kind 1; no other call records arguments.
        for (kind in 0..2) ListenerInvoker(kind, counters, null).invoke(listener(AnalyticsListener::class.java))
        assertEquals(listOf("onTrackEnabled", "onEnabledLegacy", "onTrackDisabled", "onDisabledLegacy",
            "onCountersReported", counters, "onDisabledLegacy"), calls)
    }

    @Test
    fun releaseCallbackCallsTheThreeReadyCallbacksLegacyFirst() {
        ReleaseCallback(null, "", 0, 0, 0).invoke(listener(AnalyticsListener::class.java))
        ReleaseCallback(null, "", 0, 0, 1).invoke(listener(LegacyAnalyticsListener::class.java))
        val ready = listOf("onDecoderReadyLegacy", "onDecoderReady", "onDecoderReadyCompat")
        assertEquals(ready + ready, calls)
    }
}
