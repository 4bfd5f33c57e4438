package cache

object OrderCacheProvider {
    private val cache by lazy { OrderCache() }

    /** The one order cache of the app. */
    fun get(): OrderCache = cache
}
