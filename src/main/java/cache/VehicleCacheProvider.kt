package cache

object VehicleCacheProvider {
    private val cache by lazy { VehicleVinCache() }

    /** The one cache of the service booking's VINs of the app. */
    fun get(): VehicleVinCache = cache
}
