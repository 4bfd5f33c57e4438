/*
 * Converts maintenance domain warning values into VehicleWarningStatusModel instances. Each
 * instance pairs a VehicleWarningType that carries the source value's name with a severity Status.
 * Each source type has a map extension defined inside the object. The mapX functions wrap these
 * extensions so callers do not need the object's extensions in scope.
 */
package se.evtanor.vcc.ui.fragments.vehiclewarnings

import com.galrebex.car.maintenance.domain.entity.BrakeFluidLevelWarning
import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning
import com.galrebex.car.maintenance.domain.entity.ServiceWarning
import com.galrebex.car.maintenance.domain.entity.PelsaVoWarning
import com.galrebex.car.maintenance.domain.entity.WasherFluidLevelWarning

/**
 * Holds no fields, so every function is a pure lookup with no shared state.
 */
internal object VehicleWarningStatusMapper {
    /**
     * Maps a service warning level to a [VehicleWarningStatusModel].
     */
    fun ServiceWarning.map(): VehicleWarningStatusModel {
        // name is the source value's constant name, such as SERVICE_WARNING_NO_WARNING, so the
        // exact source level stays with the model.
        val type = VehicleWarningType.Service(name)
        // Unspecified and unknown values map to Unknown, and no warning maps to Normal. The three
        // almost-time-for-service values map to Warning. The else branch sends every other value
        // to Critical, including any value newly added to ServiceWarning.
        val status = when (this) {
            ServiceWarning.SERVICE_WARNING_UNSPECIFIED -> Status.Unknown
            ServiceWarning.SERVICE_WARNING_UNKNOWN_WARNING -> Status.Unknown
            ServiceWarning.SERVICE_WARNING_NO_WARNING -> Status.Normal
            ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE -> Status.Warning
            ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE -> Status.Warning
            ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE -> Status.Warning
            else -> Status.Critical
        }

        return VehicleWarningStatusModel(type, status)
    }

    /**
     * Maps a brake fluid warning level to a [VehicleWarningStatusModel].
     */
    fun BrakeFluidLevelWarning.map(): VehicleWarningStatusModel {
        val type = VehicleWarningType.Brakes(name)
        // There is no else branch, so this when must stay exhaustive. A new BrakeFluidLevelWarning
        // value breaks compilation until it gets a Status here, and the same holds for the other
        // three mappers below.
        val status = when (this) {
            BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED -> Status.Unknown
            BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_NO_WARNING -> Status.Normal
            BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_TOO_LOW -> Status.Warning
        }

        return VehicleWarningStatusModel(type, status)
    }

    /**
     * Maps an exterior light warning level to a [VehicleWarningStatusModel].
     */
    fun ExteriorLightWarning.map(): VehicleWarningStatusModel {
        val type = VehicleWarningType.Bulbs(name)
        val status = when (this) {
            ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED -> Status.Unknown
            ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_NO_WARNING -> Status.Normal
            ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_FAILURE -> Status.Warning
        }

        return VehicleWarningStatusModel(type, status)
    }

    /**
     * Maps a tyre pressure warning level to a [VehicleWarningStatusModel].
     */
    fun PelsaVoWarning.map(): VehicleWarningStatusModel {
        val type = VehicleWarningType.WasherFluid(name)
        // Two severities are graded here: HIGH_PRESSURE and LOW_PRESSURE give Warning, while
        // VERY_LOW_PRESSURE gives Critical.
        val status = when (this) {
            PelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED -> Status.Unknown
            PelsaVoWarning.TYRE_PRESSURE_WARNING_NO_WARNING -> Status.Normal
            PelsaVoWarning.TYRE_PRESSURE_WARNING_HIGH_PRESSURE -> Status.Warning
            PelsaVoWarning.TYRE_PRESSURE_WARNING_LOW_PRESSURE -> Status.Warning
            PelsaVoWarning.TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE -> Status.Critical
        }

        return VehicleWarningStatusModel(type, status)
    }

    /**
     * Maps a washer fluid warning level to a [VehicleWarningStatusModel].
     */
    fun WasherFluidLevelWarning.map(): VehicleWarningStatusModel {
        val type = VehicleWarningType.WasherFluid(name)
        val status = when (this) {
            WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED -> Status.Unknown
            WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_NO_WARNING -> Status.Normal
            WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_TOO_LOW -> Status.Warning
        }

        return VehicleWarningStatusModel(type, status)
    }

    /**
     * These wrappers delegate to the extensions above. The extensions resolve only where the
     * object's members are in scope, so outside callers use these plain functions.
     */
    fun mapService(warning: ServiceWarning) = warning.map()

    fun mapBrakeFluidLevel(warning: BrakeFluidLevelWarning) = warning.map()

    fun mapExteriorLight(warning: ExteriorLightWarning) = warning.map()

    fun mapPelsaVo(warning: PelsaVoWarning) = warning.map()

    fun mapWasherFluid(warning: WasherFluidLevelWarning) = warning.map()
}
