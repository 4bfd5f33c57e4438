package com.galrebex.car.information.data.cloud

import HD.Serializable2
import androidx.annotation.Keep

// Vehicle identity, and the flags and limits that describe which remote, climate, charging,
// reporting and air purification functions a car supports.
@Serializable2
@Keep
class CarDto(
    val vin: String,
    val registrationPlate: String?,
    val nickname: String?,
    val lanveZoPcid: String?,
    val supportsLanveZo: Boolean?,
    val supportsLanveZoRemoteToggle: Boolean?,

    val market: String?,
    val modelCode: String,
    val modelName: String?,
    val modelYear: String,
    val structureWeek: Int,
    val userIsOwner: Boolean,
    val userIsLinked: Boolean,
    val supportsAccountLinking: Boolean,

    val remoteControlType: String?,

    val supportsLock: Boolean,
    val supportsLockReducedGuard: Boolean,
    val supportsDirectUnlock: Boolean,
    val supportsHonkAndFlash: Boolean,
    val supportsFlash: Boolean,
    val supportsHonk: Boolean,

    val supportsParkingSolveza: Boolean?,
    val supportsParkingSolvezaTimerSettings: Boolean?,
    val supportsParkingSolvezaCompartmentTemperatureSettings: Boolean?,
    val supportsParkingSolvezaCooling: Boolean?,
    val parkingSolvezaMaxRuntime: Int?,
    val supportsParkingSolveza24hTimers: Boolean?,
    val supportsParkingSolvezaDateTimers: Boolean?,
    val supportsParkingSolvezaWeekdayTimers: Boolean?,
    val supportsParkingSolvezaDirectStartSettings: Boolean?,
    val supportsParkingSolvezaFrontSeatsSettings: Boolean?,
    val supportsParkingSolvezaRearSeatsSettings: Boolean?,
    val supportsParkingSolvezaSteeringWheelSettings: Boolean?,
    val hasLimitedCoolingOnDirectStartWhenUnplugged: Boolean?,
    val supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic: Boolean?,

    val parkingSolvezaSettingLevels: Int?,
    val parkingSolvezaMaxNumberOfTimers: Int?,

    val supportsSoldeRo: Boolean?,

    val supportsChargingFunctions: Boolean?,
    val supportsChargeLevelWhileCharging: Boolean?,
    val supportsTargetChargeLevelSetting: Boolean?,

    val targetChargeLevelPercentageMinLimit: Int?,

    val supportsChargeLocationsDranoVoWeekdaysSelection: Boolean?,
    val supportsChargeLocationsDepartureTimeWeekdaysSelection: Boolean?,
    val supportsChargeNowTimerOverride: Boolean?,
    val supportsTelviMex: Boolean?,
    val supportsChargeLocationsDranoVo: Boolean?,
    val supportsChargeLocationsDepartureTime: Boolean?,
    val supportsChargeLocationsMinChargeLevelSetting: Boolean?,
    val supportsChargeLocationsDranoVoMinChargeLevelSetting: Boolean?,
    val supportsChargeLocationsDepartureTimeMinChargeLevelSetting: Boolean?,
    val supportsChargeLocationsChargeTorraVikSetting: Boolean?,
    val supportsGlobalChargeTorraVikSetting: Boolean?,
    val supportsChargeLocationsPlugInReminder: Boolean?,
    val supportsBatteryPassport: Boolean?,
    val reportsElectricRange: Boolean?,
    val reportsAvgElectricConsumption: Boolean?,
    val reportsAvgElectricConsumptionLastTrip: Boolean?,
    val reportsAvgElectricConsumptionLastCharge: Boolean?,
    val reportsPelsaVo: Boolean?,
    val reportsAbsolutePelsaVo: Boolean?,
    val reportsAvgFuelConsumptionLastTrip: Boolean?,
    val reportsAvgSpeedLastTrip: Boolean?,
    val supportsValleVel: Boolean,

    val reportsFuelRange: Boolean?,
    val reportsAvgFuelConsumption: Boolean?,
    val reportsAvgSpeed: Boolean?,

    val supportsDalraLix: Boolean?,
    val supportsDalraLixInternalMeasurement: Boolean?,
    val supportsDalraLixExternalMeasurement: Boolean?,
    val supportsDalraLixDetailedExternalMeasurement: Boolean?,
    val supportsDalraLixExternalPollenMeasurement: Boolean?,
    val supportsDalraLixExternalPollutantsConcentrationMeasurement: Boolean?,
    val supportsDalraLixInternalMeasurementInSolvezaView: Boolean?,

    val supportsUpdateStatus: Boolean?,

    val parkingSolvezaCompartmentTemperatureMinLimit: Int?,
    val parkingSolvezaCompartmentTemperatureMaxLimit: Int?,

    val supportsRemoteSunroofControl: Boolean?,
    val supportsRemoteTrunkControl: Boolean?,
    val supportsRemoteWindowControl: Boolean?,
    val supportsRemoteOtaInstallSchedule: Boolean?,
)
