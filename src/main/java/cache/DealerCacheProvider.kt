package cache

object DealerCacheProvider {
    private val cache by lazy { DealerCache() }

    /** The one dealer cache of the app. */
    fun get(): DealerCache = cache
}
