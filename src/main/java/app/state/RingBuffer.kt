/*
 * Circular buffer state whose positions are Long counters. An array slot is found by masking a
 * position with the array length minus one, so every array length must be a power of two.
 */
package app.state

import app.flow.FlowBase

internal class RingBuffer<T : Any>(

    val capacity: Int,

    countHint: Int,

    sizeHint: Int

) : FlowBase() {

    var buffer: Array<Any?>? = null

    var tail = 0L

    var head = 0L

    var count = 0

    val size: Long
        get() = minOf(tail, head)

    // Replaces the buffer with one of newCapacity and copies oldCount entries starting at position size.
    fun resize(oldBuffer: Array<Any?>?, oldCount: Int, newCapacity: Int) =
        if (newCapacity <= 0) error("Buffer size overflow")
        else arrayOfNulls<Any?>(newCapacity).also {

            buffer = it

            if (oldBuffer != null) {

                val mask = size.toInt()

                for (index in 0 until oldCount) {
                    // For example, position 5 sits in slot 1 of a 4-slot array and moves to slot 5
                    // of an 8-slot one.
                    it[(index + mask) and (it.size - 1)] = oldBuffer[(index + mask) and (oldBuffer.size - 1)]
                }

            }

        }
}
