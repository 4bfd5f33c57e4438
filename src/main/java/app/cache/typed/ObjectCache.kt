/*
 * Factory for EvteRelErrorDao that returns a new ObjectCacheImpl on every call.
 */
package app.cache.typed

fun EvteRelErrorDao.Companion.create(): EvteRelErrorDao {
    return ObjectCacheImpl()
}
