/*
 * Checks that ListenerNotifier.run calls the blocks present when it starts, in the order added,
 * and skips one added while the first block runs.
 */
package app.lifecycle

import com.ironsource.lifecycle.c_2
import com.ironsource.lifecycle.d_2
import org.junit.Assert.assertEquals
import org.junit.Test

class ListenerNotifierTest {
    @Test
    fun runCallsTheListenersOfItsSnapshotInOrder() {
        val manager = d_2()
        val calls = mutableListOf<String>()
        manager.h += c_2 { calls += "first"; manager.h += c_2 { calls += "late" } }
        manager.h += c_2 { calls += "second" }
        ListenerNotifier(manager).run()
        assertEquals(listOf("first", "second"), calls)
    }
}
