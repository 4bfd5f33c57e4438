/*
 * Holds one privacy notice document's metadata, visible only within this module, with a language
 * but no consent flag.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * consentTypes may be null, which callers must treat apart from an empty list.
 */
@Serializable
@Keep
internal data class PrivacyNoticeDocumentDto(
    val documentType: String,
    val documentName: String,
    val versionStr: String,
    val market: String,
    val language: String,
    val url: String,
    val consentTypes: List<String>?,
)
