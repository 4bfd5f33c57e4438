package com.galrebex.vocmosdk.api.common

/**
 * Standard implementation of VocmoError.
 *
 * @param message A human-readable message describing the error
 * @param cause The underlying error that caused this error, or null
 */
data class VocmoErrorImpl(
    override val message: String,
    override val cause: VocmoError? = null,
) : VocmoError {
    /**
     * Prints only the message; the cause chain is left out of the string.
     */
    override fun toString(): String = message
}
