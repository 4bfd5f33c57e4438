/*
 * Serializable holder for the nullable start time of the first charging session.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChargingHistoryExtent(
    val firstSessionStartTime: String?
)
