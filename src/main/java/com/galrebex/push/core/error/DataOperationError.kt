package com.galrebex.push.core.error

/**
 * The exception may be thrown during a data operation.
 *
 * @param message a string containing additional information about the error.
 * @param cause the error that caused this exception.
 */
open class DataOperationError(message: String? = null, cause: Throwable? = null) : Exception(
    message ?: "An error occurred during a data operation",
    cause
)
