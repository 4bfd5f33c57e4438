/*
 * Serializable payload: a required message id, plus campaign and template ids that default to
 * null.
 */
package com.galrebex.communication.api.generated.models

import kotlinx.serialization.Serializable

@Serializable
public data class TrackInAppMessageEventData(

    val messageId: kotlin.String,

    val campaignId: kotlin.Long? = null,

    val templateId: kotlin.Long? = null,

) {
}
