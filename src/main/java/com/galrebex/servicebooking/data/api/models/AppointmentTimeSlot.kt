/*
 * Models one appointment time slot that is decoded with kotlinx.serialization.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * id and start must be present when decoding; every other field falls back to its default if
 * absent.
 */
@Serializable
data class AppointmentTimeSlot(
    @SerialName("__typename") val typename: String = "",
    val id: String,
    val start: String,
    val end: String? = null,
    val type: String? = null,
    val resource: String? = null
)
