package app.payment.state

import payment.ui2.PaymentConfirmation

/**
 * Loaded data of a purchase screen once the payment went through: the confirmation to show.
 */
data class ErrorState(val content: PaymentConfirmation)

/**
 * Loaded data of a purchase screen while the order is being placed.
 */
data object EmptyPurchaseState
