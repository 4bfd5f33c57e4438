/*
 * Visibility and enabled flags for one button, held as TimersFetched.addButtonState.
 */
package app.timers

data class ButtonState(
    val isVisible: Boolean,
    val isEnabled: Boolean
)
