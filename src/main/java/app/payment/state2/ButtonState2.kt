package app.payment.state2

/**
 * DisabledButton has no flag, while StripeButton carries its own enabled state.
 */
sealed interface ButtonState2 {
    data object DisabledButton : ButtonState2

    data class StripeButton(val isEnabled: Boolean) : ButtonState2
}
