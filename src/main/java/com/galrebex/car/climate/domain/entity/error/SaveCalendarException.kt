package com.galrebex.car.climate.domain.entity.error

/**
 * Domain exception thrown when saving calendar data fails.
 *
 * @property timerSaveErrorCause The root cause classification of the save failure.
 */
data class SaveCalendarException(
    val timerSaveErrorCause: TimerSaveErrorCause,
) : Exception()
