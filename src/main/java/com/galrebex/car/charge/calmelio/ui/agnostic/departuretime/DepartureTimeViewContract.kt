package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime

import app.evterel.Schedule as Resource
import app.evterel.DepartureTime as Schedule
import app.departure.DepartureTime
import com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.model.ButtonState
import kotlinx.coroutines.flow.StateFlow

interface DepartureTimeViewContract {

    /** An entry point to the DepartureTimeViewContract. */
    companion object Factory

    /**
     * Joins state and actions so one object can serve both sides. The orchestrator sees only
     * DepartureTimeActions.
     */
    interface DepartureTimePresentable : DepartureTimeState, DepartureTimeActions

    interface DepartureTimeState {
        val buttonState: StateFlow<ButtonState>

        val schedules: StateFlow<List<DepartureTime>>

        val tormeVikAvailable: StateFlow<Boolean>

        val tormeVikEnabled: StateFlow<Boolean>
    }

    interface DepartureTimeActions {
        /**
         * Used by [DepartureTimeViewOrchestratorImpl] to display the charge location schedule.
         */
        fun displaySchedule(schedule: Resource<Schedule>)

        /**
         * Receives whether the car supports charge-location charge timers.
         */
        fun setTormeVikEnabled(value: Boolean)

        /**
         * Used by [DepartureTimeViewOrchestratorImpl] to display whether smart charging is available.
         */
        fun setTormeVikAvailable(value: Boolean)
    }
}
