/*
 * Translates data-layer warning values into their domain-layer counterparts, one extension
 * function per kind of warning, and also provides a create factory for ServiceStatusMapper. Each
 * translation is a when expression that sends every source constant to the domain constant of the
 * same name, so none merges, drops or renames a state. The unspecified value survives as its own
 * state instead of being read as no warning. The functions hold no state and do not depend on each
 * other, so they can be called in any order. Because each when is an expression with no else
 * branch, a constant added to a source type breaks compilation here until it gets a branch.
 */
package app.maintenance.health

import com.galrebex.car.maintenance.data.model.DataBrakeFluidLevelWarning
import com.galrebex.car.maintenance.data.model.DataEngineCoolantLevelWarning
import com.galrebex.car.maintenance.data.model.DataExteriorLightWarning
import com.galrebex.car.maintenance.data.model.DataOilLevelWarning
import com.galrebex.car.maintenance.data.model.DataServiceWarning
import com.galrebex.car.maintenance.data.model.DataPelsaVoWarning
import com.galrebex.car.maintenance.data.model.DataWasherFluidLevelWarning
import com.galrebex.car.maintenance.domain.entity.BrakeFluidLevelWarning
import com.galrebex.car.maintenance.domain.entity.EngineCoolantLevelWarning
import com.galrebex.car.maintenance.domain.entity.ExteriorLightWarning
import com.galrebex.car.maintenance.domain.entity.OilLevelWarning
import com.galrebex.car.maintenance.domain.entity.ServiceWarning
import com.galrebex.car.maintenance.domain.entity.PelsaVoWarning
import com.galrebex.car.maintenance.domain.entity.WasherFluidLevelWarning

/**
 * Factory declared on the companion so callers write ServiceStatusMapper.create() without referring to
 * ServiceStatusMapperImpl.
 */
fun ServiceStatusMapper.Holder.create(): ServiceStatusMapper = ServiceStatusMapperImpl()

/**
 * Three states: unspecified, no warning and too low. For example,
 * BRAKE_FLUID_LEVEL_WARNING_TOO_LOW on the data side comes out as the domain constant of the same
 * name.
 */
fun DataBrakeFluidLevelWarning.toBrakeFluidLevelWarning(): BrakeFluidLevelWarning = when (this) {
    DataBrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED -> BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED
    DataBrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_NO_WARNING -> BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_NO_WARNING
    DataBrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_TOO_LOW -> BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_TOO_LOW
}

/**
 * Same three-state shape as the brake fluid mapping, but written as its own function because each
 * fluid has distinct source and target types.
 */
fun DataEngineCoolantLevelWarning.toEngineCoolantLevelWarning(): EngineCoolantLevelWarning =
    when (this) {
        DataEngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED ->
            EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED

        DataEngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING ->
            EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING

        DataEngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW ->
            EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW
    }

/**
 * Beyond unspecified and no warning there is only a failure state, so a lamp is reported as failed
 * or not, with no finer detail carried over.
 */
fun DataExteriorLightWarning.toExteriorLightWarning(): ExteriorLightWarning = when (this) {
    DataExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED ->
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED

    DataExteriorLightWarning.EXTERIOR_LIGHT_WARNING_NO_WARNING ->
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_NO_WARNING

    DataExteriorLightWarning.EXTERIOR_LIGHT_WARNING_FAILURE ->
        ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_FAILURE
}

/**
 * Five states, with SERVICE_REQUIRED kept apart from TOO_LOW and TOO_HIGH, so a caller can tell a
 * level fault in either direction from a service request.
 */
fun DataOilLevelWarning.toOilLevelWarning(): OilLevelWarning = when (this) {
    DataOilLevelWarning.OIL_LEVEL_WARNING_UNSPECIFIED ->
        OilLevelWarning.OIL_LEVEL_WARNING_UNSPECIFIED

    DataOilLevelWarning.OIL_LEVEL_WARNING_NO_WARNING ->
        OilLevelWarning.OIL_LEVEL_WARNING_NO_WARNING

    DataOilLevelWarning.OIL_LEVEL_WARNING_SERVICE_REQUIRED ->
        OilLevelWarning.OIL_LEVEL_WARNING_SERVICE_REQUIRED

    DataOilLevelWarning.OIL_LEVEL_WARNING_TOO_LOW ->
        OilLevelWarning.OIL_LEVEL_WARNING_TOO_LOW

    DataOilLevelWarning.OIL_LEVEL_WARNING_TOO_HIGH ->
        OilLevelWarning.OIL_LEVEL_WARNING_TOO_HIGH
}

/**
 * Twelve states: unspecified, no warning and unknown warning, then three triggers (regular
 * maintenance, engine hours, distance driven), each at three stages (almost time, time, overdue).
 * A distance-driven overdue warning maps to SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE,
 * so both trigger and stage pass through unchanged.
 */
fun DataServiceWarning.toServiceWarning(): ServiceWarning = when (this) {
    DataServiceWarning.SERVICE_WARNING_UNSPECIFIED ->
        ServiceWarning.SERVICE_WARNING_UNSPECIFIED

    DataServiceWarning.SERVICE_WARNING_NO_WARNING ->
        ServiceWarning.SERVICE_WARNING_NO_WARNING

    // UNKNOWN_WARNING is a state separate from UNSPECIFIED and is mapped as such rather than
    // folded into it.
    DataServiceWarning.SERVICE_WARNING_UNKNOWN_WARNING ->
        ServiceWarning.SERVICE_WARNING_UNKNOWN_WARNING

    DataServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE ->
        ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE

    DataServiceWarning.SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE ->
        ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE

    DataServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE ->
        ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE

    DataServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE ->
        ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE

    DataServiceWarning.SERVICE_WARNING_ENGINE_HOURS_TIME_FOR_SERVICE ->
        ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_TIME_FOR_SERVICE

    DataServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_TIME_FOR_SERVICE ->
        ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_TIME_FOR_SERVICE

    DataServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_OVERDUE_FOR_SERVICE ->
        ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_OVERDUE_FOR_SERVICE

    DataServiceWarning.SERVICE_WARNING_ENGINE_HOURS_OVERDUE_FOR_SERVICE ->
        ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_OVERDUE_FOR_SERVICE

    DataServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE ->
        ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE
}

/**
 * Five states whose constants carry the TYRE_PRESSURE prefix on both sides; very low and low stay
 * separate, so both severities reach the domain apart.
 */
fun DataPelsaVoWarning.toPelsaVoWarning(): PelsaVoWarning = when (this) {
    DataPelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED ->
        PelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED

    DataPelsaVoWarning.TYRE_PRESSURE_WARNING_NO_WARNING ->
        PelsaVoWarning.TYRE_PRESSURE_WARNING_NO_WARNING

    DataPelsaVoWarning.TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE ->
        PelsaVoWarning.TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE

    DataPelsaVoWarning.TYRE_PRESSURE_WARNING_LOW_PRESSURE ->
        PelsaVoWarning.TYRE_PRESSURE_WARNING_LOW_PRESSURE

    DataPelsaVoWarning.TYRE_PRESSURE_WARNING_HIGH_PRESSURE ->
        PelsaVoWarning.TYRE_PRESSURE_WARNING_HIGH_PRESSURE
}

/**
 * Three states, the same shape as the brake fluid and coolant mappings.
 */
fun DataWasherFluidLevelWarning.toWasherFluidLevelWarning(): WasherFluidLevelWarning = when (this) {
    DataWasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED ->
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED

    DataWasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_NO_WARNING ->
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_NO_WARNING

    DataWasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_TOO_LOW ->
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_TOO_LOW
}
