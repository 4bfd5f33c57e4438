package payment

/**
 * A market's setting for one payment provider: for Stripe, its publishable key.
 */
sealed interface PaymentSetting {
    data class Stripe(val key: String) : PaymentSetting
}
