/*
 * Turns timer calendar states, settings save status and load errors into one observable
 * TimersState for the timers screen, plus a Boolean loading flag. Every path ends in
 * presentTimerViewState, which overwrites the state flow, so the latest call wins. A loaded
 * calendar is sorted by completion minute, mapped to view timers and wrapped with add-button
 * rules, while an empty timer list yields Loading. Save status gates calendar updates: while
 * saving, incoming calendar states are dropped, and a fetched list with no timer in progress is
 * disabled or re-enabled to match.
 */
package com.galrebex.car.climate.ui.timer

import android.content.Context
import app.climate.state.ClimateCalendarState
import app.climate.state.SaveState
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.entity.error.TimerLoadErrorCause
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger as Logger2
import mapping.Mapper
import app.resources2.StringResourceIds
import app.sections.withEnabled
import app.gartavan.TimerError
import app.timer.model.Timer as Timer2
import app.timers.ButtonState
import app.timers.TimersState

public class TimersViewDataMapper(
    private val context: Context,
    private val timerMapper: Mapper<Timer, Timer2>,
    private val logger: Logger2,
) : TimersContract.TimersViewAndPresenter {
    /**
     * Starts as Idle and is exposed through timers; each present method writes here.
     */
    private val viewStateFlow = MutableStateFlow<TimersState>(TimersState.Idle)
    private val saveStatusFlow = MutableStateFlow(false)
    /**
     * Last calendar state accepted while not saving, used to skip a repeat of an equal state; null
     * until the first one is accepted.
     */
    private var lastCalendarStatus: ClimateCalendarState? = null

    public override val timers: MutableStateFlow<TimersState>
        get() = viewStateFlow

    public override val loading: MutableStateFlow<Boolean>
        get() = saveStatusFlow

    private val viewState: TimersState
        get() = timers.value

    /**
     * Only a TimersFetched state with no timer in progress is touched, e.g. Saving gives
     * withEnabled(false) and Saved gives withEnabled(true); Idle, Loading and Failed states stay
     * as they are.
     */
    public override fun presentClimateSettingsSaveStatus(status: SaveState) {
        logger.debug(TAG, "presentClimateSettingsSaveStatus: $status")
        // Only Saving counts as loading; any other save state clears it.
        val saving = status == SaveState.Saving
        loading.value = saving

        (viewState as? TimersState.TimersFetched)
            ?.takeIf { !it.isAnyTimerInProgress }
            ?.withEnabled(!saving)
            ?.also { presentTimerViewState(it) }
    }

    /**
     * A state equal to the last accepted one, or arriving while loading is true, is dropped and
     * not stored, so the same state still shows once saving ends; non-Loaded states are stored but
     * leave the view unchanged.
     */
    public override fun presentCalendarStatus(calendarStatus: ClimateCalendarState) {
        logger.debug(TAG, "calendarStatus: $calendarStatus")

        (calendarStatus.takeIf { it != lastCalendarStatus && !loading.value })
            ?.also { lastCalendarStatus = it }
            ?.let { it as? ClimateCalendarState.Loaded }
            ?.let { presentTimerViewState(mapCalendarToViewState(it)) }
    }

    /**
     * Only LoadError changes the view, becoming Failed with a message chosen by cause; every other
     * TimerError is ignored.
     */
    public override fun presentError(error: TimerError) {
        when (error) {
            is TimerError.LoadError ->
                presentTimerViewState(
                    TimersState.Failed(
                        message = getErrorMessage(error),
                        showRetryButton = isTimeoutError(error),
                    ),
                )
            else -> Unit
        }
    }

    public override fun presentTimerViewState(inputViewState: TimersState) {
        timers.value = inputViewState
    }

    /**
     * Fetched and Loading states are kept so a refresh does not blank the list; Idle and Failed
     * are reset to Idle.
     */
    public override fun presentLoading() {
        when (viewState) {
            is TimersState.TimersFetched,
            is TimersState.Loading, -> {
                // No op, continue to display last successful state
            }
            else -> presentTimerViewState(TimersState.Idle)
        }
    }

    /**
     * Only a timeout offers a retry.
     */
    private fun isTimeoutError(error: TimerError.LoadError) =
        error.cause == TimerLoadErrorCause.Timeout

    /**
     * The when is used as an expression, so every cause needs a message here and a new cause will
     * not compile until one is added.
     */
    private fun getErrorMessage(error: TimerError.LoadError): String {
        val messageRes = when (error.cause) {
            TimerLoadErrorCause.Timeout -> StringResourceIds.climate_loading_timers_errors
            TimerLoadErrorCause.DataSharingOff ->
                StringResourceIds.climate_timers_not_available_data_sharing_off
            TimerLoadErrorCause.Generic -> StringResourceIds.climate_timers_not_available_general
        }
        return context.resources.getString(messageRes)
    }

    /**
     * Example: three timers with maxTimers 4 and no active timer give a sorted, clickable list
     * with the add button enabled and visible; with four timers the button is disabled, and with
     * an active timer every timer becomes unclickable and the button is hidden.
     */
    private fun mapCalendarToViewState(calendar: ClimateCalendarState.Loaded): TimersState =
        (
            calendar.takeIf {
                it.calendar.timerList.timers.isNotEmpty()
            }?.let {
                val hasActiveTimer = it.hasActiveTimer
                it.calendar
                    .timerList
                    .timers
                    .sortedWith(TimerOrderComparator())
                    .map(::mapTimer)
                    .map { timer ->
                        timer.copy(isClickable = !hasActiveTimer)
                    }.let { timerList ->
                        TimersState.TimersFetched(
                            list = timerList,
                            addButtonState =
                            ButtonState(
                                isEnabled = it.calendar.timerList.timers.size <
                                    it.calendar.maxTimers,
                                isVisible = !hasActiveTimer,
                            ),
                            maxTimers = it.calendar.maxTimers,
                            isAnyTimerInProgress = hasActiveTimer,
                        )
                    }
            }
            ) ?: TimersState.Loading

    private fun mapTimer(timer: Timer) = timerMapper.map(timer)

    /**
     * Orders by completion minute of day, earliest first; equal minutes compare as 0 and
     * sortedWith is stable, so such timers keep their calendar order.
     */
    internal class TimerOrderComparator : Comparator<Timer> {
        override fun compare(o1: Timer, o2: Timer): Int =
            compareValues(o1.completionMinuteOfDay.minute, o2.completionMinuteOfDay.minute)
    }

    private companion object {
        private const val TAG = "TimersViewDataMapper"
    }
}
