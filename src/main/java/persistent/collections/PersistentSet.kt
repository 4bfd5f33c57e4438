package persistent.collections

/**
 * A persistent set.
 */
public interface PersistentSet<out E> : ImmutableSet2<E>, ImmutableCollection<E> {
    /**
     * Returns a persistent set containing all elements of this set and the given [elements] collection.
     */
    public fun addAll(elements: Collection<@UnsafeVariance E>): PersistentSet<E>

    /**
     * Returns a new persistent set builder containing all elements of this set.
     */
    public fun builder(): PersistentSetBuilder<@UnsafeVariance E>

    /**
     * [Set] which provides methods to build a [PersistentSet] instance.
     */
  public interface PersistentSetBuilder<E> : MutableSet<E> {
    /**
     * Builds a persistent set from the content of this builder.
     */
    public fun build(): PersistentSet<E>
  }
}
