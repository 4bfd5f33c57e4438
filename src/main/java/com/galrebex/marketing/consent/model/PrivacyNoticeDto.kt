/*
 * Serializable privacy notice record; @Keep stops code shrinking from renaming or removing it.
 */
package com.galrebex.marketing.consent.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class PrivacyNoticeDto(
    val documentId: String,
    val version: Int,
    val market: String,
    val language: String,
    val url: String,
)
