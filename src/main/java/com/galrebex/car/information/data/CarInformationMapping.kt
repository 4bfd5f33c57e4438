/*
 * Converts cloud car records, full or limited, into domain models and builds the car information
 * repository. Each public mapping function takes three feature-flag booleans and hands them with
 * the record to a private builder. Each builder derives two remote control types from the same raw
 * string, one through each resolver. The repository factory takes configuration checkers instead
 * of booleans and passes them, with the API and dispatcher, to CarInformationRepositoryImpl
 * without reading them. The mapping functions keep no state of their own, so each result depends
 * on the record and the flags given in that call.
 */
package com.galrebex.car.information.data

import com.galrebex.car.information.data.cloud.CarDto
import com.galrebex.car.information.data.cloud.LimitedCarDto
import com.galrebex.car.information.domain.CarInformationRepository2
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.car.information.domain.entity.DalraLixMeasurementScale
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.DranoVoType
import com.galrebex.car.information.domain.entity.DigitalKeyType
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.car.information.domain.entity.EndOwnershipAction
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.FactoryResetType
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import carinformation.CarInformationApi as CarInformationApi2
import carinformation2.LimitedCarInformation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Maps a full car record. The feature flags arrive as plain booleans, so the result reflects their
 * values at the time of the call. Two remote control types are derived from the same raw string.
 * deprecatedRemoteControlType applies only the HUANFU rule, while remoteControlType also applies
 * the migration and ICUP VOCMO rules, so the two can differ for the same car.
 */
fun CarDto.toCarEntity(
    supportsHuanfuAsAccountLinking: Boolean,
    supportsRemoteControlTypeMigration: Boolean,
    supportsIcupVocmo: Boolean,
): CarInformation2 = buildCarEntity(this, supportsHuanfuAsAccountLinking, supportsRemoteControlTypeMigration, supportsIcupVocmo)

/**
 * Maps the reduced car record with the same three flags and remote control rules as toCarEntity.
 * Unlike the full mapping, its account link creation options are copied as they arrive or replaced
 * by an empty list, and are not parsed through AccountLinkCreationOptions.fromString.
 */
fun LimitedCarDto.toLimitedCarEntity(
    supportsHuanfuAsAccountLinking: Boolean,
    supportsRemoteControlTypeMigration: Boolean,
    supportsIcupVocmo: Boolean,
): LimitedCarInformation =
    buildLimitedCarEntity(this, supportsHuanfuAsAccountLinking, supportsRemoteControlTypeMigration, supportsIcupVocmo)

/**
 * Factory declared on the repository's companion, so callers reach it through the interface name.
 * The checkers are passed along as objects and this function reads none of them. Because
 * ioDispatcher has a default but sits before parameters without one, a caller can skip it only by
 * naming the later arguments.
 */
fun CarInformationRepository2.Companion.createCarInformationRepository(
    carInformationApi: CarInformationApi2,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    supportsHuanfuAsAccountLinking: HasConfigurationChecker,
    supportsRemoteControlTypeMigration: HasConfigurationChecker,
    supportsIcupVocmo: HasConfigurationChecker,
): CarInformationRepository2 = CarInformationRepositoryImpl(
    carInformationApi,
    ioDispatcher,
    supportsHuanfuAsAccountLinking,
    supportsRemoteControlTypeMigration,
    supportsIcupVocmo,
)

/**
 * Returns the remote control type matching [remoteControlType].
 * When [supportsHuanfuAsAccountLinking] is set, [RemoteControlType.HUANFU] is reported as
 * [RemoteControlType.ACCOUNT_LINKING].
 */
private fun resolveRemoteControlType(remoteControlType: String?, supportsHuanfuAsAccountLinking: Boolean): RemoteControlType {
    // Both resolvers parse through fromStringOrDefault, so a null or unrecognized string becomes
    // that function's default instead of failing, and the same string always starts from the same
    // type in either resolver.
    val type = RemoteControlType.fromStringOrDefault(remoteControlType)
    // The when has no else branch, so adding a RemoteControlType value stops this from compiling
    // until the new value gets a branch here.
    return when (type) {
        // CLASSIC, ICUP, NONE and ACCOUNT_LINKING pass through unchanged, and no other flag is
        // considered in this resolver.
        RemoteControlType.CLASSIC -> type
        RemoteControlType.ICUP -> type
        RemoteControlType.NONE -> type
        RemoteControlType.ACCOUNT_LINKING -> type
        RemoteControlType.HUANFU ->
            if (supportsHuanfuAsAccountLinking) {
                RemoteControlType.ACCOUNT_LINKING
            } else {
                // With the flag off, HUANFU is kept as HUANFU, so the deprecated type can still
                // show it even when the migration resolver would not.
                type
            }
    }
}

/**
 * Applies the migration rules to the raw type. supportsAccountLinking comes from the car record,
 * while the other three booleans are feature flags. NONE and ACCOUNT_LINKING ignore every flag.
 * CLASSIC and ICUP depend on the migration flag together with the car's own account linking
 * support. HUANFU depends only on its flag, as in resolveRemoteControlType.
 */
private fun resolveRemoteControlTypeForMigration(
    remoteControlType: String?,
    supportsAccountLinking: Boolean,
    supportsHuanfuAsAccountLinking: Boolean,
    supportsRemoteControlTypeMigration: Boolean,
    supportsIcupVocmo: Boolean,
): RemoteControlType {
    val type = RemoteControlType.fromStringOrDefault(remoteControlType)
    // Like the resolver above, this when is exhaustive without else, so a new enum value needs a
    // branch here too.
    return when (type) {
        // CLASSIC moves only when the migration flag and the car's account linking support are
        // both true. Example: migration on but the car reports no account linking, so the result
        // stays CLASSIC.
        RemoteControlType.CLASSIC ->
            if (supportsRemoteControlTypeMigration && supportsAccountLinking) {
                RemoteControlType.ACCOUNT_LINKING
            } else {
                // Either condition failing keeps CLASSIC. No ICUP VOCMO or HUANFU flag affects
                // this branch.
                type
            }
        // ICUP has two routes to ACCOUNT_LINKING and stays ICUP only when the migration rule does
        // not apply and ICUP VOCMO is supported. Example: migration on, car account linking off,
        // ICUP VOCMO on gives ICUP. The same with ICUP VOCMO off gives ACCOUNT_LINKING.
        RemoteControlType.ICUP ->
            when {
                // Checked first, so when migration applies the ICUP VOCMO flag is never consulted.
                supportsRemoteControlTypeMigration && supportsAccountLinking -> RemoteControlType.ACCOUNT_LINKING
                !supportsIcupVocmo -> RemoteControlType.ACCOUNT_LINKING // Without ICUP VOCMO support, ICUP is reported as account linking
                else -> type
            }
        // NONE is never turned into account linking, even when the car reports account linking
        // support and migration is on.
        RemoteControlType.NONE -> type
        // Already the target type, so no flag can change it.
        RemoteControlType.ACCOUNT_LINKING -> type
        // HUANFU ignores the migration flag and the car's account linking support, so this branch
        // gives the same result as in resolveRemoteControlType.
        RemoteControlType.HUANFU ->
            if (supportsHuanfuAsAccountLinking) {
                // Example: raw HUANFU with the HUANFU flag on gives ACCOUNT_LINKING in both
                // resolvers, so remoteControlType and deprecatedRemoteControlType agree for this
                // car.
                RemoteControlType.ACCOUNT_LINKING
            } else {
                type
            }
    }
}

/**
 * Builds the domain model for a car. Missing optional values fall back to `false`, `0`, empty strings or empty
 * lists, and a missing driver side to [DriverSide.LEFT].
 */
private fun buildCarEntity(
    dto: CarDto,
    supportsHuanfuAsAccountLinking: Boolean,
    supportsRemoteControlTypeMigration: Boolean,
    supportsIcupVocmo: Boolean,
): CarInformation2 = CarInformation2(
    vin = Vin(dto.vin),
    market = dto.market,
    modelName = dto.modelName,
    modelYear = dto.modelYear,
    modelCode = dto.modelCode,
    userIsOwner = dto.userIsOwner,
    userIsLinked = dto.userIsLinked,
    supportsAccountLinking = dto.supportsAccountLinking,
    remoteControlType = resolveRemoteControlTypeForMigration(
        dto.remoteControlType,
        dto.supportsAccountLinking,
        supportsHuanfuAsAccountLinking,
        supportsRemoteControlTypeMigration,
        supportsIcupVocmo,
    ),
    deprecatedRemoteControlType = resolveRemoteControlType(dto.remoteControlType, supportsHuanfuAsAccountLinking),
    structureWeek = dto.structureWeek,
    consumerSoftwareVersion = dto.consumerSoftwareVersion,
    registrationPlate = dto.registrationPlate,
    nickname = dto.nickname,
    supportsLock = dto.supportsLock,
    supportsLockReducedGuard = dto.supportsLockReducedGuard,
    supportsDirectUnlock = dto.supportsDirectUnlock,
    supportsHonkAndFlash = dto.supportsHonkAndFlash,
    supportsFlash = dto.supportsFlash,
    supportsHonk = dto.supportsHonk,
    supportsParkingSolveza = dto.supportsParkingSolveza ?: false,
    supportsParkingSolvezaTimerSettings = dto.supportsParkingSolvezaTimerSettings ?: false,
    supportsParkingSolvezaCompartmentTemperatureSettings =
    dto.supportsParkingSolvezaCompartmentTemperatureSettings ?: false,
    supportsParkingSolvezaCooling = dto.supportsParkingSolvezaCooling ?: false,
    parkingSolvezaMaxRuntime = dto.parkingSolvezaMaxRuntime ?: 0,
    supportsParkingSolveza24hTimers = dto.supportsParkingSolveza24hTimers ?: false,
    supportsParkingSolvezaDateTimers = dto.supportsParkingSolvezaDateTimers ?: false,
    supportsParkingSolvezaWeekdayTimers = dto.supportsParkingSolvezaWeekdayTimers ?: false,
    supportsParkingSolvezaDirectStartSettings = dto.supportsParkingSolvezaDirectStartSettings ?: false,
    supportsParkingSolvezaFrontSeatsSettings = dto.supportsParkingSolvezaFrontSeatsSettings ?: false,
    supportsParkingSolvezaRearSeatsSettings = dto.supportsParkingSolvezaRearSeatsSettings ?: false,
    supportsParkingSolvezaSteeringWheelSettings = dto.supportsParkingSolvezaSteeringWheelSettings ?: false,
    driverSide = dto.driverSide ?: DriverSide.LEFT,
    hasLimitedCoolingOnDirectStartWhenUnplugged = dto.hasLimitedCoolingOnDirectStartWhenUnplugged ?: false,
    supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic =
    dto.supportsParkingSolvezaFrontSeatsAndSteeringWheelAutomatic ?: false,
    parkingSolvezaSettingLevels = dto.parkingSolvezaSettingLevels ?: 0,
    parkingSolvezaMaxNumberOfTimers = dto.parkingSolvezaMaxNumberOfTimers ?: 0,
    supportsSoldeRo = dto.supportsSoldeRo ?: false,
    soldeRoMaxRuntimeMinutes = dto.soldeRoMaxRuntimeMinutes ?: 0,
    supportsChargingFunctions = dto.supportsChargingFunctions ?: false,
    supportsChargeLevelWhileCharging = dto.supportsChargeLevelWhileCharging ?: false,
    supportsTargetChargeLevelSetting = dto.supportsTargetChargeLevelSetting ?: false,
    targetChargeLevelPercentageMinLimit = dto.targetChargeLevelPercentageMinLimit ?: 0,
    dranoVoType = DranoVoType.fromStringOrDefault(dto.dranoVoType),
    chargingMaxNumberOfLocations = dto.chargingMaxNumberOfLocations ?: 0,
    chargingMaxNumberOfTimersPerLocation = dto.chargingMaxNumberOfTimersPerLocation ?: 0,
    supportsChargeLocationsDranoVoWeekdaysSelection = dto.supportsChargeLocationsDranoVoWeekdaysSelection ?: false,
    supportsBatteryPassport = dto.supportsBatteryPassport ?: false,
    supportsChargeLocationsDepartureTimeWeekdaysSelection = dto.supportsChargeLocationsDepartureTimeWeekdaysSelection ?: false,
    supportsChargeNowTimerOverride = dto.supportsChargeNowTimerOverride ?: false,
    supportsTelviMex = dto.supportsTelviMex ?: false,
    supportsChargeLocationsDranoVo = dto.supportsChargeLocationsDranoVo ?: false,
    supportsChargeLocationsDepartureTime = dto.supportsChargeLocationsDepartureTime ?: false,
    supportsChargeLocationsMinChargeLevelSetting = dto.supportsChargeLocationsMinChargeLevelSetting ?: false,
    supportsChargeLocationsDranoVoMinChargeLevelSetting =
    dto.supportsChargeLocationsDranoVoMinChargeLevelSetting ?: false,
    supportsChargeLocationsDepartureTimeMinChargeLevelSetting =
    dto.supportsChargeLocationsDepartureTimeMinChargeLevelSetting ?: false,
    chargeLocationsMinChargeLevelMaxLimit = dto.chargeLocationsMinChargeLevelMaxLimit ?: 0,
    chargeAmperageMinLimit = dto.chargeAmperageMinLimit ?: 0,
    chargeAmperageMaxLimit = dto.chargeAmperageMaxLimit ?: 0,
    supportsChargeLocationsChargeTorraVikSetting = dto.supportsChargeLocationsChargeTorraVikSetting ?: false,
    chargingMaxNumberOfDepartureTimesPerLocation = dto.chargingMaxNumberOfDepartureTimesPerLocation ?: 0,
    supportsGlobalChargeTorraVikSetting = dto.supportsGlobalChargeTorraVikSetting ?: false,
    supportsChargeLocationsPlugInReminder = dto.supportsChargeLocationsPlugInReminder ?: false,
    supportsElectricRange = dto.reportsElectricRange ?: false,
    supportsAvgElectricConsumption = dto.reportsAvgElectricConsumption ?: false,
    supportsAvgElectricConsumptionLastTrip = dto.reportsAvgElectricConsumptionLastTrip ?: false,
    supportsAvgElectricConsumptionLastCharge = dto.reportsAvgElectricConsumptionLastCharge ?: false,
    supportsPelsaVo = dto.reportsPelsaVo ?: false,
    supportsAbsolutePelsaVo = dto.reportsAbsolutePelsaVo ?: false,
    supportsAvgSpeedLastTrip = dto.reportsAvgSpeedLastTrip ?: false,
    supportsAvgFuelConsumptionLastTrip = dto.reportsAvgFuelConsumptionLastTrip ?: false,
    supportsValleVel = dto.supportsValleVel,
    isCoDev = dto.isCoDev,
    fuelTankVolume = dto.fuelTankVolume,
    supportsFuelRange = dto.reportsFuelRange ?: false,
    supportsAvgFuelConsumption = dto.reportsAvgFuelConsumption ?: false,
    supportsAvgSpeed = dto.reportsAvgSpeed ?: false,
    grossVehicleWeightRating = dto.grossVehicleWeightRating,
    supportsDalraLix = dto.supportsDalraLix ?: false,
    supportsDalraLixInternalMeasurement = dto.supportsDalraLixInternalMeasurement ?: false,
    supportsDalraLixExternalMeasurement = dto.supportsDalraLixExternalMeasurement ?: false,
    supportsDalraLixDetailedExternalMeasurement =
    dto.supportsDalraLixDetailedExternalMeasurement ?: false,
    supportsDalraLixExternalPollenMeasurement =
    dto.supportsDalraLixExternalPollenMeasurement ?: false,
    supportsDalraLixExternalPollutantsConcentrationMeasurement =
    dto.supportsDalraLixExternalPollutantsConcentrationMeasurement ?: false,
    dalraLixMeasurementScale = DalraLixMeasurementScale.fromStringOrDefault(dto.dalraLixMeasurementScale),
    supportsDalraLixInternalMeasurementInSolvezaView =
    dto.supportsDalraLixInternalMeasurementInSolvezaView ?: false,
    supportsUpdateStatus = dto.supportsUpdateStatus ?: false,
    engineType = EngineType.fromStringOrDefault(dto.engineType),
    parkingSolvezaCompartmentTemperatureMinLimit =
    dto.parkingSolvezaCompartmentTemperatureMinLimit ?: 0,
    parkingSolvezaCompartmentTemperatureMaxLimit =
    dto.parkingSolvezaCompartmentTemperatureMaxLimit ?: 0,
    lanveZoPcid = dto.lanveZoPcid ?: "",
    supportsLanveZo = dto.supportsLanveZo ?: false,
    supportsLanveZoRemoteToggle = dto.supportsLanveZoRemoteToggle ?: false,
    supportsRemoteSunroofControl = dto.supportsRemoteSunroofControl ?: false,
    supportsRemoteTrunkControl = dto.supportsRemoteTrunkControl ?: false,
    supportsRemoteWindowControl = dto.supportsRemoteWindowControl ?: false,
    batteryPackSerialNumber = dto.batteryPackSerialNumber ?: "",
    digitalKeyType = DigitalKeyType.fromStringOrDefault(dto.digitalKeyType),
    supportsRemoteOtaInstallSchedule = dto.supportsRemoteOtaInstallSchedule ?: false,
    factoryResetType = FactoryResetType.fromStringOrDefault(dto.factoryResetType),
    endOwnershipActions =
    dto.endOwnershipActions?.mapNotNull {
        // Each raw action string is parsed, and mapNotNull drops any string that fromString
        // returns null for, so the list can be shorter than the input. A null list becomes an
        // empty list, and an empty list stays empty.
        EndOwnershipAction.fromString(it)
    } ?: emptyList(),
    accountLinkCreationOptions =
    dto.accountLinkCreationOptions?.mapNotNull {
        // Same rule as for end ownership actions: entries that fromString returns null for are
        // dropped, and a missing list becomes empty. The limited builder does not apply this
        // parsing.
        AccountLinkCreationOptions.fromString(it)
    } ?: emptyList(),
)

/**
 * Builds the reduced model with the same remote control resolution as buildCarEntity, so a full
 * and a limited record with the same raw type and flags get the same two types. The VIN is passed
 * as received rather than wrapped in Vin, and the DTO's hasAnyPairings fills the hasAnyPairing
 * parameter. The return type is inferred from the constructor call.
 */
private fun buildLimitedCarEntity(
    dto: LimitedCarDto,
    supportsHuanfuAsAccountLinking: Boolean,
    supportsRemoteControlTypeMigration: Boolean,
    supportsIcupVocmo: Boolean,
) = LimitedCarInformation(
    vin = dto.vin,
    hasOwner = dto.hasOwner,
    hasAnyPairing = dto.hasAnyPairings,
    market = dto.market,
    modelName = dto.modelName,
    modelYear = dto.modelYear,
    remoteControlType = resolveRemoteControlTypeForMigration(
        dto.remoteControlType,
        dto.supportsAccountLinking,
        supportsHuanfuAsAccountLinking,
        supportsRemoteControlTypeMigration,
        supportsIcupVocmo,
    ),
    deprecatedRemoteControlType = resolveRemoteControlType(dto.remoteControlType, supportsHuanfuAsAccountLinking),
    supportsAccountLinking = dto.supportsAccountLinking,
    accountLinkCreationOptions = dto.accountLinkCreationOptions
        ?: emptyList(),
)
