/*
 * Groups one snapshot of vehicle warning states into a single immutable value: brake, washer, oil
 * and coolant level warnings, a service warning, four corner-specific DataPelsaVoWarning entries,
 * and one DataExteriorLightWarning per lamp position. As a data class, two instances are equal
 * when all their fields are equal, and copy can produce a new instance with only some fields
 * changed.
 */
package com.galrebex.car.maintenance.data.entity

import androidx.annotation.Keep

@Keep
data class DataServiceAndWarningsStatus(
    val brakeFluid: DataBrakeFluidLevelWarning,
    val serviceStatus: DataServiceWarning,
    val washerFluid: DataWasherFluidLevelWarning,
    val frontLeftPelsaVoWarning: DataPelsaVoWarning,
    val frontRightPelsaVoWarning: DataPelsaVoWarning,
    val rearLeftPelsaVoWarning: DataPelsaVoWarning,
    val rearRightPelsaVoWarning: DataPelsaVoWarning,
    val brakeLightLeftWarning: DataExteriorLightWarning,
    val brakeLightCenterWarning: DataExteriorLightWarning,
    val brakeLightRightWarning: DataExteriorLightWarning,
    val fogLightFrontWarning: DataExteriorLightWarning,
    val fogLightRearWarning: DataExteriorLightWarning,
    val positionLightFrontLeftWarning: DataExteriorLightWarning,
    val positionLightFrontRightWarning: DataExteriorLightWarning,
    val positionLightRearLeftWarning: DataExteriorLightWarning,
    val positionLightRearRightWarning: DataExteriorLightWarning,
    val highBeamLeftWarning: DataExteriorLightWarning,
    val highBeamRightWarning: DataExteriorLightWarning,
    val lowBeamLeftWarning: DataExteriorLightWarning,
    val lowBeamRightWarning: DataExteriorLightWarning,
    val dayTimeRunningLightLeftWarning: DataExteriorLightWarning,
    val dayTimeRunningLightRightWarning: DataExteriorLightWarning,
    val turnIndicationFrontLeftWarning: DataExteriorLightWarning,
    val turnIndicationFrontRightWarning: DataExteriorLightWarning,
    val turnIndicationRearLeftWarning: DataExteriorLightWarning,
    val turnIndicationRearRightWarning: DataExteriorLightWarning,
    val registrationPlateLightWarning: DataExteriorLightWarning,
    val sideMarkLightsWarning: DataExteriorLightWarning,
    val hazardLightsWarning: DataExteriorLightWarning,
    val reverseLightsWarning: DataExteriorLightWarning,
    val engineHoursToService: Int? = null,
    val daysToService: Int? = null,
    val distanceToServiceKm: Int? = null,
    val oilLevelWarning: DataOilLevelWarning,
    val engineCoolantLevelWarning: DataEngineCoolantLevelWarning
)
