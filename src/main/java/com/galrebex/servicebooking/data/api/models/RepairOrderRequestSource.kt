/*
 * Holds one repair order record decoded by kotlinx.serialization, keeping its timestamps as raw
 * strings.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails without id, dealershipTimeSlotId, createdById or createdByType. Other fields may
 * be absent and then become null, or an empty string for __typename. notes is the only var, so it
 * can be changed after decoding.
 */
@Serializable
data class RepairOrderRequestSource(
    @SerialName("__typename") val typename: String = "",
    val id: Long,
    val dealershipTimeSlotId: Int,
    val createdById: Int,
    val createdByType: String,
    val repairOrderTypeDealershipTimeSlotAssignmentId: Int? = null,
    val bookingId: Long? = null,
    val dealershipRepairOrderId: Long? = null,
    val repairOrderId: String? = null,
    var notes: String? = null,
    val description: String? = null,
    val state: String? = null,
    val title: String? = null,
    val vehicleDrivable: Boolean? = null,
    val dealershipRepairOrder: DealershipRepairOrderSource? = null,
    val canceledAt: String? = null,
    val completedAt: String? = null,
    val startedAt: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
