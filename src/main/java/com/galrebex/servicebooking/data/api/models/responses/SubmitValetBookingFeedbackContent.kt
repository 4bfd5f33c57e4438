/*
 * Holds the feedback submission result, decoded from the "submitValetBookingFeedback" key.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class SubmitValetBookingFeedbackContent(
    val submitValetBookingFeedback: SubmitValetBookingFeedback
)
