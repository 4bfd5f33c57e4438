package cache

object ProfileCacheProvider {
    private val cache by lazy { ProfileCache() }

    /** The one profile cache of the app. */
    fun get(): ProfileCache = cache
}
