package app.cache2

import kotlinx.coroutines.flow.Flow

/**
 * Keyed values that can be read once or watched as a flow.
 */
interface ValueCache<T> {
    fun get(key: String): T?
    fun observe(key: String): Flow<T?>?

    /**
     * Default for the caches that don't override it (their comments rely on it): removes nothing.
     */
    fun remove(key: String) {}
    fun put(key: String, value: T)
    /**
     * Unlike observe, the return type promises a flow even for an unseen key.
     */
    fun createFlow(key: String): Flow<T?>

    fun clear()
}
