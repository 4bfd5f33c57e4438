/*
 * Walks the ordered set from a starting element. Each step looks that element up in the map to
 * find its successor, and a counter is checked against the map size to decide when to stop.
 */
package persistentset

import java.util.ConcurrentModificationException

/**
 * Iterates the [PersistentOrderedSet2] using the next pointers saved in [PersistentOrderedSetNode].
 */
internal open class PersistentOrderedSetIterator<E>(
    private var nextElement: E,
    private val map: Map<E, PersistentOrderedSetNode>
) : Iterator<E> {

    private var index = 0

    private fun checkHasNext() {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
    }

    /**
     * The walk ends by count rather than at an end marker, so exactly map.size elements are
     * returned.
     */
    override fun hasNext(): Boolean = index < map.size

    override fun next(): E {
        checkHasNext()

        val element = nextElement

        index++
        val node = map[element] ?: throw ConcurrentModificationException(
            "Hash code of an element ($element) has changed after it was added to the persistent set."
        )

        nextElement = node.next() as E

        return element
    }
}
