/*
 * Converts vehicle health warnings from the digital-twin protobuf types into the app's Data*
 * enums, one warning kind per pair of functions. Each internal to* function is the entry point and
 * delegates to a private map* function that holds a `when` expression. Five entry points take a
 * whole GetHealthResponse and read one field of its `health` message, while the exterior-light and
 * PelsaVo entry points take a single enum value as receiver. Every known constant maps to the Data
 * constant of the same name, and anything else becomes the matching UNSPECIFIED constant.
 */
package app.maintenance.health

import com.galrebex.car.maintenance.data.model.DataBrakeFluidLevelWarning
import com.galrebex.car.maintenance.data.model.DataEngineCoolantLevelWarning
import com.galrebex.car.maintenance.data.model.DataExteriorLightWarning
import com.galrebex.car.maintenance.data.model.DataOilLevelWarning
import com.galrebex.car.maintenance.data.model.DataServiceWarning
import com.galrebex.car.maintenance.data.model.DataPelsaVoWarning
import com.galrebex.car.maintenance.data.model.DataWasherFluidLevelWarning
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.health.Health
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.health.Health.BrakeFluidLevelWarning
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.health.Health.EngineCoolantLevelWarning
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.health.Health.OilLevelWarning
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.health.Health.ServiceWarning
import com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.health.Health.WasherFluidLevelWarning
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthResponse

/**
 * Callers pass the whole response rather than the enum, because the mapper itself reads
 * `health.brakeFluidLevelWarning`.
 */
internal fun GetHealthResponse.toBrakeFluidLevelWarning() = mapBrakeFluidLevelWarning()

/**
 * Unlike the response-based entry points, the receiver here is already the enum value, so the
 * caller decides which exterior-light value to convert.
 */
internal fun Health.ExteriorLightWarning.toExteriorLightWarning() = mapExteriorLightWarning()

internal fun GetHealthResponse.toEngineCoolantLevelWarning() = mapEngineCoolantLevelWarning()

internal fun GetHealthResponse.toOilLevelWarning() = mapOilLevelWarning()

internal fun GetHealthResponse.toServiceWarning() = mapServiceWarning()

/**
 * Like the exterior-light entry point, this converts one enum value given as receiver rather than
 * reading a field of a response.
 */
internal fun Health.PelsaVoWarning.toPelsaVoWarning() = mapPelsaVoWarning()

internal fun GetHealthResponse.toWasherFluidLevelWarning() = mapWasherFluidLevelWarning()

// Creates the default implementation of the data source.
fun HealthStatusMapper.Companion.create(): HealthStatusMapper = DefaultHealthStatusMapper()

/**
 * Because the `when` is used as an expression over an enum, it must be exhaustive, so a constant
 * added to the proto enum stops compilation until it gets an arm here.
 */
private fun GetHealthResponse.mapBrakeFluidLevelWarning() =
    when (health.brakeFluidLevelWarning) {
        BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_NO_WARNING ->
            DataBrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_NO_WARNING
        BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_TOO_LOW ->
            DataBrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_TOO_LOW
        // UNRECOGNIZED is the constant protobuf-java gives for a wire number the generated enum
        // does not know; it shares the fallback with UNSPECIFIED and null, so unexpected input
        // never throws.
        BrakeFluidLevelWarning.UNRECOGNIZED,
        BrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED,
        null,
        -> DataBrakeFluidLevelWarning.BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED
    }

/**
 * There is no null arm here because the receiver type is the non-null enum, so only declared
 * constants can reach the `when`.
 */
private fun Health.ExteriorLightWarning.mapExteriorLightWarning() =
    when (this) {
        Health.ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_NO_WARNING ->
            DataExteriorLightWarning.EXTERIOR_LIGHT_WARNING_NO_WARNING
        Health.ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_FAILURE ->
            DataExteriorLightWarning.EXTERIOR_LIGHT_WARNING_FAILURE
        // Unknown and unspecified values both collapse to the data-side UNSPECIFIED, matching the
        // fallback used by every other mapper in this file.
        Health.ExteriorLightWarning.UNRECOGNIZED,
        Health.ExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED,
        -> DataExteriorLightWarning.EXTERIOR_LIGHT_WARNING_UNSPECIFIED
    }

/**
 * Follows the same pattern as the brake-fluid mapper, reading `health.engineCoolantLevelWarning`,
 * with null treated as unspecified.
 */
private fun GetHealthResponse.mapEngineCoolantLevelWarning() =
    when (health.engineCoolantLevelWarning) {
        EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING ->
            DataEngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING
        EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW ->
            DataEngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW
        EngineCoolantLevelWarning.UNRECOGNIZED,
        EngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED,
        null,
        -> DataEngineCoolantLevelWarning.ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED
    }

/**
 * Oil has four real states; for example, a response carrying OIL_LEVEL_WARNING_TOO_HIGH yields
 * DataOilLevelWarning.OIL_LEVEL_WARNING_TOO_HIGH.
 */
private fun GetHealthResponse.mapOilLevelWarning() =
    when (health.oilLevelWarning) {
        OilLevelWarning.OIL_LEVEL_WARNING_NO_WARNING ->
            DataOilLevelWarning.OIL_LEVEL_WARNING_NO_WARNING
        OilLevelWarning.OIL_LEVEL_WARNING_SERVICE_REQUIRED ->
            DataOilLevelWarning.OIL_LEVEL_WARNING_SERVICE_REQUIRED
        OilLevelWarning.OIL_LEVEL_WARNING_TOO_LOW ->
            DataOilLevelWarning.OIL_LEVEL_WARNING_TOO_LOW
        OilLevelWarning.OIL_LEVEL_WARNING_TOO_HIGH ->
            DataOilLevelWarning.OIL_LEVEL_WARNING_TOO_HIGH
        // A null field, an unknown wire number and an explicit UNSPECIFIED all produce
        // OIL_LEVEL_WARNING_UNSPECIFIED.
        OilLevelWarning.UNRECOGNIZED,
        OilLevelWarning.OIL_LEVEL_WARNING_UNSPECIFIED,
        null,
        -> DataOilLevelWarning.OIL_LEVEL_WARNING_UNSPECIFIED
    }

/**
 * Each service constant maps one to one, keeping the reason (regular maintenance, engine hours or
 * distance driven) and the stage (almost time, time or overdue) distinct.
 */
private fun GetHealthResponse.mapServiceWarning() =
    when (health.serviceWarning) {
        ServiceWarning.SERVICE_WARNING_NO_WARNING ->
            DataServiceWarning.SERVICE_WARNING_NO_WARNING
        // SERVICE_WARNING_UNKNOWN_WARNING is a real proto constant and keeps its own data
        // constant; it is not folded into the UNSPECIFIED fallback below.
        ServiceWarning.SERVICE_WARNING_UNKNOWN_WARNING ->
            DataServiceWarning.SERVICE_WARNING_UNKNOWN_WARNING
        ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE ->
            DataServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE
        ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE ->
            DataServiceWarning.SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE
        ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE ->
            DataServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE
        ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE ->
            DataServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE
        ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_TIME_FOR_SERVICE ->
            DataServiceWarning.SERVICE_WARNING_ENGINE_HOURS_TIME_FOR_SERVICE
        ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_TIME_FOR_SERVICE ->
            DataServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_TIME_FOR_SERVICE
        ServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_OVERDUE_FOR_SERVICE ->
            DataServiceWarning.SERVICE_WARNING_REGULAR_MAINTENANCE_OVERDUE_FOR_SERVICE
        ServiceWarning.SERVICE_WARNING_ENGINE_HOURS_OVERDUE_FOR_SERVICE ->
            DataServiceWarning.SERVICE_WARNING_ENGINE_HOURS_OVERDUE_FOR_SERVICE
        ServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE ->
            DataServiceWarning.SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE
        ServiceWarning.UNRECOGNIZED,
        ServiceWarning.SERVICE_WARNING_UNSPECIFIED,
        null,
        -> DataServiceWarning.SERVICE_WARNING_UNSPECIFIED
    }

/**
 * The PelsaVoWarning constants carry TYRE_PRESSURE_WARNING names, and each one maps to the
 * same-named DataPelsaVoWarning constant.
 */
private fun Health.PelsaVoWarning.mapPelsaVoWarning() =
    when (this) {
        Health.PelsaVoWarning.TYRE_PRESSURE_WARNING_NO_WARNING ->
            DataPelsaVoWarning.TYRE_PRESSURE_WARNING_NO_WARNING
        Health.PelsaVoWarning.TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE ->
            DataPelsaVoWarning.TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE
        Health.PelsaVoWarning.TYRE_PRESSURE_WARNING_LOW_PRESSURE ->
            DataPelsaVoWarning.TYRE_PRESSURE_WARNING_LOW_PRESSURE
        Health.PelsaVoWarning.TYRE_PRESSURE_WARNING_HIGH_PRESSURE ->
            DataPelsaVoWarning.TYRE_PRESSURE_WARNING_HIGH_PRESSURE
        // As with exterior lights, the receiver cannot be null, so only UNRECOGNIZED and
        // UNSPECIFIED use the fallback.
        Health.PelsaVoWarning.UNRECOGNIZED,
        Health.PelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED,
        -> DataPelsaVoWarning.TYRE_PRESSURE_WARNING_UNSPECIFIED
    }

/**
 * Mirrors the brake-fluid and coolant mappers: two real states, with null, UNRECOGNIZED and
 * UNSPECIFIED all mapped to UNSPECIFIED.
 */
private fun GetHealthResponse.mapWasherFluidLevelWarning() =
    when (health.washerFluidLevelWarning) {
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_NO_WARNING ->
            DataWasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_NO_WARNING
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_TOO_LOW ->
            DataWasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_TOO_LOW
        WasherFluidLevelWarning.UNRECOGNIZED,
        WasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED,
        null,
        -> DataWasherFluidLevelWarning.WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED
    }
