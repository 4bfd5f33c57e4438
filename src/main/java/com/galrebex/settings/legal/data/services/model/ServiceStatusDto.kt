package com.galrebex.settings.legal.data.services.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * DTO for the status of a service.
 */
@Serializable
@Keep
data class ServiceStatusDto(
    /**
     * An unique identifier for the service.
     */
    val serviceId: String,
    /**
     * Is the overall service enabled or not.
     */
    var enabled: Boolean,
    /**
     * `true` if the enabled status cannot be changed, `false` otherwise.
     */
    val readOnly: Boolean,
)
