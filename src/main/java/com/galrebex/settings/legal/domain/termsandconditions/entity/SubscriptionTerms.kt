/*
 * Groups a list of subscription terms documents under one title.
 */
package com.galrebex.settings.legal.domain.termsandconditions.entity

import androidx.annotation.Keep

@Keep
data class SubscriptionTerms(
    val title: String,
    val subscriptionTermsDocuments: List<SubscriptionTermsDocument>
)
