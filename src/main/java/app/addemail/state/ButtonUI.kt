/*
 * Carries only whether a button can currently be pressed.
 */
package app.addemail.state

data class ButtonUI(
    val isEnabled: Boolean,
)
