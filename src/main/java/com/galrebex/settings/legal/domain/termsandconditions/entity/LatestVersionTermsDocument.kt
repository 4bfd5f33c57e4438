package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * A DTO class of document information
 */
@Keep
public data class LatestVersionTermsDocument(
    val documentType: String,
    val documentName: String,
    val version: String,
    val market: String,
    val url: String
) : Serializable
