/*
 * Sealed secret type whose Stripe variant carries a client secret string.
 */
package app.payment

sealed interface PaymentSecret {
    data class Stripe(val clientSecret: String) : PaymentSecret
}
