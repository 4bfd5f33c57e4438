package com.galrebex.authentication.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO representing the response payload from the authentication API.
 *
 * @property accessToken The access token used to authorize API calls.
 * @property refreshToken The token used to obtain a new access token.
 * @property tokenType The type of the token.
 * @property expiresIn The lifetime of the access token.
 */
@Keep
@Serializable
data class AuthenticationResponse(
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("token_type") val tokenType: String? = null,
    @SerialName("expires_in") val expiresIn: Int? = null,
) {
    /**
     * All four fields are required. The tokens and the type must also be non-blank, while
     * expiresIn is only checked for null, so a value of 0 passes.
     */
    fun hasAnyNullOrBlankElements(): Boolean =
        accessToken.isNullOrBlank() || refreshToken.isNullOrBlank() || tokenType.isNullOrBlank() || expiresIn == null
}
