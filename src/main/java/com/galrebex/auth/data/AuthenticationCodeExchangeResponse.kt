/*
 * Holds the token response from an authentication code exchange, with every field nullable and
 * defaulted so absent JSON keys still decode.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class AuthenticationCodeExchangeResponse(
    @SerialName("access_token") val accessToken: String? = null,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("id_token") val idToken: String? = null,
    @SerialName("token_type") val tokenType: String? = null,
    @SerialName("expires_in") val expiresIn: Int? = null,
) {
    /**
     * Returns true if any token is null, empty or whitespace, or expiresIn is missing; for
     * example, a tokenType of " " gives true, while an expiresIn of 0 still counts as present.
     */
    fun hasAnyNullOrBlankElements(): Boolean {
        return accessToken.isNullOrBlank() ||
                refreshToken.isNullOrBlank() ||
                idToken.isNullOrBlank() ||
                expiresIn == null ||
                tokenType.isNullOrBlank()
    }
}
