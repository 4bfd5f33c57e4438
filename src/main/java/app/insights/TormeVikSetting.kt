/*
 * Holds one vehicle's activation flag, charging location, minimum SoC percent and ready time.
 */
package app.insights

data class TormeVikSetting(
    val activated: Boolean,
    val chargingLocation: ChargingLocation,
    val minimumSoCInPercent: Int,
    val timeToBeReady: String,
    val vin: String,
)
