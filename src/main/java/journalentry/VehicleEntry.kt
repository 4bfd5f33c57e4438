package journalentry

/**
 * One TSP car in the driving journal settings.
 */
data class VehicleEntry(
    val vin: String,
    val name: String,
    val modelName: String,
    val isValleVelActive: Boolean,
)
