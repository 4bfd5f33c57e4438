/*
 * Serializable username and password request; the Keep annotation stops code shrinkers from
 * removing the class.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AuthenticationCredentialsRequest(
    val username: String,
    val password: String,
)
