/*
 * Holds claims from a decoded authentication token; every field defaults to null, so absent claims
 * deserialize without error.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both casings of the name fields are kept as separate properties, and sub and exp map through
 * their serial names.
 */
@Keep
@Serializable
data class AuthenticationTokenData(
  val firstName: String? = null,
  val firstname: String? = null,
  val lastName: String? = null,
  val lastname: String? = null,
  val email: String? = null,
  @SerialName("sub")
  val subject: String? = null,
  @SerialName("exp")
  val expiresAt: Long? = null,
  val acr: String? = null,
  val market: String? = null,
  val username: String? = null,
  val userName: String? = null,
)
