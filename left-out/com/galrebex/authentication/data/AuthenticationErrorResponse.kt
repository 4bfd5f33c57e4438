/*
 * Decodes a Retrofit response's error body into the server's error description and error code. The
 * public helper is an extension reached through the companion, so callers supply their own
 * decoder.
 */
package com.galrebex.authentication.data

import androidx.annotation.Keep
import json.JsonDecoder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response

@Keep
@Serializable
internal data class AuthenticationErrorResponse(
    @SerialName("error_description")
    val description: String,
    val error: String,
) {

    companion object {
        const val INVALID_GRANT_ERROR = "invalid_grant"
        const val INVALID_REQUEST_ERROR = "invalid_request"

        @JvmStatic
        fun Response<*>.getAuthenticationErrorResponse(
            jsonDecoder: JsonDecoder,
        ): AuthenticationErrorResponse? {
            return parseResponse(jsonDecoder)
        }

        private fun Response<*>.parseResponse(decoder: JsonDecoder): AuthenticationErrorResponse? {
            val error = errorBody()
            // errorBody() is null for successful responses, which yields null here; string() reads
            // the whole body, so it cannot be read again afterwards.
            return error?.string()?.let {
                decoder.decode(it, serializer())
            }
        }
    }
}
