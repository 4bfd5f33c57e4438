/*
 * Holds one decoded timeslot, keeping both timestamps as strings; no property has a default, so by
 * default every key must be present, though the nullable ones accept null.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubTimeslot(
    @SerialName("__typename") private val typeName: String?,
    val id: String,
    val startTimestamp: String,
    val endTimestamp: String?,
    val type: String?,
)
