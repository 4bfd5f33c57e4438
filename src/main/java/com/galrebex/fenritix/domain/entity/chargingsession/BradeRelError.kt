/*
 * An exception that carries a numeric error code for charging-session requests and can be
 * serialized with kotlinx.serialization, and @Keep protects it from being removed or renamed by
 * code shrinking. The message is built from errorCode each time it is read, by matching the code
 * against the Codes constants. Codes that match none of them still produce a message, so callers
 * can always show or log one.
 */
package com.galrebex.fenritix.domain.entity.chargingsession

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class BradeRelError(val errorCode: Int) : Exception() {
    /**
     * These are plain Int constants, so errorCode can hold any value, and only these eight numbers
     * get a specific message.
     */
    object Codes {
        const val PRE_AUTH_FAILED = 402
        const val CONNECTOR_DOES_NOT_EXIST = 404
        const val REQUEST_TIMEOUT = 408
        const val PAYMENT_DOES_NOT_EXIST = 412
        const val PARSING_PROVIDER_RESPONSE_ERROR = 415
        const val PROVIDER_REJECTION = 417
        const val PROVIDER_ERROR = 422
        const val PROVIDER_UNREACHABLE = 424
    }

    /**
     * For example, errorCode 408 gives "Request timeout. Code: 408", while 500 falls through to
     * the else branch and gives "Unknown error! Code: 500".
     */
    override val message: String
        get() = when (errorCode) {
            Codes.PRE_AUTH_FAILED -> {
                "PreAuth fails on session start. Code: $errorCode"
            }
            Codes.CONNECTOR_DOES_NOT_EXIST -> {
                "Connector does not exist. Code: $errorCode"
            }
            Codes.REQUEST_TIMEOUT -> {
                "Request timeout. Code: $errorCode"
            }
            Codes.PAYMENT_DOES_NOT_EXIST -> {
                "Payment option does not exist. Code: $errorCode"
            }
            Codes.PARSING_PROVIDER_RESPONSE_ERROR -> {
                "Could not parse provider response. Code: $errorCode"
            }
            Codes.PROVIDER_REJECTION -> {
                "Provider rejected request. Code: $errorCode"
            }
            Codes.PROVIDER_ERROR -> {
                "Provider returned an error. Code: $errorCode"
            }
            Codes.PROVIDER_UNREACHABLE -> {
                " Error connecting provider. Code: $errorCode"
            }
            else -> "Unknown error! Code: $errorCode"
        }
}
