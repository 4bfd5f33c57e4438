/*
 * Serializable title and text body shown in the consent read-more in-app overlay.
 */
package com.galrebex.marketing.consent.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class MarketingConsentReadMoreInAppOverlayDto(
    val title: String,
    val textMarkdown: String
)
