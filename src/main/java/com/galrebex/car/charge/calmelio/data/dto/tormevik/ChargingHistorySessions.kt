/*
 * Groups a list of sessions with limit, offset and totalCount values, all decoded together as one
 * serialized object.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChargingHistorySessions(
  val chargingHistorySessions: List<ChargingHistorySession>,
  val limit: Int,
  val offset: Int,
  val totalCount: Int
)
