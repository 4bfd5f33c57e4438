package com.galrebex.settings.legal.data.services.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any key is missing; only serviceDescription may
 * be null.
 */
@Serializable
@Keep
data class ServiceDto(
    /**
     * An unique identifier for the service.
     */
    val serviceId: String,
    val serviceName: String,
    /**
     * A longer description of the service.
     */
    val serviceDescription: String?,
    /**
     * Is the overall service enabled or not.
     */
    var enabled: Boolean,
    /**
     * `true` if the enabled status cannot be changed, `false` otherwise.
     */
    val readOnly: Boolean,
)
