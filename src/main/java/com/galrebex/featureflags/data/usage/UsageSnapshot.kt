/*
 * Pairs a usage payload with its creation time in epoch milliseconds.
 */
package com.galrebex.featureflags.data.usage

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UsageSnapshot(
    val payload: UsagePayload,
    val createdAt: Long,
) {
    companion object {
        /**
         * Builds an empty "Android" payload stamped with the current wall-clock time.
         */
        fun create(): UsageSnapshot = UsageSnapshot(UsagePayload(client = "Android", configs = emptyList()), System.currentTimeMillis())
    }
}
