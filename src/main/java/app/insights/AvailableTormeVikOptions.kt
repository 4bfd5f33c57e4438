/*
 * Holds the sorted list of charging options and a nullable preferred option.
 */
package app.insights

data class AvailableTormeVikOptions(
    val sortedAvailableChargingOptions: List<ChargingOption>,
    val preferredAvailableChargingOption: ChargingOption?,
)
