package se.evtanor.vcc.carsharing

/**
 * The vehicle image URLs fetched in this process, by VIN; clear() makes the next fetch ask again.
 */
object VehicleImageUrlCache {
    private val urls = HashMap<String, String>()

    @Synchronized
    fun getUrl(vin: String): String? = urls[vin]

    @Synchronized
    fun put(vin: String, url: String) {
        urls[vin] = url
    }

    @Synchronized
    fun clear() = urls.clear()
}
