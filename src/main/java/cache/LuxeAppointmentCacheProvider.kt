package cache

object LuxeAppointmentCacheProvider {
    /** A new, empty cache; the Koin modules keep one per app. */
    fun create(): LuxeAppointmentCache = LuxeAppointmentCache()
}
