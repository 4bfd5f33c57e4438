/*
 * Serializable wrapper pairing a title with subscription documents; the list is read from the JSON
 * key latestConsentedSubscriptionsTermsUrls, not the property name.
 */
package com.galrebex.settings.legal.data.termsandconditions.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
internal data class SubscriptionTermsDto(
    val title: String,
    @SerialName("latestConsentedSubscriptionsTermsUrls")
    val subscriptionTermsDocuments: List<SubscriptionTermsDocumentDto>,
)
