/*
 * Serializable data holder for one dealership time slot, keeping its from and to bounds as strings
 * alongside optional counts.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "__typename" maps to typename. id, from and to have no default, so decoding fails
 * without them.
 */
@Serializable
data class DealershipTimeSlotSource(
  @SerialName("__typename") val typename: String = "",
  val id: Long,
  val dealershipId: Long? = null,
  val type: String? = null,
  val from: String,
  val to: String,
  val availableLoanerVehicleCount: Int? = null,
  val availableAssignmentCount: Int? = null,
  val createdAt: String? = null,
  val updatedAt: String? = null,
)
