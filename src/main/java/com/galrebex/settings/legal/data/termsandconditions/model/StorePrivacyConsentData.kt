/*
 * Describes one store privacy consent document as a single serializable record.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class StorePrivacyConsentData(
    val documentId: String,
    val version: Int,
    val market: String,
    val brand: String,
    val activeConfirmation: Boolean,
    val consentTypes: List<String>?,
)
