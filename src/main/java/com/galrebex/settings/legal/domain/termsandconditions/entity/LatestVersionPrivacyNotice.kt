package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A DTO class of document information
 */
@Keep
public data class LatestVersionPrivacyNotice(
    val documentType: String,
    val documentName: String,
    val version: String,
    val market: String,
    val url: String,
    val consentTypes: List<String>
) : Serializable
