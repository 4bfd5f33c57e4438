package payment.state2

/**
 * Default implementation provider for the PaymentStateHandler interface.
 */
fun PaymentStateHandler.Companion.defaultHandler(): PaymentStateHandler =
    PaymentStateHandlerImpl()
