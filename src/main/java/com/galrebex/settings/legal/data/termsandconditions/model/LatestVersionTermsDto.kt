/*
 * Holds the latest terms document as a kotlinx.serialization model with the privacy notice's
 * fields minus consentTypes, all non-null strings.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LatestVersionTermsDto(
    val documentType: String,
    val documentName: String,
    val version: String,
    val market: String,
    val url: String,
)
