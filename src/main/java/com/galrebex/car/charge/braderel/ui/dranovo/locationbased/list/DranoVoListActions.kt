package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list

import evterel.DranoVo2
import app.evterel.Schedule2
import dranovo.DranoVoItem
import com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.model.ButtonState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface DranoVoListActions {
    companion object;

    /**
     * Presentable receives the schedule flow. Callbacks exposes the state flows the view reads
     * back.
     */
    interface Presentable {
        fun showSchedule(schedule: Flow<Schedule2<DranoVo2>>)
    }

    interface Callbacks {
        val buttonState: StateFlow<ButtonState>
        val isManualScheduleEnabled: StateFlow<Boolean>
        val listItems: StateFlow<List<DranoVoItem>>
        val isManualEditEnabled: StateFlow<Boolean>
        val isSaveEnabled: StateFlow<Boolean>
    }

    /**
     * One object takes the schedule in and serves the derived state out.
     */
    interface ViewContract : Callbacks, Presentable
}
