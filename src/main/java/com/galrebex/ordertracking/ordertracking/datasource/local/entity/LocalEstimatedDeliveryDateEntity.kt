/*
 * Maps a locally stored, serializable delivery window to and from EstimatedDeliveryDateDTO,
 * delegating each bound to LocalDateRangeEntity's own conversions so both directions mirror each
 * other.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local.entity

import androidx.annotation.Keep
import app.dto.EstimatedDeliveryDateDTO
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocalEstimatedDeliveryDateEntity(
    val from: LocalDateRangeEntity,
    val to: LocalDateRangeEntity
) {
    fun toDTO() = EstimatedDeliveryDateDTO(
        from.toDTO(),
        to.toDTO()
    )

    companion object {
        // Each DTO bound is converted separately, so from and to keep their places in the entity.
        fun fromDTO(dto: EstimatedDeliveryDateDTO) = LocalEstimatedDeliveryDateEntity(
            from = LocalDateRangeEntity.fromDTO(dto.from),
            to = LocalDateRangeEntity.fromDTO(dto.to)
        )
    }
}
