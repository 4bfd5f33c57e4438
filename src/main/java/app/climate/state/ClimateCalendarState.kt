package app.climate.state

sealed interface ClimateCalendarState {
    // Only a loaded calendar can have a timer matching the condition
    val hasActiveTimer: Boolean
        get() = (this as? Loaded)?.calendar?.timerList?.timers?.any { timer ->
            timer.isRemoteSyncInProgress
        } ?: false

    object Idle : ClimateCalendarState
    data class Loaded(val calendar: ClimateCalendar) : ClimateCalendarState
}
