/*
 * Serializable record of one order tracking step.
 */
package com.galrebex.graphql.data.serialization.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Null defaults let any key be absent when decoded.
 */
@Serializable
@Keep
data class OrderTrackingStatus (
    val stepName: String? = null,
    val customerVisible: Boolean? = null,
    val value: String? = null,
    val timestamp: Long? = null,
)
