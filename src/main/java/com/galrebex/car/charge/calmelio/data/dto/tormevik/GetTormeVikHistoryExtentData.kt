/*
 * Serializable payload that wraps a single charging history extent and is kept from shrinking by
 * @Keep.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class GetTormeVikHistoryExtentData(
    val chargingHistoryExtent: ChargingHistoryExtent,
)
