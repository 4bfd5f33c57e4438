package persistent.collections

/**
 *
 * A collection that contains no duplicate elements and provides no methods for modifying itself.
 *
 * @see ImmutableCollection
 */
public interface ImmutableSet2<out E> : Set<E>, ImmutableCollection<E>
