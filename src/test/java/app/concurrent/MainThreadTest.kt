package app.concurrent

import android.os.Handler
import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainThreadTest {
    private val main = Looper.getMainLooper()

    @Test
    fun createHandlerGivesAnAsynchronousHandlerOnTheLooper() {
        val handler = MainThreadHandler.createHandler(main)
        assertSame(main, handler.looper)
        assertTrue(Handler::class.java.getDeclaredField("mAsynchronous").apply { isAccessible = true }.getBoolean(handler))
    }

    @Test
    fun handlerContextDispatchesAndDelaysOnTheMainLooper() {
        val handler = MainThreadHandler.createHandler(main)
        val scope = CoroutineScope(HandlerContext(handler))
        val steps = mutableListOf<String>()
        scope.launch { steps += "start"; delay(1000); steps += "resumed" }
        assertEquals(listOf<String>(), steps)
        shadowOf(main).idle()
        assertEquals(listOf("start"), steps)
        shadowOf(main).idleFor(Duration.ofMillis(1000))
        assertEquals(listOf("start", "resumed"), steps)
        val waiting = scope.launch { delay(5000) }
        shadowOf(main).idle()
        waiting.cancel()
        shadowOf(main).idle()
        assertFalse(handler.hasMessagesOrCallbacks())
    }
}
