/*
 * Pairs a cached value with a Long timestamp, serialized together as JSON.
 */
package com.galrebex.ordertracking.ordertrackingv2.cache.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CacheEntry<T>(
    val value: T,
    val timeStamp: Long
)
