/*
 * Serializable data holder pairing a dealership id with a repair order type id and its nested
 * RepairOrderTypeSource, plus flags and timestamp strings.
 */
package com.galrebex.servicebooking.data.api.models

import kotlinx.serialization.Serializable

/**
 * Only id lacks a default, so decoding needs it; missing enabled becomes false, other missing
 * fields null.
 */
@Serializable
data class DealershipRepairOrderSource(
  val id: Long,
  val dealershipId: Long? = null,
  val repairOrderTypeId: Long? = null,
  val enabled: Boolean = false,
  val repairOrderType: RepairOrderTypeSource? = null,
  val createdAt: String? = null,
  val updatedAt: String? = null,
  val deletedAt: String? = null,
  val deleted: Boolean? = null,
  val customerSelectable: Boolean? = null,
)
