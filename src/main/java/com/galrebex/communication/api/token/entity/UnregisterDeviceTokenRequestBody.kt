package com.galrebex.communication.api.token.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Representation of the unregister device token network request.
 */
@Keep
@Serializable
data class UnregisterDeviceTokenRequestBody(val token: String)
