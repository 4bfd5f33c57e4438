/*
 * Describes one privacy notice, its consent types and whether consent is needed.
 */
package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

/**
 * The aliased annotation adds kotlinx.serialization support beside Java Serializable.
 */
@Keep
@KSerializable
data class PrivacyNoticeConsentDocument(
    val documentType: String,
    val documentName: String,
    val version: String,
    val market: String,
    val url: String,
    val consentTypes: List<String>,
    val needsConsent: Boolean
) : Serializable
