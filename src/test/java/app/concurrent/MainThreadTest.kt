/*
 * Checks that createHandler binds the handler to the given looper and marks it asynchronous, as
 * read from Handler's private mAsynchronous field.
 */
package app.concurrent

import android.os.Handler
import android.os.Looper
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainThreadTest {
    private val main = Looper.getMainLooper()

    @Test
    fun createHandlerGivesAnAsynchronousHandlerOnTheLooper() {
        val handler = MainThreadHandler.createHandler(main)
        assertSame(main, handler.looper)
        assertTrue(Handler::class.java.getDeclaredField("mAsynchronous").apply { isAccessible = true }.getBoolean(handler))
    }
}
