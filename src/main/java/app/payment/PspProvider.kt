package app.payment

/**
 * As a sealed interface, its implementations must sit in the same module and package.
 */
sealed interface PspProvider

/** The payment went through; nothing is left to do. */
data object TransactionCompleted : PspProvider

/** The provider asks for a further step (such as 3-D Secure) confirmed with this client secret. */
data class TransactionRequiresAction(val clientSecret: String) : PspProvider

/** The payment failed with this error. */
data class TransactionFailure(val error: Throwable) : PspProvider
