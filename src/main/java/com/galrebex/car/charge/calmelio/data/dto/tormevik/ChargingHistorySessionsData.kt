/*
 * Pairs the wrapped session list with a ChargingHistorySummary; both are non-null without
 * defaults, so decoding requires each.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChargingHistorySessionsData(
  val chargingHistorySessions: ChargingHistorySessions,
  val chargingHistorySummary: ChargingHistorySummary
)
