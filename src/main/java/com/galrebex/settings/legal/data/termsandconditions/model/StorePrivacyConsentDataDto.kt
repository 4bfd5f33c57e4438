/*
 * Holds the fields of a consent document in serializable form.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Unlike StorePrivacyConsentData, version is a String here and consentTypes cannot be null.
 */
@Serializable
@Keep
data class StorePrivacyConsentDataDto(
    val documentType: String,
    val version: String,
    val market: String,
    val consentTypes: List<String>,
)
