package cache

object TimeSlotsCacheProvider {
    /** A new, empty cache; the Koin modules keep one per app. */
    fun create(): TimeSlotsCache = TimeSlotsCache()
}
