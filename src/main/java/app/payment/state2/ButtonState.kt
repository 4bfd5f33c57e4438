/*
 * Button state: DisabledButton carries nothing, while StripeButton carries its own isEnabled flag.
 */
package app.payment.state2

sealed interface ButtonState {
    data object DisabledButton : ButtonState

    data class StripeButton(val isEnabled: Boolean) : ButtonState
}
