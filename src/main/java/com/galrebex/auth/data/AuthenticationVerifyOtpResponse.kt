/*
 * Models an OTP verification reply decoded from JSON by each property's SerialName key.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * code and message default to null, so decoding still succeeds when those keys are absent.
 */
@Serializable
@Keep
data class AuthenticationVerifyOtpResponse(
    @SerialName("id")
    val id: String,
    @SerialName("pluginTypeId")
    val pluginTypeId: String,
    @SerialName("status")
    val status: AuthFlowStatus,
    @SerialName("code")
    val code: AuthErrorCode? = null,
    @SerialName("message")
    val message: String? = null,
)
