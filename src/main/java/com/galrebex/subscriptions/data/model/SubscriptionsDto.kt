/*
 * Wraps the subscription list, which may be null as well as empty.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class SubscriptionsDto(
    val subscriptions: List<SubscriptionDto>?,
)
