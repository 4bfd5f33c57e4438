package com.galrebex.push.core.error

/**
 * The exception may be thrown when no push registration exists.
 *
 * @param message a string containing additional information about the error.
 * @param cause the error that caused this exception.
 */
class RegistrationNotFoundError(
    message: String = "Push registration does not exist",
    cause: Throwable? = null
) : Exception(message, cause)
