package cache

object UserCacheProvider {
    /** A new, empty cache; the Koin modules keep one per app. */
    fun create(): UserCache = UserCache()
}
