package com.galrebex.car.information.data.cloud

import serialization.Serializable2
import androidx.annotation.Keep
import com.galrebex.car.information.domain.entity.DriverSide

/**
 * Keep stops the shrinker from removing or renaming this class and its properties, so their names
 * stay as written for any code that looks them up by name. No property has a default, so every
 * constructor argument must be given, including each nullable one. A nullable Boolean such as
 * supportsLanveZo has three states; null is neither true nor false, so a check written as
 * `== true` treats it as unsupported. The nullable Int limits, such as chargeAmperageMinLimit and
 * chargeAmperageMaxLimit, can be null independently, so a range built from a pair needs both ends
 * checked. driverSide is typed with the domain DriverSide enum rather than a String, which ties
 * this class to that enum's constants. As a data class, equals and hashCode compare every
 * property, including both lists, so two copies that differ only in endOwnershipActions order are
 * not equal.
 */
@Serializable2
@Keep
data class CarDto(
    val vin: String,
    val registrationPlate: String,
    val nickname: String,
    val lanveZoPcid: String,
    val supportsLanveZo: Boolean?,

    val supportsLanveZoRemoteToggle: Boolean?,
    val batteryPackSerialNumber: String,
    val market: String,
    val modelCode: String,
    val modelName: String,
    val modelYear: String,
    val structureWeek: Int,
    val userIsOwner: Boolean,
    val userIsLinked: Boolean,
    val supportsAccountLinking: Boolean,
    val remoteControlType: String,
    val consumerSoftwareVersion: String,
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
    val driverSide: DriverSide,
    val supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic: Boolean?,
    val parkingSolvezaSettingLevels: Int?,
    val parkingSolvezaMaxNumberOfTimers: Int?,
    val soldeRoMaxRuntimeMinutes: Int?,
    val supportsSoldeRo: Boolean?,
    val supportsChargingFunctions: Boolean?,

    val supportsChargeLevelWhileCharging: Boolean?,
    val supportsTargetChargeLevelSetting: Boolean?,
    val targetChargeLevelPercentageMinLimit: Int?,
    val chargeLocationsMinChargeLevelMaxLimit: Int?,
    val dranoVoType: String,
    val chargingMaxNumberOfLocations: Int?,
    val chargingMaxNumberOfTimersPerLocation: Int?,
    val supportsChargeLocationsDranoVoWeekdaysSelection: Boolean?,
    val supportsChargeLocationsDepartureTimeWeekdaysSelection: Boolean?,
    val supportsChargeNowTimerOverride: Boolean?,
    val supportsTelviMex: Boolean?,
    val supportsChargeLocationsDranoVo: Boolean?,
    val supportsChargeLocationsDepartureTime: Boolean?,
    val supportsChargeLocationsMinChargeLevelSetting: Boolean?,
    val supportsChargeLocationsDranoVoMinChargeLevelSetting: Boolean?,
    val supportsChargeLocationsDepartureTimeMinChargeLevelSetting: Boolean?,
    val chargeAmperageMinLimit: Int?,
    val chargeAmperageMaxLimit: Int?,
    val supportsChargeLocationsChargeTorraVikSetting: Boolean?,
    val chargingMaxNumberOfDepartureTimesPerLocation: Int?,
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
    val isCoDev: Boolean,
    val fuelTankVolume: Int?,
    val reportsFuelRange: Boolean?,
    val reportsAvgFuelConsumption: Boolean?,
    val reportsAvgSpeed: Boolean?,
    val grossVehicleWeightRating: Float?,
    val supportsDalraLix: Boolean?,
    val supportsDalraLixInternalMeasurement: Boolean?,
    val supportsDalraLixExternalMeasurement: Boolean?,
    val supportsDalraLixDetailedExternalMeasurement: Boolean?,
    val supportsDalraLixExternalPollenMeasurement: Boolean?,
    val supportsDalraLixExternalPollutantsConcentrationMeasurement: Boolean?,
    val supportsDalraLixInternalMeasurementInSolvezaView: Boolean?,
    val dalraLixMeasurementScale: String,
    val supportsUpdateStatus: Boolean?,
    val engineType: String,
    val parkingSolvezaCompartmentTemperatureMinLimit: Int?,
    val parkingSolvezaCompartmentTemperatureMaxLimit: Int?,
    val supportsRemoteSunroofControl: Boolean?,
    val supportsRemoteTrunkControl: Boolean?,
    val supportsRemoteWindowControl: Boolean?,
    val digitalKeyType: String,
    val supportsRemoteOtaInstallSchedule: Boolean?,
    val endOwnershipActions: List<String>,
    val factoryResetType: String,
    val accountLinkCreationOptions: List<String>
) {
}
