/*
 * Groups two nullable lists: available charging options and smart charge locations.
 */
package app.insights

data class ChargeLocations(
    val availableChargingOptions: List<AvailableChargingOption>?,
    val smartChargeLocations: List<SmartEvteRel>?,
)
