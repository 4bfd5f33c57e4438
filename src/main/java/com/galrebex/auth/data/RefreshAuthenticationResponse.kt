/*
 * Maps the JSON token reply to snake_case fields; accessToken and idToken must be present, while
 * the others may be missing and default to null.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops shrinking from renaming this class.
 */
@Keep
@Serializable
data class RefreshAuthenticationResponse(
    @SerialName("access_token") val accessToken: String,
    @SerialName("refresh_token") val refreshToken: String? = null,
    @SerialName("id_token") val idToken: String,
    @SerialName("token_type") val tokenType: String? = null,
    @SerialName("expires_in") val expiresIn: Int? = null,
)
