/*
 * Lazily applies the transformer to one source element per next call, so hasNext never invokes it.
 */
package app.sequence

internal class TransformingSequence<T, R>
(
    private val source: Sequence<T>,
    private val transformer: (T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = object : Iterator<R> {

        private val iterator = source.iterator()

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): R = transformer(iterator.next())
    }
}
