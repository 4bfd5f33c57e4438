/*
 * Token request body carrying a device id; memberId defaults to null when omitted.
 */
package se.evtanor.vcc.newbie.model

import androidx.annotation.Keep

@Keep
data class TokenRequest(
    val deviceId: String,
    val memberId: Long? = null
)
