/*
 * Decodes a remote date range and copies both fields unchanged into DateRangeDTO.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.entity

import androidx.annotation.Keep
import app.dto.DateRangeDTO
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys must be present to decode.
 */
@Keep
@Serializable
data class DateRangeEntity(
    val value: Int,
    val period: String
) {
    fun toDTO(): DateRangeDTO {
        return DateRangeDTO(
            value = this.value,
            period = this.period
        )
    }
}
