package persistent.collections

import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet

/**
 * Returns an empty [PersistentList].
 */
fun <E> persistentListOf(): PersistentList<E> = kotlinx.collections.immutable.persistentListOf()

/**
 * Returns an empty [PersistentSet].
 */
fun <E> persistentSetOf(): PersistentSet<E> =
    PersistentOrderedSet.e.a()

/**
 * Returns a persistent list containing all elements of this [PersistentList] plus the elements of the given [elements] iterable.
 *
 * @param elements the elements to be added at the end of this [PersistentList].
 */
fun <E> PersistentList<E>.addAllToPersistentList(elements: Iterable<E>): PersistentList<E> =
    when (elements) {
        is Collection<E> -> addAll(elements)
        else -> builder().apply { addAll(elements) }.build()
    }

/**
 * Returns a persistent set containing all elements of this [PersistentSet] plus the elements of the given [elements] iterable.
 *
 * @param elements the elements to be added to this [PersistentSet].
 */
fun <E> PersistentSet<E>.addAllToPersistentSet(elements: Iterable<E>): PersistentSet<E> =
    when (elements) {
        is Collection<E> -> addAll(elements)
        else -> builder().apply { addAll(elements) }.build()
    }

/**
 * Returns an [ImmutableList] containing all of the elements from this collection.
 *
 * If this collection is itself an [ImmutableList], it is returned as is. If not, it is converted with [toPersistentList].
 */
fun <T> Iterable<T>.toImmutableList(): ImmutableList<T> = when (this) {
    is ImmutableList<T> -> this
    else -> this.toPersistentList()
}

/**
 * Returns an [ImmutableSet2] containing all of the elements from this collection.
 *
 * If this collection is itself an [ImmutableSet2], it is returned as is. A [PersistentSet.PersistentSetBuilder] is built;
 * otherwise the elements are added to an empty [PersistentSet].
 */
fun <T> Iterable<T>.toImmutableSet(): ImmutableSet2<T> = when (this) {
    is ImmutableSet2<T> -> this
    else -> ((this as? PersistentSet.PersistentSetBuilder<T>)?.build()
        ?: persistentSetOf<T>().addAllToPersistentSet(this))
}

/**
 * Returns a [PersistentList] containing all of the elements from this collection.
 *
 * If this collection is itself a [PersistentList], it is returned as is. A [PersistentList.PersistentListBuilder] is built;
 * otherwise the elements are added to an empty [PersistentList].
 */
fun <T> Iterable<T>.toPersistentList(): PersistentList<T> = when (this) {
    is PersistentList<T> -> this
    else -> (this as? PersistentList.PersistentListBuilder<T>)?.build()
        ?: persistentListOf<T>().addAllToPersistentList(this)
}
