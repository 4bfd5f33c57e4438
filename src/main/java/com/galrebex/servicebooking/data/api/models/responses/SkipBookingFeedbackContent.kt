/*
 * Holds the skip-feedback result, decoded from the skipValetBookingFeedback JSON field.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class SkipBookingFeedbackContent(
    val skipValetBookingFeedback: SkipValetBookingFeedback,
)
