/*
 * Turns a failed Retrofit response's error body into an ApiResult: a decoded MFA error when the
 * body parses, otherwise the raw body text, both tagged with the HTTP status code.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import app.auth.StringDecoder
import kotlinx.serialization.Serializable
import retrofit2.Response

@Keep
@Serializable
data class AuthenticationMfaErrorResponse(val code: AuthErrorCode, val message: String, val details: List<AuthenticationMfaErrorDetails>? = null) {
    companion object {
        @JvmStatic
        internal fun getAuthenticationErrorResponse(response: Response<*>, jsonDecoder: StringDecoder): ApiResult<AuthenticationMfaErrorResponse>? {
            val errorBody = response.errorBody() ?: return null

            // The body is read once here and the same text is reused by both branches, since a
            // response body stream can only be consumed once.
            val errorContent = errorBody.string() ?: return null

            // runCatching keeps a decode failure from throwing, so it falls through to Invalid.
            val errorData = kotlin.runCatching {
                jsonDecoder.decode(errorContent, AuthenticationMfaErrorResponse.serializer())
            }

            // A body that does not parse as an MFA error is handed back as raw text
            if (errorData.isSuccess) {
                val error = errorData.getOrThrow()
                return ApiResult.Mapped(error, response.code())
            } else {
                return ApiResult.Invalid(errorContent, response.code())
            }
        }
    }
}
