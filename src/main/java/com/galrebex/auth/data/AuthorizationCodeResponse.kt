/*
 * Carries one required code string decoded from a JSON object's "code" key.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AuthorizationCodeResponse(
    @SerialName("code")
    val code: String,
)
