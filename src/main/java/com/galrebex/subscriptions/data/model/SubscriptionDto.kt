/*
 * Describes one subscription; endDate and status are kept as plain strings rather than parsed
 * types.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
data class SubscriptionDto(
    val id: String,
    val endDate: String,
    val type: String,
    val status: String,
    val productName: String,
)
