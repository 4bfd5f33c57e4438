/*
 * Serializable holder for a startup overlay's title, Markdown body text, and approve and not-now
 * texts.
 */
package com.galrebex.marketing.consent.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * All four fields are non-null with no defaults.
 */
@Serializable
@Keep
data class MarketingConsentStartupAppOverlayDto(
    val title: String,
    val textMarkdown: String,
    val approveText: String,
    val notNowText: String
)
