/*
 * Closed set of timer actions: a switch to a target state, or none.
 */
package app.timer.model

sealed class TimerAction{

    data class Switch(
    val isEnabled: Boolean
    ):TimerAction()

    object None:TimerAction()
}
