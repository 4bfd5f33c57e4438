/*
 * Sealed HTTP failure types that are also VocmoErrors; they separate a response with a bad status
 * from a failure to connect.
 */
package com.galrebex.vocmosdk.service.http.entities

import com.galrebex.vocmosdk.api.common.VocmoError

sealed class HttpError : VocmoError {
    /**
     * message and cause are var here, unlike in ConnectionError, so they can change after
     * creation.
     */
    data class UnsuccessfulResponse(
        override var message: String,
        val statusCode: Int,
        override var cause: VocmoError? = null
    ) : HttpError() {
        /**
         * Replaces the data-class text and leaves cause out.
         */
        override fun toString(): String = "HttpError - message: $message statusCode: $statusCode"
    }

    /**
     * Has a default message, but cause must always be passed, even as null.
     */
    data class ConnectionError(
        override val message: String = "Failed to connect",
        override val cause: VocmoError?
    ) : HttpError() {
        override fun toString(): String = "ConnectionError(message=$message, cause=$cause)"
    }
}
