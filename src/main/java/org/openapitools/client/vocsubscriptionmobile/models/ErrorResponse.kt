/*
 * Models a Moshi-mapped error body holding an optional code and message; each code constant pairs
 * its JSON name with the same Int value.
 */
package org.openapitools.client.vocsubscriptionmobile.models

import com.squareup.moshi.Json

/**
 * Error Response
 */
data class ErrorResponse (

    @Json(name = "errorCode")
    val errorCode: ErrorCode? = null,

    @Json(name = "errorMessage")
    val errorMessage: kotlin.String? = null

) {
    /**
    * Values: _23,_24,_26,_27
    */
    enum class ErrorCode(val value: kotlin.Int){

        /**
         * Moshi matches the quoted JSON name "23" when reading, not the Int in parentheses.
         */
        @Json(name = "23")
        _23(23),

        @Json(name = "24")
        _24(24),

        @Json(name = "26")
        _26(26),

        @Json(name = "27")
        _27(27);
    }
}
