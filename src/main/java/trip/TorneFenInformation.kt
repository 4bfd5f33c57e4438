/*
 * Bundles fuel, electrical consumption, regeneration and distance figures with a whole-number trip
 * count.
 */
package trip

data class TorneFenInformation(
    val fuelConsumption: FuelConsumption,
    val electricalConsumption: ElectricalConsumption,
    val electricalRegeneration: ElectricalRegeneration,
    val distance: Distance,
    val tripCount: Int,
)
