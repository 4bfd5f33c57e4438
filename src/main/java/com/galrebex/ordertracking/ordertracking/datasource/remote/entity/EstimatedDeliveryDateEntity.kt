/*
 * Holds a serializable delivery window with two date bounds and maps it to an
 * EstimatedDeliveryDateDTO.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.entity

import androidx.annotation.Keep
import app.dto.EstimatedDeliveryDateDTO
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class EstimatedDeliveryDateEntity(
    val from: DateRangeEntity,
    val to: DateRangeEntity,
) {

    /**
     * Converts each bound with its own toDTO and keeps from and to in their places.
     */
    fun toDTO() = EstimatedDeliveryDateDTO(
        from = from.toDTO(),
        to = to.toDTO()
    )
}
