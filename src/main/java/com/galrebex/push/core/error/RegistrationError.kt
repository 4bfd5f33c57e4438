package com.galrebex.push.core.error

/**
 * The exception may be thrown during a push registration operation.
 *
 * @param message a string containing additional information about the error.
 * @param cause the error that caused this exception.
 */
open class RegistrationError(
    message: String = "An Error occurred during a registration operation",
    cause: Throwable? = null
) : Exception(message, cause)
