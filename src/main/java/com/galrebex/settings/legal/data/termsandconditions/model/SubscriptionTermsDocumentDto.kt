/*
 * Serializable record tying one document's type, name and URL to a subscription id, kept from
 * removal by code shrinking.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class SubscriptionTermsDocumentDto(
    val documentType: String,
    val documentName: String,
    val url: String,
    val subscriptionId: String,
)
