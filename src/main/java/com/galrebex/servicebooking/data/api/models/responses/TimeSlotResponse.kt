/*
 * Top-level decoded body whose required "data" key holds the vehicle time slot content.
 */
package com.galrebex.servicebooking.data.api.models.responses

import kotlinx.serialization.Serializable

@Serializable
data class TimeSlotResponse(
    val data: TimeSlotResponseContent
)
