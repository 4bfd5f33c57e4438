/*
 * Distinct type for regenerated watts, not interchangeable with ElectricalConsumption values.
 */
package trip

@JvmInline
value class ElectricalRegeneration(
    val consumptionValueInWatt: Double,
)
