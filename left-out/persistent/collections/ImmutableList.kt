package persistent.collections

import counter.ListIndexChecks

/**
 * A list which provides no way to modify its contents.
 *
 * If the elements it contains are themselves mutable, this list's contents may appear to change.
 */
public interface ImmutableList<out E> : List<E>, ImmutableCollection<E> {

    /**
     * A view: elements stay in source and reads go through to it.
     */
    override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> = SubList(this, fromIndex, toIndex)

    private class SubList<E>(
        private val source: ImmutableList<E>,
        private val fromIndex: Int,
        private val toIndex: Int
    ) : AbstractList<E>(), ImmutableList<E> {

        override val size: Int
            get() {
                return toIndex - fromIndex
            }

        init {
            ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, source.size)
        }

        override fun subList(fromIndex: Int, toIndex: Int): ImmutableList<E> {
            ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, size)
            // Indexes are shifted into source coordinates so views never nest; subList(2, 5) of a
            // view starting at 3 covers source 5 to 8.
            return SubList(source, fromIndex + this.fromIndex, toIndex + this.fromIndex)
        }

        override fun get(index: Int): E {
            ListIndexChecks.checkElementIndex(index, size)
            return source[index + fromIndex]
        }
    }
}
