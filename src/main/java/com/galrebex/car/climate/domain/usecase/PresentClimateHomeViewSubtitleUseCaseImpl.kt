package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateCalendarState
import app.climate.state.ClimateRunState
import app.climate.state.RunningTime
import app.climate.state.SubTitleState
import climate.timer6.formatMinuteOfDay
import climate.timer6.isTimerRunningAt
import climate.timer6.resolveTitleState
import com.galrebex.car.climate.domain.entity.TitleState
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import logging4.LoggerHolder
import app.common.time.TimeFormatter
import app.weather.temperature.TemperatureProvider
import app.weather.temperature.TemperatureValue as WeatherData
import java.time.Clock
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Implementation of [PresentClimateHomeViewSubtitleUseCase] that derives the subtitle shown on the climate home view.
 *
 * When the climate system is running:
 * 1. Clock: shows the formatted time of [RunningTime.StartedAtTime]
 * 2. Duration: shows the remaining minutes when they are above zero
 * 3. No subtitle otherwise
 *
 * When the climate system is idle:
 * 1. Timer: if [calendarStatus][ClimateCalendarState] resolves to [TitleState.TIMER_SET], shows
 * the formatted time of the first enabled timer that is active at "now", ordered by completion time.
 * 2. Otherwise, if [weather][WeatherData] has a temperature, shows the formatted temperature.
 * 3. No subtitle otherwise
 *
 * @param getClimateState Provides the current climate state as a reactive stream.
 * @param getCalendarStatusUseCase Provides the calendar status as a reactive stream.
 * @param getWeather Provides the current weather as a reactive stream.
 * @param timeFormatProvider Provides the time format pattern used when formatting clock time.
 * @param clock Clock used to capture "now" for timer evaluation.
 */
class PresentClimateHomeViewSubtitleUseCaseImpl(
    private val getClimateState: GetClimateStateUseCase,
    private val getCalendarStatusUseCase: GetCalendarStatusUseCase,
    private val getWeather: TemperatureProvider,
    private val timeFormatProvider: TimeFormatter,
    private val clock: Clock,
) : PresentClimateHomeViewSubtitleUseCase {

    /**
     * combine emits only after all three streams have emitted at least once. After that, an
     * emission from any one of them re-derives the subtitle using the latest values of the other
     * two.
     */
    override fun observe(vin: Vin): Flow<SubTitleState> = combine(
        flow = getClimateState(vin),
        flow2 = getCalendarStatusUseCase.observe(vin),
        flow3 = getWeather.observeTemperature(vin),
    ) { climateState, calendarStatus, weather ->
        subtitleFor(climateState, calendarStatus, weather)
    }

    private fun subtitleFor(
        climateState: ClimateRunState,
        calendarStatus: ClimateCalendarState,
        weather: WeatherData?,
    ): SubTitleState {
        // A running climate system always wins: calendar and weather are ignored until the state
        // returns to idle.
        return when (climateState) {
            is ClimateRunState.RunningState -> runningSubtitle(climateState)
            is ClimateRunState.IdleState -> timerOrWeatherSubtitle(calendarStatus, weather)
        }
    }

    private fun runningSubtitle(runState: ClimateRunState.RunningState): SubTitleState {
        return when (val runTime = runState.runningTime) {
            is RunningTime.StartedAtTime -> clockSubtitle(runTime)
            is RunningTime.RemainingMinutes -> durationSubtitle(runTime)
            is RunningTime.NoneTime -> SubTitleState.Empty
        }
    }

    private fun clockSubtitle(startedAt: RunningTime.StartedAtTime): SubTitleState {
        return SubTitleState.Started(formatTime(startedAt.time))
    }

    private fun durationSubtitle(remaining: RunningTime.RemainingMinutes): SubTitleState {
        // A remaining time of zero or less means no subtitle, so "0 minutes" is never shown.
        return if (remaining.remainingMinutes > 0) {
            SubTitleState.TimeLeft(remaining.remainingMinutes)
        } else {
            SubTitleState.Empty
        }
    }

    private fun formatTime(time: LocalTime): String {
        return try {
            // The pattern is fetched on every call, so a changed time-format setting takes effect
            // on the next emission. The default locale supplies localized text such as AM/PM
            // markers.
            val formatter = DateTimeFormatter.ofPattern(
                timeFormatProvider.formatPattern(),
                Locale.getDefault(),
            )
            time.format(formatter)
        } catch (e: Exception) {
            // A pattern that ofPattern rejects, or a failed format, is logged and turned into an
            // empty label, so the flow keeps emitting.
            LoggerHolder.logger.error("PresentClimateHomeViewSubtitleUseCase", e.stackTraceToString())
            ""
        }
    }

    private fun timerOrWeatherSubtitle(calendarStatus: ClimateCalendarState, weather: WeatherData?): SubTitleState {
        // "now" is read once and shared by resolveTitleState and the timer filter, so both judge
        // the same instant. A fixed Clock makes this repeatable in tests.
        val now = LocalDateTime.now(clock)
        return when (resolveTitleState(calendarStatus, now)) {
            TitleState.TIMER_SET -> {
                // If the title resolves to TIMER_SET but the status is not Loaded, a timer
                // subtitle is still shown, with an empty label.
                val loaded = calendarStatus as? ClimateCalendarState.Loaded
                SubTitleState.ReadyAt(loaded?.let { nextTimerLabel(it, now) } ?: "")
            }
            else -> weather?.temperature?.toDisplayString()?.let(SubTitleState::OutsideTemp)
                ?: SubTitleState.Empty
        }
    }

    /**
     * Returns the formatted time of the first timer, ordered by completion time, that is both
     * [Timer.isEnabled] and active at [now] ([isTimerRunningAt]).
     *
     * Returns an empty string when the calendar holds no timers.
     */
    private fun nextTimerLabel(loaded: ClimateCalendarState.Loaded, now: LocalDateTime): String =
        loaded.takeUnless { it.calendar.timerList.timers.isEmpty() }
            ?.calendar?.timerList?.timers
            ?.filter { it.isEnabled && it.isTimerRunningAt(now) }
            ?.sortedWith(TimerTimeComparator())
            ?.get(0)
            ?.let { timer ->
                timer.completionMinuteOfDay.minute.formatMinuteOfDay(
                    "PresentClimateHomeViewSubtitleUseCase",
                    timeFormatProvider,
                )
            }
            ?: ""

    /**
     * Sorts ascending by completion minute of day, so 420 comes before 480. sortedWith is stable,
     * so timers with equal minutes keep their list order.
     */
    private class TimerTimeComparator : Comparator<Timer> {
        override fun compare(o1: Timer, o2: Timer) =
            compareValues(o1.completionMinuteOfDay.minute, o2.completionMinuteOfDay.minute)
    }
}
