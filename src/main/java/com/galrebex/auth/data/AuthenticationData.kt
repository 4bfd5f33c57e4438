/*
 * Serializable record of a session's tokens. Expiry is stored as a start timestamp in milliseconds
 * plus an interval in seconds. The optional fields default to null, so input that lacks them still
 * decodes.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class AuthenticationData(
    val authenticationToken: String,
    val refreshToken: String,
    val expiryStartTimeStampInMillis: Long,
    val expiryIntervalInSeconds: Int,
    val isWebFlow: Boolean? = null,
    val idToken: String? = null,
    val initialAuthID: String? = null,
    val currentAuthID: String? = null,
)
