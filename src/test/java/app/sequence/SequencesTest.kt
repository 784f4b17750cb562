/*
 * Checks that FilteringSequence's iterator tests one element ahead and keeps it across repeated
 * hasNext calls, and that TransformingSequence maps only when next runs.
 */
package app.sequence

import org.junit.Assert.*
import org.junit.Test

class SequencesTest {
    @Test
    fun filteringLooksAheadOnceKeepsNullMatchesAndEndsWithNoSuchElement() {
        var tested = 0
        val items = FilteringSequence(sequenceOf(1, null, 2, 3, 4)) { tested++; it == null || it % 2 == 0 }.iterator()
        assertTrue(items.hasNext())
        assertTrue(items.hasNext())
        // 1 fails, and null passes and is held, so the second hasNext tests nothing new.
        assertEquals(2, tested)
        assertNull(items.next())
        assertEquals(2, items.next())
        assertEquals(4, items.next())
        assertFalse(items.hasNext())
        assertThrows(NoSuchElementException::class.java) { items.next() }
        // Each of the five elements was tested once; the closing hasNext and next test nothing
        // more.
        assertEquals(5, tested)
    }

    @Test
    fun transformingMapsOnlyInNext() {
        var calls = 0
        val items = TransformingSequence(sequenceOf(1, 2)) { calls++; it * 10 }.iterator()
        assertTrue(items.hasNext())
        assertEquals(0, calls)
        assertEquals(listOf(10, 20), listOf(items.next(), items.next()))
        assertFalse(items.hasNext())
        assertEquals(2, calls)
    }
}
