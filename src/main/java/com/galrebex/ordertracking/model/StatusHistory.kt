/*
 * Holds one status entry, with when it happened and when it was planned, copied from a transfer
 * object.
 */
package com.galrebex.ordertracking.model

import app.dto.StatusHistoryDTO
import java.util.Date

data class StatusHistory(
    val status: String? = null,
    val occurredOn: Date? = null,
    val plannedToOccurOn: Date? = null
) {
    companion object {
        /**
         * The dto must be non-null here. The Date values are assigned by reference, so both
         * objects share the same mutable Date instances.
         */
        fun fromDto(dto: StatusHistoryDTO): StatusHistory {
            return StatusHistory(
                status = dto.status,
                occurredOn = dto.occurredOn,
                plannedToOccurOn = dto.plannedToOccurOn
            )
        }
    }
}
