/*
 * Gson model of a versioned document with a nullable id and a flag for whether the user must give
 * active consent.
 */
package com.galrebex.termsandconditionsapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VersionedPrivacyConsentDocument(
    @SerializedName("documentId") val documentId: String?,
    @SerializedName("version") val version: Int,
    @SerializedName("market") val market: String,
    @SerializedName("language") val languages: ArrayList<String>,
    @SerializedName("requiresActiveConsent") val requiresActiveConsent: Boolean
)
