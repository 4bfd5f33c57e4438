/*
 * Holds optional token claims; any key missing during deserialization leaves its field null, and
 * key "sub" fills subject.
 */
package com.galrebex.authentication.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AuthenticationTokenData(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    @SerialName("sub") val subject: String? = null
)
