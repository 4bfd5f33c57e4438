/*
 * Keeps a set in the order elements were first added. It stores each element as a key in a
 * persistent hash map whose value is a node linking to the elements before and after it, and it
 * tracks the first and last elements separately. add and remove leave the current instance
 * unchanged: they build an updated map and return a new set, so older versions stay usable.
 * Iteration starts at the first element and follows the next links through
 * PersistentOrderedSetIterator.
 */
package persistentset

import immutable.PersistentSet
import immutableinternal.Empty
import immutablemap.PersistentHashMap

/**
 * Persistent set which retains the order in which elements were added. Based on [PersistentHashMap].
 */
class PersistentOrderedSet2<E>(
    private val firstElement: Any?,
    private val lastElement: Any?,
    private val hashMap: PersistentHashMap<E, PersistentOrderedSetNode>
) : AbstractSet<E>(), PersistentSet<E> {

    companion object {

        /**
         * One shared empty instance, with Empty at both ends, serves every element type.
         */
        private val EMPTY = PersistentOrderedSet2<Any?>(
            firstElement = Empty,
            lastElement = Empty,
            hashMap = PersistentHashMap.emptyOf()
        )

        /**
         * The cast holds only because the empty set contains no element of any type.
         */
        @Suppress("UNCHECKED_CAST")
        fun <E> empty(): PersistentSet<E> =
            EMPTY as PersistentSet<E>
    }

    override val size: Int
        get() = hashMap.size

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    override fun iterator(): Iterator<E> {
        // On an empty set firstElement is Empty, but hasNext is false at size zero, so it is never
        // looked up.
        return PersistentOrderedSetIterator(firstElement as E, hashMap)
    }

    override fun add(element: E): PersistentSet<E> {
        // Adding an element that is already present returns this, so the element keeps its first
        // position.
        if (element in this) return this

        // In an empty set the new element becomes both the first and the last element.
        if (isEmpty()) {
            val node = PersistentOrderedSetNode()
            return PersistentOrderedSet2(
                firstElement = element,
                lastElement = element,
                hashMap = hashMap.put(element, node)
            )
        } else {
            val lastElement = lastElement as E
            // The !! relies on lastElement being a key whenever the set is non-empty.
            val lastNode = hashMap[lastElement]!!
            val lastNodeUpdated = lastNode.withNext(element)

            // The new node points back to the previous last element
            val newNode = PersistentOrderedSetNode(lastElement)

            // Both puts are needed: the old tail gets a forward link and the new element gets a
            // back link. For example, adding c to [a, b] gives b next=c and c previous=b, and a
            // stays first.
            val mapUpdated = hashMap
                .put(lastElement, lastNodeUpdated)
                .put(element, newNode)

            return PersistentOrderedSet2(
                firstElement = firstElement,
                lastElement = element,
                hashMap = mapUpdated
            )
        }
    }

    override fun remove(element: E): PersistentSet<E> {
        // Removing an element that is absent returns this unchanged.
        val nodeToDelete = hashMap[element] ?: return this

        // The element is dropped first, so later lookups reach only its neighbours.
        var mapUpdated = hashMap.remove(element)

        // The previous neighbour's next link now skips over the removed element.
        if (nodeToDelete.hasPrevious()) {
            val prevNode = mapUpdated[nodeToDelete.previous()]!!
            val prevNodeUpdated = prevNode.withNext(nodeToDelete.next())
            mapUpdated = mapUpdated.put(nodeToDelete.previous(), prevNodeUpdated)
        }

        if (nodeToDelete.hasNext()) {
            val nextNode = mapUpdated[nodeToDelete.next()]!!
            // Removing b from [a, b, c] links a forward to c and c back to a.
            val nextNodeUpdated = nextNode.withPrevious(nodeToDelete.previous())
            mapUpdated = mapUpdated.put(nodeToDelete.next(), nextNodeUpdated)
        }

        // A removed element without a previous link was the head, so its successor becomes first.
        val firstElement = when {
            !nodeToDelete.hasPrevious() -> nodeToDelete.next()
            else -> firstElement
        }

        // A removed element without a next link was the tail, so its predecessor becomes last.
        val lastElement = when {
            !nodeToDelete.hasNext() -> nodeToDelete.previous()
            else -> lastElement
        }

        return PersistentOrderedSet2(
            firstElement = firstElement,
            lastElement = lastElement,
            hashMap = mapUpdated
        )
    }
}
