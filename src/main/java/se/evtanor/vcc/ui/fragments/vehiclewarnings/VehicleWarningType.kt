package se.evtanor.vcc.ui.fragments.vehiclewarnings

/**
 * Which check a warning entry is about, one category each; name is the level constant it was
 * mapped from.
 */
sealed class VehicleWarningType {
    abstract val name: String

    sealed class ServiceCategory : VehicleWarningType()
    sealed class BrakesCategory : VehicleWarningType()
    sealed class BulbsCategory : VehicleWarningType()
    sealed class WasherFluidCategory : VehicleWarningType()

    data class Service(override val name: String) : ServiceCategory()
    data class Brakes(override val name: String) : BrakesCategory()
    data class Bulbs(override val name: String) : BulbsCategory()
    data class WasherFluid(override val name: String) : WasherFluidCategory()
}

/**
 * How severe a warning entry's current level is.
 */
enum class Status {
    Normal,
    Warning,
    Critical,
    Unknown,
}
