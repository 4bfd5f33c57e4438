/*
 * Fuel amount in centilitres, usually stored as a bare Double at runtime.
 */
package trip

@JvmInline
value class FuelConsumption(
    val consumptionValueInCentiLitre: Double,
)
