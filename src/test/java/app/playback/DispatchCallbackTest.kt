/*
 * Tests two DispatchCallback roles: a video filter that marks which formats are supported for a
 * viewport, and a continuation that drops one pending request key and hands back its task.
 */
package app.playback

import com.google.android.exoplayer2.Format
import com.google.android.gms.tasks.Tasks
import messaging.PendingRequests
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import selection.TrackSelector
import source.TrackGroup

@RunWith(RobolectricTestRunner::class)
class DispatchCallbackTest {
    /**
     * sizes are width, height pairs, so 3840, 2160 is one format; the viewport is width by 1080.
     */
    private fun supported(width: Int, mayRotate: Boolean, vararg sizes: Int): List<Boolean> {
        val viewport = TrackSelector.Parameters().apply { viewportWidth = width; viewportHeight = 1080; viewportOrientationMayChange = mayRotate }
        val group = TrackGroup().apply {
            formats = Array(sizes.size / 2) { i -> Format.Builder().setWidth(sizes[2 * i]).setHeight(sizes[2 * i + 1]).build() }
            length = formats.size
        }
        return DispatchCallback(viewport, intArrayOf(0), 1).create(0, group, IntArray(group.length))
            .map { (it as TrackSelector.VideoTrackInfo).isSupported }
    }

    @Test
    fun createKeepsFormatsUpToTheSmallestThatFillsTheViewport() {
        // 1920x1080 fills the viewport, so the larger 3840x2160 is dropped, 1280x720 is kept and
        // the unknown -1 size is not supported.
        assertEquals(listOf(false, true, true, false), supported(1920, false, 3840, 2160, 1920, 1080, 1280, 720, -1, -1))
        assertEquals(listOf(false, true), supported(1920, false, 1080, 1920, 608, 1080))
        // A portrait 1080x1920 stream is dropped unless the viewport's orientation may change.
        assertEquals(listOf(true, true), supported(1920, true, 1080, 1920, 608, 1080))
        // When no format fills the viewport, every format stays supported, even the unknown size.
        assertEquals(listOf(true, true), supported(1920, false, 1280, 720, -1, -1))
        assertEquals(listOf(true, true), supported(Int.MAX_VALUE, false, 3840, 2160, -1, -1))
    }

    @Test
    fun thenClearsThePendingKeyAndReturnsTheTask() {
        val pending = PendingRequests().apply { requests["k"] = 1; requests["other"] = 2 }
        val task = Tasks.forException<Any>(Exception())
        // then returns the very task it was given, failed or not, after removing only key k.
        assertSame(task, DispatchCallback(pending, "k", 0).then(task))
        assertEquals(setOf("other"), pending.requests.keys)
    }
}
