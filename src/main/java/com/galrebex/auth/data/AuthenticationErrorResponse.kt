package com.galrebex.auth.data

import androidx.annotation.Keep
import app.auth.StringDecoder
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.Response

/**
 * Both fields default to null, so a body missing either key still decodes.
 */
@Serializable
@Keep
data class AuthenticationErrorResponse(
    @SerialName("error_description") val description: String? = null,
    val error: String? = null,
) {
    companion object {
        const val INVALID_REQUEST_ERROR = "invalid_request"
        const val INVALID_CLIENT_ERROR = "invalid_client"
        const val INVALID_REQUEST_ERROR_VARIATION = "invalid request"
        const val INVALID_GRANT_ERROR = "invalid_grant"

        @JvmStatic
        internal fun getAuthenticationErrorResponse(
            response: Response<*>,
            jsonDecoder: StringDecoder,
        ): ApiResult<AuthenticationErrorResponse>? {
            return parseResponse(response, jsonDecoder)
        }

        internal fun parseResponse(
            response: Response<*>,
            jsonDecoder: StringDecoder,
        ): ApiResult<AuthenticationErrorResponse>? {
            // An error body can be read only once. A missing body yields null rather than a
            // Invalid.
            val errorResponse = response.errorBody()?.string() ?: return null

            // A body that parses becomes an ApiResult.Mapped, anything else an ApiResult.Invalid
            // carrying the raw body
            runCatching {
                // The return inside runCatching exits parseResponse directly. A decode exception
                // skips it and falls through to Invalid.
                val errorBody = jsonDecoder.decode(errorResponse, AuthenticationErrorResponse.serializer())
                return ApiResult.Mapped(error = errorBody, httpCode = response.code())
            }

            return ApiResult.Invalid(
                body = errorResponse,
                httpCode = response.code(),
            )
        }
    }
}
