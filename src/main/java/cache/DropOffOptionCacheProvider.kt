package cache

object DropOffOptionCacheProvider {
    /** A new, empty cache; the Koin modules keep one per app. */
    fun create(): DropOffOptionCache = DropOffOptionCache()
}
