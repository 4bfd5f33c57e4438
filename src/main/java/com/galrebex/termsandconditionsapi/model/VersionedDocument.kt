/*
 * Gson model of one document version for a market; the JSON key language fills the languages list.
 */
package com.galrebex.termsandconditionsapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionedDocument(
        @SerializedName("documentId") val documentId: String,
        @SerializedName("version") val version: Int,
        @SerializedName("market") val market: String,
        @SerializedName("language") val languages: ArrayList<String>
)
