/*
 * Serializable purchase-tracking event whose name defaults to a fixed label, while metadata and
 * data may be null.
 */
package com.galrebex.communication.api.analytics.models

import kotlinx.serialization.Serializable

@Serializable
internal data class TrackPurchaseEvent(
    val eventName: String = "TrackPurchaseEvent",
    val metadata: ApiMetadata?,
    val data: ApiPurchaseData?
)
