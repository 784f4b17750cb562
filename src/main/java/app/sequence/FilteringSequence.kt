/*
 * Lazily yields only the source elements that pass the predicate. Each iterator reads ahead by one
 * element: hasNext or next calls computeNext, which scans forward to the next match and caches it.
 * Repeated hasNext calls therefore consume no further source elements.
 */
package app.sequence

internal class FilteringSequence<T>(
    private val source: Sequence<T>,
    private val predicate: (T) -> Boolean
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {

        private val sourceIterator = source.iterator()
        // -1 means no lookahead has been done yet, 1 means nextItem holds a match, and 0 means the
        // source is exhausted.
        private var state = -1
        private var nextItem: T? = null

        private fun computeNext() {
            while (sourceIterator.hasNext()) {
                val obj = sourceIterator.next()
                if (predicate(obj)) {
                    state = 1
                    nextItem = obj
                    return
                }
            }
            state = 0
        }

        override fun next(): T {
            if (state == -1)
                computeNext()
            if (state == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            state = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (state == -1)
                computeNext()
            return state == 1
        }

    }
}
