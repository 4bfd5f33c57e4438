/*
 * Models a bookable time slot decoded from JSON, which may hold nested SubTimeslot entries.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id and startTimestamp lack defaults, so decoding fails when either key is absent.
 */
@Serializable
data class TimeSlot(
    @SerialName("__typename")
    val typeName: String? = "",
    val id: String,
    val startTimestamp: String,
    val endTimestamp: String? = null,
    val type: String? = null,
    val resource: String? = null,
    val preference: Int? = null,
    val subTimeslots: List<SubTimeslot>? = null
)
