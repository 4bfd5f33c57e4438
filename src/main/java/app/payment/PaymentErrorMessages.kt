package app.payment

/**
 * The payment provider's error messages for a locale, by error code.
 */
data class PaymentErrorMessages(val messages: Map<String, String>)
