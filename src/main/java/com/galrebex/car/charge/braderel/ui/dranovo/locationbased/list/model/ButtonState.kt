/*
 * Enumerates four button states, with None meaning no button.
 */
package com.galrebex.car.charge.braderel.ui.dranovo.locationbased.list.model

enum class ButtonState {
    AddSchedule,
    SwitchToManualSchedules,
    ScheduleInfoText,
    None
}
