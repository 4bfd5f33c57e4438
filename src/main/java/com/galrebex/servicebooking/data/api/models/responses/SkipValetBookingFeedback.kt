package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Skip-feedback outcome: __typename maps to typeName and may be null, while success is required.
 */
@Serializable
data class SkipValetBookingFeedback(
    @SerialName("__typename")
    val typeName: String?,
    val success: Boolean,
)
