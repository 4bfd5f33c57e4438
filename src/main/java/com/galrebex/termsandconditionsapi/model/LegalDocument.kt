/*
 * Holds a legal document's title, content and metadata; every field is nullable, and version is a
 * string here rather than an Int.
 */
package com.galrebex.termsandconditionsapi.model

import androidx.annotation.Keep

@Keep
data class LegalDocument(
    val brand: String?,
    val documentId: String?,
    val language: String?,
    val market: String?,
    val version: String?,
    val title: String?,
    val content: String?,
)
