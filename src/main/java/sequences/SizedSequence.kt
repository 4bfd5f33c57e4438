package sequences

/**
 * A sequence of [T]; [count] walks the sequence to count its items
 */
public interface SizedSequence<T> {

    public fun items(): Sequence<T>

    /**
     * The count is not cached. Each read calls items() again and walks the whole sequence, so it
     * never returns for an infinite one.
     */
    public val count: Int get() = items().count()
}
