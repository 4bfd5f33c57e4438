/*
 * Sealed identifier type exposing a string value, which StripeId supplies through its constructor.
 */
package app.payment

sealed interface PaymentInstrumentId {
    val value: String

    data class StripeId(override val value: String) : PaymentInstrumentId
}
