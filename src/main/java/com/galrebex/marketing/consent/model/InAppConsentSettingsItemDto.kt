/*
 * Serializable data for one consent category: its consent flag, whether the user set it, and its
 * display title and description.
 */
package com.galrebex.marketing.consent.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InAppConsentSettingsItemDto(
    val category: String,
    val consented: Boolean,
    val setByUser: Boolean,
    val title: String,
    val description: String,
)
