/*
 * Creates a new enabled, location-based charge timer for a vehicle with fixed defaults: a 00:00 to
 * 06:00 window, all seven days, no pending operation and a random UUID as its id. build first
 * suspends to fetch the vehicle's charge properties and then passes them to createDranoVo, where
 * they decide only the schedule type.
 */
package com.galrebex.car.charge.braderel.data.repository.builder

import app.evterel.ChargeProperties
import app.evterel.DranoVo as DranoVo2
import app.evterel.RepeatPattern
import com.galrebex.car.charge.braderel.domain.model.Operation
import com.galrebex.car.charge.braderel.domain.model.TimerScheduleType
import com.galrebex.car.charge.braderel.domain.model.TimerType
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.information.domain.entity.Vin
import java.time.DayOfWeek
import java.time.LocalTime
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

/**
 * Builds a DranoVo with standard default values.
 * @see DranoVoBuilder
 * @see createDranoVoBuilder
 */
class DranoVoBuilderImpl(
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase
) : DranoVoBuilder {
    /**
     * If the properties take longer than five seconds, withTimeout throws
     * TimeoutCancellationException and no timer is built.
     */
    override suspend fun build(vin: Vin): DranoVo2 =
        createDranoVo(fetchChargeProperties(vin))

    private fun createDranoVo(chargeProperties: ChargeProperties) = DranoVo2(
        id = generateId(),
        isEnabled = true,
        operationInProgress = defaultOperation,
        schedule = getDaySchedule(),
        supportedScheduleType = resolveScheduleType(chargeProperties),
        startTime = startTime,
        stopTime = endTime,
        type = TimerType.LOCATION_BASED
    )

    /**
     * A vehicle whose properties allow weekday selection gets Days, and any other gets None; the
     * seven-day schedule is set in both cases.
     */
    private fun resolveScheduleType(chargeProperties: ChargeProperties) =
        if (chargeProperties.supportsChargeLocationsDranoVoWeekdaysSelection) {
            TimerScheduleType.Days
        } else {
            TimerScheduleType.None
        }

    private fun getDaySchedule() = daysOfWeek

    private fun generateId() = UUID.randomUUID().toString()

    private suspend fun fetchChargeProperties(vin: Vin) =
        withTimeout(5.seconds) {
            // Only the first emitted value is read, which ends collection of the flow; an empty
            // flow makes first throw NoSuchElementException.
            getChargePropertiesUseCase.getChargeProperties(vin).first()
        }

    private companion object {
        val defaultOperation = Operation.None
        val startTime: LocalTime = LocalTime.of(0, 0)
        val endTime: LocalTime = LocalTime.of(6, 0)
        val daysOfWeek: RepeatPattern = RepeatPattern.DaysOfWeek(
            setOf(
                DayOfWeek.MONDAY,
                DayOfWeek.TUESDAY,
                DayOfWeek.WEDNESDAY,
                DayOfWeek.THURSDAY,
                DayOfWeek.FRIDAY,
                DayOfWeek.SATURDAY,
                DayOfWeek.SUNDAY
            )
        )
    }
}
