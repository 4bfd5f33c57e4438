package com.galrebex.settings.legal.data.services.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Both fields are nullable but lack defaults, so decoding still requires each key.
 */
@Serializable
@Keep
data class ServiceStateUpdateDto(
    /**
     * An unique identifier for the service.
     */
    var serviceId: String?,
    /**
     * Is the overall service enabled or not.
     */
    val enabled: Boolean?,
)
