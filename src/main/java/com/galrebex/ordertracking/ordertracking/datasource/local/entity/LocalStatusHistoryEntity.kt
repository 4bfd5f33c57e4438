/*
 * Serializable local copy of a status history DTO; toDTO and fromDTO copy status and both dates
 * positionally, so a missing value stays null.
 */
package com.galrebex.ordertracking.ordertracking.datasource.local.entity

import app.dto.StatusHistoryDTO
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import serialization.date.DateSerializer
import java.util.Date

@Serializable
@Keep
data class LocalStatusHistoryEntity(
    val status: String? = null,
    @Serializable(with = DateSerializer::class)
    val occurredOn: Date? = null,
    @Serializable(with = DateSerializer::class)
    val plannedToOccurOn: Date? = null
) {
    fun toDTO() = StatusHistoryDTO(
        status,
        occurredOn,
        plannedToOccurOn
    )

    companion object {
        fun fromDTO(dto: StatusHistoryDTO) =
            LocalStatusHistoryEntity(dto.status, dto.occurredOn, dto.plannedToOccurOn)
    }
}
