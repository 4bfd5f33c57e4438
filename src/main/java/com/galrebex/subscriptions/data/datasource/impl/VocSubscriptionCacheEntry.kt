/*
 * Pairs a cached subscription with its store time, by default epoch milliseconds at construction.
 */
package com.galrebex.subscriptions.data.datasource.impl

import com.galrebex.subscriptions.domain.entity.VocSubscription

data class VocSubscriptionCacheEntry(
    val value: VocSubscription,
    val timestamp: Long = System.currentTimeMillis(),
)
