/*
 * Has the same fields as LegalDocumentWithUrl, but is read through kotlinx.serialization instead
 * of Gson.
 */
package com.galrebex.termsandconditionsapi.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class PrivacyConsent(
    val documentId: String,
    val version: Int,
    val market: String,
    val language: String,
    val url: String,
) {
    /**
     * An explicit companion lets extensions be declared on PrivacyConsent.Companion.
     */
    companion object
}
