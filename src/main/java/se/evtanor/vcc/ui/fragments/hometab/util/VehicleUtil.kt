/*
 * Derives the home tab's view of a car from a VehicleData snapshot and from the selected car's
 * legacy status held by VehicleRepository2. It answers yes/no checks on engine, climate, charging,
 * locks and openings, formats distance and temperature strings, and assembles CarState values for
 * display. Lock, door, window, hood, alarm and plug answers come from legacyStatus(), so they
 * follow the repository's selected car whatever snapshot is passed. Unit preferences come from the
 * injected flow providers and are read once with first(): the distance formatter blocks the
 * calling thread on them, while formattedTemperature suspends. The preclimatization checks end in
 * canStartPreclimatization, which chains through the charging and plug checks.
 */
package se.evtanor.vcc.ui.fragments.hometab.util

import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import location.gps.LocationProvider as DeviceLocationManager
import app.device.Charging as VehicleCharging
import app.device.VehicleData
import app.device.VehicleAttributes as VehicleIdentification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.vehicle.PreclimatizationLevel
import se.evtanor.vcc.common.model.vehicle.SunroofStatus
import se.evtanor.vcc.common.model.vehicle.HvBatteryChargeStatus
import se.evtanor.vcc.common.model.vehicle.VehicleStatus
import se.evtanor.vcc.common.model.vehicle.Windows
import se.evtanor.vcc.ui.fragments.hometab.security.isTailgateOpen
import se.evtanor.vcc.ui.fragments.hometab.security.lockState
import se.evtanor.vcc.ui.fragments.hometab.security.selectedLegacyStatus
import util.Logger2
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng
import se.evtanor.vcc.utils.DistanceCalculator
import se.evtanor.vcc.utils.UnitUtil
import se.evtanor.vcc.vehicle.datastorage.ChargingState
import se.evtanor.vcc.vehicle.datastorage.DoorState
import se.evtanor.vcc.vehicle.datastorage.LockState
import se.evtanor.vcc.vehicle.datastorage.LockTransition
import se.evtanor.vcc.vehicle.datastorage.PreCleaningState
import se.evtanor.vcc.vehicle.datastorage.State
import se.evtanor.vcc.vehicle.datastorage.StateTransition
import se.evtanor.vcc.vehicle.datastorage.WindowState
import se.evtanor.vcc.vehicle.entities.VehicleType
import se.evtanor.vcc.vehicle.formatBrandName
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import app.display.getEngineModel
import resources.StringResources as StringResolver

/**
 * Keeps no mutable state of its own. Each call reads the repository, the location provider or the
 * unit flows afresh, so two calls on the same snapshot can give different results.
 */
class VehicleUtil(
    private val unitUtil: UnitUtil,
    private val climateUtil: ClimateUtil,
    private val deviceLocationManager: DeviceLocationManager,
    private val getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
    private val getTemperatureUnitUseCase: () -> Flow<TemperatureUnit>,
    private val vehicleRepository: VehicleRepository2,
) {

    companion object

    /**
     * Returns false only when all three hold: status says the engine is running, remote heater
     * support is reported, and the level is PreVentilation. Every other combination, including a
     * null level, counts as pending.
     */
    fun isPreclimatizationPending(vehicleData: VehicleData): Boolean =
        !(isEngineRunning(vehicleData) && isParkingHeaterActive(vehicleData) &&
            getPreclimatizationLevel(vehicleData) == PreclimatizationLevel.PreVentilation)

    /**
     * The engine part reads status.isEngineRunning, while isClimateOrEngineOn below reads
     * soldeRo.state, so the two can differ when those fields disagree.
     */
    fun isClimateActive(vehicleData: VehicleData): Boolean =
        isEngineRunning(vehicleData) || isPreclimatizationActive(vehicleData)

    /**
     * A null snapshot gives false, because both checks compare a null-safe chain against State.ON.
     */
    fun isClimateOrEngineOn(vehicleData: VehicleData?): Boolean =
        isClimateOn(vehicleData) || isEngineOn(vehicleData)

    /**
     * True only for ELECTRIC or PHEV propulsion; a null snapshot or null attributes give false.
     */
    fun isElectrifiedVehicle(vehicleData: VehicleData?): Boolean =
        isElectricPropulsion(vehicleData) || isPluginHybrid(vehicleData)

    fun isEngineOn(vehicleData: VehicleData?): Boolean =
        vehicleData?.soldeRo?.state == State.ON

    /**
     * Returns false unless status.isEngineRunning is ON. With the engine running, the answer is
     * always true when climate is off or the level is PreVentilation. Otherwise electrified cars
     * defer to canPreclimatizeByDuration, and other cars need isStartAllowed and then a duration
     * of at most 15 minutes. Example: a car that is neither ELECTRIC nor PHEV, engine on, climate
     * on at a non-ventilation level and start allowed gives false for 20 minutes and true for 15.
     */
    fun canPreclimatize(
        durationMins: Int,
        hasElectricalHeater: Boolean,
        vehicleData: VehicleData,
    ): Boolean {
        val preclimatizationLevel = getPreclimatizationLevel(vehicleData)
        return isEngineRunning(vehicleData) &&
            if (isPreclimatizationActive(vehicleData) &&
                preclimatizationLevel != PreclimatizationLevel.PreVentilation
            ) {
                if (isLongRangeVehicle(vehicleData)) {
                    canPreclimatizeByDuration(durationMins, hasElectricalHeater, vehicleData)
                } else if (!isStartAllowed(vehicleData)) {
                    // Records the parking-climate transition that blocked the start before the
                    // refusal is returned.
                    logBlockedStart(vehicleData)
                    false
                } else {
                    durationMins <= 15
                }
            } else {
                true
            }
    }

    /**
     * Refuses whenever canStartPreclimatization reports true (active charging for VOCMO cars,
     * plugged charging otherwise). If that check passes, an electrical heater, a PHEV engine model
     * or a duration of up to 15 minutes allows the session. Example: not charging, no heater,
     * non-PHEV engine model and 30 minutes gives false.
     */
    fun canPreclimatizeByDuration(
        durationMins: Int,
        hasElectricalHeater: Boolean,
        vehicleData: VehicleData?,
    ): Boolean {
        val isCharging = canStartPreclimatization(vehicleData)
        val engineModel = vehicleData?.getEngineModel()
        return !isCharging && (
            hasElectricalHeater ||
                engineModel == EngineModel.PHEV ||
                durationMins <= 15
            )
    }

    // Electrified cars run the longer climate sessions from the high-voltage battery.
    private fun isLongRangeVehicle(vehicleData: VehicleData): Boolean = isElectrifiedVehicle(vehicleData)

    // A start needs parking climate support and no start or stop already under way.
    private fun isStartAllowed(vehicleData: VehicleData): Boolean =
        vehicleData.parkingClimate.isSupported && !isClimateTransitioning(vehicleData)

    /**
     * Debug-level log under the class name tag; it has no effect on the result.
     */
    private fun logBlockedStart(vehicleData: VehicleData) {
        Logger2.debug("VehicleUtil", "Preclimatization start not allowed: ${vehicleData.parkingClimate.stateTransition}")
    }

    /**
     * Only STARTING or STOPPING of the soldeRo transition counts; a null snapshot or transition
     * counts as idle.
     */
    fun isEngineTransitioning(vehicleData: VehicleData?): Boolean =
        isStateTransitioning(vehicleData?.soldeRo?.stateTransition)

    /**
     * Reads the status flag rather than soldeRo.state, which isEngineOn uses, and needs a non-null
     * snapshot.
     */
    fun isEngineRunning(vehicleData: VehicleData): Boolean =
        vehicleData.status.isEngineRunning == State.ON

    // Lock, door and cabin state come from the selected car's legacy status (as SecurityMapperImpl
    // and the widget read it); the snapshot has none. A closed tailgate of a locked car is locked.
    private fun legacyStatus(): VehicleStatus? = vehicleRepository.selectedLegacyStatus()

    /**
     * The answer comes from the legacy status of the selected car. A locked car with a closed
     * tailgate gives true; an open tailgate gives false even when the car is locked.
     */
    fun isTrunkLocked(vehicleData: VehicleData?): Boolean =
        legacyStatus().let { it.lockState() == LockState.LOCKED && !it.isTailgateOpen() }

    fun isTrunkOpen(vehicleData: VehicleData?): Boolean =
        legacyStatus().isTailgateOpen()

    /**
     * Only State.ON gives true; any other state or a null chain gives false.
     */
    fun isClimateOn(vehicleData: VehicleData?): Boolean =
        vehicleData?.parkingClimate?.state == State.ON

    fun isClimateTransitioning(vehicleData: VehicleData?): Boolean =
        isStateTransitioning(vehicleData?.parkingClimate?.stateTransition)

    /**
     * Reads the same field and compares it the same way as isClimateOn, so both always agree.
     */
    fun isPreclimatizationActive(vehicleData: VehicleData?): Boolean =
        vehicleData?.parkingClimate?.state == State.ON

    /**
     * True when the car reports remote heater support; it does not check whether a heater is
     * running. A null chain gives false.
     */
    fun isParkingHeaterActive(vehicleData: VehicleData?): Boolean =
        vehicleData?.parkingClimate?.isRemoteHeaterSupported == true

    // The remote parking heater the car reports (as isParkingHeaterActive reads it).
    fun isHeaterAvailable(vehicleData: VehicleData?): Boolean =
        vehicleData?.parkingClimate?.isRemoteHeaterSupported == true

    fun isElectricPropulsion(vehicleData: VehicleData?): Boolean =
        vehicleData?.attributes?.propulsion == Propulsion.ELECTRIC

    fun isPluginHybrid(vehicleData: VehicleData?): Boolean =
        vehicleData?.attributes?.propulsion == Propulsion.PHEV

    /**
     * Reads the hood flag from the legacy door status; a missing status, missing doors or a null
     * flag give false.
     */
    fun isHoodOpen(vehicleData: VehicleData?): Boolean =
        legacyStatus()?.doors?.isHoodOpen == true

    /**
     * Only UNLOCKING and LOCKING count as moving; every other value and null give false.
     */
    fun isLockTransitioning(lockTransition: LockTransition?): Boolean =
        when (lockTransition) {
            LockTransition.UNLOCKING, LockTransition.LOCKING -> true
            else -> false
        }

    /**
     * The when has no else yet is used as an expression, so it covers every StateTransition value
     * plus null; adding a value to that enum stops this from compiling until it is handled.
     */
    fun isStateTransitioning(transition: StateTransition?): Boolean =
        when (transition) {
            StateTransition.STARTING, StateTransition.STOPPING -> true
            StateTransition.IDLE, null -> false
        }

    // Neither the snapshot nor the legacy status reports the fuel cap or the charge flap.
    fun isFuelCapOpen(vehicleData: VehicleData?): Boolean = false

    fun isChargeFlapOpen(vehicleData: VehicleData?): Boolean = false

    /**
     * Any state other than UNKNOWN and NOT_PLUGGED counts. A null charging object gives a null
     * state, which differs from both values, so the result is true.
     */
    fun isChargingActive(charging: VehicleCharging?): Boolean =
        charging?.state != ChargingState.UNKNOWN &&
            charging?.state != ChargingState.NOT_PLUGGED

    /**
     * vehicleOf also falls back to the selected car when the snapshot's VIN matches no stored car,
     * not only when the VIN is missing.
     */
    fun isVocmoVehicle(vehicleData: VehicleData?): Boolean =
        vehicleOf(vehicleData)?.vehicleType == VehicleType.VOCMO

    /** The car whose VIN the snapshot carries; the selected car when the snapshot has no VIN. */
    private fun vehicleOf(vehicleData: VehicleData?) = vehicleData?.attributes?.vin
        ?.let { vin -> vehicleRepository.getVehicles().firstOrNull { it.vin?.value == vin } }
        ?: vehicleRepository.getSelectedVehicle()

    /**
     * Any other transition or null gives an empty string rather than a resource.
     */
    fun getLockTransitionText(lockTransition: LockTransition?): String =
        when (lockTransition) {
            LockTransition.UNLOCKING -> StringResolver.getString(R.string.doors_unlocking)
            LockTransition.LOCKING -> StringResolver.getString(R.string.doors_locking)
            else -> ""
        }

    /**
     * An unlocked tailgate takes priority: it gives READY_TO_UNLOCK even when lockState is LOCKED.
     * Otherwise each LockState maps to the LockStatus of the same name.
     */
    fun getLockStatus(lockState: LockState, isTailgateUnlocked: Boolean): LockStatus {
        if (isTailgateUnlocked) {
            return LockStatus.READY_TO_UNLOCK
        } else {
            return when (lockState) {
                LockState.UNLOCKED -> LockStatus.UNLOCKED
                LockState.LOCKED -> LockStatus.LOCKED
                LockState.UNKNOWN -> LockStatus.UNKNOWN
            }
        }
    }

    /**
     * Adds the odometer and the battery distanceToEmpty in meters, counting a missing part as 0. A
     * sum of exactly 0 shows the "--" placeholder with the distance unit. Example: odometer 120000
     * plus range 30000 formats 150000 meters with no decimals. The result always starts with a
     * space.
     */
    fun formatTotalDistance(
        vehicleData: VehicleData?,
    ): String =
        " ${
            (vehicleData?.statistics?.odometer ?: 0L)
                .plus(vehicleData?.charging?.battery?.distanceToEmpty ?: 0L).takeIf { it != 0L }
                ?.let { unitUtil.formatDistanceFromMeters(it, 0) }
                ?: unitUtil.withDistanceUnit("--")
        }"

    /**
     * Only the battery range is shown; a null anywhere in the chain gives the placeholder.
     */
    fun formatDistanceFromData(
        vehicleData: VehicleData?,
    ): String =
        vehicleData?.charging?.battery?.distanceToEmpty
            ?.let { unitUtil.formatDistanceFromMeters(it, 0) }
            ?: unitUtil.withDistanceUnit("--")

    /**
     * Uses the same sum as formatTotalDistance, but divides by 1000 before formatting and gives an
     * empty string instead of a placeholder, with no leading space. Example: 150000 meters is
     * passed on as 150.0.
     */
    fun formatTotalDistanceOrEmpty(
        vehicleData: VehicleData?,
    ): String =
        (vehicleData?.statistics?.odometer ?: 0L)
            .plus(vehicleData?.charging?.battery?.distanceToEmpty ?: 0L).takeIf { it != 0L }
            ?.let { unitUtil.formatDistanceValue(it / 1000.0, 0) } ?: ""

    /**
     * Non-null overrides win over derived values. windowState replaces all four windows at once;
     * sunroofOpen, showAlarm, chargingState and roofState each replace their own field. A null
     * outsideTemperature reaches ClimateUtil as 15.0 through getAirFlow.
     */
    fun buildVehicleState(
        vehicleData: VehicleData?,
        roofState: RoofState? = null,
        showAlarm: Boolean? = null,
        chargingState: ChargingState? = null,
        outsideTemperature: Double?,
        windowState: WindowState? = null,
        sunroofOpen: Boolean? = null,
        isInteriorLightOn: Boolean = false,
        hasDownloadedCarImages: Boolean = false,
        hasActiveChargingSchedule: Boolean = false,
    ): CarState {
        // A single read serves doors, windows, lock and alarm, so all of those fields come from
        // the same status object.
        val legacyStatus = legacyStatus()
        val doors = legacyStatus?.doors
        val windows = legacyStatus?.windows
        // Computed before CarState because resolveRoofState needs it as well as the airFlow field.
        val airFlow = getAirFlow(
            vehicleData = vehicleData,
            outsideTemperature = outsideTemperature,
        )

        // A missing legacy status leaves every door and window CLOSED, through the null-to-CLOSED
        // converters, and makes lockState come from a null status.
        return CarState(
            isLeftFrontDoorOpen = doors?.isFrontLeftDoorOpen.toDoorState(),
            isRightFrontDoorOpen = doors?.isFrontRightDoorOpen.toDoorState(),
            isLeftRearDoorOpen = doors?.isRearLeftDoorOpen.toDoorState(),
            isRightRearDoorOpen = doors?.isRearRightDoorOpen.toDoorState(),
            isLeftFrontWindowOpen = windowState ?: windows?.isFrontLeftWindowOpen.toWindowState(),
            isRightFrontWindowOpen = windowState ?: windows?.isFrontRightWindowOpen.toWindowState(),
            isLeftRearWindowOpen = windowState ?: windows?.isRearLeftWindowOpen.toWindowState(),
            isRightRearWindowOpen = windowState ?: windows?.isRearRightWindowOpen.toWindowState(),
            isTailgageOpen = doors?.isTailgateOpen.toDoorState(),
            lockState = legacyStatus.lockState(),
            climateStatus = vehicleData?.parkingClimate?.state ?: State.UNKNOWN,
            cleaningStatus = vehicleData?.remotePreCleaning?.state ?: PreCleaningState.OFF,
            engineStatus = vehicleData?.soldeRo?.state ?: State.UNKNOWN,
            // A theft alarm position is reported only while the alarm has gone off.
            alarmStatus = legacyStatus?.theftAlarm != null,
            chargingStatus = chargingState ?: vehicleData?.charging?.state,
            sunroofStatus = sunroofOpen ?: (vehicleData?.status?.sunroofStatus == SunroofStatus.OPEN),
            alarmEnabled = showAlarm ?: (legacyStatus.lockState() == LockState.LOCKED),
            hasDownloadedCarImages = hasDownloadedCarImages,
            airFlow = airFlow,
            roofState = resolveRoofState(roofState, airFlow, vehicleData?.remotePreCleaning?.state),
            isInteriorLightOn = isInteriorLightOn,
            hasActiveChargingSchedule = hasActiveChargingSchedule,
        )
    }

    /**
     * Falls back to a string resource when attributes are null or formatBrandName gives null.
     */
    fun getBrandName(attributes: VehicleIdentification?): String =
        attributes?.formatBrandName() ?: StringResolver.getString(R.string.hmiCore_myvolvo)

    fun getVehicleBrandName(vehicleData: VehicleData?): String = getBrandName(vehicleData?.attributes)

    /**
     * Always passes the snapshot's charging state, so the snapshot fallback in buildVehicleState
     * is never reached. The non-null windowState, sunroofOpen, showAlarm and roofState always
     * replace the derived values.
     */
    fun buildVehicleStateWithDefaults(
        vehicleData: VehicleData,
        showAlarm: Boolean,
        windowState: WindowState,
        sunroofOpen: Boolean,
        hasDownloadedCarImages: Boolean,
        roofState: RoofState,
    ): CarState = buildVehicleState(
        vehicleData = vehicleData,
        outsideTemperature = null, // neither source reports the outside temperature
        showAlarm = showAlarm,
        chargingState = vehicleData.charging.state,
        windowState = windowState,
        sunroofOpen = sunroofOpen,
        hasDownloadedCarImages = hasDownloadedCarImages,
        roofState = roofState,
    )

    /**
     * Only an explicit true is OPEN; false and null, as from a missing status, both give CLOSED.
     */
    private fun Boolean?.toDoorState(): DoorState = if (this == true) DoorState.OPEN else DoorState.CLOSED

    private fun Boolean?.toWindowState(): WindowState = if (this == true) WindowState.OPEN else WindowState.CLOSED

    /**
     * An explicit roofState wins. Otherwise the result is PANORAMA only when there is no air flow
     * and pre-cleaning is not ON, which includes a null pre-cleaning state.
     */
    private fun resolveRoofState(
        roofState: RoofState?,
        airFlow: AirFlow,
        preCleaningState: PreCleaningState?,
    ): RoofState =
        roofState ?: if (airFlow == AirFlow.NONE && preCleaningState != PreCleaningState.ON) {
            RoofState.PANORAMA
        } else {
            RoofState.NONE
        }

    /**
     * Null in gives null out. US and IMPERIAL go to the yard-based formatter; every other system
     * goes to the meter-based one. runBlocking blocks the calling thread until the unit flow
     * emits, and first() throws NoSuchElementException if the flow completes without a value.
     */
    fun formatDistanceUserToVehicle(distanceInMeter: Double?): String? {
        if (distanceInMeter == null) return null

        val distance = distanceInMeter
        return when (runBlocking { getDistanceVolumeUnitSystemUseCase.invoke().first() }) {
            UnitSystem.US, UnitSystem.IMPERIAL -> {
                getDistanceImperial(distance)
            }
            else -> {
                formatDistanceMetric(distance)
            }
        }
    }

    /**
     * Reads the unit system a second time, so both reads must agree for the yard conversion to
     * apply. Example: 500 meters is about 546.8 yards, which gives the less_than1760 text with
     * 546.
     */
    private fun getDistanceImperial(distance: Double): String {
        val convertedDistance = convertDistanceForUnit(
            distance,
            runBlocking { getDistanceVolumeUnitSystemUseCase.invoke().first() },
        )
        // Filled only past 1760 yards, from unitUtil's conversion of the raw meters, not the yard
        // value. Below that it stays 0.0, and the branches that apply do not use it.
        val distanceInKm = if (convertedDistance > 1760.0) {
            unitUtil.convertMetersForUnit(distance.toLong()).toDouble()
        } else {
            0.0
        }
        return when {
            convertedDistance < 100 -> {
                StringResolver.getString(
                    R.string.home_distance_less_than100_imperial,
                )
            }
            convertedDistance > 100 && convertedDistance < 1760 ->
                StringResolver.getFormattedString(
                    R.string.home_distance_less_than1760_imperial,
                    convertedDistance.toInt().toString(),
                )
            convertedDistance > 1760 && distanceInKm < 10000000 ->
                StringResolver.getFormattedString(
                    R.string.home_distance_more_than1760_imperial,
                    distanceInKm.toInt().toString(),
                )
            else ->
                StringResolver.getFormattedString(
                    R.string.home_distance_more_than9999_imperial,
                    "1",
                )
        }
    }

    /**
     * Example: 450 meters gives the less_than999 text with 450. 25400 meters gives the
     * more_than999 text with 25, because the integer division truncates 25.4.
     */
    private fun formatDistanceMetric(distance: Double): String {
        val distanceInKm = (distance / 1000).toInt()
        return when {
            distance < 100 ->
                StringResolver.getString(R.string.home_distance_less_than100)
            distance > 100 && distance < 999 -> StringResolver.getFormattedString(
                R.string.home_distance_less_than999,
                distance.toInt(),
            )
            distance > 999 && distance < 10000000 ->
                StringResolver.getFormattedString(
                    R.string.home_distance_more_than999,
                    distanceInKm,
                )
            else -> {
                StringResolver.getFormattedString(
                    R.string.home_distance_more_than9999,
                    1,
                )
            }
        }
    }

    /**
     * Suspends on the temperature unit flow instead of blocking. unitUtil formats the value with
     * no decimals; CELSIUS gets the Celsius sign and any other unit gets the Fahrenheit sign.
     */
    suspend fun formattedTemperature(temperature: Double?): String? {
        if (temperature == null) return null

        val formattedTemperature = unitUtil.formatTemperatureValue(temperature, 0)

        return if (getTemperatureUnitUseCase.invoke().first() == TemperatureUnit.CELSIUS) {
            "$formattedTemperature \u2103"
        } else {
            "$formattedTemperature \u2109"
        }
    }

    // Converts meters to yards for the imperial and US unit systems.
    fun convertDistanceForUnit(meters: Double, unitSystem: UnitSystem): Double =
        if (unitSystem == UnitSystem.IMPERIAL || unitSystem == UnitSystem.US) {
            // Example: 914.4 meters becomes 1000.0 yards; metric systems get the meters back
            // unchanged.
            meters / 0.9144
        } else {
            meters
        }

    /**
     * Shows the odometer alone; a null chain gives the "--" placeholder with the unit.
     */
    fun formatOdometer(vehicleData: VehicleData?): String =
        vehicleData?.statistics?.odometer
            ?.let { unitUtil.formatDistanceFromMeters(it, 0) }
            ?: unitUtil.withDistanceUnit("--")

    /**
     * The engine flag comes from soldeRo through isEngineOn, not from the status flag.
     */
    fun getAirFlow(vehicleData: VehicleData?, outsideTemperature: Double?): AirFlow =
        climateUtil.resolveAirFlow(
            climaOn = isClimateOn(vehicleData),
            remoteStart = isEngineOn(vehicleData),
            temperature = outsideTemperature ?: 15.0,
            heatingOrCooling = vehicleData?.parkingClimate?.heatingOrCooling,
        )

    /**
     * Null when the location provider has no best location.
     */
    private fun getDeviceLatLng(): VOCLatLng? =
        deviceLocationManager.getBestLocation()?.let {
            VOCLatLng(latitude = it.latitude, longitude = it.longitude)
        }

    private fun getPreclimatizationLevel(vehicleData: VehicleData?): PreclimatizationLevel? =
        vehicleData?.parkingClimate?.preclimatizationLevel

    /**
     * The level is narrowed with toInt; a null anywhere in the chain gives null.
     */
    fun getFuelLevel(vehicleData: VehicleData?): Int? {
        return vehicleData?.status?.fuelAmountLevel?.toInt()
    }

    /**
     * Null unless both the device and the vehicle positions are known. The vehicle position is
     * always the selected car's, and the unit of the result is whatever DistanceCalculator
     * returns.
     */
    fun getDistanceToVehicle(): Double? {
        val deviceLatLng = getDeviceLatLng()
        val vehiclePositionLatLng = getVehiclePositionLatLng()

        return if (deviceLatLng != null && vehiclePositionLatLng != null) {
            DistanceCalculator().calculateDistance(deviceLatLng, vehiclePositionLatLng)
        } else {
            null
        }
    }

    /**
     * The vehicleId of the car matched by VIN, or of the selected car; it can be null.
     */
    fun getVehicleName(vehicleData: VehicleData?) = vehicleOf(vehicleData)?.vehicleId
    private fun getVehiclePositionLatLng(): VOCLatLng? {
        return vehicleRepository.getSelectedVehicle()?.vehicleManager?.getVehiclePosition(null)?.location?.let {
            VOCLatLng(latitude = it.latitude, longitude = it.longitude)
        }
    }

    /**
     * Counts open windows from the parameter, and only an explicit true counts. None open with the
     * sunroof closed gives an empty string. One window picks the singular resource and two or more
     * pick the plural, each with a sunroof variant. Example: two windows open and the sunroof
     * closed gives doors_details_windows.
     */
    fun getDoorsDescription(doors: Windows?, isSunroofOpen: Boolean): String {
        if (doors == null) return ""
        val windowsOpen = listOf(
            doors.isFrontLeftWindowOpen,
            doors.isFrontRightWindowOpen,
            doors.isRearLeftWindowOpen,
            doors.isRearRightWindowOpen,
        ).count { it == true }

        return when (windowsOpen) {
            0 -> if (isSunroofOpen) {
                StringResolver.getString(R.string.doors_details_sunroof)
            } else {
                ""
            }
            1 -> if (isSunroofOpen) {
                StringResolver.getString(R.string.doors_details_window_sunroof)
            } else {
                StringResolver.getString(R.string.doors_details_window)
            }
            else -> if (isSunroofOpen) {
                StringResolver.getString(R.string.doors_details_windows_sunroof)
            } else {
                StringResolver.getString(R.string.doors_details_windows)
            }
        }
    }

    /**
     * Passes on ClimateUtil's isElectricalHeaterOnly flag unchanged.
     */
    fun isClimateSupported() = climateUtil.isElectricalHeaterOnly

    /**
     * Ready means the status flag says the engine is off, parking climate is supported, and no
     * STARTING or STOPPING transition is under way.
     */
    fun isParkingClimateReady(vehicleData: VehicleData) =
        isEngineRunning(vehicleData).not() &&
            isStartAllowed(vehicleData)

    fun buildVehicleStateForParking(
        vehicleData: VehicleData,
        isInteriorLightOn: Boolean,
        hasDownloadedCarImages: Boolean,
        hasActiveChargingSchedule: Boolean,
    ): CarState = buildVehicleState(
        vehicleData = vehicleData,
        outsideTemperature = null, // neither source reports the outside temperature
        isInteriorLightOn = isInteriorLightOn,
        chargingState = vehicleData.charging.state,
        hasDownloadedCarImages = hasDownloadedCarImages,
        hasActiveChargingSchedule = hasActiveChargingSchedule,
    )

    /**
     * Decided only by the selected car's legacy lock state.
     */
    fun isVehicleLocked(vehicleData: VehicleData) = legacyStatus().lockState() == LockState.LOCKED

    /**
     * Needs both a plug reported by the legacy HV battery status and a charging state other than
     * UNKNOWN and NOT_PLUGGED. Unlike isChargingActive, a null charging object gives false here.
     */
    fun isChargingPlugged(charging: VehicleCharging?): Boolean =
        isPlugged() &&
            charging != null &&
            charging.state != ChargingState.UNKNOWN &&
            charging.state != ChargingState.NOT_PLUGGED

    // The legacy high-voltage battery status tells an inserted plug from a removed one.
    private fun isPlugged(): Boolean =
        when (legacyStatus()?.hvBattery?.hvBatteryChargeStatus) {
            // A missing legacy status, battery or charge status counts as unplugged; every other
            // charge status counts as plugged.
            null, HvBatteryChargeStatus.PlugRemoved, HvBatteryChargeStatus.Unknown -> false
            else -> true
        }

    /**
     * VOCMO cars go by the snapshot's charging state alone, while other cars also need the legacy
     * plug status. canPreclimatizeByDuration treats a true result as charging and refuses on it.
     */
    fun canStartPreclimatization(vehicleData: VehicleData?): Boolean =
        if (isVocmoVehicle(vehicleData)) {
            isChargingActive(vehicleData?.charging)
        } else {
            isChargingPlugged(vehicleData?.charging)
        }
}
