/*
 * Serializable record linking one legal document's id, version, market and language to its URL;
 * @Keep stops code shrinking from removing it.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class LegalDocumentWithUrl(
    val documentId: String,
    val version: Int,
    val market: String,
    val language: String,
    val url: String,
)
