/*
 * Turns one GetHealthResponse into a DataServiceAndWarningsStatus in a single call to map, the
 * only member of this HealthStatusMapper implementation. The class holds no fields, so the result
 * depends only on the response passed in. Five warnings (brake fluid, service, washer fluid, oil
 * and coolant) come from extension functions on the response itself. The per-wheel tyre data, the
 * lamp warnings and the three service countdowns are read from the response's nested health
 * object.
 */
package app.maintenance.health

import com.galrebex.car.maintenance.data.model.DataServiceAndWarningsStatus
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthResponse

/**
 * Maps out service and warning status from a [GetHealthResponse]
 */
class DefaultHealthStatusMapper : HealthStatusMapper {

    /**
     * Builds the result in one constructor call with no branching, so the same set of output
     * fields is filled on every call. Each wheel contributes two independent values, a mapped
     * warning and the raw kPa reading, and neither is derived from the other. For example, a
     * health object holding 180 for frontLeftPelsaVoKpa beside a no-warning state yields exactly
     * that pair. If a parameter without a default is added to DataServiceAndWarningsStatus, it
     * must also be supplied here or this call will not compile.
     */
    override fun map(value: GetHealthResponse): DataServiceAndWarningsStatus {
        // Read once so that every per-wheel, per-lamp and countdown value below comes from the
        // same nested health object; the five response-level warnings are the only values not
        // taken from it.
        val health = value.health
        // Named arguments make the order of fields irrelevant. Tyre pressures in kPa and the
        // engine-hours, days and kilometre countdowns are copied with no unit conversion, clamping
        // or range check. Every lamp, from brake lights to reverse lights, goes through the same
        // toExteriorLightWarning conversion.
        return DataServiceAndWarningsStatus(
            brakeFluid = value.toBrakeFluidLevelWarning(),
            serviceStatus = value.toServiceWarning(),
            washerFluid = value.toWasherFluidLevelWarning(),
            frontLeftPelsaVoWarning =
                health.frontLeftPelsaVoWarning.toPelsaVoWarning(),
            frontLeftPelsaVo = health.frontLeftPelsaVoKpa,
            frontRightPelsaVoWarning =
                health.frontRightPelsaVoWarning.toPelsaVoWarning(),
            frontRightPelsaVo = health.frontRightPelsaVoKpa,
            rearLeftPelsaVoWarning =
                health.rearLeftPelsaVoWarning.toPelsaVoWarning(),
            rearLeftPelsaVo = health.rearLeftPelsaVoKpa,
            rearRightPelsaVoWarning =
                health.rearRightPelsaVoWarning.toPelsaVoWarning(),
            rearRightPelsaVo = health.rearRightPelsaVoKpa,
            brakeLightLeftWarning = health.brakeLightLeftWarning.toExteriorLightWarning(),
            brakeLightCenterWarning = health.brakeLightCenterWarning.toExteriorLightWarning(),
            brakeLightRightWarning = health.brakeLightRightWarning.toExteriorLightWarning(),
            fogLightFrontWarning = health.fogLightFrontWarning.toExteriorLightWarning(),
            fogLightRearWarning = health.fogLightRearWarning.toExteriorLightWarning(),
            positionLightFrontLeftWarning =
                health.positionLightFrontLeftWarning.toExteriorLightWarning(),
            positionLightFrontRightWarning =
                health.positionLightFrontRightWarning.toExteriorLightWarning(),
            positionLightRearLeftWarning =
                health.positionLightRearLeftWarning.toExteriorLightWarning(),
            positionLightRearRightWarning =
                health.positionLightRearRightWarning.toExteriorLightWarning(),
            highBeamLeftWarning = health.highBeamLeftWarning.toExteriorLightWarning(),
            highBeamRightWarning = health.highBeamRightWarning.toExteriorLightWarning(),
            lowBeamLeftWarning = health.lowBeamLeftWarning.toExteriorLightWarning(),
            lowBeamRightWarning = health.lowBeamRightWarning.toExteriorLightWarning(),
            dayTimeRunningLightLeftWarning =
                health.daytimeRunningLightLeftWarning.toExteriorLightWarning(),
            dayTimeRunningLightRightWarning =
                health.daytimeRunningLightRightWarning.toExteriorLightWarning(),
            turnIndicationFrontLeftWarning =
                health.turnIndicationFrontLeftWarning.toExteriorLightWarning(),
            turnIndicationFrontRightWarning =
                health.turnIndicationFrontRightWarning.toExteriorLightWarning(),
            turnIndicationRearLeftWarning =
                health.turnIndicationRearLeftWarning.toExteriorLightWarning(),
            turnIndicationRearRightWarning =
                health.turnIndicationRearRightWarning.toExteriorLightWarning(),
            registrationPlateLightWarning =
                health.registrationPlateLightWarning.toExteriorLightWarning(),
            sideMarkLightsWarning = health.sideMarkLightsWarning.toExteriorLightWarning(),
            hazardLightsWarning = health.hazardLightsWarning.toExteriorLightWarning(),
            reverseLightsWarning = health.reverseLightsWarning.toExteriorLightWarning(),
            engineHoursToService = health.engineHoursToService,
            daysToService = health.daysToService,
            distanceToServiceKm = health.distanceToServiceKm,
            oilLevelWarning = value.toOilLevelWarning(),
            engineCoolantLevelWarning = value.toEngineCoolantLevelWarning(),
        )
    }
}
