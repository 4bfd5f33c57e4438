/*
 * Serializable request body that groups several AppCommunicationRequestBody entries into one
 * object under the single field bulk.
 */
package com.galrebex.communication.api.analytics

import com.galrebex.communication.api.common.request.AppCommunicationRequestBody
import kotlinx.serialization.Serializable

@Serializable
internal data class BulkTrackInAppDeliveryRequestBody(
    val bulk: List<AppCommunicationRequestBody>,
)
