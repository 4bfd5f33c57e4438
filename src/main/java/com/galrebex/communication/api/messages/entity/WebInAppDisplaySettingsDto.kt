/*
 * Holds an optional position string, null when omitted from serialized input.
 */
package com.galrebex.communication.api.messages.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class WebInAppDisplaySettingsDto(
    val position: String? = null,
)
