package com.galrebex.authentication.domain

import androidx.annotation.Keep
import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AuthenticationData(
    val authenticationToken: String,
    val refreshToken: String,
    val expiryStartTimeStampInMillis: Long,
    val expiryIntervalInSeconds: Int
) {
    fun hasAuthenticationTokenExpired(): Boolean {
        val currentTimeInMillis = System.currentTimeMillis() // Fetch the current time in milliseconds
        // E.g. start 1000000 ms plus 3600 s gives 4600000 ms.
        val expiryTimeInMillis = expiryStartTimeStampInMillis + TimeUnit.SECONDS.toMillis(
            expiryIntervalInSeconds.toLong()
        ) // Calculate the expiry time in milliseconds
        // Strictly greater: at exactly the expiry millisecond the token still counts as valid.
        return currentTimeInMillis > expiryTimeInMillis // Check if the current time is greater than the expiry time
    }
}
