/*
 * Decodes a response object whose only key, data, must be present.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class CreateBookingResponse(
    val data: CreateBookingResponseContent
)
