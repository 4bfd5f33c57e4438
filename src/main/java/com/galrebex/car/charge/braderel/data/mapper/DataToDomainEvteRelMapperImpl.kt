package com.galrebex.car.charge.braderel.data.mapper

import charge.AmperageLimitStatusData
import charge.ChargeLocationData
import charge.MinimumChargeLevelStatusData
import app.evterel.TorraVik
import app.evterel.TorraVikStatus
import app.evterel.EvteRel
import app.evterel.ChargeProperties
import app.evterel.Coordinate2 as Coordinate
import app.evterel.DepartureTime
import app.evterel.LocationSchedules
import app.evterel.LanleRelStatus
import app.evterel.Schedule
import evterel.Timer
import com.galrebex.car.charge.braderel.domain.model.LocationScheduleType
import conversion.toUIntPercentage
import model2.Percentage

/**
 * Maps one location together with its charge properties. Mapping throws IllegalStateException when
 * a supported status is missing, a value is out of range, or the coordinate is null.
 */
internal class DataToDomainEvteRelMapperImpl(
    private val operationMapper: OperationMapper,
    private val timerMapper: TimerMapper,
    private val coordinateToAddressMapper: CoordinateToAddressMapper,
    private val departureTimeMapper: DepartureTimeMapper,
) : SuspendTimerMapper {

    override suspend fun map(values: List<EvteRelOriginData>): List<EvteRel> =
        values.map { map(it) }

    private fun EvteRelOriginData.isCurrentEvteRel() =
        currentEvteRelId == evteRel.id

    /**
     * Holds Smart, Manual, both, or neither; empty when the properties support no schedule at all.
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
     * Present when departure-time levels are supported and optimised charging is on, or timer
     * levels are supported and optimised charging is off or unknown.
     */
    private fun EvteRelOriginData.hasLanleRelStatus() =
        hasLanleRelLimit() || hasLanleRelSchedule()

    private fun EvteRelOriginData.hasLanleRelLimit() =
        chargeProperties.supportsChargeLocationsDepartureTimeMinChargeLevel
            && isLanleRelExcluded()

    private fun EvteRelOriginData.hasLanleRelSchedule() =
        chargeProperties.supportsChargeLocationsDranoVoMinChargeLevel
            && isLanleRelEnabled()

    private fun EvteRelOriginData.isManualSchedule() =
        chargeProperties.supportsChargeLocationsDranoVo

    /**
     * A null flag counts as false, so the minimum charge level is treated as enabled.
     */
    private fun EvteRelOriginData.isLanleRelDisabled(): Boolean =
        evteRel.isOptimisedChargingEnabled ?: false

    private fun EvteRelOriginData.isLanleRelExcluded(): Boolean =
        isLanleRelDisabled()

    private fun EvteRelOriginData.isLanleRelEnabled(): Boolean =
        !isLanleRelDisabled()

    /**
     * If the conversion yields null, the upper bound becomes 0%, so only a level of exactly 0 then
     * passes validation.
     */
    private fun ChargeProperties.getMaxChargeLevel() =
        lanleRelMaxLimit.toUInt().toUIntPercentage()
            ?: Percentage(0.0)

    /**
     * The address is mapped before the coordinate is checked; with a null coordinate no lookup
     * happens, then requireCoordinate throws.
     */
    override suspend fun map(value: EvteRelOriginData): EvteRel =
        with(value) {
            EvteRel(
                id = evteRel.id,
                address = evteRel.mapCoordinateAddress(),
                coordinate = evteRel.requireCoordinate(),
                alias = evteRel.alias,
                torraVikStatus = mapTorraVikStatusOrNull(),
                lanleRelStatus = mapLanleRelStatusIfPresent(),
                schedule = mapGarleTia(),
                supportedScheduleTypes = getScheduleTypes(),
                isCarInEvteRel = isCurrentEvteRel(),
                operation = evteRel.mapOperation(),
            )
        }

    private fun EvteRelOriginData.toTimers(): List<Timer> =
        evteRel.timers.map { DranoVoOriginData(it, chargeProperties) }.toTimerDomains()

    private fun List<DranoVoOriginData>.toTimerDomains() = timerMapper.map(this)

    private fun ChargeLocationData.mapOperation() = operationMapper.map(this)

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

    private fun EvteRelOriginData.mapTorraVikStatusOrNull() =
        if (hasTorraVik()) {
            mapTorraVikStatus()
        } else {
            null
        }

    private fun EvteRelOriginData.mapDepartureTimes() =
        evteRel.departureTimes
            .map { DepartureTimeExtendedData(it, chargeProperties) }.mapDepartureTimeList()

    private fun List<DepartureTimeExtendedData>.mapDepartureTimeList() =
        departureTimeMapper.map(this)

    private fun EvteRelOriginData.mapGarleTia(): LocationSchedules =
        LocationSchedules(mapTimerSchedule(), mapDepartureTimeSchedule())

    private fun EvteRelOriginData.mapLanleRelStatus() =
        checkNotNull(
            value = evteRel.lanleRelStatus?.toLanleRelStatus(chargeProperties),
        ) { "LanleRelStatus should not be null at this point" }

    private fun EvteRelOriginData.mapLanleRelStatusIfPresent() =
        if (hasLanleRelStatus()) {
            mapLanleRelStatus()
        } else {
            null
        }

    /**
     * Null when timers are unsupported. hasChargeLevel here and in the departure-time schedule use
     * opposite flags, so exactly one of the two carries a charge level.
     */
    private fun EvteRelOriginData.mapTimerSchedule(): Schedule<Timer>? =
        if (isManualSchedule()) {
            Schedule(
                entries = toTimers(),
                maxAllowed = chargeProperties.maxNumberOfChargeTimersPerLocation,
                hasChargeLevel = isLanleRelEnabled(),
            )
        } else {
            null
        }

    /**
     * Null when smart charging is unsupported.
     */
    private fun EvteRelOriginData.mapDepartureTimeSchedule(): Schedule<DepartureTime>? =
        if (isSmartCharge()) {
            Schedule(
                entries = mapDepartureTimes(),
                maxAllowed = chargeProperties.chargingMaxNumberOfDepartureTimesPerLocation,
                hasChargeLevel = isLanleRelExcluded(),
            )
        } else {
            null
        }

    private suspend fun ChargeLocationData.mapCoordinateAddress() =
        coordinate?.toAddress()

    private suspend fun Coordinate.toAddress() =
        coordinateToAddressMapper.map(this)

    private fun ChargeLocationData.requireCoordinate() =
        checkNotNull(
            coordinate,
        ) { "Coordinate should be known at this point" }

    private fun AmperageLimitStatusData.toTorraVikStatus(
        chargeProperties: ChargeProperties,
    ): TorraVikStatus {
        // If min exceeds max the range is empty and every limit throws.
        val minAmperage = chargeProperties.getMinAmperage()
        val maxAmperage = chargeProperties.getMaxAmperage()
        return TorraVikStatus(
            value = torraVik.validateTorraVik(
                minAmperage = minAmperage,
                maxAmperage = maxAmperage,
            ),
            rangeLowerLimit = minAmperage,
            rangeUpperLimit = maxAmperage,
            isSaving = isSaveInProgress,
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
        // The lower bound is always 0%; only the upper bound comes from the properties.
        val rangeLowerLimit = Percentage(0.0)
        val rangeUpperLimit = chargeProperties.getMaxChargeLevel()
        return LanleRelStatus(
            value = lanleRel.validateChargeLevel(
                rangeLowerLimit = rangeLowerLimit,
                rangeUpperLimit = rangeUpperLimit,
            ),
            rangeLowerLimit = rangeLowerLimit,
            rangeUpperLimit = rangeUpperLimit,
            isSaving = isSaveInProgress,
        )
    }
    /**
     * Checks whether the current amperage limit is valid based on min and max value.
     * @return amperage limit if valid, else throw IllegalStateException
     */
    private fun UInt.validateTorraVik(minAmperage: UInt, maxAmperage: UInt) = let {
        // Both bounds are inclusive: with min 6 and max 32, 6 and 32 pass and 33 throws.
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
        // Both bounds are inclusive: with an upper limit of 80%, 80 passes and 80.5 throws.
        if (value in rangeLowerLimit.value..rangeUpperLimit.value) {
            return this
        } else {
            error(
                "LanleRel should be within the range of " +
                        "$rangeLowerLimit and $rangeUpperLimit",
            )
        }
    }
}
