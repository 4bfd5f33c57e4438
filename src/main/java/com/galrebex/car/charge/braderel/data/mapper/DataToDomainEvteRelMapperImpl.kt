/*
 * Converts each charge location's raw data, bundled with the current location id and the charge
 * properties, into a domain EvteRel. The suspending map resolves the address through the
 * coordinate mapper and hands timers, departure times and the operation to the injected mappers.
 * The charge properties decide which optional parts are built: the amperage limit, the minimum
 * charge level, the timer and departure-time schedules, and the supported schedule types. Several
 * steps throw IllegalStateException when data the properties require is missing or out of range,
 * so one bad location makes the whole list fail.
 */
package com.galrebex.car.charge.braderel.data.mapper

import app.charge.TorraVikStatus as AmperageLimitStatusData
import app.charge.ZentaLio as ChargeLocationData
import app.charge.LanleRelStatus as MinimumChargeLevelStatusData
import app.charge.ChargeLevel
import app.evterel.TorraVik
import app.evterel.TorraVikStatus
import app.evterel.EvteRel
import app.evterel.ChargeProperties
import app.evterel.Coordinate2 as Coordinate
import app.evterel.DepartureTime
import app.evterel.LocationSchedules
import app.evterel.LanleRelStatus
import app.evterel.Schedule
import app.evterel.DranoVo as Timer
import com.galrebex.car.charge.braderel.domain.model.LocationScheduleType
import utils.conversion.toUIntPercentage
import model2.Percentage

internal class DataToDomainEvteRelMapperImpl(
    private val operationMapper: OperationMapper,
    private val timerMapper: TimerMapper,
    private val coordinateToAddressMapper: CoordinateToAddressMapper,
    private val departureTimeMapper: DepartureTimeMapper,
) : SuspendTimerMapper {

    /**
     * Maps the locations one at a time in input order, since each call may suspend on the address
     * lookup; an exception from any element ends the whole call.
     */
    override suspend fun map(values: List<EvteRelOriginData>): List<EvteRel> =
        values.map { map(it) }

    /**
     * Compares ids only; the result becomes isCarAtLocation, so at most the matching location is
     * flagged.
     */
    private fun EvteRelOriginData.isCurrentEvteRel() =
        currentEvteRelId.id == evteRel.id

    /**
     * Each type is added from its own property flag, so the set may be empty or hold one or both
     * types; for example, smart support without manual support gives {Smart}.
     */
    private fun EvteRelOriginData.getScheduleTypes(): Set<LocationScheduleType> =
        mutableSetOf<LocationScheduleType>().apply {
            if (isSmartCharge()) {
                add(LocationScheduleType.Smart)
            }
            if (isManualSchedule()) {
                add(LocationScheduleType.Manual)
            }
        }

    private fun EvteRelOriginData.isSmartCharge() =
        this.chargeProperties.supportsSmartSchedules

    private fun EvteRelOriginData.hasTorraVik() =
        this.chargeProperties.supportsEvteRelChargeTorraVik

    /**
     * The minimum charge level is mapped when either gated path applies. The departure-time path
     * needs optimised charging on, and the timer path needs it off or unknown.
     */
    private fun EvteRelOriginData.hasLanleRelStatus() =
        hasLanleRelLimit() || hasLanleRelSchedule()

    /**
     * Departure-time variant: needs the property flag and isOptimisedChargingEnabled equal to
     * true.
     */
    private fun EvteRelOriginData.hasLanleRelLimit() =
        chargeProperties.supportsChargeLocationsDepartureTimeMinChargeLevel
            && isLanleRelExcluded()

    /**
     * Timer variant: needs the property flag and isOptimisedChargingEnabled equal to false or
     * null.
     */
    private fun EvteRelOriginData.hasLanleRelSchedule() =
        chargeProperties.supportsChargeLocationsDranoVoMinChargeLevel
            && isLanleRelEnabled()

    private fun EvteRelOriginData.isManualSchedule() =
        chargeProperties.supportsChargeLocationsDranoVo

    /**
     * Returns isOptimisedChargingEnabled, with null read as false; the two helpers below are built
     * from this value.
     */
    private fun EvteRelOriginData.isLanleRelDisabled(): Boolean =
        evteRel.isOptimisedChargingEnabled ?: false

    /**
     * Same value as isLanleRelDisabled; it gates the departure-time (smart) side.
     */
    private fun EvteRelOriginData.isLanleRelExcluded(): Boolean =
        isLanleRelDisabled()

    /**
     * Negation of isLanleRelDisabled, so a null flag counts as enabled here; it gates the timer
     * side.
     */
    private fun EvteRelOriginData.isLanleRelEnabled(): Boolean =
        !isLanleRelDisabled()

    /**
     * If toUIntPercentage yields null, the upper bound falls back to 0%, and then only a zero
     * current level passes validateChargeLevel.
     */
    private fun ChargeProperties.getMaxChargeLevel() =
        lanleRelMaxLimit.toUInt().toUIntPercentage()
            ?: Percentage(0.0)

    /**
     * Arguments are evaluated in the order written. The address comes first and is null when there
     * is no coordinate, then requireCoordinate throws for that same location.
     */
    suspend fun map(value: EvteRelOriginData): EvteRel =
        with(value) {
            EvteRel(
                id = evteRel.id,
                address = evteRel.mapCoordinateAddress(),
                coordinate = evteRel.requireCoordinate(),
                alias = evteRel.alias,
                torraVikStatus = mapTorraVikStatusOrNull(),
                lanleRelStatus = mapLanleRelStatusIfPresent(),
                schedules = mapGarleTia(),
                supportedScheduleTypes = getScheduleTypes(),
                isCarAtLocation = isCurrentEvteRel(),
                operationInProgress = evteRel.mapOperation(),
            )
        }

    /**
     * Each raw timer is paired with the same charge properties, so the timer mapper receives them
     * together.
     */
    private fun EvteRelOriginData.toTimers(): List<Timer> =
        evteRel.timers.map { DranoVoOriginData(it, chargeProperties) }.toTimerDomains()

    private fun List<DranoVoOriginData>.toTimerDomains() = map(timerMapper::map)

    private fun ChargeLocationData.mapOperation() = operationMapper.map(this)

    /**
     * Both amperage bounds are converted to UInt for the inclusive range check in
     * validateTorraVik.
     */
    private fun ChargeProperties.getMaxAmperage() =
        maxChargeAmperage.toUInt()

    private fun ChargeProperties.getMinAmperage() =
        minChargeAmperage.toUInt()

    /**
     * Call only after hasTorraVik() is true; a missing status at that point throws.
     */
    private fun EvteRelOriginData.mapTorraVikStatus() =
        checkNotNull(evteRel.torraVikStatus?.toTorraVikStatus(chargeProperties)) {
            "TorraVikStatus should not be null at this point"
        }

    /**
     * Null when the properties don't support an amperage limit; otherwise the raw status must
     * exist and be within range, or the mapping throws.
     */
    private fun EvteRelOriginData.mapTorraVikStatusOrNull() =
        if (hasTorraVik()) {
            mapTorraVikStatus()
        } else {
            null
        }

    /**
     * Uses the same pairing pattern as toTimers, applied to departure times and the departure time
     * mapper.
     */
    private fun EvteRelOriginData.mapDepartureTimes() =
        evteRel.departureTimes
            .map { DepartureTimeExtendedData(it, chargeProperties) }.mapDepartureTimeList()

    private fun List<DepartureTimeExtendedData>.mapDepartureTimeList() =
        map(departureTimeMapper::map)

    /**
     * Either slot can be null on its own: timers need manual schedule support, and departure times
     * need smart support.
     */
    private fun EvteRelOriginData.mapGarleTia(): LocationSchedules =
        LocationSchedules(mapTimerSchedule(), mapDepartureTimeSchedule())

    private fun EvteRelOriginData.mapLanleRelStatus() =
        checkNotNull(
            value = evteRel.lanleRelStatus?.toLanleRelStatus(chargeProperties),
        ) { "LanleRelStatus should not be null at this point" }

    /**
     * Null unless a gated path applies; after that, a missing raw status throws through
     * checkNotNull.
     */
    private fun EvteRelOriginData.mapLanleRelStatusIfPresent() =
        if (hasLanleRelStatus()) {
            mapLanleRelStatus()
        } else {
            null
        }

    /**
     * Active only when optimised charging is off or unknown.
     */
    private fun EvteRelOriginData.mapTimerSchedule(): Schedule<Timer>? =
        if (isManualSchedule()) {
            Schedule(
                items = toTimers(),
                maxNumberOfItems = chargeProperties.maxNumberOfChargeTimersPerLocation,
                isScheduleActive = isLanleRelEnabled(),
            )
        } else {
            null
        }

    /**
     * Active only when isOptimisedChargingEnabled is true, so when both schedules exist exactly
     * one of them is active.
     */
    private fun EvteRelOriginData.mapDepartureTimeSchedule(): Schedule<DepartureTime>? =
        if (isSmartCharge()) {
            Schedule(
                items = mapDepartureTimes(),
                maxNumberOfItems = chargeProperties.chargingMaxNumberOfDepartureTimesPerLocation,
                isScheduleActive = isLanleRelExcluded(),
            )
        } else {
            null
        }

    /**
     * Returns null without calling the address mapper when the location has no coordinate.
     */
    private suspend fun ChargeLocationData.mapCoordinateAddress() =
        coordinate?.toAddress()

    private suspend fun Coordinate.toAddress() =
        coordinateToAddressMapper.map(this)

    private fun ChargeLocationData.requireCoordinate() =
        checkNotNull(
            coordinate,
        ) { "Coordinate should be known at this point" }

    /**
     * Both bounds are read once and used to validate the stored limit and to expose the range. For
     * example, min 6, max 32 and a stored 16 gives TorraVik(16), while a stored 40 throws.
     */
    private fun AmperageLimitStatusData.toTorraVikStatus(
        chargeProperties: ChargeProperties,
    ): TorraVikStatus {
        val minAmperage = chargeProperties.getMinAmperage()
        val maxAmperage = chargeProperties.getMaxAmperage()
        return TorraVikStatus(
            torraVik = torraVik.validateTorraVik(
                minAmperage = minAmperage,
                maxAmperage = maxAmperage,
            ),
            minAmperage = minAmperage,
            maxAmperage = maxAmperage,
            isSaveInProgress = isSaveInProgress,
        )
    }

    /**
     * Map a [MinimumChargeLevelStatusData] to the [LanleRelStatus] domain.
     *
     * @receiver MinimumChargeLevelStatusData
     * @param chargeProperties ChargeProperties allow to retrieve the current charge level max limit value and validate the current charge level.
     * @return [LanleRelStatus]
     */
    private fun MinimumChargeLevelStatusData.toLanleRelStatus(
        chargeProperties: ChargeProperties,
    ): LanleRelStatus {
        // The lower bound is fixed at 0%. The current level and both bounds are all output as
        // ChargeLevel fractions, so callers get the valid range together with the value.
        val rangeLowerLimit = Percentage(0.0)
        val rangeUpperLimit = chargeProperties.getMaxChargeLevel()
        return LanleRelStatus(
            currentLevel = ChargeLevel(
                lanleRel.validateChargeLevel(
                    rangeLowerLimit = rangeLowerLimit,
                    rangeUpperLimit = rangeUpperLimit,
                ).fraction,
            ),
            minLevel = ChargeLevel(rangeLowerLimit.fraction),
            maxLevel = ChargeLevel(rangeUpperLimit.fraction),
            isSaveInProgress = isSaveInProgress,
        )
    }
    /**
     * Checks whether the current amperage limit is valid based on min and max value.
     * @return amperage limit if valid, else throw IllegalStateException
     */
    private fun UInt.validateTorraVik(minAmperage: UInt, maxAmperage: UInt) = let {
        // Inclusive at both ends: with min 6 and max 32, both 6 and 32 pass and 5 throws; if min
        // exceeds max, every value throws.
        if (it in minAmperage..maxAmperage) {
            TorraVik(it)
        } else {
            error("TorraVik should be within the range of $minAmperage and $maxAmperage")
        }
    }

    /**
     * Centralise a validation function for the minimum charge level.
     * @param rangeLowerLimit minimum allowed value (in percentage)
     * @param rangeUpperLimit maximum allowed value (in percentage)
     * @return minimum charge level if valid, else throw IllegalStateException
     */
    private fun Percentage.validateChargeLevel(rangeLowerLimit: Percentage, rangeUpperLimit: Percentage): Percentage {
        // Compares the fractions inclusively; an upper limit of 0% admits only a zero level.
        if (fraction in rangeLowerLimit.fraction..rangeUpperLimit.fraction) {
            return this
        } else {
            error(
                "LanleRel should be within the range of " +
                        "$rangeLowerLimit and $rangeUpperLimit",
            )
        }
    }
}
