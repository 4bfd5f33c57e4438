/*
 * Defines the contract between the edit-timer orchestrator and the screen. EditTimerState exposes
 * read-only StateFlows that the view observes, and EditTimerPresenter takes the commands that
 * change them. EditTimerFullPresentation joins both, so one object can be driven by the
 * orchestrator and read by the view. The empty companion object lets factories such as
 * createPresenter be attached as extensions.
 */
package com.galrebex.car.climate.ui.edittimer

import app.climate.state.TimerCapabilities
import climate.edittimer.dates.DateListItem
import climate.edittimer.dates.DateState
import climate.edittimer.dates.DaySet
import climate.edittimer.dates.TimeModel
import com.galrebex.car.climate.domain.entity.Timer
import java.time.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface EditTimerPresentation {
    interface EditTimerState {
        val headerViewState: StateFlow<DateListItem>
        val timerSupported: StateFlow<Boolean>
        val isEnabled: StateFlow<Boolean>
        val isRepeatWeekly: StateFlow<Boolean>
        val isDeleteVisible: StateFlow<Boolean>
        val dateState: StateFlow<DateState>
        val timeState: StateFlow<TimeModel>
        val dayState: StateFlow<DaySet>
    }

    interface EditTimerPresenter {
        fun showTimer(timer: Timer)
        fun selectDateTab()
        fun selectDaysTab()
        fun showCapabilities(capabilities: Flow<TimerCapabilities>)
        fun toggleDay(dayOfWeek: DayOfWeek)
        fun setDate(day: Int, month: Int, year: Int)
        fun setTime(hour: Int, minute: Int)
        fun setRepeatWeekly(isEnabled: Boolean)
        fun presentEditMode()
        fun presentCreateMode()

        /**
         * Nullable: the orchestrator treats null as nothing to save and abandons the save with an
         * error log.
         */
        fun currentTimer(): Timer?
    }

    interface EditTimerFullPresentation: EditTimerState, EditTimerPresenter

    companion object
}
