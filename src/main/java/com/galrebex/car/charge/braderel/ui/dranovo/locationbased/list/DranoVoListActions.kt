/*
 * Defines the contract between the location-based timer list's orchestrator and its view. The
 * orchestrator pushes a schedule Flow through Presentable, and the view reads StateFlows from
 * Callbacks. ViewContract joins both, and the empty companion lets factory extensions such as
 * create be called on the interface.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list

import app.evterel.DranoVo
import app.evterel.Schedule
import braderel.timers.ui.DranoVo as DranoVoItem
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.model.ButtonState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface DranoVoListActions {
    companion object;

    interface Presentable {
        fun presentLocationManualSchedule(schedule: Flow<Schedule<DranoVo>>)
    }

    interface Callbacks {
        val buttonState: StateFlow<ButtonState>
        /** The schedule description, shown while the location has no timers. */
        val scheduleInfoVisible: StateFlow<Boolean>
        val timers: StateFlow<List<DranoVoItem>>
        val timerListVisible: StateFlow<Boolean>
        /** Timers can be tapped and toggled. */
        val isEnabled: StateFlow<Boolean>
    }

    interface ViewContract : Callbacks, Presentable
}
