/*
 * Base exception for failed data operations, with a default message.
 */
package com.galrebex.push.registration.core.error

open class DataOperationError(message: String? = null, cause: Throwable? = null) :
    Exception(message ?: "An error occurred during a data operation", cause)
