package app.flow.state

import app.payment.PaymentInstrumentId

/**
 * Where the payment method of a pay attempt comes from.
 */
sealed interface PaymentMethodSource {
    /** A saved payment instrument, picked in the payment instruments list. */
    data class PaymentMethodItem(val paymentInstrumentId: PaymentInstrumentId) : PaymentMethodSource
}
