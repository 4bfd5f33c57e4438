/*
 * References a document by URL instead of carrying its text.
 */
package com.galrebex.termsandconditionsapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * SerializedName fixes each JSON key, so renaming a property does not change the wire format.
 */
@Keep
data class LegalDocumentWithUrl(
    @SerializedName("documentId")
    val documentId: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("market")
    val market: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("url")
    val url: String
)
