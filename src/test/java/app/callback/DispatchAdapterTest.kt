/*
 * Tests DispatchAdapter in three roles: scaling a position into the sample range, turning a
 * Firebase reply bundle into an id or an IOException, and copying a task's outcome into a
 * completion source.
 */
package app.callback

import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import seeking.StreamMetadata

@RunWith(RobolectricTestRunner::class)
class DispatchAdapterTest {
    @Test
    fun scaleToRangeMultipliesFirstAndClampsToTheSamples() {
        val adapter = DispatchAdapter(StreamMetadata().apply { sampleRate = 44100; totalSamples = 100000 }, 0)
        // With 44100 and 100000 samples, 100 gives 4, the huge value clamps to totalSamples − 1 =
        // 99999, and the negative one clamps to 0.
        assertEquals(listOf(4L, 99999L, 0L), listOf(100L, 10_000_000L, -1_000_000L).map(adapter::scaleToRange))
    }

    private fun then(task: Task<*>) = DispatchAdapter(null, 0).then(task)
    private fun failure(bundle: Bundle?) = assertThrows(IOException::class.java) { then(Tasks.forResult(bundle)) }.message

    @Test
    fun firebaseContinuationTurnsABundleIntoItsIdOrTheRightIOException() {
        // registration_id wins over unregistered, and unregistered wins over error.
        assertEquals("id", then(Tasks.forResult(bundleOf("registration_id" to "id", "unregistered" to "u"))))
        assertEquals("u", then(Tasks.forResult(bundleOf("unregistered" to "u", "error" to "x"))))
        // Error RST maps to INSTANCE_ID_RESET, any other error text is used as is, and an empty or
        // null bundle gives SERVICE_NOT_AVAILABLE.
        assertEquals("INSTANCE_ID_RESET", failure(bundleOf("error" to "RST")))
        assertEquals("x", failure(bundleOf("error" to "x")))
        assertEquals("SERVICE_NOT_AVAILABLE", failure(Bundle()))
        assertEquals("SERVICE_NOT_AVAILABLE", failure(null))
        val down = IOException("down")
        // A failed task's IOException is rethrown as the same object, not wrapped.
        assertSame(down, assertThrows(IOException::class.java) { then(Tasks.forException<Bundle>(down)) })
    }

    @Test
    fun kind18CopiesTheFirstOutcomeIntoTheSource() {
        val failed = Tasks.forException<Any>(IOException("down"))
        // The second then on the same source must leave the first result in place.
        val done = TaskCompletionSource<Any>().also { DispatchAdapter(it, 18).then(Tasks.forResult("r")); DispatchAdapter(it, 18).then(failed) }
        val broken = TaskCompletionSource<Any>().also { DispatchAdapter(it, 18).then(failed) }
        assertEquals("r", done.task.result)
        assertSame(failed.exception, broken.task.exception)
    }
}
