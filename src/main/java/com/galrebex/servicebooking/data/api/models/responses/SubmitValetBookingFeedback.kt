/*
 * Submit-feedback outcome: a nullable __typename mapped to typeName, plus a required success flag.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubmitValetBookingFeedback(
    @SerialName("__typename")
    val typeName: String?,
    val success: Boolean,
)
