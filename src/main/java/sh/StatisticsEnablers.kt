package sh

/**
 * Data class representing various statistics enablers.
 * This class provides flags to check whether specific statistics features are supported.
 */
@Deprecated("This class will be removed in future versions as Statistics has no redundancy anymore")
public data class StatisticsEnablers(
    public val supportsStatisticsRework: Boolean = false,
    public val supportsAvgConsumption: Boolean = false,
    public val supportsAvgElectricConsumption: Boolean = false,
    public val supportsAvgFuelConsumption: Boolean = false,
    public val supportsAvgSpeed: Boolean = false,
    public val supportsSinceLastChargeAvgElectricConsumption: Boolean = false,
    public val supportsLastTripAvgElectricConsumption: Boolean = false,
    public val supportsAvgFuelConsumptionLastTrip: Boolean = false,
    public val supportsAvgSpeedLastTrip: Boolean = false,
)
