/*
 * Describes a terms document for one market and language, with version and link, as a
 * java.io.Serializable value.
 */
package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TermsAndConditionsDocument(
    val documentType: String,
    val documentName: String,
    val version: String,
    val market: String,
    val language: String,
    val url: String,
) : Serializable
