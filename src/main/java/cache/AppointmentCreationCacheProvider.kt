package cache

object AppointmentCreationCacheProvider {
    /** A new, empty cache; the Koin modules keep one per app. */
    fun create(): AppointmentCreationCache = AppointmentCreationCache()
}
