package cache

/**
 * The VINs the service booking may use in place of the vehicle's own (the test VIN list of the
 * feature flag); the first one stored is the selected VIN.
 */
class VehicleVinCache {

    private var selectedVin: String? = null

    fun vin(): String? = selectedVin

    /** Stores the list and selects its first VIN; an empty list keeps the selected VIN. */
    fun store(vins: List<String>) {
        vins.firstOrNull()?.let { selectedVin = it }
    }

    fun clearAll() {
        selectedVin = null
    }
}
