/*
 * Holds one privacy notice document's metadata, including a flag saying whether the user must
 * consent to it.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops R8 or ProGuard shrinking from removing or renaming this class.
 */
@Serializable
@Keep
data class PrivacyNoticeConsentDocumentDto(
    val documentType: String,
    val documentName: String,
    val version: String,
    val market: String,
    val url: String,
    val consentTypes: List<String>?,
    val needsConsent: Boolean,
)
