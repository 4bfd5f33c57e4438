/*
 * Serializable record of a document type, version and market, kept from removal by code shrinking.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class StoreTermsConsentDataDto(
    val documentType: String,
    val version: String,
    val market: String,
)
