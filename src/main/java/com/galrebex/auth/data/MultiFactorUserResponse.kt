/*
 * Decodes a multi-factor user from JSON; username is required, while a missing id key leaves id
 * null.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class MultiFactorUserResponse(
    @SerialName("id")
    val id: String? = null,
    @SerialName("username")
    val username: String,
)
