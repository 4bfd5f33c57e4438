/*
 * Serializable message content: optional HTML plus a payload and display settings, which default
 * to empty instances when absent but can still be null if set explicitly.
 */
package com.galrebex.communication.api.messages.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class ContentDto(
    val html: String? = null,
    val payload: PayloadDto? = PayloadDto(),
    val inAppDisplaySettings: InAppDisplaySettingsDto? = InAppDisplaySettingsDto(),
    val webInAppDisplaySettings: WebInAppDisplaySettingsDto? = WebInAppDisplaySettingsDto()
)
