/*
 * Serializable request body carrying only the otp string.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class AuthenticationOtpRequest(val otp: String)
