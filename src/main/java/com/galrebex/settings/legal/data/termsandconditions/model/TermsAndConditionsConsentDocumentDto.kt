/*
 * Models one terms-and-conditions document and flags whether the user must consent to it.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing.
 */
@Serializable
@Keep
data class TermsAndConditionsConsentDocumentDto(
    val documentType: String,
    val documentName: String,
    val version: String,
    val market: String,
    val url: String,
    val needsConsent: Boolean,
)
