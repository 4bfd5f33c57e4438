/*
 * Holds a parsed token response and reduces it to a NewbieToken.
 */
package se.evtanor.vcc.newbie.model

import androidx.annotation.Keep

import com.auth0.android.jwt.JWT

@Keep
data class AccessToken(
    val accessToken: String,
    val expiresIn: Long,
    val idToken: String,
    val refreshToken: String,
    val scope: String,
    val tokenType: String,
    val userId: Long,
) {
    fun convertToNewbieToken(): NewbieToken {
        // Expiry is the id token's JWT exp in epoch milliseconds, or null without exp; malformed
        // id tokens throw.
        return NewbieToken(
            accessToken,
            JWT(idToken).expiresAt?.time,
            userId,
        )
    }
}
