/*
 * Checks MutableStateImpl's version counter and its dropping of equal writes, ReadOnlyState
 * reading through it, and RingBuffer.resize.
 */
package app.state

import org.junit.Assert.*
import org.junit.Test

class StateTest {
    @Test
    fun mutableStateDropsEqualValuesAndReadsNullThroughItsSentinel() {
        val state = MutableStateImpl<List<Int>?>(arrayListOf(1))
        val view = ReadOnlyState(state)
        state.setValue(arrayListOf(1))
        // An equal list, though a new instance, is dropped, so writes compare by equality.
        assertEquals(0, state.version)
        state.setValue(arrayListOf(2))
        // Each accepted write adds 2: 0 becomes 2 here, then 4 after the first null, and the
        // second null leaves it at 4.
        assertEquals(2, state.version)
        assertEquals(listOf(2), view.value)
        state.setValue(null)
        assertNull(view.value)
        state.setValue(null)
        assertEquals(4, state.version)
        // A null written over the null it started with is dropped too.
        MutableStateImpl<List<Int>?>(null).apply { setValue(null) }.also { assertEquals(0, it.version) }
    }

    @Test
    fun writeDuringARunningUpdateKeepsTheVersionOdd() {
        val state = MutableStateImpl<List<Int>?>(null)
        state.version = 1
        state.setValue(arrayListOf(3))
        assertEquals(3, state.version)
        assertEquals(listOf(3), state.value)
    }

    @Test
    fun ringBufferResizeKeepsEntriesAtTheirWrappedPositions() {
        val ring = RingBuffer<Any>(0, 0, 0).apply { tail = 5; head = 7 }
        val grown = ring.resize(arrayOf("d", "a", "b", "c"), 4, 8)
        // Old index 0 stays at the front while a, b and c move to the last three slots, leaving
        // four nulls between them.
        assertArrayEquals(arrayOf("d", null, null, null, null, "a", "b", "c"), grown)
        assertSame(grown, ring.buffer)
        assertArrayEquals(arrayOfNulls<Any>(2), ring.resize(null, 0, 2))
        // Size 0 throws; a null source with size 2 gives two empty slots.
        assertThrows(IllegalStateException::class.java) { ring.resize(null, 0, 0) }
    }
}
