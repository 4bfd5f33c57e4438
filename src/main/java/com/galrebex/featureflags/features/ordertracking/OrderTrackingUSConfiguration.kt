/*
 * Serializable payload for the US order-tracking flag, holding the richMediaModels string list.
 */
package com.galrebex.featureflags.features.ordertracking

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
public data class OrderTrackingUSConfiguration(
    public val richMediaModels: List<String>,
)
