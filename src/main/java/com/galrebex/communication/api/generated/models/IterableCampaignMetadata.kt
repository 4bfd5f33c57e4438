/*
 * Holds optional campaign and template IDs as Longs, both null when absent.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class IterableCampaignMetadata(
    val campaignId: kotlin.Long? = null,
    val templateId: kotlin.Long? = null,
)
