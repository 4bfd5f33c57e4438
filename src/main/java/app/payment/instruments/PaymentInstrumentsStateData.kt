/*
 * Wraps the payment instruments and defaults to a PaymentInstruments built with its own defaults.
 */
package app.payment.instruments

import app.payment.PaymentInstruments

data class PaymentInstrumentsStateData(
    val paymentInstruments: PaymentInstruments = PaymentInstruments(),
)
