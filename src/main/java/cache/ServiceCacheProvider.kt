package cache

object ServiceCacheProvider {
    private val cache by lazy { AdditionalServicesCache() }

    /** The one cache of the fetched additional services of the app. */
    fun get(): AdditionalServicesCache = cache
}
