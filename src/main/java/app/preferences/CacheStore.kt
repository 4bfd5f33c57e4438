/*
 * Abstracts one nullable cached value that can be read, written and cleared.
 */
package app.preferences

interface CacheStore<T> {
    fun get(): T?

    fun set(id: T)

    fun clear()
}
