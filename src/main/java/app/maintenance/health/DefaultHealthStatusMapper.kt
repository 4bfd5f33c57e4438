package app.maintenance.health

import com.galrebex.car.maintenance.data.model.DataServiceAndWarningsStatus
import com.galrebex.conncar.digitaltwin.proto.messages.vehiclestates.health.GetHealthResponse

/**
 * Maps out service and warning status from a [GetHealthResponse]
 */
class DefaultHealthStatusMapper : HealthStatusMapper {

    /**
     * Five warnings (brake fluid, service, washer fluid, oil, engine coolant) are converted from
     * the whole response. Tyre, lamp and service countdown fields are read from its health
     * message.
     */
    override fun map(value: GetHealthResponse): DataServiceAndWarningsStatus {
        // Read once and reused for every field below.
        val health = value.health
        // Named arguments make the order of fields irrelevant. Tyre pressures in kPa and the
        // engine-hours, days and kilometre countdowns are copied with no unit conversion, clamping
        // or range check. Every lamp, from brake lights to reverse lights, goes through the same
        // toDataExteriorLightWarning conversion.
        return DataServiceAndWarningsStatus(
            brakeFluidLevelWarning = value.toDataBrakeFluidLevelWarning(),
            serviceWarning = value.toDataServiceWarning(),
            washerFluidLevelWarning = value.toDataWasherFluidLevelWarning(),
            frontLeftPelsaVoWarning =
                health.frontLeftPelsaVoWarning.toDataPelsaVoWarning(),
            frontLeftPelsaVoKpa = health.frontLeftPelsaVoKpa,
            frontRightPelsaVoWarning =
                health.frontRightPelsaVoWarning.toDataPelsaVoWarning(),
            frontRightPelsaVoKpa = health.frontRightPelsaVoKpa,
            rearLeftPelsaVoWarning =
                health.rearLeftPelsaVoWarning.toDataPelsaVoWarning(),
            rearLeftPelsaVoKpa = health.rearLeftPelsaVoKpa,
            rearRightPelsaVoWarning =
                health.rearRightPelsaVoWarning.toDataPelsaVoWarning(),
            rearRightPelsaVoKpa = health.rearRightPelsaVoKpa,
            brakeLightLeftWarning = health.brakeLightLeftWarning.toDataExteriorLightWarning(),
            brakeLightCenterWarning = health.brakeLightCenterWarning.toDataExteriorLightWarning(),
            brakeLightRightWarning = health.brakeLightRightWarning.toDataExteriorLightWarning(),
            fogLightFrontWarning = health.fogLightFrontWarning.toDataExteriorLightWarning(),
            fogLightRearWarning = health.fogLightRearWarning.toDataExteriorLightWarning(),
            positionLightFrontLeftWarning =
                health.positionLightFrontLeftWarning.toDataExteriorLightWarning(),
            positionLightFrontRightWarning =
                health.positionLightFrontRightWarning.toDataExteriorLightWarning(),
            positionLightRearLeftWarning =
                health.positionLightRearLeftWarning.toDataExteriorLightWarning(),
            positionLightRearRightWarning =
                health.positionLightRearRightWarning.toDataExteriorLightWarning(),
            highBeamLeftWarning = health.highBeamLeftWarning.toDataExteriorLightWarning(),
            highBeamRightWarning = health.highBeamRightWarning.toDataExteriorLightWarning(),
            lowBeamLeftWarning = health.lowBeamLeftWarning.toDataExteriorLightWarning(),
            lowBeamRightWarning = health.lowBeamRightWarning.toDataExteriorLightWarning(),
            daytimeRunningLightLeftWarning =
                health.daytimeRunningLightLeftWarning.toDataExteriorLightWarning(),
            daytimeRunningLightRightWarning =
                health.daytimeRunningLightRightWarning.toDataExteriorLightWarning(),
            turnIndicationFrontLeftWarning =
                health.turnIndicationFrontLeftWarning.toDataExteriorLightWarning(),
            turnIndicationFrontRightWarning =
                health.turnIndicationFrontRightWarning.toDataExteriorLightWarning(),
            turnIndicationRearLeftWarning =
                health.turnIndicationRearLeftWarning.toDataExteriorLightWarning(),
            turnIndicationRearRightWarning =
                health.turnIndicationRearRightWarning.toDataExteriorLightWarning(),
            registrationPlateLightWarning =
                health.registrationPlateLightWarning.toDataExteriorLightWarning(),
            sideMarkLightsWarning = health.sideMarkLightsWarning.toDataExteriorLightWarning(),
            hazardLightsWarning = health.hazardLightsWarning.toDataExteriorLightWarning(),
            reverseLightsWarning = health.reverseLightsWarning.toDataExteriorLightWarning(),
            engineHoursToService = health.engineHoursToService,
            daysToService = health.daysToService,
            distanceToServiceKm = health.distanceToServiceKm,
            oilLevelWarning = value.toDataOilLevelWarning(),
            engineCoolantLevelWarning = value.toDataEngineCoolantLevelWarning(),
        )
    }
}
