/*
 * Converts the app.charging vehicle models into the app.device and se.evtanor data classes, with
 * one extension function per section, and also turns a ChargingLocation into an EvteRelModel.
 * toVehicleSnapshot is the entry point: it calls a converter for each VehicleModel section, and
 * those converters call nested ones. For example, charging leads to its locations and their
 * delay-charging window, and parking climate leads to its calendar timers and its two MCA timers.
 * The converters keep no state, so they can be called in any order. Most fields are copied
 * unchanged; the comments below note where a value is renamed, defaulted or converted.
 */
package se.evtanor.vcc.vehicle.datastorage

import android.location.Location
import app.charging.BatteryModel
import app.charging.CarStateInfo
import app.charging.EvteRelModel
import app.charging.ChargingModel
import app.charging.DelayChargingModel
import app.charging.DeviceManagementModel
import app.charging.ValleVelModel
import app.charging.EmptyModel
import app.charging.MCATimer
import app.charging.MCATimersModel
import app.charging.ParkingClimateModel
import app.charging.PositionModel
import app.charging.PreCleaningModel
import app.charging.RemoteEngineModel
import app.charging.RouteDetails as RouteDetailsModel
import app.charging.StatisticsModel
import app.charging.StatusModel
import app.charging.SubscriptionModel
import app.charging.TripModel
import app.charging.VehicleModel
import app.device.Battery
import app.device.ZentaLio
import app.device.Charging
import app.device.DelayCharging
import app.device.DeviceManagement
import app.device.ValleVel
import app.device.Position
import app.device.RemoteEngine
import app.device.RemotePreCleaning
import app.device.RouteDetails
import app.device.Statistics
import app.device.Status
import app.device.Subscription
import app.device.Trip
import app.device.TripDetails
import app.device.VehicleAttributes
import app.device.VehicleData
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.vehicle.data.CalendarTimer
import se.evtanor.vcc.vehicle.data.MCATimers
import se.evtanor.vcc.vehicle.data.ParkingClimate
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import se.evtanor.vcc.vehicle.data.TimerSetting

/**
 * Each VehicleAttributes argument takes the CarStateInfo field of the same name, with no defaults
 * or conversion.
 */
fun CarStateInfo.toSettings(): VehicleAttributes {
    return VehicleAttributes(
        vin = vin,
        registrationNumber = registrationNumber,
        carModel = carModel,
        vehicleTypeCode = vehicleTypeCode,
        modelPrintableName = modelPrintableName,
        modelYear = modelYear,
        fuelType = fuelType,
        fuelTankVolume = fuelTankVolume,
        vehiclePlatform = vehiclePlatform,
        color = color,
        countryCode = countryCode,
        nickname = nickname,
        advertisingId = advertisingId,
        highVoltageBatterySupported = highVoltageBatterySupported,
        grossWeight = grossWeight,
        relationUrl = relationUrl,
        callAssistanceNumber = callAssistanceNumber,
        propulsion = propulsion,
        consumerSoftwareVersion = consumerSoftwareVersion,
        debugInfo = debugInfo,
        preCleaningType = preCleaningType
    )
}

/**
 * Only distanceToEmpty and level are carried over into Battery.
 */
fun BatteryModel.toTimeWindow(): Battery {
    return Battery(
        distanceToEmpty = distanceToEmpty,
        level = level
    )
}

/**
 * A null isEnabled or isRepeat becomes false, so CalendarTimer always gets a definite flag; the
 * other fields pass through as they are.
 */
fun CalendarTimerModel.toCalendarTimer(): CalendarTimer {
    return CalendarTimer(
        date = date,
        daysState = daysState,
        days = days,
        isEnabled = isEnabled ?: false,
        id = id,
        isRepeat = isRepeat ?: false,
        time = time,
        type = type
    )
}

/**
 * Only the nested delayCharging is converted, through toDelayChargingDto; the other EvteRelModel
 * fields, including the Location, go across unchanged.
 */
fun EvteRelModel.toLocationDto(): ZentaLio {
    return ZentaLio(
        delayCharging = delayCharging.toDelayChargingDto(),
        name = name,
        pluginReminderEnabled = pluginReminderEnabled,
        location = location,
        address = address,
        city = city,
        vehicleAtLocation = vehicleAtLocation,
        evteRel = evteRel
    )
}

/**
 * Builds the EvteRelModel that toLocationDto can later turn into a ZentaLio. Several names differ
 * between the two sides: stopTime becomes endTime, plugInReminderEnabled becomes
 * pluginReminderEnabled and vehicleAtChargingLocation becomes vehicleAtLocation. The position's
 * streetAddress and city are split out into address and city.
 */
fun ChargingLocation.toChargingLocationModel(): EvteRelModel {
    return EvteRelModel(
        delayCharging = DelayChargingModel(
            isSupported = this.delayCharging.isEnabled,
            isEnabled = this.delayCharging.isEnabled,
            startTime = this.delayCharging.startTime,
            endTime = this.delayCharging.stopTime
        ),
        name = this.name,
        pluginReminderEnabled = this.plugInReminderEnabled,
        location = Location("").apply {
            latitude = this@toChargingLocationModel.position.latitude.toDouble()
            longitude = this@toChargingLocationModel.position.longitude.toDouble()
        },
        address = this.position.streetAddress,
        city = this.position.city,
        vehicleAtLocation = this.vehicleAtChargingLocation,
        evteRel = this.evteRel
    )
}

/**
 * Maps each accepted location in list order through toLocationDto, so an empty list gives an empty
 * list. The battery goes through toTimeWindow, then the flags are copied; the model's
 * isChargeNowSupported fills isRbmDelayedChargingSupported.
 */
fun ChargingModel.toChargingState(): Charging {
    val locations = this.locations.map { location ->
        location.toLocationDto()
    }
    val timeWindow = this.battery.toTimeWindow()
    return Charging(
        isSupported = this.isSupported,
        isValdaDexSupported = this.isValdaDexSupported,
        acceptedChargeLocations = locations,
        battery = timeWindow,
        state = this.state,
        timeToFullyCharged = this.timeToFullyCharged,
        isRbmDelayedChargingSupported = this.isChargeNowSupported,
        isChargingWithDcPower = this.isChargingWithDcPower,
        isOverrideDelayChargingSupported = this.isOverrideDelayChargingSupported,
        evteRel = this.evteRel,
        holdChargeIsDelayCharging = this.holdChargeIsDelayCharging
    )
}

fun DelayChargingModel.toDelayChargingDto(): DelayCharging {
    return DelayCharging(
        isSupported = isSupported,
        isEnabled = isEnabled,
        startTime = startTime,
        endTime = endTime
    )
}

fun DeviceManagementModel.toScheduleDto(): DeviceManagement {
    return DeviceManagement(
        role = this.role,
        isLoading = this.isLoading,
        pairedDevices = this.pairedDevices,
        pairedState = this.pairedState,
        isVerified = this.isVerified
    )
}

/**
 * Converts each trip through toCategoryItem, keeping list order, and copies the supported and
 * enabled flags.
 */
fun ValleVelModel.toCalendarList(): ValleVel {
    val categoryItems = trips.map { trip ->
        trip.toCategoryItem()
    }
    return ValleVel(
        trips = categoryItems,
        isSupported = this.isSupported,
        isEnabled = this.isEnabled
    )
}

fun MCATimersModel.toMcaTimers(): MCATimers {
    // Order matters here: timer1 fills the first MCATimers argument and timer2 the second, each
    // through toTimerSetting.
    return MCATimers(this.timer1.toTimerSetting(), this.timer2.toTimerSetting())
}

/**
 * calendar and mcaTimers go through their own mappers; every other parking-climate field,
 * including state and startedAt, passes through unchanged.
 */
fun ParkingClimateModel.toParkingClimate(): ParkingClimate {
    return ParkingClimate(
        isMCASupported = isMCASupported,
        calendar = calendar.toParkingClimateCalendar(),
        isCalendarSupported = isCalendarSupported,
        isPreclimatizationSupported = isPreclimatizationSupported,
        preclimatizationLevel = preclimatizationLevel,
        isRemoteHeaterSupported = isRemoteHeaterSupported,
        mcaTimers = mcaTimers.toMcaTimers(),
        state = state,
        stateTransition = stateTransition,
        heatingOrCooling = heatingOrCooling,
        startedAt = startedAt
    )
}

fun ParkingClimateCalendarModel.toParkingClimateCalendar(): ParkingClimateCalendar {
    // settings passes through, and each timer goes through toCalendarTimer, so null enabled or
    // repeat flags arrive as false.
    return ParkingClimateCalendar(settings, timers.map { it.toCalendarTimer() }.toList())
}

fun PositionModel.toDataPair(): Position {
    return Position(
        location = location,
        address = address
    )
}

/**
 * isSupported is renamed isRemoteEngineSupported; state and stateTransition keep their names.
 */
fun RemoteEngineModel.toSummary(): RemoteEngine {
    return RemoteEngine(
        isRemoteEngineSupported = isSupported,
        state = state,
        stateTransition = stateTransition
    )
}

/**
 * lastCycleCompleted and startCleaning are converted with toInstant only when present, and a null
 * stays null instead of failing. All other fields pass through.
 */
fun PreCleaningModel.toPreCleaning(): RemotePreCleaning {
    return RemotePreCleaning(
        isSupported = isSupported,
        insidePM25 = insidePM25,
        insideAQI = insideAQI,
        lastCycleCompleted = lastCycleCompleted?.toInstant(),
        lastCycleCompletedValid = lastCycleCompletedValid,
        startCleaning = startCleaning?.toInstant(),
        inProgress = inProgress,
        state = state,
        status = status,
        stateTransition = stateTransition,
        timeRemaining = timeRemaining
    )
}

fun EmptyModel?.toCalendarState(): RouteDetails {
    return error("model info is not implemented yet")
}

fun StatisticsModel.toStatusDto(): Statistics {
    return Statistics(
        odometer = odometer,
        tripMeter1 = tripMeter1,
        tripMeter2 = tripMeter2,
        averageSpeed = averageSpeed,
        averageFuelConsumption = averageFuelConsumption
    )
}

/**
 * engineState is exposed as isEngineRunning; the other status fields keep their names.
 */
fun StatusModel.toCarState(): Status {
    return Status(
        temState = temState,
        fuelAmount = fuelAmount,
        fuelAmountLevel = fuelAmountLevel,
        distanceToEmpty = distanceToEmpty,
        isEngineRunning = engineState,
        dataSharingState = dataSharingState,
        sunroofStatus = sunroofStatus
    )
}

fun SubscriptionModel.toWrapper(): Subscription {
    return Subscription(
        expireDate = expireDate
    )
}

/**
 * The arguments are positional: state goes to TimerSetting's first parameter and time to its
 * second.
 */
fun MCATimer.toTimerSetting(): TimerSetting {
    return TimerSetting(state, time)
}

fun TripModel.toCategoryItem(): Trip {
    return Trip(
        id = id,
        name = name,
        category = Category.parse(category),
        notes = notes,
        url = url,
        details = details.toStubItem(),
        routeDetails = routeDetails.toCalendarState()
    )
}

fun RouteDetailsModel?.toStubItem(): TripDetails {
    return error("model info is not implemented yet")
}

/**
 * Every section is converted before VehicleData is built. An exception from any single converter
 * means no snapshot is produced at all.
 */
fun VehicleModel.toVehicleSnapshot(): VehicleData {
    // The remoteEngine section is stored under soldeRo, and warnings are passed in as they are.
    // Each other section goes through its converter into the field of the same name.
    return VehicleData(
        warnings = warnings,
        attributes = attributes.toSettings(),
        remotePreCleaning = remotePreCleaning.toPreCleaning(),
        soldeRo = remoteEngine.toSummary(),
        valleVel = valleVel.toCalendarList(),
        parkingClimate = parkingClimate.toParkingClimate(),
        charging = charging.toChargingState(),
        status = status.toCarState(),
        subscription = subscription.toWrapper(),
        statistics = statistics.toStatusDto(),
        position = position.toDataPair(),
        deviceManagement = deviceManagement.toScheduleDto()
    )
}
