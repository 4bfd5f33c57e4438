/*
 * One MFA error detail; every field defaults to null when its JSON key is absent.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AuthenticationMfaErrorDetails(val code: AuthErrorDetailCode? = null, val message: String? = null, val userMessage: String? = null)
