/*
 * A row action is either Loading or a Switch that carries whether it is enabled.
 */
package braderel.timers.ui

sealed class ScheduleState {
    data object Loading : ScheduleState()
    data class Switch(val isEnabled: Boolean) : ScheduleState()
}
