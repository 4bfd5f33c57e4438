/*
 * Serializable reply that continues an authentication flow, carrying its id, plugin type, status,
 * authorization response and multi-factor user details.
 */
package com.galrebex.auth.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AuthenticationContinuationResponse(
    val id: String,
    val pluginTypeId: String,
    val status: AuthFlowStatus,
    val authorizeResponse: AuthorizationCodeResponse,
    val user: MultiFactorUserResponse,
)
