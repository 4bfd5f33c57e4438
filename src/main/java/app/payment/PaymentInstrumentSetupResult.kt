package app.payment

/**
 * What setting up a payment instrument gives back: the client secret that the payment provider's
 * sheet confirms the new instrument with.
 */
sealed class PaymentInstrumentSetupResult(private val secret: String) {
    fun clientSecret(): String = secret

    open class Success(secret: String) : PaymentInstrumentSetupResult(secret)

    /** Stripe's setup intent. */
    class Stripe(clientSecret: String) : Success(clientSecret)

    /** The legacy payment status, passed on as the secret. */
    class ClientSecret(secret: String) : Success(secret)
}
