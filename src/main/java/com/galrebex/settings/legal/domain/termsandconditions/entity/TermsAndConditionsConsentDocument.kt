/*
 * Describes a market's versioned terms document, with a link and a flag for whether consent is
 * needed.
 */
package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep
import java.io.Serializable
import kotlinx.serialization.Serializable as KSerializable

/**
 * Implements both java.io.Serializable and kotlinx serialization, so either mechanism can handle
 * it.
 */
@Keep
@KSerializable
data class TermsAndConditionsConsentDocument(
    val documentType: String,
    val documentName: String,
    val version: String,
    val market: String,
    val url: String,
    val needsConsent: Boolean,
) : Serializable
