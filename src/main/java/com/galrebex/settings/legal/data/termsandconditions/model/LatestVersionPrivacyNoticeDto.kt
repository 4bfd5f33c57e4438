/*
 * Holds the latest privacy notice as a kotlinx.serialization model, where consentTypes may be null
 * and every other field is a non-null string.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LatestVersionPrivacyNoticeDto(
    val documentType: String,
    val documentName: String,
    val version: String,
    val market: String,
    val url: String,
    val consentTypes: List<String>?,
)
