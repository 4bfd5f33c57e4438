package persistent.collections

/**
 * A persistent list.
 */
public interface PersistentList<out E> : ImmutableList<E>, ImmutableCollection<E> {

    /**
     * Returns a persistent list containing all elements of this list and the given [elements] collection.
     */
    public fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    /**
     * Returns a new persistent list builder containing all elements of this list.
     */
    public fun builder(): PersistentListBuilder<@UnsafeVariance E>

    /**
     * A [List] which provides methods to build a [PersistentList] instance.
     */
    public interface PersistentListBuilder<E> : MutableList<E> {
    /**
     * Builds a persistent list from the contents of this builder.
     */
    public fun build(): PersistentList<E>
  }
}
