package persistent.collections

/**
 * A collection that provides no methods for modifying itself, although the elements themselves may be mutable.
 */
public interface ImmutableCollection<out E> : Collection<E>
