/*
 * Copies a date range's value and period between DateRangeDTO and a serializable local entity,
 * field for field in both directions.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local.entity

import androidx.annotation.Keep
import app.dto.DateRangeDTO
import kotlinx.serialization.Serializable

/**
 * Neither property has a default, so decoding fails when value or period is missing from the data.
 */
@Serializable
@Keep
data class LocalDateRangeEntity(
    val value: Int,
    val period: String
) {
    companion object {
        fun fromDTO(dto: DateRangeDTO): LocalDateRangeEntity {
            return LocalDateRangeEntity(
                value = dto.value,
                period = dto.period
            )
        }
    }

    fun toDTO(): DateRangeDTO {
        return DateRangeDTO(
            value = value,
            period = period
        )
    }
}
