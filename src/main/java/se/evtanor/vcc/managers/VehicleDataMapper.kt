/*
 * Copies vehicle data from TspVehicleData, VehicleService and ConnectedCarVehicle into the mutable
 * sections of a VehicleModel, using small extension functions that turn each source enum into its
 * datastorage or app counterpart. populateVehicleModel is the main path: it reads the service's
 * attributes and status once, writes each model section in turn, and calls mapVehicleState to
 * build a new Warnings object, which itself uses the fluid, bulb, PelsaVo and service-warning
 * mappers. Most mappers take a nullable receiver and give null an explicit branch that returns a
 * fallback such as UNKNOWN, UNSUPPORTED, OFF or an empty list. Nothing here keeps state of its
 * own; every result is either returned or written into the caller's model.
 */
package se.evtanor.vcc.managers

import com.galrebex.car.datasharing.domain.entity.DataSharingState
import se.evtanor.vcc.common.model.vehicle.BulbFailure
import se.evtanor.vcc.common.model.vehicle.ERSStatus
import se.evtanor.vcc.common.model.vehicle.FluidLevel
import se.evtanor.vcc.common.model.vehicle.HeaterStatus
import se.evtanor.vcc.common.model.vehicle.HvBatteryStatusDerived
import se.evtanor.vcc.common.model.vehicle.PreCleaningStatus
import se.evtanor.vcc.common.model.vehicle.PreclimatizationLevel
import se.evtanor.vcc.common.model.vehicle.ServiceWarningStatus
import se.evtanor.vcc.common.model.vehicle.SunroofStatus
import se.evtanor.vcc.common.model.vehicle.TEMStatus
import se.evtanor.vcc.common.model.vehicle.PelsaVo
import se.evtanor.vcc.common.model.vehicle.PelsaVoStatus
import se.evtanor.vcc.vehicle.connectedcar.ConnectedCarVehicle
import se.evtanor.vcc.vehicle.datastorage.BulbWarning
import se.evtanor.vcc.vehicle.datastorage.ChargingState
import se.evtanor.vcc.vehicle.datastorage.FuelType
import se.evtanor.vcc.vehicle.datastorage.PairedState
import se.evtanor.vcc.vehicle.datastorage.PreCleaningState
import se.evtanor.vcc.vehicle.datastorage.ServiceStatusWarning
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import se.evtanor.vcc.vehicle.datastorage.TemState
import se.evtanor.vcc.vehicle.datastorage.PelsaVoWarningsStatus
import se.evtanor.vcc.vehicle.datastorage.toChargingLocationModel
import app.charging.EvteRelModel
import app.charging.PelsaVoWarnings
import app.charging.VehicleModel
import app.charging.Warnings

/**
 * Builds a fresh Warnings from status, pairing each checked value with a flag that is true only
 * when the raw field is present, so the flag is what separates an absent field from one the
 * vehicle reports as NOT_SET; fields Warnings has but that are not passed here keep their
 * defaults.
 */
fun TspVehicleData.mapVehicleState(): Warnings {
    // Worked case: brakeFluid null gives supported false and level UNSUPPORTED, while brakeFluid
    // NOT_SET gives supported true but still level UNSUPPORTED, because mapFluidLevel maps both to
    // the same value.
    val brakeFluidSupported = status?.brakeFluid != null
    val brakeFluid = status?.brakeFluid.mapFluidLevel()

    // Bulb failures have no supported flag; a null list simply becomes an empty list.
    val bulbFailures = status?.bulbFailures.mapBulbFailures()

    val oilPressureSupported = status?.oilPressure != null
    val oilPressure = status?.oilPressure.mapFluidLevel()

    // A null pelsaVo gives supported false and a PelsaVoWarnings left at its constructor defaults.
    val pelsaVoSupported = status?.pelsaVo != null
    val tyrePresure = status?.pelsaVo.mapPelsaVo()

    // Same presence rule as the fluids; a null value maps to UNSUPPORTED through
    // mapServiceWarning.
    val serviceStatusSupported = status?.serviceWarningStatus != null
    val serviceStatus = status?.serviceWarningStatus.mapServiceWarning()

    val engineCollantLevelSupported = status?.engineCoolantLevel != null
    val engineCoolantLevel = status?.engineCoolantLevel.mapFluidLevel()

    val oilLevelSupported = status?.oilLevel != null
    val oilLevel = status?.oilLevel.mapFluidLevel()

    val washerFliudLevelSupported = status?.washerFluidLevel != null
    val washerFluidLevel = status?.washerFluidLevel.mapFluidLevel()

    // The lights failure warning keeps its default value
    return Warnings(
        brakeFluid = brakeFluid,
        isBrakeFluidSupported = brakeFluidSupported,
        bulb = bulbFailures,
        oilPressure = oilPressure,
        isOilPressureSupported = oilPressureSupported,
        pelsaVoWarnings = tyrePresure,
        isPelsaVoSupported = pelsaVoSupported,
        serviceStatus = serviceStatus,
        isServiceStatusSupported = serviceStatusSupported,
        engineCoolantLevel = engineCoolantLevel,
        isEngineCoolantLevelSupported = engineCollantLevelSupported,
        oilLevel = oilLevel,
        isOilLevelSupported = oilLevelSupported,
        washerFluidLevel = washerFluidLevel,
        isWasherFluidLevelSupported = washerFliudLevelSupported
    )

}

/**
 * NOT_SET, Unknown and null all collapse to UNKNOWN, so the result cannot show which of the three
 * the source held.
 */
fun PelsaVoStatus?.mapPelsaVoWarning() = when (this) {
    PelsaVoStatus.NOT_SET -> PelsaVoWarningsStatus.UNKNOWN
    PelsaVoStatus.Normal -> PelsaVoWarningsStatus.NORMAL
    PelsaVoStatus.NoSensor -> PelsaVoWarningsStatus.NO_SENSOR
    PelsaVoStatus.High -> PelsaVoWarningsStatus.HIGH
    PelsaVoStatus.LowSoft -> PelsaVoWarningsStatus.LOW_SOFT
    PelsaVoStatus.SystemFault -> PelsaVoWarningsStatus.SYSTEM_FAULT
    PelsaVoStatus.LowHard -> PelsaVoWarningsStatus.LOW_HARD
    PelsaVoStatus.Unknown -> PelsaVoWarningsStatus.UNKNOWN
    null -> PelsaVoWarningsStatus.UNKNOWN
}

/**
 * With no tyre data the four positions keep whatever PelsaVoWarnings sets by default; they
 * are not forced to UNKNOWN.
 */
fun PelsaVo?.mapPelsaVo(): PelsaVoWarnings {
    // A new object is made on every call, so callers never share one PelsaVoWarnings between
    // models.
    val warnings = PelsaVoWarnings()
    this?.let {
        warnings.frontLeft = it.frontLeftPelsaVo.mapPelsaVoWarning()
        warnings.frontRight = it.frontRightPelsaVo.mapPelsaVoWarning()
        warnings.rearLeft = it.rearLeftPelsaVo.mapPelsaVoWarning()
        warnings.rearRight = it.rearRightPelsaVo.mapPelsaVoWarning()
    }
    return warnings
}


/**
 * Keeps input order and duplicates but drops entries that mapBulbFailure turns into null; for
 * example [LowBeamLeft, NOT_SET, LowBeamLeft] gives [Low_Beam_Left, Low_Beam_Left], and a null
 * list gives an empty one.
 */
fun List<BulbFailure>?.mapBulbFailures(): List<BulbWarning> {
    val result = ArrayList<BulbWarning>()
    this?.forEach {
        val bulbFailureWarning = it.mapBulbFailure()
        if (bulbFailureWarning != null) {
            result.add(bulbFailureWarning)
        }
    }
    return result
}

/**
 * Returns null only for NOT_SET, which is the signal mapBulbFailures uses to skip an entry.
 */
fun BulbFailure.mapBulbFailure(): BulbWarning? {
    return when (this) {
        BulbFailure.LeftTurnAny -> BulbWarning.Left_Turn_Any
        BulbFailure.RightTurnAny -> BulbWarning.Right_Turn_Any
        BulbFailure.LowBeamAny -> BulbWarning.Low_Beam_Any
        BulbFailure.LowBeamLeft -> BulbWarning.Low_Beam_Left
        BulbFailure.LowBeamRight -> BulbWarning.Low_Beam_Right
        BulbFailure.HighBeamAny -> BulbWarning.High_Beam_Any
        BulbFailure.HighBeamLeft -> BulbWarning.High_Beam_Left
        BulbFailure.HighBeamRight -> BulbWarning.High_Beam_Right
        BulbFailure.FogFrontAny -> BulbWarning.Fog_Front_Any
        BulbFailure.FogRearAny -> BulbWarning.Fog_Rear_Any
        BulbFailure.StopAny -> BulbWarning.Stop_Any
        BulbFailure.PositionAny -> BulbWarning.Position_Any
        BulbFailure.DayRunningAny -> BulbWarning.Day_Running_Any
        BulbFailure.TrailerTurnAny -> BulbWarning.Trailer_Turn_Any
        BulbFailure.TrailerTurnLeftAny -> BulbWarning.Trailer_Turn_Left_Any
        BulbFailure.TrailerTurnRightAny -> BulbWarning.Trailer_Turn_Right_Any
        BulbFailure.TrailerStopAny -> BulbWarning.Trailer_Stop_Any
        BulbFailure.TrailerElectricalFailure -> BulbWarning.TrailerElectricalFailure
        BulbFailure.Multiple -> BulbWarning.Multiple
        BulbFailure.NOT_SET -> null
    }
}

/**
 * The else branch catches null and every status not listed, so anything unrecognised becomes
 * UNKNOWN rather than a compile-time gap.
 */
fun HvBatteryStatusDerived?.mapChargingState(): ChargingState {
    return when (this) {
        HvBatteryStatusDerived.CableNotPluggedInCar -> ChargingState.NOT_PLUGGED
        HvBatteryStatusDerived.CablePluggedInCar_Charging -> ChargingState.CHARGING
        HvBatteryStatusDerived.CablePluggedInCar_FullyCharged -> ChargingState.FULLY_CHARGED
        HvBatteryStatusDerived.CablePluggedInCar_ChargingPaused -> ChargingState.PAUSED
        HvBatteryStatusDerived.CablePluggedInCar_ChargingInterrupted -> ChargingState.INTERRUPTED
        else -> ChargingState.UNKNOWN
    }
}

/**
 * Unknown maps to UNKNOWN, but NOT_SET and null both map to UNSUPPORTED; mapVehicleState's
 * supported flags are what tell those two apart.
 */
fun FluidLevel?.mapFluidLevel(): se.evtanor.vcc.vehicle.datastorage.FluidLevel {
    return when (this) {
        FluidLevel.Unknown -> se.evtanor.vcc.vehicle.datastorage.FluidLevel.UNKNOWN
        FluidLevel.NOT_SET -> se.evtanor.vcc.vehicle.datastorage.FluidLevel.UNSUPPORTED
        FluidLevel.VeryLow -> se.evtanor.vcc.vehicle.datastorage.FluidLevel.VERY_LOW
        FluidLevel.Low -> se.evtanor.vcc.vehicle.datastorage.FluidLevel.LOW
        FluidLevel.Normal -> se.evtanor.vcc.vehicle.datastorage.FluidLevel.NORMAL
        FluidLevel.High -> se.evtanor.vcc.vehicle.datastorage.FluidLevel.HIGH
        FluidLevel.VeryHigh -> se.evtanor.vcc.vehicle.datastorage.FluidLevel.VERY_HIGH
        null -> se.evtanor.vcc.vehicle.datastorage.FluidLevel.UNSUPPORTED
    }
}

/**
 * As with fluid levels, NOT_SET and null both give UNSUPPORTED while Unknown gives UNKNOWN.
 */
fun ServiceWarningStatus?.mapServiceWarning(): ServiceStatusWarning {
    return when (this) {
        ServiceWarningStatus.NOT_SET -> ServiceStatusWarning.UNSUPPORTED
        ServiceWarningStatus.Normal -> ServiceStatusWarning.NORMAL
        ServiceWarningStatus.AlmostTimeForService -> ServiceStatusWarning.ALMOST_TIME_FOR_SERVICE
        ServiceWarningStatus.TimeForService -> ServiceStatusWarning.TIME_FOR_SERVICE
        ServiceWarningStatus.TimeExceeded -> ServiceStatusWarning.TIME_EXCEEDED
        ServiceWarningStatus.Unknown -> ServiceStatusWarning.UNKNOWN
        null -> ServiceStatusWarning.UNSUPPORTED
    }
}

/**
 * A STARTING transition overrides the reported status: status Off with transition STARTING yields
 * STARTING, and only other transitions fall through to the status mapping.
 */
fun PreCleaningStatus.mapPreCleaningState(transition: StateTransition): PreCleaningState {
    return if (transition == StateTransition.STARTING) {
        PreCleaningState.STARTING
    } else when (this) {
        PreCleaningStatus.On -> PreCleaningState.ON
        PreCleaningStatus.Off -> PreCleaningState.OFF
        PreCleaningStatus.Interrupted -> PreCleaningState.INTERRUPTED
        // PurifiedWithInSixHours is reported as OFF, so the model state cannot distinguish it from
        // Off; the raw status is kept separately by populateVehicleModel.
        PreCleaningStatus.PurifiedWithInSixHours -> PreCleaningState.OFF
        PreCleaningStatus.Unknown -> PreCleaningState.UNKNOWN
    }
}

/**
 * Null gives UNKNOWN, so a missing flag is never read as OFF.
 */
fun Boolean?.mapOnOffState(): State {
    return when (this) {
        true -> State.ON
        false -> State.OFF
        else -> State.UNKNOWN
    }
}

/**
 * Only onByDirectCtrl counts as ON; onOther, startingUp, shuttingDown and null all give OFF, and
 * only unknown gives UNKNOWN.
 */
fun ERSStatus?.mapErsState(): State {
    return when (this) {
        ERSStatus.unknown -> State.UNKNOWN
        ERSStatus.off -> State.OFF
        ERSStatus.onByDirectCtrl -> State.ON
        ERSStatus.onOther -> State.OFF
        ERSStatus.shuttingDown -> State.OFF
        ERSStatus.startingUp -> State.OFF
        null -> State.OFF
    }
}

/**
 * Every on variant, including both timers and onOther, gives ON; unlike mapErsState, null gives
 * UNKNOWN here.
 */
fun HeaterStatus?.mapHeaterState(): State {
    return when (this) {
        HeaterStatus.unknown -> State.UNKNOWN
        HeaterStatus.off -> State.OFF
        HeaterStatus.on -> State.ON
        HeaterStatus.onByDirectCtrl -> State.ON
        HeaterStatus.onByTimer1 -> State.ON
        HeaterStatus.onByTimer2 -> State.ON
        HeaterStatus.onOther -> State.ON
        null -> State.UNKNOWN
    }
}

/**
 * Non-null receiver with an exhaustive when, so each TEMStatus has exactly one TemState.
 */
fun TEMStatus.mapTemState(): TemState {
    return when (this) {
        TEMStatus.FULLY_ACCESSIBLE -> TemState.FULL
        TEMStatus.PARTIALLY_ACCESSIBLE -> TemState.PARTIAL
        TEMStatus.OFF -> TemState.NONE
        TEMStatus.UNKNOWN -> TemState.UNKNOWN
    }
}

/**
 * Fills an existing model in place and returns without changes when it is null; sections are
 * written in sequence, and values guarded by support checks are left untouched rather than cleared
 * when the check fails, so they may keep data from an earlier call.
 */
fun VehicleService.populateVehicleModel(model: VehicleModel?) {
    if (model == null) {
        return
    }

    // Both are read once and may be null; every later access goes through a safe call, so a
    // missing block leaves the matching model fields null, false or a mapped fallback.
    val attributes = tspVehicleData.attributes
    val status = tspVehicleData.status

    model.attributes.let {
        it.vin = attributes?.vin
        it.registrationNumber = attributes?.registrationNumber
        it.carModel = attributes?.carModel
        it.vehicleTypeCode = attributes?.vehicleTypeCode
        it.modelPrintableName = this.modelName
        // Prefers the attribute value and only falls back to the account relation's vehicle model
        // year, converted with toInt, when the attribute is null.
        it.modelYear = attributes?.modelYear ?: accountRelation?.vehicle?.getModelYear()?.toInt()
        // Fuel type and propulsion are both derived from the enum's name string; a missing
        // fuelType passes null to both parse helpers.
        it.fuelType =
            FuelType.parse(
                attributes?.fuelType?.name
            )
        it.propulsion =
            FuelType.toPropulsion(
                attributes?.fuelType?.name
            )
        it.fuelTankVolume = attributes?.fuelTankVolume
        it.vehiclePlatform = attributes?.vehiclePlatform
        it.color = accountRelation?.vehicle?.getSimpleColor()
        it.countryCode = attributes?.country?.iso2
        it.nickname = accountRelation?.nickName
        it.grossWeight = attributes?.grossWeight
        it.relationUrl = accountRelation?.relation
        it.callAssistanceNumber = attributes?.bCallAssistanceNumber
    }

    model.charging.let {
        // Support needs an explicit true; when false, none of the charging fields below are
        // written, including state, locations and battery.
        it.isSupported = attributes?.isHighVoltageBatterySupported == true
        if (it.isSupported) {
            it.isChargeNowSupported = attributes?.rbmDelayedChargingSupported == true
            it.isOverrideDelayChargingSupported =
                attributes?.isOverrideDelayChargingSupported == true
            it.state = status?.hvBattery?.hvBatteryChargeStatusDerived.mapChargingState()
            it.timeToFullyCharged = status?.hvBattery?.timeToHVBatteryFullyCharged
            // Locations are only replaced when the vehicle data has a list; null entries are skipped
            tspVehicleData.chargingLocations?.chargingLocations?.let { chargingLocations ->
                val locations = ArrayList<EvteRelModel>()
                chargingLocations.forEach { location ->
                    if (location != null) {
                        locations.add(location.toChargingLocationModel())
                    }
                }
                // The previous locations list is replaced as a whole, not merged.
                it.locations = locations
            }

            // This inner it refers to the battery and shadows the charging section.
            it.battery.let {
                it.distanceToEmpty = status?.hvBattery?.distanceToHVBatteryEmpty
                // The battery level is converted with toInt, and stays null when the hvBattery
                // block or level is missing.
                it.level =
                    status?.hvBattery?.hvBatteryLevel?.toInt()
            }
        }
    }

    model.valleVel.let {
        it.isEnabled = attributes?.isJournalLogEnabled == true
        it.isSupported = attributes?.isJournalLogSupported == true
    }

    model.parkingClimate.let {
        // Calendar support means a non-null, non-empty list of versions; a null or empty list
        // gives false.
        it.isCalendarSupported =
            attributes?.solvezaCalendarVersionsSupported?.isNotEmpty() == true
        it.isRemoteHeaterSupported = attributes?.isRemoteHeaterSupported == true
        it.isPreclimatizationSupported = attributes?.isPreclimatizationSupported == true
        it.preclimatizationLevel =
            attributes?.preclimatizationLevel ?: PreclimatizationLevel.None

        // isMCASupported is only recomputed when there is no calendar support; with calendar
        // support it keeps whatever value it already had. Example: no calendar and remote heater
        // supported gives true.
        if (!it.isCalendarSupported) {
            it.isMCASupported = (attributes?.isRemoteHeaterSupported == true ||
                attributes?.isPreclimatizationSupported == true)
        }

        it.state = status?.heaterStatus.mapHeaterState()
        // Timer state and time are only copied when MCA is supported; a missing timer state maps
        // to UNKNOWN.
        if (it.isMCASupported) {
            it.mcaTimers.timer1.state = status?.heater?.timer1?.state.mapOnOffState()
            it.mcaTimers.timer1.time = status?.heater?.timer1?.time
            it.mcaTimers.timer2.state = status?.heater?.timer2?.state.mapOnOffState()
            it.mcaTimers.timer2.time = status?.heater?.timer2?.time
        }

        it.startedAt = status?.heater?.timestamp
    }

    model.remoteEngine.let {
        it.isSupported = attributes?.isEngineStartSupported == true
        it.state = status?.ers?.status.mapErsState()
    }

    model.remotePreCleaning.let {
        // inProgress is true only for On, while state below can still become STARTING through the
        // transition.
        it.inProgress = preCleaningStatus == PreCleaningStatus.On
        it.isSupported = attributes?.remotePreCleaningSupported == true
        it.lastCycleCompleted = status?.remotePreCleaning?.rpcLastCycleCompleted
        // The transition comes from the model's own remotePreCleaning section, so whatever the
        // caller set there beforehand decides whether STARTING overrides the status.
        it.state = preCleaningStatus.mapPreCleaningState(it.stateTransition)
        it.status = preCleaningStatus
        // Set to true on every call regardless of whether lastCycleCompleted was present.
        it.lastCycleCompletedValid = true
    }

    model.statistics.let {
        it.averageFuelConsumption = status?.averageFuelConsumption
        it.averageSpeed = status?.averageSpeed
        it.tripMeter1 = status?.tripMeter1
        it.tripMeter2 = status?.tripMeter2
        it.odometer = status?.odometer
    }

    model.status.let {
        it.distanceToEmpty = status?.distanceToEmpty
        it.engineState = status?.isEngineRunning.mapOnOffState()
        it.fuelAmount = status?.fuelAmount
        it.fuelAmountLevel = status?.fuelAmountLevel
        // A missing dataSharingState is replaced by a default-constructed one so the field is
        // never null.
        it.dataSharingState = status?.dataSharingState ?: DataSharingState()
        // temStatus is a non-null receiver here, unlike the status fields around it.
        it.temState = temStatus.mapTemState()
        it.sunroofStatus = status?.sunroofStatus ?: SunroofStatus.UNKNOWN
    }

    model.subscription.let {
        it.expireDate = attributes?.subscriptionEndDate
    }

    // Warnings are rebuilt as a new object on every call instead of being updated in place.
    model.warnings = tspVehicleData.mapVehicleState()

    model.position.let {
        // Only the location is copied; a missing position leaves it null.
        it.location = tspVehicleData.position?.location
    }

    model.deviceManagement.let {
        // PAIRED needs isVerified to be explicitly true; a null relation or a null flag both give
        // INCOMPLETE.
        it.pairedState = (if (accountRelation?.isVerified == true) {
            PairedState.PAIRED
        } else {
            PairedState.INCOMPLETE
        })
    }
}

/**
 * Only the attributes section is written, and nothing happens when model is null; vehicleSummary
 * and its attributes are read without null checks.
 */
fun ConnectedCarVehicle.populateConnectedCarModel(model: VehicleModel?) {
    val vehicleAttributes = this.vehicleSummary.attributes

    model?.attributes?.let {
        it.vin = vehicleAttributes.vin
        it.countryCode = vehicleAttributes.countryCode
        it.carModel = vehicleAttributes.carModel
        it.vehicleTypeCode = vehicleAttributes.vehicleTypeCode
        it.registrationNumber = vehicleAttributes.registrationNumber
        it.modelYear = vehicleAttributes.modelYear
        it.consumerSoftwareVersion = vehicleAttributes.consumerSoftwareVersion
        // Every occurrence of "C3" in the debug info is replaced by "TSP"; null debug info stays
        // null.
        it.debugInfo = vehicleAttributes.debugInfo?.replace("C3", "TSP")
    }
}
