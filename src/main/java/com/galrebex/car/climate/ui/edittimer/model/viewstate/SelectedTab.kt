package com.galrebex.car.climate.ui.edittimer.model.viewstate

/**
 * Which input mode the edit-timer screen shows for the timer start.
 */
enum class SelectedTab {
    /**
     * Tab that lets the user select which days of the week timers should start.
     */
    DAYS_TAB,

    /**
     * Tab that lets the user input a full date together with hour and minute.
     */
    DATE_TAB
}
