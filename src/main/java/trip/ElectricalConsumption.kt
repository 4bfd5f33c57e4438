/*
 * Type-safe watt value, usually stored as a bare Double at runtime.
 */
package trip

@JvmInline
value class ElectricalConsumption(
    val consumptionValueInWatt: Double,
)
