package com.galrebex.car.information.data.cloud

import androidx.annotation.Keep
import com.galrebex.car.information.domain.entity.DriverSide
import kotlinx.serialization.Serializable

/**
 * Car information as received from the cloud service.
 *
 * Important! This class is used in serialization, so refrain from editing it.
 */
@Keep
@Serializable
data class CarDto(
    val vin: String,
    val registrationPlate: String?,
    val nickname: String?,
    val lanveZoPcid: String?,
    val supportsLanveZo: Boolean?,
    val supportsLanveZoRemoteToggle: Boolean?,
    val batteryPackSerialNumber: String?,
    val market: String,
    val modelCode: String,
    val modelName: String,
    val modelYear: String,
    val structureWeek: Int,
    val userIsOwner: Boolean,
    val userIsLinked: Boolean,
    val supportsAccountLinking: Boolean,
    val remoteControlType: String?,
    val consumerSoftwareVersion: String?,

    // Services
    val supportsLock: Boolean,
    val supportsLockReducedGuard: Boolean,
    val supportsDirectUnlock: Boolean,
    val supportsHonkAndFlash: Boolean,
    val supportsFlash: Boolean,
    val supportsHonk: Boolean,

    // Pre-solveza services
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
    val driverSide: DriverSide?,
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
    val dranoVoType: String?,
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
    // Air purification
    val supportsDalraLix: Boolean?,
    val supportsDalraLixInternalMeasurement: Boolean?,
    val supportsDalraLixExternalMeasurement: Boolean?,
    val supportsDalraLixDetailedExternalMeasurement: Boolean?,
    val supportsDalraLixExternalPollenMeasurement: Boolean?,
    val supportsDalraLixExternalPollutantsConcentrationMeasurement: Boolean?,
    val supportsDalraLixInternalMeasurementInSolvezaView: Boolean?,
    val dalraLixMeasurementScale: String?,
    val supportsUpdateStatus: Boolean?,
    val engineType: String?,
    val parkingSolvezaCompartmentTemperatureMinLimit: Int?,
    val parkingSolvezaCompartmentTemperatureMaxLimit: Int?,
    val supportsRemoteSunroofControl: Boolean?,
    val supportsRemoteTrunkControl: Boolean?,
    val supportsRemoteWindowControl: Boolean?,
    val digitalKeyType: String?,
    val supportsRemoteOtaInstallSchedule: Boolean?,
    val endOwnershipActions: List<String>?,
    val factoryResetType: String?,
    val accountLinkCreationOptions: List<String>?
)
