/*
 * Holds user profile data decoded with kotlinx.serialization; every field is nullable, and the
 * JSON key email_verified maps to emailVerified.
 */
package com.galrebex.profile.data.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class UserInfoResponse(
    val brand: String?,
    val email: String?,
    @SerialName("email_verified") val emailVerified: Boolean?,
    val firstname: String?,
    val language: String?,
    val lastname: String?,
    val market: String?,
    val sub: String?,
    val username: String?
)
