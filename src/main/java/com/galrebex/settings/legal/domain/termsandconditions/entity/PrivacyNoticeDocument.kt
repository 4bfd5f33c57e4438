/*
 * Describes one privacy notice for a given market and language, with its link and consent types.
 */
package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PrivacyNoticeDocument(
    val documentType: String,
    val documentName: String,
    val version: String,
    val market: String,
    val language: String,
    val url: String,
    val consentTypes: List<String>
) : Serializable
