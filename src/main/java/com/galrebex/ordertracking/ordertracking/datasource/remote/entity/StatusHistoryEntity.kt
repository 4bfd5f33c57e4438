/*
 * Holds one status history entry decoded from remote data and copies its status and both dates
 * into a StatusHistoryDTO.
 */
package com.galrebex.ordertracking.ordertracking.datasource.remote.entity

import androidx.annotation.Keep
import app.dto.StatusHistoryDTO
import kotlinx.serialization.Serializable
import serialization.date.DateSerializer
import java.util.Date

@Serializable
@Keep
data class StatusHistoryEntity(
    val status: String? = null,
    @Serializable(with = DateSerializer::class)
    val occurredOn: Date? = null,
    @Serializable(with = DateSerializer::class)
    val plannedToOccurOn: Date? = null,
) {
    fun toDTO(): StatusHistoryDTO {
        return StatusHistoryDTO(
            status = status,
            occurredOn = occurredOn,
            plannedToOccurOn = plannedToOccurOn,
        )
    }
}
