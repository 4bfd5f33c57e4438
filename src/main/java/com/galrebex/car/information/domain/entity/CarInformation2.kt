/*
 * Holds one vehicle's identity, ownership state and feature-support flags and limits in a single
 * immutable value that callers read to decide what the vehicle offers. The data class gives value
 * equality, hashing and `copy` over every constructor property. `toString` is written by hand
 * instead of generated. The companion's `DEFAULT` is a fully populated instance that turns almost
 * every capability off, and callers can derive variants from it with `copy`.
 */
package com.galrebex.car.information.domain.entity

/**
 * No constructor parameter has a default value, so every construction site, including `DEFAULT`
 * below, must pass all properties by name or position. Adding a property therefore fails to
 * compile until `DEFAULT` supplies it. The generated `equals`, `hashCode`, `copy` and `componentN`
 * pick the new property up automatically, but the hand-written `toString` does not. Nullable
 * fields (`consumerSoftwareVersion`, `registrationPlate`, `nickname`, `grossVehicleWeightRating`,
 * `fuelTankVolume`) are the only ones that may be absent. The two list properties are held as
 * whatever `List` the caller passes. Example: `DEFAULT.copy(supportsLock = true)` is not equal to
 * `DEFAULT`, because equality compares every property.
 */
data class CarInformation2(
    val vin: Vin,
    val userIsOwner: Boolean,
    val userIsLinked: Boolean,
    val supportsAccountLinking: Boolean,
    val remoteControlType: RemoteControlType,
    val deprecatedRemoteControlType: RemoteControlType,
    val market: String,
    val modelName: String,
    val modelCode: String,
    val structureWeek: Int,
    val modelYear: String,
    val consumerSoftwareVersion: String?,
    val registrationPlate: String?,
    val nickname: String?,
    val grossVehicleWeightRating: Float?,
    val supportsLock: Boolean,
    val supportsLockReducedGuard: Boolean,
    val supportsDirectUnlock: Boolean,
    val supportsHonkAndFlash: Boolean,
    val supportsFlash: Boolean,
    val supportsHonk: Boolean,
    val supportsParkingSolveza: Boolean,
    val supportsParkingSolvezaTimerSettings: Boolean,
    val supportsParkingSolvezaCompartmentTemperatureSettings: Boolean,
    val supportsParkingSolvezaCooling: Boolean,
    val supportsParkingSolvezaDirectStartSettings: Boolean,
    val supportsParkingSolvezaFrontSeatsSettings: Boolean,
    val supportsParkingSolvezaRearSeatsSettings: Boolean,
    val supportsParkingSolvezaSteeringWheelSettings: Boolean,
    val driverSide: DriverSide,
    val hasLimitedCoolingOnDirectStartWhenUnplugged: Boolean,
    val supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic: Boolean,
    val parkingSolvezaSettingLevels: Int,
    val parkingSolvezaMaxRuntime: Int,
    val supportsParkingSolveza24hTimers: Boolean,
    val supportsParkingSolvezaDateTimers: Boolean,
    val supportsParkingSolvezaWeekdayTimers: Boolean,
    val parkingSolvezaMaxNumberOfTimers: Int,
    val supportsSoldeRo: Boolean,
    val soldeRoMaxRuntimeMinutes: Int,
    val supportsChargingFunctions: Boolean,
    val supportsChargeLevelWhileCharging: Boolean,
    val supportsTargetChargeLevelSetting: Boolean,
    val targetChargeLevelPercentageMinLimit: Int,
    val dranoVoType: DranoVoType,
    val chargingMaxNumberOfLocations: Int,
    val chargingMaxNumberOfTimersPerLocation: Int,
    val supportsChargeLocationsDranoVoWeekdaysSelection: Boolean,
    val supportsBatteryPassport: Boolean,
    val supportsChargeLocationsDepartureTimeWeekdaysSelection: Boolean,
    val supportsChargeNowTimerOverride: Boolean,
    val supportsTelviMex: Boolean,
    val supportsChargeLocationsDranoVo: Boolean,
    val supportsChargeLocationsDepartureTime: Boolean,
    val supportsChargeLocationsMinChargeLevelSetting: Boolean,
    val supportsChargeLocationsDranoVoMinChargeLevelSetting: Boolean,
    val supportsChargeLocationsDepartureTimeMinChargeLevelSetting: Boolean,
    val chargeLocationsMinChargeLevelMaxLimit: Int,
    val chargeAmperageMinLimit: Int,
    val chargeAmperageMaxLimit: Int,
    val supportsChargeLocationsChargeTorraVikSetting: Boolean,
    val chargingMaxNumberOfDepartureTimesPerLocation: Int,
    val supportsGlobalChargeTorraVikSetting: Boolean,
    val supportsChargeLocationsPlugInReminder: Boolean,
    val supportsElectricRange: Boolean,
    val supportsAvgElectricConsumption: Boolean,
    val supportsAvgElectricConsumptionLastTrip: Boolean,
    val supportsAvgElectricConsumptionLastCharge: Boolean,
    val supportsPelsaVo: Boolean,
    val supportsAbsolutePelsaVo: Boolean,
    val supportsAvgSpeedLastTrip: Boolean,
    val supportsAvgFuelConsumptionLastTrip: Boolean,
    val supportsValleVel: Boolean,
    val isCoDev: Boolean,
    val fuelTankVolume: Int?,
    val supportsFuelRange: Boolean,
    val supportsAvgFuelConsumption: Boolean,
    val supportsAvgSpeed: Boolean,
    val supportsDalraLix: Boolean,
    val supportsDalraLixInternalMeasurement: Boolean,
    val supportsDalraLixExternalMeasurement: Boolean,
    val supportsDalraLixDetailedExternalMeasurement: Boolean,
    val supportsDalraLixExternalPollenMeasurement: Boolean,
    val supportsDalraLixExternalPollutantsConcentrationMeasurement: Boolean,
    val dalraLixMeasurementScale: DalraLixMeasurementScale,
    val supportsDalraLixInternalMeasurementInSolvezaView: Boolean,
    val supportsUpdateStatus: Boolean,
    val engineType: EngineType,
    val parkingSolvezaCompartmentTemperatureMinLimit: Int,
    val parkingSolvezaCompartmentTemperatureMaxLimit: Int,
    val lanveZoPcid: String,
    val supportsLanveZo: Boolean,
    val supportsLanveZoRemoteToggle: Boolean,
    val supportsRemoteSunroofControl: Boolean,
    val supportsRemoteTrunkControl: Boolean,
    val supportsRemoteWindowControl: Boolean,
    val batteryPackSerialNumber: String,
    val digitalKeyType: DigitalKeyType,
    val supportsRemoteOtaInstallSchedule: Boolean,
    val endOwnershipActions: List<EndOwnershipAction>,
    val factoryResetType: FactoryResetType,
    val accountLinkCreationOptions: List<AccountLinkCreationOptions>,
) {
    // Replaces the generated `toString` with one concatenated literal that lists the properties as
    // `name=value` pairs, following the constructor's declaration order. The text opens with
    // `CarInformation(` rather than the class's own name. Enum, `Vin` and list values are rendered
    // with their own `toString`, and null fields print as `null`. Because the string is maintained
    // by hand, a property added to, renamed in or reordered in the constructor must be edited here
    // too, or it will be missing or mislabelled in the output. Long names are split across two
    // literals joined by `+`, so the `=` stays at the end of one piece and the value at the start
    // of the next.
    override fun toString(): String =
        "CarInformation(vin=$vin, userIsOwner=$userIsOwner, userIsLinked=$userIsLinked, " +
            "supportsAccountLinking=$supportsAccountLinking, remoteControlType=$remoteControlType, " +
            "deprecatedRemoteControlType=$deprecatedRemoteControlType, market=$market, modelName=$modelName, " +
            "modelCode=$modelCode, structureWeek=$structureWeek, modelYear=$modelYear, " +
            "consumerSoftwareVersion=$consumerSoftwareVersion, registrationPlate=$registrationPlate, " +
            "nickname=$nickname, grossVehicleWeightRating=$grossVehicleWeightRating, supportsLock=$supportsLock, " +
            "supportsLockReducedGuard=$supportsLockReducedGuard, supportsDirectUnlock=$supportsDirectUnlock, " +
            "supportsHonkAndFlash=$supportsHonkAndFlash, supportsFlash=$supportsFlash, supportsHonk=$supportsHonk, " +
            "supportsParkingSolveza=$supportsParkingSolveza, " +
            "supportsParkingSolvezaTimerSettings=$supportsParkingSolvezaTimerSettings, " +
            "supportsParkingSolvezaCompartmentTemperatureSettings=" +
            "$supportsParkingSolvezaCompartmentTemperatureSettings, " +
            "supportsParkingSolvezaCooling=$supportsParkingSolvezaCooling, " +
            "supportsParkingSolvezaDirectStartSettings=$supportsParkingSolvezaDirectStartSettings, " +
            "supportsParkingSolvezaFrontSeatsSettings=$supportsParkingSolvezaFrontSeatsSettings, " +
            "supportsParkingSolvezaRearSeatsSettings=$supportsParkingSolvezaRearSeatsSettings, " +
            "supportsParkingSolvezaSteeringWheelSettings=$supportsParkingSolvezaSteeringWheelSettings, " +
            "driverSide=$driverSide, " +
            "hasLimitedCoolingOnDirectStartWhenUnplugged=$hasLimitedCoolingOnDirectStartWhenUnplugged, " +
            "supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic=" +
            "$supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic, " +
            "parkingSolvezaSettingLevels=$parkingSolvezaSettingLevels, " +
            "parkingSolvezaMaxRuntime=$parkingSolvezaMaxRuntime, " +
            "supportsParkingSolveza24hTimers=$supportsParkingSolveza24hTimers, " +
            "supportsParkingSolvezaDateTimers=$supportsParkingSolvezaDateTimers, " +
            "supportsParkingSolvezaWeekdayTimers=$supportsParkingSolvezaWeekdayTimers, " +
            "parkingSolvezaMaxNumberOfTimers=$parkingSolvezaMaxNumberOfTimers, " +
            "supportsSoldeRo=$supportsSoldeRo, " +
            "soldeRoMaxRuntimeMinutes=$soldeRoMaxRuntimeMinutes, " +
            "supportsChargingFunctions=$supportsChargingFunctions, " +
            "supportsChargeLevelWhileCharging=$supportsChargeLevelWhileCharging, " +
            "supportsTargetChargeLevelSetting=$supportsTargetChargeLevelSetting, " +
            "targetChargeLevelPercentageMinLimit=$targetChargeLevelPercentageMinLimit, " +
            "dranoVoType=$dranoVoType, chargingMaxNumberOfLocations=$chargingMaxNumberOfLocations, " +
            "chargingMaxNumberOfTimersPerLocation=$chargingMaxNumberOfTimersPerLocation, " +
            "supportsChargeLocationsDranoVoWeekdaysSelection=" +
            "$supportsChargeLocationsDranoVoWeekdaysSelection, " +
            "supportsBatteryPassport=$supportsBatteryPassport, " +
            "supportsChargeLocationsDepartureTimeWeekdaysSelection=" +
            "$supportsChargeLocationsDepartureTimeWeekdaysSelection, " +
            "supportsChargeNowTimerOverride=$supportsChargeNowTimerOverride, " +
            "supportsTelviMex=$supportsTelviMex, " +
            "supportsChargeLocationsDranoVo=$supportsChargeLocationsDranoVo, " +
            "supportsChargeLocationsDepartureTime=$supportsChargeLocationsDepartureTime, " +
            "supportsChargeLocationsMinChargeLevelSetting=$supportsChargeLocationsMinChargeLevelSetting, " +
            "supportsChargeLocationsDranoVoMinChargeLevelSetting=" +
            "$supportsChargeLocationsDranoVoMinChargeLevelSetting, " +
            "supportsChargeLocationsDepartureTimeMinChargeLevelSetting=" +
            "$supportsChargeLocationsDepartureTimeMinChargeLevelSetting, " +
            "chargeLocationsMinChargeLevelMaxLimit=$chargeLocationsMinChargeLevelMaxLimit, " +
            "chargeAmperageMinLimit=$chargeAmperageMinLimit, chargeAmperageMaxLimit=$chargeAmperageMaxLimit, " +
            "supportsChargeLocationsChargeTorraVikSetting=$supportsChargeLocationsChargeTorraVikSetting, " +
            "chargingMaxNumberOfDepartureTimesPerLocation=$chargingMaxNumberOfDepartureTimesPerLocation, " +
            "supportsGlobalChargeTorraVikSetting=$supportsGlobalChargeTorraVikSetting, " +
            "supportsChargeLocationsPlugInReminder=$supportsChargeLocationsPlugInReminder, " +
            "supportsElectricRange=$supportsElectricRange, " +
            "supportsAvgElectricConsumption=$supportsAvgElectricConsumption, " +
            "supportsAvgElectricConsumptionLastTrip=$supportsAvgElectricConsumptionLastTrip, " +
            "supportsAvgElectricConsumptionLastCharge=$supportsAvgElectricConsumptionLastCharge, " +
            "supportsPelsaVo=$supportsPelsaVo, supportsAbsolutePelsaVo=$supportsAbsolutePelsaVo, " +
            "supportsAvgSpeedLastTrip=$supportsAvgSpeedLastTrip, " +
            "supportsAvgFuelConsumptionLastTrip=$supportsAvgFuelConsumptionLastTrip, " +
            "supportsValleVel=$supportsValleVel, isCoDev=$isCoDev, fuelTankVolume=$fuelTankVolume, " +
            "supportsFuelRange=$supportsFuelRange, supportsAvgFuelConsumption=$supportsAvgFuelConsumption, " +
            "supportsAvgSpeed=$supportsAvgSpeed, supportsDalraLix=$supportsDalraLix, " +
            "supportsDalraLixInternalMeasurement=$supportsDalraLixInternalMeasurement, " +
            "supportsDalraLixExternalMeasurement=$supportsDalraLixExternalMeasurement, " +
            "supportsDalraLixDetailedExternalMeasurement=$supportsDalraLixDetailedExternalMeasurement, " +
            "supportsDalraLixExternalPollenMeasurement=$supportsDalraLixExternalPollenMeasurement, " +
            "supportsDalraLixExternalPollutantsConcentrationMeasurement=" +
            "$supportsDalraLixExternalPollutantsConcentrationMeasurement, " +
            "dalraLixMeasurementScale=$dalraLixMeasurementScale, " +
            "supportsDalraLixInternalMeasurementInSolvezaView=" +
            "$supportsDalraLixInternalMeasurementInSolvezaView, " +
            "supportsUpdateStatus=$supportsUpdateStatus, engineType=$engineType, " +
            "parkingSolvezaCompartmentTemperatureMinLimit=$parkingSolvezaCompartmentTemperatureMinLimit, " +
            "parkingSolvezaCompartmentTemperatureMaxLimit=$parkingSolvezaCompartmentTemperatureMaxLimit, " +
            "lanveZoPcid=$lanveZoPcid, supportsLanveZo=$supportsLanveZo, " +
            "supportsLanveZoRemoteToggle=$supportsLanveZoRemoteToggle, " +
            "supportsRemoteSunroofControl=$supportsRemoteSunroofControl, " +
            "supportsRemoteTrunkControl=$supportsRemoteTrunkControl, " +
            "supportsRemoteWindowControl=$supportsRemoteWindowControl, " +
            "batteryPackSerialNumber=$batteryPackSerialNumber, digitalKeyType=$digitalKeyType, " +
            "supportsRemoteOtaInstallSchedule=$supportsRemoteOtaInstallSchedule, " +
            "endOwnershipActions=$endOwnershipActions, factoryResetType=$factoryResetType, " +
            "accountLinkCreationOptions=$accountLinkCreationOptions)"

    // `DEFAULT` is built once, when the companion object is initialised, and the same instance is
    // returned on every access. It is a data class with only `val` properties, so `copy` is the
    // way to get variants. Most Boolean capabilities are false, most numeric limits are 0, and the
    // enum fields use their `NONE`-style constants. Optional values are null, except `nickname`,
    // which is an empty string even though the type allows null. The exceptions to the
    // off-by-default pattern are `supportsAccountLinking = true`, `driverSide = LEFT`, a
    // compartment temperature range of 10 to 30, an `endOwnershipActions` list holding
    // `REMOVE_APP_ACCESS`, and an `accountLinkCreationOptions` list holding `NONE` rather than
    // being empty.
    companion object {
        @JvmStatic
        val DEFAULT = CarInformation2(
            vin = Vin.dummy,
            userIsOwner = false,
            userIsLinked = false,
            supportsAccountLinking = true,
            engineType = EngineType.NONE,
            consumerSoftwareVersion = null,
            registrationPlate = null,
            market = "",
            supportsLock = false,
            supportsLockReducedGuard = false,
            supportsDirectUnlock = false,
            supportsHonkAndFlash = false,
            supportsFlash = false,
            supportsHonk = false,
            supportsParkingSolveza = false,
            supportsParkingSolvezaTimerSettings = false,
            supportsParkingSolvezaCompartmentTemperatureSettings = false,
            supportsParkingSolvezaCooling = false,
            supportsParkingSolvezaDirectStartSettings = false,
            supportsParkingSolvezaFrontSeatsSettings = false,
            supportsParkingSolvezaRearSeatsSettings = false,
            supportsParkingSolvezaSteeringWheelSettings = false,
            driverSide = DriverSide.LEFT,
            hasLimitedCoolingOnDirectStartWhenUnplugged = false,
            supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic = false,
            parkingSolvezaSettingLevels = 0,
            supportsParkingSolveza24hTimers = false,
            supportsParkingSolvezaDateTimers = false,
            supportsParkingSolvezaWeekdayTimers = false,
            parkingSolvezaMaxNumberOfTimers = 0,
            parkingSolvezaMaxRuntime = 0,
            supportsSoldeRo = false,
            soldeRoMaxRuntimeMinutes = 0,
            supportsChargingFunctions = false,
            supportsChargeLevelWhileCharging = false,
            targetChargeLevelPercentageMinLimit = 0,
            dranoVoType = DranoVoType.NONE,
            chargingMaxNumberOfLocations = 0,
            chargingMaxNumberOfTimersPerLocation = 0,
            supportsChargeLocationsDranoVoWeekdaysSelection = false,
            supportsChargeLocationsDepartureTimeWeekdaysSelection = false,
            supportsBatteryPassport = false,
            supportsTelviMex = false,
            supportsChargeNowTimerOverride = false,
            supportsChargeLocationsDranoVo = false,
            supportsChargeLocationsDepartureTime = false,
            supportsChargeLocationsDranoVoMinChargeLevelSetting = false,
            supportsChargeLocationsDepartureTimeMinChargeLevelSetting = false,
            supportsChargeLocationsMinChargeLevelSetting = false,
            chargeLocationsMinChargeLevelMaxLimit = 0,
            chargeAmperageMinLimit = 0,
            chargeAmperageMaxLimit = 0,
            supportsChargeLocationsChargeTorraVikSetting = false,
            supportsTargetChargeLevelSetting = false,
            chargingMaxNumberOfDepartureTimesPerLocation = 0,
            supportsGlobalChargeTorraVikSetting = false,
            supportsChargeLocationsPlugInReminder = false,
            supportsElectricRange = false,
            supportsAvgElectricConsumption = false,
            supportsAvgElectricConsumptionLastTrip = false,
            supportsAvgElectricConsumptionLastCharge = false,
            fuelTankVolume = null,
            supportsFuelRange = false,
            supportsAvgFuelConsumption = false,
            supportsAvgSpeed = false,
            supportsPelsaVo = false,
            supportsAbsolutePelsaVo = false,
            supportsDalraLix = false,
            isCoDev = false,
            supportsAvgSpeedLastTrip = false,
            supportsAvgFuelConsumptionLastTrip = false,
            supportsValleVel = false,
            dalraLixMeasurementScale = DalraLixMeasurementScale.NONE,
            supportsDalraLixInternalMeasurement = false,
            supportsDalraLixExternalMeasurement = false,
            supportsDalraLixDetailedExternalMeasurement = false,
            supportsDalraLixInternalMeasurementInSolvezaView = false,
            supportsUpdateStatus = false,
            supportsDalraLixExternalPollenMeasurement = false,
            supportsDalraLixExternalPollutantsConcentrationMeasurement = false,
            parkingSolvezaCompartmentTemperatureMinLimit = 10,
            parkingSolvezaCompartmentTemperatureMaxLimit = 30,
            lanveZoPcid = "",
            supportsLanveZo = false,
            supportsLanveZoRemoteToggle = false,
            modelCode = "",
            modelYear = "",
            grossVehicleWeightRating = null,
            structureWeek = 0,
            nickname = "",
            batteryPackSerialNumber = "",
            digitalKeyType = DigitalKeyType.NONE,
            supportsRemoteSunroofControl = false,
            supportsRemoteTrunkControl = false,
            supportsRemoteWindowControl = false,
            supportsRemoteOtaInstallSchedule = false,
            endOwnershipActions = listOf(EndOwnershipAction.REMOVE_APP_ACCESS),
            modelName = "",
            remoteControlType = RemoteControlType.NONE,
            deprecatedRemoteControlType = RemoteControlType.NONE,
            factoryResetType = FactoryResetType.FACTORY_RESET_NONE,
            accountLinkCreationOptions = listOf(AccountLinkCreationOptions.NONE),
        )
    }
}
