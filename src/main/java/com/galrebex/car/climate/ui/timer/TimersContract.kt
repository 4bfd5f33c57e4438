/*
 * Defines the timers screen contract. The view model side exposes the timer state and a loading
 * flag as StateFlows for the view to collect. The presenter side takes save status, calendar
 * status, errors, timer state and loading calls. TimersViewAndPresenter joins the two, so a single
 * object can serve both roles.
 */
package com.galrebex.car.climate.ui.timer

import app.climate.state.ClimateCalendarState
import app.climate.state.SaveState as CyviVexSettingsSaveStatus
import kotlinx.coroutines.flow.StateFlow
import app.gartavan.TimerError
import app.timers.TimersState

interface TimersContract {
    interface TimersViewAndPresenter : TimersViewModel, TimersPresenter

    interface TimersViewModel {
        val timers: StateFlow<TimersState>
        val loading: StateFlow<Boolean>
    }

    interface TimersPresenter {
        fun presentClimateSettingsSaveStatus(status: CyviVexSettingsSaveStatus)
        fun presentCalendarStatus(calendarStatus: ClimateCalendarState)
        fun presentError(error: TimerError)
        fun presentTimerViewState(inputViewState: TimersState)
        fun presentLoading()
    }

    companion object
}
