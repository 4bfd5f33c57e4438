/*
 * Holds the JSON reply of an access-token exchange, mapping its snake_case keys onto Kotlin
 * properties through kotlinx.serialization.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this serialized class.
 */
@Keep
@Serializable
internal data class AccessTokenExchangeResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("issued_token_type")
    val issuedTokenType: String,
    @SerialName("token_type")
    val tokenType: String,
    @SerialName("expires_in")
    val expiresIn: Int,
)
