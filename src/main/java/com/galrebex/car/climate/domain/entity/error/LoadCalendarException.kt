package com.galrebex.car.climate.domain.entity.error

/**
 * Domain exception thrown when loading calendar data fails.
 *
 * @property timerLoadErrorCause The root cause classification of the load failure.
 */
data class LoadCalendarException(
    val timerLoadErrorCause: TimerLoadErrorCause,
) : Exception()
