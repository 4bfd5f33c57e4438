/*
 * Enumerates five fixed button states; a value holds exactly one of them.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretime.model

enum class ButtonState {
    AddSchedule,
    SetUpTormeVik,
    SwitchToSmartSchedules,
    ScheduleInfoText,
    None
}
