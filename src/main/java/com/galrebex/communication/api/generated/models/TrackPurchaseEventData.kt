/*
 * Serializable purchase payload: a required list of purchased items, with campaign, template and
 * transaction ids defaulting to null.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class TrackPurchaseEventData(

    val items: kotlin.collections.List<TrackPurchaseEventDataAllOfItemsInner>,

    val campaignId: kotlin.Long? = null,

    val templateId: kotlin.Long? = null,

    val transactionId: kotlin.String? = null,

) {
}
