/*
 * Login payload; @Keep stops shrinking from renaming its fields.
 */
package se.evtanor.vcc.newbie.model

import androidx.annotation.Keep

@Keep
data class LoginRequest(
    val phone: String,
    val userId: Long,
    val vocId: String,
    val deviceId: String,
)
