/*
 * Access token with nullable expiry and user id, serializable by kotlinx.serialization and Java
 * serialization.
 */
package se.evtanor.vcc.newbie.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NewbieToken(
    val accessToken: String,
    val expiresAt: Long?,
    val userId: Long
) : java.io.Serializable
