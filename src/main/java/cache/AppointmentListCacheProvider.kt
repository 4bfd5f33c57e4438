package cache

object AppointmentListCacheProvider {
    /** A new, empty cache; the Koin modules keep one per app. */
    fun create(): AppointmentListCache = AppointmentListCache()
}
