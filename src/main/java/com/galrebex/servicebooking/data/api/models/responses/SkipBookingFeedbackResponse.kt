/*
 * Top-level skip-feedback reply, whose payload must sit under the data key.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class SkipBookingFeedbackResponse(
    val data: SkipBookingFeedbackContent,
)
