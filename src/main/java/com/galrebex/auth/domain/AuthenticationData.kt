package com.galrebex.auth.domain

import androidx.annotation.Keep
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

/**
 * A data class that contains information from the authentication token.
 * @property authenticationToken The authentication token.
 * @property refreshToken The refresh token used to get a new token.
 * @property expiryStartTimeStampInMillis Time when the token was issued.
 * @property expiryIntervalInSeconds Token valid in number of seconds.
 */
@Serializable
@Keep
data class AuthenticationData(
    val authenticationToken: String,
    val refreshToken: String,
    val expiryStartTimeStampInMillis: Long,
    val expiryIntervalInSeconds: Int
) {
    /**
     * Issue time plus the interval in milliseconds, recomputed on each read: issued at 1_000_000
     * ms with 3600 s gives 4_600_000 ms. The Int interval is widened to Long first. Expiry is
     * strict, so the token still counts as valid at exactly this instant.
     */
    private val expiresAt: Instant
        get() = Instant.ofEpochMilli(expiryStartTimeStampInMillis + TimeUnit.SECONDS.toMillis(expiryIntervalInSeconds.toLong()))

    /**
     * Check if the current access token has expired, note that there is
     * no use trying to access resources with this token unless it has
     * been refreshed. To refresh the access token look at the
     * [refreshToken] value of this [AuthenticationData].
     * @return Boolean value that tells if the token has expired.
     */
    fun hasAuthenticationTokenExpired(): Boolean {
        // Get current time.
        val now = System.currentTimeMillis()
        // Get time when access token expires in epoch milliseconds.
        val accessTokenExpiresAt = expiresAt.toEpochMilli()
        // Check against now.
        return now > accessTokenExpiresAt
    }
}
