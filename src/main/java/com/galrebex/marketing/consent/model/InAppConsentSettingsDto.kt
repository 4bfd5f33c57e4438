/*
 * Serializable wrapper holding the full list of in-app consent setting items.
 */
package com.galrebex.marketing.consent.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InAppConsentSettingsDto(
    val settings: List<InAppConsentSettingsItemDto>,
)
