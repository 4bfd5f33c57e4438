/*
 * Factory that assembles PresentClimateHomeViewSubtitleUseCaseImpl from climate state, the timer
 * stream, temperature and time formatting, plus a clock.
 */
package com.galrebex.car.climate.domain.usecase

import app.common.time.TimeFormatter
import app.weather.temperature.TemperatureProvider
import java.time.Clock

/**
 * The clock defaults to the system clock in the default zone; pass a fixed Clock to pin whatever
 * time the implementation reads.
 */
fun PresentClimateHomeViewSubtitleUseCase.Companion.create(
  getClimateState: GetClimateStateUseCase,
  getCalendarStatusUseCase: ObserveTimersUseCase,
  getWeather: TemperatureProvider,
  timeFormatProvider: TimeFormatter,
  clock: Clock = Clock.systemDefaultZone(),
): PresentClimateHomeViewSubtitleUseCase {
  return PresentClimateHomeViewSubtitleUseCaseImpl(
    getClimateState = getClimateState,
    getCalendarStatusUseCase = getCalendarStatusUseCase,
    getWeather = getWeather,
    timeFormatProvider = timeFormatProvider,
    clock = clock,
  )
}
