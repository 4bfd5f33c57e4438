package app.payment

/**
 * As a sealed interface, its implementations must sit in the same module and package.
 */
sealed interface PspProvider
