/*
 * Top-level decoded body whose required "data" key holds the feedback submission content.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class SubmitValetBookingFeedbackResponse(
    val data: SubmitValetBookingFeedbackContent
)
