package cache

/**
 * The VINs the service booking may use in place of the vehicle's own (the test VIN list of the
 * feature flag); the first one stored is the selected VIN.
 */
class VehicleVinCache {

    private var selectedVin: String? = null
    private var vins: List<String> = emptyList()

    fun vin(): String? = selectedVin

    /** The VINs last stored. */
    fun vins(): List<String> = vins

    /** Stores the list and selects its first VIN; an empty list keeps the selected VIN. */
    fun store(vins: List<String>) {
        this.vins = vins
        vins.firstOrNull()?.let { selectedVin = it }
    }

    fun select(vin: String) {
        selectedVin = vin
    }

    fun clearAll() {
        selectedVin = null
        vins = emptyList()
    }
}
