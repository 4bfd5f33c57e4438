/*
 * Holds a booking feedback record decoded from API JSON, including its rating, comment, state and
 * timestamps.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON with missing keys still decodes without error.
 */
@Serializable
data class BookingFeedbackSource(
    @SerialName("__typename")
    val typename: String = "",
    val id: Long? = null,
    val bookingId: Long? = null,
    val bookingFeedbackId: Long? = null,
    val rating: Int? = null,
    val comment: String? = null,
    val state: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
