/*
 * Batches in-app message tracking events into one request; the list may be absent.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class InappBulkTrackInAppDeliveryPostRequest(
    val bulk: kotlin.collections.List<com.galrebex.communication.api.generated.models.TrackInAppMessageEvent>? = null,
)
