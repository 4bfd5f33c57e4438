package com.galrebex.push.core.error

/**
 * The exception may be thrown during a push unregister operation.
 *
 * @param message a string containing additional information about the error.
 * @param cause the error that caused this exception.
 */
class DeregistrationError(message: String? = null, cause: Throwable? = null) : RegistrationError(message ?: "Error in unregistering push notifications", cause)
