package com.galrebex.push.core.error

/**
 * The exception may be thrown during a push-settings operation.
 *
 * @param message a string containing additional information about the error.
 * @param cause the error that caused this exception.
 */
open class PushSettingsError(
    message: String = "An Error occurred during a push-settings operation",
    cause: Throwable? = null
) : Exception(message, cause)
