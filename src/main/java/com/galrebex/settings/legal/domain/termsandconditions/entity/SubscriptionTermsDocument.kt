/*
 * Holds a subscription terms document's type, name and link, tied to one subscription id.
 */
package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep

@Keep
data class SubscriptionTermsDocument(
    val documentType: String,
    val documentName: String,
    val url: String,
    val subscriptionId: String,
)
