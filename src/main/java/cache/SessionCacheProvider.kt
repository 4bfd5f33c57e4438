package cache

object SessionCacheProvider {
    private val cache by lazy { AuthCache() }

    /** The one store of the session's pending service booking pushes. */
    fun get(): AuthCache = cache
}
