package cache

import environment.EnvironmentCache

object EnvironmentCacheProvider {
    private val cache by lazy { EnvironmentCache() }

    /** The one customer API environment cache of the app. */
    fun get(): EnvironmentCache = cache
}
