/*
 * Checks EventTime's value equality and how Events copies event times only for the flags in its
 * set.
 */
package app.playback

import android.util.SparseArray
import androidx.media3.common.FlagSet
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsListenerTest {
    private val period = MediaSource.MediaPeriodId("a")

    /**
     * Only the time and the second period id vary, so equality is tested on those two.
     */
    private fun time(ms: Long, position: MediaSource.MediaPeriodId = period) =
        AnalyticsListener.EventTime(ms, Timeline.EMPTY, 0, period, 2, Timeline.EMPTY, 0, position, 3, 4)

    @Test
    fun eventTimeEqualityAndHashAgree() {
        assertEquals(time(1), time(1))
        assertEquals(time(1).hashCode(), time(1).hashCode())
        assertNotEquals(time(1), time(2))
        assertNotEquals(time(1), time(1, MediaSource.MediaPeriodId("b")))
        assertFalse(time(1).equals(null))
        assertFalse(time(1).equals("1"))
    }

    @Test
    fun eventsCopiesOnlyThePresentFlagsAndNeedsATimeForEach() {
        val times = SparseArray<AnalyticsListener.EventTime>().apply { put(1, time(1)); put(3, time(3)); put(5, time(5)) }
        val events = AnalyticsListener.Events(FlagSet.Builder().add(3).add(1).build(), times)
        // Changing the array after construction must not affect events, which shows Events kept
        // its own copy.
        times.put(1, time(9))
        // Flag 5 has a time but is not in the set, so only 1 and 3 are copied, in key order.
        assertEquals(listOf(1, 3), (0 until events.eventTimes.size()).map { events.eventTimes.keyAt(it) })
        assertEquals(time(1), events.eventTimes[1])
        assertTrue(events.contains(3))
        assertFalse(events.contains(5))
        // A flag with no recorded time throws NullPointerException at construction.
        assertThrows(NullPointerException::class.java) { AnalyticsListener.Events(FlagSet.Builder().add(2).build(), times) }
    }
}
